package app.ui

import app.dialog.PromptDialog
import com.welnenor.reliableway.lkk.activity.MainActivity
import kotlinx.coroutines.delay

// Belirtilen süre sonunda ekran açıksa ana ekran diyaloğunu gösterir.
class MainDialogDelayTask(
    val seconds: Int,
    val activity: MainActivity,
) {
    suspend fun invoke() {
        delay(seconds * 1000L)
        // If the activity has stopped, nothing is shown. The dialog is stored in primaryDialog
        // before show is called.
        if (!activity.stopped) {
            val dialogVariant = ServiceLocator.Main
            activity.primaryDialog = PromptDialog(
                activity,
                MainAction(activity, 0),
                dialogVariant,
                0,
            )
            activity.primaryDialog?.show()
        }
    }
}
