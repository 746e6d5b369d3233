package com.draratix.android.sdk.banner

import com.draratix.android.sdk.placement.DraraTixLoadAdListener

/**
 * An interface providing banner ad-related functionality for the game developer/publisher.
 */
public interface DraraTixBannerAd {

    /**
     * Set the size for this [DraraTixBannerAd].
     */
    public var adSize: DraraTixBannerSize

    /**
     * A helper variable containing the name for this [DraraTixBannerAd].
     */
    public var placementName: String

    /**
     * Set the listener for [DraraTixBannerAd] events.
     */
    public var listener: DraraTixBannerListener

    /**
     * Attempt to load an ad into this [DraraTixBannerAd].
     *
     * @return true if an ad was able to load, false otherwise.
     */
    public suspend fun loadAd(): Boolean

    /**
    * Attempt to load a bid response into this [DraraTixBannerAd].
    *
    * @param bidResponse the bid response that was returned earlier.
    * @return true if an ad was able to load, false otherwise.
    */
    public suspend fun loadAd(bidResponse: String): Boolean

    /**
     * Non-suspendable version of [loadAd].
     *
     * @param onResult - called when loading has completed, with the result of the loadAd as a Boolean.
     */
    public fun loadAd(onResult: (Boolean) -> Unit) {}

    /**
     * Non-suspendable version of [loadAd].
     *
     * @param bidResponse - bid response used for loading.
     * @param onResult - called when loading has completed, with the result of the loadAd as a Boolean.
     */
    public fun loadAd(bidResponse: String, onResult: (Boolean) -> Unit) {}

    /**
     * Loads an ad, and notifies the listener once the ad has
     * loaded (or failed).
     *
     * @param listener - a [DraraTixLoadAdListener] which is called when ad loading
     *  has successfully completed or if it failed to load due to encountering an error.
     */
    public fun loadAd(listener: DraraTixLoadAdListener)

    /**
     * Loads the ad for the provided bid response, and notifies the listener once the ad has
     * loaded (or failed).
     *
     * @param bidResponse the bid response that was returned earlier.
     * @param listener - a [DraraTixLoadAdListener] which is called when ad loading
     *  has successfully completed or if it failed to load due to encountering an error.
     */
    public fun loadAd(bidResponse: String, listener: DraraTixLoadAdListener)

    /**
     * Call this when you're done with the banner and want to release it.
     */
    public fun destroy()
}
