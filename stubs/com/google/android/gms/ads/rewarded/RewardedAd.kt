// Stand-in for Google Mobile Ads' rewarded ads (ads are not rebuilt): an ad loads at once, and showing
// it opens it and uses it up.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest

interface RewardItem

abstract class RewardedAdLoadCallback

abstract class RewardedAdCallback {
    abstract fun onRewardedAdOpened()
    abstract fun onRewardedAdClosed()
    abstract fun onUserEarnedReward(reward: RewardItem)
    abstract fun onRewardedAdFailedToShow(adError: AdError)
}

class RewardedAd(context: Context, adUnitId: String) {
    var isLoaded = false
        private set

    fun loadAd(adRequest: AdRequest, callback: RewardedAdLoadCallback) {
        isLoaded = true
    }

    fun show(activity: Activity, callback: RewardedAdCallback) {
        isLoaded = false
        callback.onRewardedAdOpened()
    }
}
