/*
 * Waits the given number of seconds, then shows the report screen's PromptDialog with a
 * ResultReportAction of kind 0. The dialog is shown whether or not the screen has stopped.
 */
package app.ui

import app.dialog.PromptDialog
import com.welnenor.reliableway.lkk.activity.ResultReportActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Belirtilen saniye kadar bekledikten sonra rapor ekranında diyaloğu gösterir.
class ReportDialogDelayTask(val seconds: Int, val activity: ResultReportActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        delay(seconds * 1000L)
        // The last argument is 1 here, while the history and VPN result dialogs pass 0.
        PromptDialog(activity, ResultReportAction(activity, 0), ServiceLocator.ResultReport, 1).show()
    }
}
