/*
 * Helpers that activities call through the companion object, sharing no state between calls: a
 * network check, a result dialog and keyboard hiding. The dialog inflates its layout, shows it
 * before any content is set, starts a banner ad request and a confetti stream, then fills the
 * labels from the LoveCalculator. Its dismiss button closes the dialog and only then shows the
 * rewarded ad, which the caller must already have loaded.
 */
package com.rennora.lovecalculator.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.rennora.lovecalculator.R
import com.rennora.lovecalculator.data.model.LoveCalculator
import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

class CommonMethod {

    companion object 
    {
        //method to check Connection
        fun isConnected(activity: Activity): Boolean {
            try {
                // Any exception here, including a failed cast, falls through to the catch and is
                // reported as not connected.
                val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = cm.activeNetworkInfo
                // True only when an active network exists and reports itself both available and
                // connected; a null active network gives false.
                return activeNetwork != null && activeNetwork.isAvailable && activeNetwork.isConnected
            } catch (e: Exception) {
                return false
            }
        }


        //Function to show custom Dialog
        fun showCustomAlert(
            activity: Activity,
            loveCalculator: LoveCalculator,
            rewardedAd: RewardedAd
        )
        {
            var dialogBuilder = AlertDialog.Builder(activity)
            val view = activity.layoutInflater.inflate(R.layout.dialog_custom_layout, null)
            // Not cancelable, so back presses and outside taps do nothing and the dismiss button
            // is the way out; show() returns the dialog that the click listener later dismisses.
            val alertDialog = dialogBuilder.setView(view).setCancelable(false).show()


            //find all Views by id
            var resultpresent=view.findViewById<TextView>(R.id.txt_result_present)
            var resulttalk=view.findViewById<TextView>(R.id.txt_result_talk)
            var viewKonfetti=view.findViewById<KonfettiView>(R.id.viewKonfetti)
            var part1=view.findViewById<TextView>(R.id.partners_fname_txv)
            var part2=view.findViewById<TextView>(R.id.partners_Sname_txv)
            var mAdView=view.findViewById<com.google.android.gms.ads.AdView>(R.id.adView_dialog)


            //adview for AdMob
            var adRequest=AdRequest.Builder().build()
            // A fresh default request is built and loaded into the dialog's banner each time the
            // dialog opens.
            mAdView.loadAd(adRequest)


            //Configurations for confetti
            val party1 = viewKonfetti
                .build()
                .addColors(Color.YELLOW, Color.CYAN, Color.MAGENTA, Color.RED)
                .setDirection(359.0, 359.0)
                .setSpeed(1f, 5f)
                .setFadeOutEnabled(true)
                .setTimeToLive(5000L)
                .addShapes(Shape.RECT, Shape.CIRCLE)
                .addSizes(Size(12))
                .setPosition(-50f, viewKonfetti.width.toFloat() + 500f, -50f, viewKonfetti.width.toFloat() + 500f)
            // Both direction bounds are 359 degrees, so every particle gets the same heading and
            // only its speed varies between 1 and 5.
            party1.stream(200, 5000L)


            //Assign data from loveCalculator
            resultpresent.text = "${loveCalculator.percentage} %"
            // The first name goes to the first label and the second name to the second label.
            part1.text=loveCalculator.fname
            part2.text=loveCalculator.sname
            resulttalk.text=loveCalculator.result



            //assign click listener to Dismiss Button
            var dismissBtn = view.findViewById<Button>(R.id.btDismissCustomDialog)
            // The dialog is dismissed first so the rewarded ad opens over the activity, not over
            // the dialog.
            dismissBtn.setOnClickListener {
                //Dismiss Dialog
                alertDialog.dismiss()
                //show ads here
                if(rewardedAd.isLoaded)
                {
                    // This runs only when the ad is loaded; otherwise the click just closes the
                    // dialog.
                    rewardedAd.show(activity,object : RewardedAdCallback() {
                        override fun onRewardedAdOpened() {
                        }

                        override fun onRewardedAdClosed() {
                        }

                        override fun onUserEarnedReward(reward: RewardItem) {
                        }

                        override fun onRewardedAdFailedToShow(adError: AdError) {
                        }

                    })
                }
            }
        }


        //Function to hide keyboard
        fun hideSoftKeyboard(activity: Activity) {
            val inputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            // Hides input for the window holding the focused view; flag 0 adds no conditions.
            inputMethodManager.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
        }

    }


}
