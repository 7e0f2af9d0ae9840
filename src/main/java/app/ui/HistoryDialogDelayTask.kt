/*
 * Waits the given number of seconds, then shows a PromptDialog on the history screen with a
 * ResultHistoryAction of kind 0 and the ResultHistory variant. Unlike MainDialogDelayTask, it
 * shows the dialog without checking whether the activity has stopped.
 */
package app.ui

import app.dialog.PromptDialog
import com.welnenor.reliableway.lkk.activity.ResultHistoryActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Belirtilen saniye kadar bekledikten sonra geçmiş ekranında diyaloğu gösterir.
class HistoryDialogDelayTask(val seconds: Int, val activity: ResultHistoryActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        // The product is computed as a Long, so a large seconds value can't overflow Int. Zero or
        // a negative value doesn't wait.
        delay(seconds * 1000L)
        PromptDialog(activity, ResultHistoryAction(activity, 0), ServiceLocator.ResultHistory, 0).show()
    }
}
