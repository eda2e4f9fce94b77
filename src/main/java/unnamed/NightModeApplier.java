/*
 * A coroutine lambda that takes a boolean and applies it as the app's night mode. On API 31 and up
 * it goes through UiModeManager. Below that it sets the AppCompat default night mode and has each
 * live activity delegate reapply its configuration. invoke makes a fresh instance through create
 * and runs its body at once, so the body never suspends.
 */
package unnamed;

import kotlin.ResultKt;

import android.app.UiModeManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.mirarel.nextory.app.MainViewModel;

import java.lang.ref.WeakReference;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class NightModeApplier extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean nightMode;
    public final MainViewModel viewModel;

    public NightModeApplier(MainViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NightModeApplier nightModeApplier = new NightModeApplier(this.viewModel, continuation);
        // create stores the boolean argument on the new instance, where invokeSuspend reads it.
        nightModeApplier.nightMode = (Boolean) obj;
        return nightModeApplier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The boolean is unboxed and reboxed, then the body runs with Unit as the resume value.
        return ((NightModeApplier) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed on resume is a failure result.
        ResultKt.throwOnFailure(obj);
        boolean nightMode = this.nightMode;
        Context appContext = this.viewModel.appContext;
        Intrinsics.checkNotNullParameter(appContext, "<this>");
        if (Build.VERSION.SDK_INT >= 31) {
            UiModeManager uiModeManager = appContext.getSystemService(UiModeManager.class);
            if (uiModeManager != null) {
                // false maps to 0 (MODE_NIGHT_AUTO) and true to 2 (MODE_NIGHT_YES).
                uiModeManager.setApplicationNightMode(!nightMode ? 0 : 2);
            }
        } else {
            // Below API 31, true gives MODE_NIGHT_YES (2) and false gives MODE_NIGHT_FOLLOW_SYSTEM
            // (-1).
            int mode = nightMode ? 2 : -1;
            SerialExecutor2 serialExecutor2 = AppCompatDelegate.sSerialExecutorForLocalesStorage;
            if ((mode == -1 || mode == 0 || mode == 1 || mode == 2 || mode == 3)) {
                // An unchanged mode is skipped, so no activity reapplies its configuration for
                // nothing.
                if (AppCompatDelegate.sDefaultNightMode != mode) {
                    AppCompatDelegate.sDefaultNightMode = mode;
                    Object lock = AppCompatDelegate.sActivityDelegatesLock;
                    // Delegates are held by weak reference and walked under their lock; ones
                    // already collected come back null and are skipped.
                    synchronized (lock) {
                        DelegateList delegateList = AppCompatDelegate.sActivityDelegates;
                        IndexedIterator it = new WeakReferenceIterator(delegateList);
                        while (it.hasNext()) {
                            AppCompatDelegate appCompatDelegate = (AppCompatDelegate) ((WeakReference) it.next()).get();
                            if (appCompatDelegate != null) {
                                ((AppCompatDelegateImpl) appCompatDelegate).applyApplicationSpecificConfig(true, true);
                            }
                        }
                    }
                }
            } else {
                Log.d("AppCompatDelegate", "setDefaultNightMode() called with an unknown mode");
            }
        }
        // Completes without suspending.
        return Unit.INSTANCE;
    }
}
