// The names MainActivity gives to app.ui classes; each hands on to the class it names, with no logic of its own.
package ui

import android.animation.ValueAnimator
import android.view.View
import app.ui.ActivityClickListener
import app.ui.AnimatedValueListener
import app.ui.BaseActivity
import app.ui.ConnectionState
import app.ui.MainDialogDelayTask
import app.ui.MainSecondDialogTask
import app.ui.VpnStatusTask
import com.welnenor.reliableway.lkk.activity.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** ActivityClickListener (MainActivity passes action 2). */
class WrappedClickListener(activity: BaseActivity, model: Any, action: Int) :
    View.OnClickListener by ActivityClickListener(activity, model, action)

/** AnimatedValueListener. */
class AnimationUpdateListener(target: Any, kind: Int) :
    ValueAnimator.AnimatorUpdateListener by AnimatedValueListener(target, kind)

/** VpnStatusTask as the coroutine block that launch takes (Java passes a null Continuation last). */
class StateTransitionJob(activity: MainActivity, status: ConnectionState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    private val task = VpnStatusTask(activity, status)

    override suspend fun invoke(scope: CoroutineScope) = task.invoke()
}

/** MainDialogDelayTask as a coroutine block. */
class PageAdJob(seconds: Int, activity: MainActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    private val task = MainDialogDelayTask(seconds, activity)

    override suspend fun invoke(scope: CoroutineScope) = task.invoke()
}

/** MainSecondDialogTask as a coroutine block. */
class ActionAdJob(seconds: Int, activity: MainActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    private val task = MainSecondDialogTask(seconds, activity)

    override suspend fun invoke(scope: CoroutineScope) = task.invoke()
}
