/*
 * Coroutine body that measures one host's round-trip time by running the system ping command once,
 * then stores the result in the host's latency field. create binds the PingService and HostEntry
 * to a new instance. invoke runs it and returns Unit in place of its result. invokeSuspend blocks
 * the calling thread while it reads the child process output.
 */
package app.ping;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import network.PingService;

import kotlin.ResultKt;

import com.welnenor.reliableway.lkk.VoyagerApplication;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.model.HostEntry;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class PingHost extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PingService this$0;
    public final HostEntry $host;

    public PingHost(PingService pingService, HostEntry hostEntry, Continuation continuation) {
        super(2, continuation);
        this.this$0 = pingService;
        this.$host = hostEntry;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PingHost(this.this$0, this.$host, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PingHost pingHost = (PingHost) create((CoroutineScope) obj, (Continuation) obj2);
        pingHost.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            PingService pingService = this.this$0;
            HostEntry hostEntry = this.$host;
            pingService.getClass();
            // Sends one echo request (-c 1) to the entry's address; the output is read until end
            // of stream, which arrives when ping exits.
            Process process = Runtime.getRuntime().exec(new String[]{"ping", "-c", "1", hostEntry.address});
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            StringBuilder sb = new StringBuilder();
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                sb.append(readLine);
                sb.append("\n");
            }
            bufferedReader.close();
            // 999 is the value stored when the output has no rtt summary line, for example when no
            // reply arrives.
            int i = 999;
            // The latency is updated only while VoyagerApplication.vpnRunning is false; otherwise
            // it keeps its old value.
            if (!VoyagerApplication.vpnRunning) {
                String sb2 = sb.toString();
                Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
                // Average round-trip time is the second group of ping's summary line.
                Pattern pattern = Pattern.compile("rtt min/avg/max/mdev = ([\\d.]+)/([\\d.]+)/([\\d.]+)/([\\d.]+)");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
                Matcher matcher = pattern.matcher(sb2);
                Intrinsics.checkNotNullExpressionValue(matcher, "nativePattern.matcher(input)");
                if (matcher.find(0)) {
                    // group(2) is the avg field. For a line "rtt min/avg/max/mdev =
                    // 12.3/12.3/12.3/0.0" the stored value is (int) 12.3 = 12, because the cast
                    // truncates rather than rounds.
                    i = (int) Double.parseDouble(matcher.group(2));
                }
                hostEntry.latency = i;
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Checked exceptions from exec or from reading propagate unchanged, without wrapping,
            // through rethrow.
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
