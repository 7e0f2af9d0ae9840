package app.ui

import app.dialog.PromptDialog
import com.welnenor.reliableway.lkk.activity.ResultReportActivity
import kotlinx.coroutines.delay

// Belirtilen saniye kadar bekledikten sonra rapor ekranında diyaloğu gösterir.
class ReportDialogDelayTask(val seconds: Int, val activity: ResultReportActivity) {
    suspend fun invoke() {
        delay(seconds * 1000L)
        // This passes 1 as the last argument, where the other result screens pass 0.
        PromptDialog(activity, ResultReportAction(activity, 0), ServiceLocator.ResultReport, 1).show()
    }
}
