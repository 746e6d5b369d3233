package com.draratix.android.sdk.placement

/**
 * Holds common methods shared by placement objects.
 */
internal interface Placement {

    /**
     * A helper variable containing the name for this [Placement] object.
     */
    val name: String

    /**
     * A helper variable for this [Placement] object to track what type
     * of placement it holds.
     */
    var type: PlacementType

    /**
     * Checks to see if this [Placement] has an ad loaded for display already.
     *
     * @return true if there is a loaded ad, false otherwise.
     */
    val isAdAvailable: Boolean

    /**
     * Attempts to load an ad into this [Placement].
     *
     * @return true if an ad was able to load, false otherwise.
     */
    suspend fun loadAd(): Boolean

    /**
    * Attempts to load a bid response into this [Placement].
    *
    * @param bidResponse the bid response that was returned earlier.
    * @return true if an ad was able to load, false otherwise.
    */
    suspend fun loadAd(bidResponse: String): Boolean

    /**
     * Attempts to show an ad that was successfully loaded into this [Placement].
     *
     * @param listener - a [DraraTixShowListener] which emits showing and dismiss events.
     */
    fun showAd(listener: DraraTixShowListener)

    /**
     * Non-suspendable version of [loadAd].
     *
     * @param onResult - called when loading has completed, with the result of the loadAd as a Boolean.
     */
    fun loadAd(onResult: (Boolean) -> Unit) {}

    /**
     * Non-suspendable version of [loadAd].
     *
     * @param bidResponse - bid response used for loading.
     * @param onResult - called when loading has completed, with the result of the loadAd as a Boolean.
     */
    fun loadAd(bidResponse: String, onResult: (Boolean) -> Unit) {}

    /**
     * Loads an ad, and notifies the listener once the ad has
     * loaded (or failed).
     *
     * @param listener - a [DraraTixLoadAdListener] which is called when ad loading
     *  has successfully completed or if it failed to load due to encountering an error.
     */
    fun loadAd(listener: DraraTixLoadAdListener)

    /**
     * Loads the ad for the provided bid response, and notifies the listener once the ad has
     * loaded (or failed).
     *
     * @param bidResponse the bid response that was returned earlier.
     * @param listener - a [DraraTixLoadAdListener] which is called when ad loading
     *  has successfully completed or if it failed to load due to encountering an error.
     */
    fun loadAd(bidResponse: String, listener: DraraTixLoadAdListener)

    /**
     * Set the placement expiry listener for this [Placement] object.
     */
    fun setPlacementExpiryListener(listener: DraraTixPlacementExpiryListener)
}
