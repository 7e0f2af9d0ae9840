/*
 * Updates the history screen's two time labels every second, for as long as the coroutine runs.
 * The loop has no exit and ends only when the coroutine is cancelled. Both labels use the
 * activity's shared dateFormat.
 */
package app.ui

import android.widget.TextView

import com.welnenor.reliableway.lkk.VoyagerApplication
import com.welnenor.reliableway.lkk.activity.ResultHistoryActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

import java.text.SimpleDateFormat
import java.util.Date

// Her saniye süre metinlerini günceller
class HistoryClockTask(val activity: ResultHistoryActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        while (true) {
            // The elapsed milliseconds since connectStartTime are wrapped in a Date as an epoch
            // offset and then formatted.
            val connectedTime = System.currentTimeMillis() - VoyagerApplication.connectStartTime
            val connectedDate = Date(connectedTime)
            (activity.binding.durationText as TextView).text = (activity.dateFormat.value as SimpleDateFormat).format(connectedDate)
            // The total adds accumulatedTime to the current elapsed time. For example, 90,000 ms
            // connected plus 600,000 ms accumulated is formatted as 690,000 ms.
            val expireDate = Date(connectedTime + VoyagerApplication.accumulatedTime)
            (activity.binding.totalText as TextView).text = (activity.dateFormat.value as SimpleDateFormat).format(expireDate)
            delay(1000L)
        }
    }
}
