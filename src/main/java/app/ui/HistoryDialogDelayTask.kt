package app.ui

import app.dialog.PromptDialog
import com.welnenor.reliableway.lkk.activity.ResultHistoryActivity
import kotlinx.coroutines.delay

// Belirtilen saniye kadar bekledikten sonra geçmiş ekranında diyaloğu gösterir.
class HistoryDialogDelayTask(val seconds: Int, val activity: ResultHistoryActivity) {
    suspend fun invoke() {
        // The dialog is shown after the delay without a stopped check.
        delay(seconds * 1000L)
        PromptDialog(activity, ResultHistoryAction(activity, 0), ServiceLocator.ResultHistory, 0).show()
    }
}
