/*
 * Runs as a coroutine body on the check screen. It waits until the activity's progress reaches 18,
 * sends a timing event, then hands control to the interstitial manager for the ActionFinish stage.
 * Both invoke overloads run the same body, and the scope argument is ignored.
 */
package app.ui

import app.ads.AdStage
import app.ads.InterstitialAdManager
import app.analytics.EventTracker
import app.callback.AdFinishCallback
import com.welnenor.reliableway.lkk.VoyagerApplication
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.welnenor.reliableway.lkk.activity.CheckActivity
import kotlinx.coroutines.delay

// Reklam durumu hazır olana kadar bekler, olayı gönderir ve reklamı gösterir.
class CheckStatusTask(val activity: CheckActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        // Progress goes up once a second while the screen isn't stopped: by 15 when an ad is
        // loaded, by 1 otherwise. Starting at 0, a loaded ad ends the wait after two ticks (15,
        // 30), and with no ad it takes 18 ticks. While stopped, the loop keeps polling without
        // adding anything.
        if (activity.progress < 18) {
            delay(1000L)
            while (true) {
                if (!activity.stopped) {
                    activity.progress = if (InterstitialAdManager.hasLoadedAd()) {
                        activity.progress + 15
                    } else {
                        activity.progress + 1
                    }
                }
                if (activity.progress >= 18) break
                delay(1000L)
            }
        }

        // Elapsed time counts from creationTime, so it includes the time before this task began.
        val elapsed = System.currentTimeMillis() - activity.creationTime
        val reason = if (VoyagerApplication.statusFlag) "bookw" else "dewws"
        // The event key depends only on whether CheckActivity.reportMode is 0.
        val eventKey = if (CheckActivity.reportMode == 0) "hjd_w8_s" else "n3g4c_7x1"
        EventTracker.sendEvent(eventKey, hashMapOf(
            "nncx_w" to elapsed.toString(),
            "kowpa" to reason,
        ))

        // Code 2 tells AdFinishCallback which screen flow resumes after the ad step.
        InterstitialAdManager.showAd(
            activity,
            AdStage.ActionFinish,
            AdFinishCallback(activity, 2),
        )
    }
}
