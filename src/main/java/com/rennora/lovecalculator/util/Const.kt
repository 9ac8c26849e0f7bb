package com.rennora.lovecalculator.util

/**
 * Each ad key exists in a _live and a _test form; callers choose which set is shown.
 */
object Const {
        // all keys for live ads to display
        val mInterstitialAd_live="YOUR_INTERSTITIAL_AD_UNIT_ID"
        val fullInterstitialAd_live="YOUR_FULL_INTERSTITIAL_AD_UNIT_ID"
        val mRewardedVideoAd_live="YOUR_REWARDED_AD_UNIT_ID"
        val manifest_live="YOUR_ADMOB_APP_ID"

        // all keys for test ads to display
        val mInterstitialAd_test="ca-app-pub-3940256099942544/1033173712"
        val fullInterstitialAd_test="ca-app-pub-3940256099942544/1033173712"
        val mRewardedVideoAd_test="ca-app-pub-3940256099942544/5224354917"
        val manifest_test="YOUR_ADMOB_APP_ID"
}
