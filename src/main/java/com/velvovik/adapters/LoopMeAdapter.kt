/*
 * Connects the LoopMe SDK to the mediation framework: it reports versions, forwards debug mode,
 * and builds banner, interstitial and rewarded agents from ids read out of the mediation settings.
 * Startup runs in two steps: initMain applies debug mode and posts this object through
 * CASHandler.main, and run() then builds a LoopMeSdk.Configuration from the privacy settings and
 * calls LoopMeSdk.initialize. The SDK answers through the listener callbacks, and both end in
 * onInitialized, with an error text on failure.
 */
package com.velvovik.adapters

import com.velvovik.adapters.loopme.a_2 as LoopMeBannerAgent
import com.velvovik.adapters.loopme.b as LoopMeFullscreenAgent
import com.velvovik.mediation.MediationAdapter
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.MediationBannerAgent
import com.velvovik.mediation.MediationInfo
import com.velvovik.sdk.base.CASHandler
import com.cleversolutions.ads.AdSize
import com.loopme.Constants
import com.loopme.LoopMeInterstitial
import com.loopme.LoopMeSdk
import com.loopme.gdpr.GdprChecker
import kotlin.reflect.KClass

class LoopMeAdapter : MediationAdapter("DraraTix"), LoopMeSdk.LoopMeSdkListener, Runnable {

    override val adapterVersion: String
        get() = "9.0.5.0"

    override val requiredVersion: String
        get() = "9.0.5"

    override val networkClass: KClass<*>
        get() = LoopMeInterstitial::class

    override fun supportBidding(): Int = 0

    override fun getVersionAndVerify(): String {
        return LoopMeSdk.getVersion()
    }

    override fun onDebugModeChanged(debug: Boolean) {
        Constants.sDebugMode = debug
    }

    override fun initBanner(info: MediationInfo, size: AdSize): MediationBannerAgent {
        // Heights below 50 fall back to the base implementation, so a 32-high size never reaches
        // LoopMe while 50 or 250 does.
        return if (size.height < 50) {
            super.initBanner(info, size)
        } else {
            // Only MEDIUM_RECTANGLE reads the "IdMREC" key; every other size reads "Id".
            LoopMeBannerAgent(info.readSettings().bannerId(
                if (size == AdSize.MEDIUM_RECTANGLE) "IdMREC" else "Id"
            ))
        }
    }

    override fun initInterstitial(info: MediationInfo): MediationAgent {
        return LoopMeFullscreenAgent(info.readSettings().interId("Id"))
    }

    override fun initRewarded(info: MediationInfo): MediationAgent {
        return LoopMeFullscreenAgent(info.readSettings().rewardId("Id"))
    }

    override fun initMain() {
        onDebugModeChanged(settings.debugMode)
        // SDK initialization continues in run() on the main thread
        CASHandler.main(this)
    }

    override val isInitialized: Boolean
        get() = LoopMeSdk.isInitialized()

    override fun run() {
        val configuration = LoopMeSdk.Configuration()
        val consentString = privacySettings.getConsentString("LoopMe")
        // A consent string wins; the boolean GDPR consent is used only when no string exists, and
        // if both are null no publisher consent is set.
        if (consentString != null) {
            configuration.setPublisherConsent(GdprChecker.PublisherConsent(consentString))
        } else {
            val purposeConsentGDPR: Boolean? = privacySettings.hasConsentGDPR("LoopMe")
            if (purposeConsentGDPR != null) {
                configuration.setPublisherConsent(GdprChecker.PublisherConsent(purposeConsentGDPR))
            }
        }
        // Comparing with true maps a null COPPA answer to false.
        configuration.setCoppa(privacySettings.isAppliesCOPPA("LoopMe") == true)
        // The US privacy string is passed only when CCPA is explicitly true; null or false skip
        // it.
        if (privacySettings.isAppliesCCPA == true) {
            configuration.setUsPrivacy(privacySettings.getUSPrivacy("LoopMe"))
        }
        // This object is the listener, so the SDK's result arrives in the two callbacks below.
        LoopMeSdk.initialize(contextService.activity, configuration, this)
    }

    override fun onSdkInitializationSuccess() {
        onInitialized()
    }

    override fun onSdkInitializationFail(code: Int, message: String?) {
        // A null message still concatenates, giving "null Code: 5" for code 5.
        onInitialized(message + " Code: " + code)
    }
}
