package app.ui

import app.dialog.PromptDialog
import com.welnenor.reliableway.lkk.activity.MainActivity
import kotlinx.coroutines.delay

// Belirtilen süre sonunda ekran açıksa ikinci ana ekran diyaloğunu gösterir.
class MainSecondDialogTask(val seconds: Int, val activity: MainActivity) {
    suspend fun invoke() {
        delay(seconds * 1000L)
        // This is skipped after the activity stops; the dialog uses MainSecond with 1 and is kept
        // in secondaryDialog.
        if (!activity.stopped) {
            activity.secondaryDialog = PromptDialog(activity, MainAction(activity, 1), ServiceLocator.MainSecond, 1)
            activity.secondaryDialog?.show()
        }
    }
}
