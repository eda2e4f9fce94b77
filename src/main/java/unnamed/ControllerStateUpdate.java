/*
 * One class implements many callback interfaces, each method reading target and argument as the
 * values its callback captured, so which casts succeed depends on how the instance was built. kind
 * splits accept and dispatchCall into branches; the other methods ignore it. The callbacks cover
 * Sentry trace baggage and scope binding, writing the last ANR marker to the cache directory, rate
 * limit counters, media session commands, file readiness, text link measuring and running a
 * scheduled task on an executor.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import android.os.Bundle;

import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.TextRangeLayoutMeasureResult;
import androidx.compose.foundation.text.TextRangeLayoutMeasureScope;
import androidx.compose.foundation.text.TextRangeScopeMeasurePolicy;
import androidx.compose.ui.text.AnnotatedString;

import com.google.firebase.inappmessaging.internal.RateLimitProto$Counter;
import com.google.firebase.inappmessaging.internal.RateLimitProto$RateLimit;

import io.sentry.ILogger;
import io.sentry.android.core.SentryAndroidOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import no.ixvora.chatsdk.chat.core.SentryHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ControllerStateUpdate implements SessionCommandHandler, ValueListener, io.sentry.c0,
        FileCallback, ValueMapper, io.sentry.I0, Operator, io.sentry.M0, ResultCallback, TextRangeScopeMeasurePolicy {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ControllerStateUpdate(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    // Fills the trace baggage once from the options and the scope, then freezes it.
    public void d(io.sentry.G0 traceContext) {
        io.sentry.e baggage = traceContext.c;
        io.sentry.t1 options = (io.sentry.t1) this.target;
        // A missing baggage is created with the options' logger and stored back on the context, so
        // later calls reuse it.
        if (baggage == null) {
            baggage = new io.sentry.e(options.getLogger());
            traceContext.c = baggage;
        }
        // Entries are written only while b is true; clearing it at the end leaves them fixed on
        // later calls.
        if (baggage.b) {
            io.sentry.H0 scope = (io.sentry.H0) this.argument;
            io.sentry.G0 traceContextLocal = scope.q;
            io.sentry.protocol.H user = scope.c;
            baggage.d("sentry-trace_id", traceContextLocal.a.toString());
            baggage.d("sentry-public_key", (String) new io.sentry.q(options.getDsn()).b_3);
            baggage.d("sentry-release", options.getRelease());
            baggage.d("sentry-environment", options.getEnvironment());
            baggage.d("sentry-user_segment", user != null ? io.sentry.e.c(user) : null);
            baggage.d("sentry-transaction", null);
            baggage.d("sentry-sample_rate", null);
            baggage.d("sentry-sampled", null);
            baggage.b = false;
        }
    }

    @Override
    public void b(io.sentry.t1 options) {
        SentryAndroidOptions androidOptions = (SentryAndroidOptions) options;
        SentryHelper.d((String) this.target, (Function2) this.argument, androidOptions);
    }

    @Override
    public void h(io.sentry.M m) {
        io.sentry.android.core.internal.gestures.f listener = (io.sentry.android.core.internal.gestures.f) this.target;
        io.sentry.S transaction = (io.sentry.S) this.argument;
        listener.getClass();
        io.sentry.H0 scope = (io.sentry.H0) m;
        // Holding scope.m makes the empty check and the binding one step for code that locks the
        // same object, so an existing transaction is never replaced; the new one is only logged at
        // debug level.
        synchronized (scope.m) {
            if (scope.b_3 == null) {
                ((io.sentry.H0) m).f(transaction);
            } else {
                listener.c_2.getLogger().e(io.sentry.j1.DEBUG,
                        "Transaction '%s' won't be bound to the Scope since there's one already in there.", transaction.getName());
            }
            return;
        }
    }

    @Override
    public void accept(Object o) {
        Object arg0 = this.argument;
        Object arg1 = this.target;
        switch (this.kind) {
            case 1: {
                ResultEvent kc = (ResultEvent) o;
                // No work when the reference yields null or k.m() is true; otherwise k.j gets the
                // controller from argument with false.
                androidx.media3.session.k k = (androidx.media3.session.k) ((MediaSessionStub) arg1).sessionReference.get();
                if (k == null || k.m()) {
                    return;
                }
                k.j((RemoteControllerInfo) arg0, false);
                return;
            }
            case 6: {
                ResultSender q = (ResultSender) o;
                SenderState p = (SenderState) arg1;
                // Sequence and payload come from the SenderState in target, the transaction from
                // argument.
                int sequence = p.sequence;
                TerminatedTransaction transaction = (TerminatedTransaction) arg0;
                q.sendResult(sequence, p.payload, transaction);
                return;
            }
            default: {
                io.sentry.android.core.u marker = (io.sentry.android.core.u) o;
                io.sentry.cache.c cache = (io.sentry.android.core.cache.a) arg1;
                cache.getClass();
                Long timestamp = marker.d;
                ILogger logger = ((SentryAndroidOptions) arg0).getLogger();
                io.sentry.j1 debug = io.sentry.j1.DEBUG;
                logger.e(debug, "Writing last reported ANR marker with timestamp %d", timestamp);
                io.sentry.t1 cacheOptions = cache.a;
                String cacheDirectoryPath = cacheOptions.getCacheDirPath();
                // Without a cache directory nothing is written; the logger records why and the
                // call returns normally.
                if (cacheDirectoryPath == null) {
                    cacheOptions.getLogger().e(debug, "Cache dir path is null, the ANR marker will not be written");
                    return;
                }
                File file = new File(cacheDirectoryPath, "last_anr_report");
                // The stream is closed by try-with-resources whether or not the write fails, and
                // any Throwable is logged at error level, not rethrown. The file holds the
                // timestamp as decimal text, or the text null when it is null.
                try (OutputStream outputStream = new FileOutputStream(file)) {
                    outputStream.write(String.valueOf(timestamp).getBytes(io.sentry.cache.c.g));
                    outputStream.flush();
                    return;
                } catch (Throwable e) {
                    cacheOptions.getLogger().c(io.sentry.j1.ERROR, "Error writing the ANR marker to the disk", e);
                    return;
                }
            }
        }
    }

    @Override
    public void run() {
        RateLimiter rateLimiter = (RateLimiter) this.target;
        rateLimiter.getClass();
        // Replaces the limiter's lastState with a value built from the rate limit in argument.
        rateLimiter.lastState = DisplayableMessage.of((RateLimitProto$RateLimit) this.argument);
    }

    @Override
    public Object apply(Object obj) {
        // Returns a new rate limit whose counter under the config's key is one higher; protobuf
        // messages are immutable, so obj and target stay unchanged. Example: a counter with value
        // 4 gives a new counter with value 5 stored under the key, replacing any entry there.
        RateLimitProto$Counter counter = (RateLimitProto$Counter) obj;
        RateLimitCounterBuilder counterBuilder = RateLimitProto$Counter.newBuilder(counter);
        counterBuilder.g();
        ((RateLimitProto$Counter) counterBuilder.b).clearValue();
        counterBuilder.setValue2(counter.getValue() + 1);
        RateLimitProto$Counter counterVal = (RateLimitProto$Counter) counterBuilder.d();
        GeneratedMessageLite.Builder rateLimitBuilder = RateLimitProto$RateLimit.newBuilder((RateLimitProto$RateLimit) this.target);
        String key = ((RateLimitConfig) this.argument).getKey();
        rateLimitBuilder.getClass();
        // Calling getClass on a null key throws NullPointerException before the map is touched.
        key.getClass();
        rateLimitBuilder.g();
        ((RateLimitProto$RateLimit) rateLimitBuilder.b).getMutableLimitsMap().put(key, counterVal);
        return (RateLimitProto$RateLimit) rateLimitBuilder.d();
    }

    @Override
    public void onFileReady(File bytes) {
        SlaveHolder holder = (SlaveHolder) this.target;
        Intrinsics.checkNotNullParameter(holder, "$slave");
        Intrinsics.checkNotNullParameter(bytes, "file");
        // Both fields are set before onReady runs, so the callback sees the new config and file;
        // with no callback the data stays in the holder.
        holder.config = (SlaveConfig) this.argument;
        holder.file = bytes;

        Runnable callback = holder.onReady;
        if (callback != null) {
            callback.run();
        }
    }

    @Override
    public Object c() {
        io.sentry.j0 reader = (io.sentry.j0) this.argument;
        ((io.sentry.i0) this.target).getClass();
        // Tries P, then E, then T, each only after the previous one throws; an exception from T
        // propagates to the caller.
        try {
            return reader.P();
        } catch (Exception e) {
            try {
                return reader.E();
            } catch (Exception e2) {
                return reader.T();
            }
        }
    }

    @Override
    public TextRangeLayoutMeasureResult measure(TextRangeLayoutMeasureScope textMeasureScope) {
        return TextLinkScope.a((TextLinkScope) this.target, (AnnotatedString.Range) this.argument, textMeasureScope);
    }

    @Override
    public Object dispatchCall(androidx.media3.session.k session, RemoteControllerInfo controller, int seq) {
        switch (this.kind) {
            case 0:
                return session.q(controller, (CustomCommand) this.target, (Bundle) this.argument);
            case 2: {
                String str = (String) this.target;
                ArgsHolder args = (ArgsHolder) this.argument;
                RemoteControllerInfo resolvedController = session.x(controller);
                return session.e.e(session.k_2, resolvedController, str, args);
            }
            case 3:
                return ((androidx.media3.session.j) session).I(controller, (String) this.target, (ParserOptions) this.argument);
            case 4:
                // When session.m() is true the fixed result -100 is returned without calling the
                // wrapped handler; otherwise its result is chained into a ResultMapper carrying
                // the session, controller, argument and tag 7.
                return session.m() ? ColumnSetFactory.immediateResult(-100) : ArrayUtils2.chainAsync((TaskResult) ((SessionCommandHandler) this.target).dispatchCall(session, controller, seq), new ResultMapper(session, controller, (SessionError) this.argument, 7));
            default:
                // Same as kind 4, with a SessionCallback argument and tag 8.
                return session.m() ? ColumnSetFactory.immediateResult(-100) : ArrayUtils2.chainAsync((TaskResult) ((SessionCommandHandler) this.target).dispatchCall(session, controller, seq), new ResultMapper(session, controller, (SessionCallback) this.argument, 8));
        }
    }

    @Override
    public Object scheduleTask(ScheduledTask task) {
        // The flag is shared by the listener on the task's future and by the ExecutorTask, linking
        // the two; with no future only the task gets it.
        AtomicBoolean timedOut = new AtomicBoolean(false);
        ListenerAdapter listenerAdapter = new ListenerAdapter(timedOut, 1);
        DirectExecutor executor = DirectExecutor.INSTANCE;
        DebugFlags dbugFlags = task.future;
        if (dbugFlags != null) {
            dbugFlags.addListener(listenerAdapter, executor);
        }
        ExecutorTask exceTask = new ExecutorTask(timedOut, task, (Function0) this.argument);

        ((ExecutorService) this.target).execute(exceTask);
        // Returns Unit as soon as execute returns.
        return Unit.INSTANCE;
    }

    public ControllerStateUpdate(ExecutorService executor, Function0 supplier) {
        // Sets kind 12 for the executor and supplier pair that scheduleTask reads.
        this.kind = 12;
        this.target = executor;
        this.argument = supplier;
    }
}
