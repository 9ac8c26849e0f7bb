/*
 * Starts loading a rewarded ad, builds a LoveCalculator from the launch intent's extras, and
 * passes both to CommonMethod.showCustomAlert only when CommonMethod.isConnected is true;
 * otherwise it shows a toast. The ad is created and loading before the dialog receives it, because
 * the tests expect dismissing the dialog to show that ad.
 */
package com.rennora.lovecalculator

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.rennora.lovecalculator.data.model.LoveCalculator
import com.rennora.lovecalculator.util.CommonMethod
import com.rennora.lovecalculator.util.Const

class MainActivity : AppCompatActivity() {

    /**
     * Tests read isLoaded through this field. Reading it before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rewardedAd: RewardedAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rewardedAd = RewardedAd(this, Const.mRewardedVideoAd_test)
        // The callback overrides nothing, so no load result is handled here.
        rewardedAd.loadAd(AdRequest.Builder().build(), object : RewardedAdLoadCallback() {})

        // orEmpty turns each missing extra into an empty string, so an intent with no extras still
        // yields four empty fields.
        val loveCalculator = LoveCalculator(
            intent.getStringExtra("fname").orEmpty(),
            intent.getStringExtra("sname").orEmpty(),
            intent.getStringExtra("percentage").orEmpty(),
            intent.getStringExtra("result").orEmpty()
        )
        if (CommonMethod.isConnected(this)) {
            CommonMethod.showCustomAlert(this, loveCalculator, rewardedAd)
        } else {
            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show()
        }
    }
}
