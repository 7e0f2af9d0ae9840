/*
 * Holds two unrelated deferred actions, invoked through b() and each returning Unit. Kind 0
 * finishes a main-screen connection step. When the state is Default, it first broadcasts a close
 * intent, stops the progress animation and resets the progress bar. In every case it then clears
 * the transitioning flag and opens ResultVpnActivity. Other kinds read a running process's
 * standard output through ProcessRunner.readStream, then pass the channel and the runner into a
 * ProcessTask given to I4.B_2.q.
 */
package app.ui;

import kotlin.jvm.internal.Lambda;
import android.animation.ValueAnimator;
import android.content.Intent;

import databinding.MainBinding;
import app.core.AppContext;
import app.process.ProcessRunner;
import app.process.ProcessTask;
import app.process.StreamHandlers;
import com.welnenor.reliableway.lkk.activity.MainActivity;
import com.welnenor.reliableway.lkk.activity.ResultVpnActivity;
import app.functional.a_2;

import java.io.InputStream;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * kind selects the role and how target and arg are cast. Kind 0 expects a ConnectionState and a
 * MainActivity; any other kind expects a ProcessRunner and the value passed to ProcessTask.
 */
public final class MainVpnLambda extends Lambda<Object> implements a_2 {
    public final int kind;
    public final Object target;
    public final Object arg;

    public MainVpnLambda(Object obj, int i, Object obj2) {
        super(0);
        this.kind = i;
        this.target = obj;
        this.arg = obj2;
    }

    @Override // z4.a_2
    public final Object b() {
        switch (this.kind) {
            case 0:
                ConnectionState defaultMode = ConnectionState.Default;
                Object obj = this.target;
                Object obj2 = this.arg;
                ConnectionState mode = (ConnectionState) obj;
                MainActivity mainActivity = (MainActivity) obj2;
                if (mode == defaultMode) {
                    // setPackage limits delivery of the broadcast to receivers in this app's own
                    // package.
                    AppContext.get().sendBroadcast(new Intent("voyager.vpn.CLOSE").setPackage(AppContext.get().getPackageName()));
                    ValueAnimator valueAnimator = mainActivity.animator;
                    if (valueAnimator != null) {
                        valueAnimator.cancel();
                    }
                    MainBinding mainBinding = mainActivity.binding;
                    // binding is a late-initialised property; reaching this before it is set
                    // throws UninitializedPropertyAccessException.
                    if (mainBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    mainBinding.progressView.setProgress(0L);
                }
                // Cleared for every state, not only Default, before the result screen opens.
                mainActivity.transitioning = false;
                mainActivity.startActivity(new Intent(mainActivity, ResultVpnActivity.class));
                break;
            default:
                Object obj3 = this.target;
                Object obj4 = this.arg;
                ProcessRunner runner = (ProcessRunner) obj3;
                Process process = runner.process;
                // Throws if the runner's process was never assigned, so the process has to be
                // started before this kind runs.
                if (process == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("process");
                    throw null;
                }
                InputStream inputStream = process.getInputStream();
                Intrinsics.checkNotNullExpressionValue(inputStream, "getInputStream(...)");
                // Output is read before the ProcessTask is built; arg must be a SendChannel, or
                // the cast throws ClassCastException.
                ProcessRunner.readStream(runner, inputStream, StreamHandlers.stdout);
                I4.B_2.q(new ProcessTask((kotlinx.coroutines.channels.SendChannel) obj4, runner, null));
                break;
        }
        return Unit.INSTANCE;
    }
}
