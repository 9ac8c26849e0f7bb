/*
 * Robolectric tests launch MainActivity with chosen extras and network states, then check the
 * dialog, toast, rewarded ad and keyboard state it leaves. They also check Resource's factory
 * methods. The network helper changes what ConnectivityManager reports, so it must run before
 * setup() for onCreate's check to see the change.
 */
package com.rennora.lovecalculator

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.ads.AdView
import com.rennora.lovecalculator.util.CommonMethod
import com.rennora.lovecalculator.util.Resource
import com.rennora.lovecalculator.util.Status
import nl.dionsegijn.konfetti.KonfettiView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AppTest {

    /**
     * Sets the active network that ConnectivityManager reports; null means there is none.
     */
    private fun network(info: NetworkInfo?) = shadowOf(RuntimeEnvironment.getApplication()
        .getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(info)

    @Test
    fun startShowsTheResultAndDismissShowsTheLoadedRewardedAd() {
        val intent = Intent().putExtra("fname", "Romeo").putExtra("sname", "Juliet")
            .putExtra("percentage", "87").putExtra("result", "A great match")
        // setup() runs onCreate. This test relies on Robolectric's default network counting as
        // connected, so the dialog opens and is the latest dialog.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val text = { id: Int -> dialog.findViewById<TextView>(id)!!.text.toString() }
        // The extra "87" is expected to appear as "87 %", so showCustomAlert adds the suffix, not
        // the intent.
        assertEquals("87 %", text(R.id.txt_result_present))
        assertEquals("Romeo", text(R.id.partners_fname_txv))
        assertEquals("Juliet", text(R.id.partners_Sname_txv))
        assertEquals("A great match", text(R.id.txt_result_talk))
        assertNotNull(dialog.findViewById<KonfettiView>(R.id.viewKonfetti))
        assertNotNull(dialog.findViewById<AdView>(R.id.adView_dialog))
        // The ad has to be loaded before the click, so the final assert can show that showing it
        // used it up.
        assertTrue(activity.rewardedAd.isLoaded)

        // Dismissing is expected to close the dialog and show the rewarded ad, which leaves
        // isLoaded false.
        dialog.findViewById<TextView>(R.id.btDismissCustomDialog)!!.performClick()
        assertFalse(dialog.isShowing)
        assertFalse(activity.rewardedAd.isLoaded)
    }

    @Test
    fun startWithoutNetworkToastsAndOpensNoDialog() {
        // This must come before setup() so onCreate's connectivity check finds no active network.
        network(null)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun aNetworkThatIsNotConnectedDoesNotCount() {
        // Only get() is called, so onCreate never runs. The activity serves only as a Context.
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        // A Wi-Fi network in the CONNECTING state exists but is not connected, and it must not
        // count as connected.
        network(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING))
        assertFalse(CommonMethod.isConnected(activity))
    }

    @Test
    fun hideSoftKeyboardHidesTheFocusedFieldsKeyboard() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val field = EditText(activity)
        activity.setContentView(field)
        // Making the field the current focus sets up the focused-field case that the test name
        // describes.
        shadowOf(activity).setCurrentFocus(field)
        val imm = activity.getSystemService(InputMethodManager::class.java)
        imm.showSoftInput(field, 0)
        // Checking visibility first means the later assert proves that hideSoftKeyboard hid the
        // keyboard.
        assertTrue(shadowOf(imm).isSoftInputVisible)
        CommonMethod.hideSoftKeyboard(activity)
        assertFalse(shadowOf(imm).isSoftInputVisible)
    }

    @Test
    fun onlyAnErrorResourceCarriesAMessage() {
        // Only error takes a message; success and loading must leave it null. These asserts rely
        // on Resource comparing equal by value.
        assertEquals(Resource(Status.SUCCESS, 1, null), Resource.success(1))
        assertEquals(Resource(Status.LOADING, 1, null), Resource.loading(1))
        assertEquals(Resource(Status.ERROR, 1, "failed"), Resource.error(1, "failed"))
    }
}
