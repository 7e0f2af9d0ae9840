/*
 * Finishes a connection-state change on the main screen in four steps: it waits for progress to
 * reach 18, applies the new state, records the result for the Default and Connected states, then
 * shows the matching interstitial or clears the transitioning flag. It has a single suspend invoke
 * and no scope overload.
 */
package app.ui

import app.ads.AdStage
import app.ads.InterstitialAdManager
import app.analytics.EventTracker
import com.welnenor.reliableway.lkk.VoyagerApplication
import com.welnenor.reliableway.lkk.activity.MainActivity
import com.welnenor.reliableway.lkk.activity.ResultVpnActivity
import kotlinx.coroutines.delay

// Bağlantı durumu değişince bekler, durumu uygular, olayı gönderir ve reklamı gösterir.
class VpnStatusTask(
    val activity: MainActivity,
    val status: ConnectionState,
) {
    suspend fun invoke() {
        // Unlike CheckStatusTask, progress keeps advancing while the screen is stopped. For
        // example, 0 reaches 30 after two ticks when an ad is loaded, and 18 after eighteen ticks
        // when none is.
        if (activity.progress < 18) {
            delay(1000L)
            while (true) {
                activity.progress = if (InterstitialAdManager.hasLoadedAd()) activity.progress + 15 else activity.progress + 1
                if (activity.progress >= 18) break
                delay(1000L)
            }
        }

        // The state is applied before the events are sent, whether or not the screen is visible.
        activity.setState(status)

        // Only Default and Connected change vpnActive and send an event. Any other state leaves
        // vpnActive as it was.
        if (status == ConnectionState.Default) {
            ResultVpnActivity.vpnActive = false
            // Elapsed time here is measured from the activity's own connectStartTime, not
            // VoyagerApplication's.
            val elapsed = System.currentTimeMillis() - activity.connectStartTime
            val reason = if (VoyagerApplication.statusFlag) "bookw" else "dewws"
            EventTracker.sendEvent("s4n_8m0c3", hashMapOf("nncx_w" to elapsed.toString(), "kowpa" to reason))
        } else if (status == ConnectionState.Connected) {
            ResultVpnActivity.vpnActive = true
            val elapsed = System.currentTimeMillis() - activity.connectStartTime
            val reason = if (VoyagerApplication.statusFlag) "bookw" else "dewws"
            EventTracker.sendEvent("b2n4_m1t7", hashMapOf("nncx_w" to elapsed.toString(), "kowpa" to reason))
        }

        if (!activity.stopped) {
            // For a state other than Default or Connected, the stage follows whatever vpnActive
            // held before.
            val stage = if (ResultVpnActivity.vpnActive) AdStage.Connected else AdStage.Disconnected
            InterstitialAdManager.showAd(activity, stage, MainVpnLambda(status, 0, activity))
        } else {
            // When stopped, no ad is shown, and transitioning is reset so that another state
            // change can start.
            activity.transitioning = false
        }
    }
}
