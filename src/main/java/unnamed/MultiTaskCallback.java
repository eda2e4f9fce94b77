/*
 * Bundles many small callbacks into one class: one instance implements all the listed interfaces,
 * and the int kind chosen at construction decides which branch runs in c, a and accept. The other
 * methods ignore kind and have a single behaviour each: turning a PerfMetric into bytes, a
 * non-empty check, fixed task results, and log lines for a settings failure and In-App Messaging
 * events. An instance holds no state beyond kind, but c writes static flags and registers an
 * observer elsewhere.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class MultiTaskCallback implements P60, uQ0, Continuation, OnFailureListener, OnSuccessListener, SuccessContinuation, nO3, Pe0, RD2 {
    public final int kind;

    public MultiTaskCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply_2(Object obj) {
        return ((PerfMetric) obj).toByteArray();
    }

    @Override
    public boolean test(Object obj) {
        Ap1 rateLimit = (Ap1) obj;
        // True only when both a() and b().a() are non-empty. TextUtils.isEmpty counts null and a
        // zero-length string as empty, so either value being null yields false.
        return (TextUtils.isEmpty(rateLimit.a()) || TextUtils.isEmpty(rateLimit.b().a())) ? false : true;
    }

    @Override
    public Object then(Task task) {
        // Ignores the task's outcome and yields the boxed Integer -1.
        return -1;
    }

    @Override
    public void c(boolean z) {
        // Every branch acts only when z is true; a false call returns without changing anything,
        // and no branch undoes what an earlier true call did.
        switch (this.kind) {
            case 6:
                // Kind 6 also needs yV3.c() to hold. It then registers gm1 instances built with 1,
                // 2 and 3 through AQ0.a, under the crash, error and ANR report types.
                if (z && yV3.c()) {
                    xQ0 crashReport = xQ0.CrashReport;
                    AQ0.a(new gm1(1), crashReport);
                    xQ0 errorReport = xQ0.ErrorReport;
                    AQ0.a(new gm1(2), errorReport);
                    xQ0 anrReport = xQ0.AnrReport;
                    AQ0.a(new gm1(3), anrReport);
                    return;
                }
                return;
            case 7:
                if (z && !Tg0.b(cj.class)) {
                    // Skipped when Tg0.b(cj.class) is true. Any Throwable thrown while creating or
                    // registering the observer is handed to Tg0.a with cj.class instead of
                    // propagating.
                    try {
                        bj observer = new bj();
                        kR0.e.add(observer);
                        kR0.d();
                        return;
                    } catch (Throwable t) {
                        Tg0.a(cj.class, t);
                        return;
                    }
                }
                return;
            case 8:
                // Kinds 8, 9 and every other kind each set a different static flag on xP0 (l, m
                // and n). Here those flags are only ever set to true.
                if (z) {
                    xP0.l = true;
                    return;
                }
                return;
            case 9:
                if (z) {
                    xP0.m = true;
                    return;
                }
                return;
            default:
                if (z) {
                    xP0.n = true;
                    return;
                }
                return;
        }
    }

    @Override
    public Object a(T73 container) {
        switch (this.kind) {
            case 0: {
                Set components = container.h(hz.class);
                H71 controller = H71.b;
                if (controller == null) {
                    // Double-checked creation: the unlocked read avoids taking the lock once the
                    // shared H71 exists. The second read under the class lock stops two threads
                    // from each creating one.
                    synchronized (H71.class) {
                        controller = H71.b;
                        if (controller == null) {
                            controller = new H71(0);
                            H71.b = controller;
                        }
                    }
                }
                return new as0(components, controller);
            }
            case 1:
                // Kinds 1 to 3 return the executors held in ExecutorsRegistrar's a, c and b
                // fields, in that order.
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 2:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 3:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 4: {
                UD1 backgroundExecutor = ExecutorsRegistrar.a;
                return RR3.INSTANCE;
            }
            case 17:
                return FirebaseDynamicLinkRegistrar.a(container);
            case 19:
                return FirebaseInstallationsRegistrar.a(container);
            case 20:
                return FirebasePerfRegistrar.a(container);
            case 23:
                return FirebaseSessionsRegistrar.b(container);
            // Any kind not matched above lands here.
            default:
                return FirebaseSessionsRegistrar.a(container);
        }
    }

    @Override
    public Task then(Object obj) {
        Ob0 localAppData = (Ob0) obj;
        // Returns an already completed task whose result is null, ignoring the app data.
        return Tasks.forResult(null);
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("FirebaseCrashlytics", "Error fetching settings.", e);
    }

    @Override
    public void onSuccess(Object obj) {
        zP1.b("Starting InAppMessaging runtime with Installation ID " + (String) obj);
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 26:
                zP1.a("Event Triggered: " + (String) obj);
                return;
            default:
                // Every kind other than 26 treats the argument as a campaigns response and logs
                // only how many messages it holds.
                FetchEligibleCampaignsResponse fetchEligibleCampaignsResponse = (FetchEligibleCampaignsResponse) obj;
                Locale locale = Locale.US;
                zP1.b("Successfully fetched " + fetchEligibleCampaignsResponse.getMessagesList().size() + " messages from backend");
                return;
        }
    }
}
