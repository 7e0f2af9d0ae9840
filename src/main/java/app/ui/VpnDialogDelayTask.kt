/*
 * Waits the given number of seconds, then shows the VPN result screen's PromptDialog with a
 * ResultVpnAction of kind 0. It doesn't check whether the activity has stopped.
 */
package app.ui

import app.dialog.PromptDialog
import com.welnenor.reliableway.lkk.activity.ResultVpnActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Belirtilen saniye kadar bekledikten sonra sonuç ekranında diyaloğu gösterir.
class VpnDialogDelayTask(
    val seconds: Int,
    val activity: ResultVpnActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        // The delay is computed as a Long, so large second counts don't overflow Int.
        delay(seconds * 1000L)
        PromptDialog(
            activity,
            ResultVpnAction(activity, 0),
            ServiceLocator.ResultVpn,
            0,
        ).show()
    }
}
