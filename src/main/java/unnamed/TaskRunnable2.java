/*
 * Lets one Runnable class carry many unrelated deferred actions. The constructor stores a target
 * and a kind, and run casts the target to the type that kind expects before acting on it. Kinds 0
 * to 22 each have their own case, and any other value treats the target as a BillingTask. A target
 * whose type does not match its kind fails with a ClassCastException only when run is called.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.mirarel.nextory.core.android.oldsdk.uiview.BaselineGridTextView;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import kotlin.jvm.internal.Intrinsics;

// Runs one of several small tasks on its target, picked by kind.
public final class TaskRunnable2 implements Runnable {

  public final int kind;
  public final Object target;

  public TaskRunnable2(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

    /**
     * Fixes kind 4, which resizes the compound drawables of the stored text view.
     */
    public TaskRunnable2(BaselineGridTextView view, BaselineGridTextView textView) {
      this.kind = 4;
      this.target = textView;
    }

  /**
   * Used by kind 20. It clears the view's rebind flag while holding this runnable's own monitor,
   * drains already-cleared references, and runs bindings only when the root is attached, not
   * already executing, and has pending work.
   */
  private final void attachWhenReady() {
    synchronized (this) {
      ((BoundView) target).rebindScheduled = false;
    }
    // Drain references that were already cleared.
    while (BoundView.REFERENCES.poll() != null) {}
    // A detached root gets the shared reattach listener; removing it first keeps the same listener
    // from being registered twice.
    if (!((BoundView) target).root.isAttachedToWindow()) {
      View root = ((BoundView) target).root;
      ReattachListener listener = BoundView.REATTACH_LISTENER;
      root.removeOnAttachStateChangeListener(listener);
      ((BoundView) target).root.addOnAttachStateChangeListener(listener);
      return;
    }
    BoundView boundView = (BoundView) target;
    // A call that arrives while bindings are running requests another pass instead of nesting
    // executeBindings.
    if (boundView.executing) {
      boundView.requestRebind();
      return;
    }
    if (!boundView.hasPendingWork()) {
      return;
    }
    // The executing flag brackets the call so the check above can detect re-entry.
    boundView.executing = true;
    boundView.executeBindings();
    boundView.executing = false;
  }

  @Override
  public final void run() {
    switch (kind) {
      // Any Throwable, including one from LockHolder.begin, reaches the task's onFailure through
      // its FailureHandler cast; the channel is flushed with pendingBytes raised by 2 only if it
      // is not closed.
      case 0: {
        FailureAwareTask task = (FailureAwareTask) target;
        try {
          LockHolder.begin();
          TraceScope scope;
          try {
            scope = LockHolder.scope;
            // If scope is null, this getClass call throws a NullPointerException here, before the
            // channel is touched.
            scope.getClass();
            BufferedChannel channel = task.channel;
            if (!channel.isClosed()) {
              channel.pendingBytes += 2;
              channel.flush();
            }
          } catch (Throwable th) {
            // On failure, the scope is touched again, and anything it throws is attached as
            // suppressed before the original is rethrown to the outer catch.
            try {
              LockHolder.scope.getClass();
            } catch (Throwable suppressed) {
              th.addSuppressed(suppressed);
            }
            throw th;
          }
          scope.getClass();
        } catch (Throwable th) {
          ((FailureHandler) task).onFailure(th);
        }
        break;
      }
      case 1: {
        // remove blocks until a reference is queued and passes each one to handleReference;
        // because this case never returns, the thread running it is occupied for good.
        AppHolder appHolder = (AppHolder) target;
        appHolder.getClass();
        // Loops forever, blocking on the reference queue; an interrupt is ignored and waiting
        // resumes.
        while (true) {
          try {
            while (true) {
              appHolder.handleReference((CleanupReference) ((ReferenceQueue) appHolder.pending).remove());
            }
          } catch (InterruptedException e) {
          }
        }
      }
      case 2: {
        DelegateState state = (DelegateState) target;
        // Only bits 1 and 4096 trigger applyFeature; for example, localFlags 4097 applies 0 and
        // then 108. Clearing localFlags afterwards discards any other bits.
        if ((state.localFlags & 1) != 0) {
          state.applyFeature(0);
        }
        if ((state.localFlags & 4096) != 0) {
          state.applyFeature(108);
        }
        state.pendingUpdate = false;
        state.localFlags = 0;
        break;
      }
      case 3: {
        AppStartTrace appStartTrace = (AppStartTrace) target;
        if (appStartTrace.x == null) {
          appStartTrace.J = true;
        }
        break;
      }
      case 4: {
        BaselineGridTextView baselineGridTextView = ((BaselineGridTextView) target);
        // setCompoundDrawables uses each drawable's existing bounds, so the same drawables are
        // first resized to a line-height square (for example, line height 48 gives 0,0,48,48) and
        // then reapplied.
        Drawable[] drawables = baselineGridTextView.getCompoundDrawables();
        Intrinsics.checkNotNullExpressionValue(drawables, "getCompoundDrawables(...)");
        Drawable[] currentDrawables = baselineGridTextView.getCompoundDrawables();
        Intrinsics.checkNotNullExpressionValue(currentDrawables, "getCompoundDrawables(...)");
        for (Drawable drawable : (ArrayList<Drawable>) ArrayHelper.toList(currentDrawables)) {
          drawable.setBounds(0, 0, baselineGridTextView.getLineHeight(), baselineGridTextView.getLineHeight());
        }
        baselineGridTextView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        break;
      }
      case 5: {
        ExpiryChecker expiryChecker = (ExpiryChecker) target;
        boolean checked;
        // shouldCheck and setChecking(true) run together under the checker's monitor, so only one
        // runner goes on to read the store.
        synchronized (expiryChecker) {
          checked = expiryChecker.shouldCheck();
          if (checked) {
            expiryChecker.setChecking(true);
          }
        }
        if (checked) {
          ExpiryRecord expiryRecord = expiryChecker.store.read();
          expiryChecker.clock.getClass();
          long currentTimeMillis = System.currentTimeMillis();
          // If the stored expiry is still in the future, only a refresh is scheduled. Otherwise
          // both tasks are awaited, ExpiryCallback continues on the checker's executor, and
          // ConfigSuccessContinuation runs once that continuation completes, whether it succeeded
          // or failed.
          if (new Date(currentTimeMillis).before(expiryRecord.expiresAt())) {
            expiryChecker.scheduleRefresh();
          } else {
            TaskSource source = (TaskSource) expiryChecker.tasks;
            Task task2 = source.getPrimaryTask();
            Task task3 = source.getSecondaryTask();
            Task allComplete = Tasks.whenAllComplete(task2, task3);
            ExpiryCallback expiryCallback = new ExpiryCallback(expiryChecker, task2, task3, 0);
            Task continueWithTask = allComplete.continueWithTask(expiryChecker.executor, expiryCallback);
            Task taskWhenAllComplete = Tasks.whenAllComplete(continueWithTask);
            Executor executor = expiryChecker.executor;
            ConfigSuccessContinuation configSuccessContinuation = new ConfigSuccessContinuation(4, expiryChecker, continueWithTask);
            taskWhenAllComplete.continueWith(executor, configSuccessContinuation);
          }
        }
        break;
      }
      case 6: {
        ((ReadyNotifier) target).callback.onReady();
        break;
      }
      case 7: {
        ((Fragment) target).startPostponedEnterTransition();
        break;
      }
      case 8: {
        ((FragmentManager) target).z(true);
        break;
      }
      case 9: {
        // Only an IDLE manager moves to CONNECTING and starts a transport; in any other state the
        // request does nothing.
        if (((ConnectionManager) target).stateHolder.state == ConnectivityState.IDLE) {
          ((ConnectionManager) target).logger.log(LogLevel.INFO, "CONNECTING as requested");
          ConnectionManager.setState((ConnectionManager) target, ConnectivityState.CONNECTING);
          ConnectionManager.connectTransport((ConnectionManager) target);
        }
        break;
      }
      case 10: {
        TransportCallback transportCallback = (TransportCallback) target;
        ConnectionManager manager = transportCallback.manager;
        // If another transport is already active, this one hands off to it after checkState tests
        // that connectedTransport is null. Otherwise it becomes connected, and the state becomes
        // READY, only if it is still the incoming transport, so a transport that was replaced
        // changes nothing.
        manager.nextTransport = null;
        if (manager.activeTransport != null) {
          ErrorBanner.checkState("Unexpected non-null activeTransport", !(manager.connectedTransport != null));
          TransportCallback transportCallback1 = (TransportCallback) target;
          transportCallback1.transport.handOff(transportCallback1.manager.activeTransport);
        } else {
          Transport transport = manager.incomingTransport;
          Transport transport2 = transportCallback.transport;
          if (transport == transport2) {
            manager.connectedTransport = transport2;
            manager.incomingTransport = null;
            ConnectionManager.setState(manager, ConnectivityState.READY);
          }
        }
        break;
      }
      case 11: {
        ManagedChannelCore managedChannelCore = (ManagedChannelCore) target;
        // Runs only with a live transport: it tears down, clears the picker and enters IDLE, then
        // immediately exits idle if the reference set still contains callsInUse or the picker.
        if (managedChannelCore.transport != null) {
          managedChannelCore.tearDown(true);
          SubchannelPicker subchannelPicker = managedChannelCore.picker;
          subchannelPicker.setPicker(null);
          managedChannelCore.logger.log(LogLevel.INFO, "Entering IDLE state");
          managedChannelCore.state.gotoState(ConnectivityState.IDLE);
          Object[] candidates = {managedChannelCore.callsInUse, subchannelPicker};
          ReferenceSet referenceSet = managedChannelCore.reference;
          referenceSet.getClass();
          // The loop covers both candidates, and the first match returns, which skips the break
          // below.
          for (int i = 0; i < 2; i++) {
            Object candidate = candidates[i];
            if (referenceSet.members.contains(candidate)) {
              managedChannelCore.exitIdle();
              return;
            }
          }
        }
        break;
      }
      case 12: {
        ((ReconnectTask) target).reconnector.reconnect();
        break;
      }
      case 13: {
        SubchannelRef subchannelRef = (SubchannelRef) target;
        // A null collection means the subchannels were already released. Removing the last ref
        // clears the in-use mark and nulls the collection, and after shutdown the idle picker is
        // installed.
        Collection list2 = subchannelRef.owner.core.subchannels;
        if (list2 != null) {
          list2.remove(subchannelRef);
          if (((SubchannelRef) target).owner.core.subchannels.isEmpty()) {
            ManagedChannelCore managedChannelCore3 = ((SubchannelRef) target).owner.core;
            ReferenceSet referenceSet2 = managedChannelCore3.reference;
            referenceSet2.updateInUse(managedChannelCore3.callsInUse, false);
            ManagedChannelCore managedChannelCore4 = ((SubchannelRef) target).owner.core;
            managedChannelCore4.subchannels = null;
            if (managedChannelCore4.shutdown.get()) {
              AppHolder appHolder2 = ((SubchannelRef) target).owner.core.idleHolder;
              IdlePicker idlePicker = ManagedChannelCore.IDLE_PICKER;
              boolean empty;
              synchronized (appHolder2.lock) {
                // A non-null pending means the idle picker was already installed, so it is set
                // only once, and the picker is updated only when no entries remain.
                if ((IdlePicker) appHolder2.pending != null) {
                  return;
                }
                appHolder2.pending = idlePicker;
                empty = ((HashSet) appHolder2.entries).isEmpty();
              }
              if (empty) {
                ((ManagedChannelCore) appHolder2.core).picker.update(idlePicker);
              }
            }
          }
        }
        break;
      }
      case 14: {
        KeepAliveState keepAliveState = (KeepAliveState) target;
        // The value is doubled through compareAndSet, so if another thread changed it after
        // lastNanos was read, nothing happens and nothing is logged. For example, 10 s becomes 20
        // s, while a doubling that overflows to a negative number leaves the value unchanged
        // because of Math.max.
        long current = keepAliveState.lastNanos;
        long max = Math.max(2 * current, current);
        KeepAliveTime keepAliveTime = keepAliveState.keepAliveTime;
        if (keepAliveTime.keepAliveNanos.compareAndSet(current, max)) {
          KeepAliveTime.logger.log(Level.WARNING, "Increased {0} to {1}", new Object[]{keepAliveTime.description, Long.valueOf(max)});
        }
        break;
      }
      case 15: {
        ((ShutdownTask) target).getClass();
        ShutdownTask shutdownTask = (ShutdownTask) target;
        // The runnable is handed to the executor before delay is set to Integer.MAX_VALUE and
        // waiters are notified under the lock.
        shutdownTask.executor.execute(shutdownTask.runnable);
        synchronized (((ShutdownTask) target).lock) {
          ShutdownTask shutdownTask2 = (ShutdownTask) target;
          shutdownTask2.delay = Integer.MAX_VALUE;
          shutdownTask2.notifyWaiters();
        }
        ((ShutdownTask) target).getClass();
        break;
      }
      case 16: {
        SubscriptionTask subscriptionTask = (SubscriptionTask) target;
        subscriptionTask.dispatcher.dispatch(subscriptionTask);
        break;
      }
      case 17: {
        ((ReconnectTimer) target).executor.execute(new ReconnectRunnable((ReconnectTimer) target, 25));
        break;
      }
      case 18: {
        ReadyController readyController = (ReadyController) target;
        // onReady fires only while completed is false.
        if (!readyController.completed) {
          readyController.onReadyListener.onReady();
        }
        break;
      }
      case 19: {
        // This follows the same rule as kind 18, reaching the controller through the
        // ActivityComponent's controller field.
        ReadyController readyController2 = (ReadyController) ((ActivityComponent) target).controller;
        if (!readyController2.completed) {
          readyController2.onReadyListener.onReady();
        }
        break;
      }
      case 20: {
        attachWhenReady();
        break;
      }
      case 21: {
        RemoteRequest remoteRequest = (RemoteRequest) ((PreferenceDelegate) target).source;
        // The message starts with the client's class name; for example, a class Foo gives "Foo
        // disconnecting because it was signed out."
        String name = remoteRequest.getClient().getClass().getName();
        remoteRequest.getClient().disconnect(name.concat(" disconnecting because it was signed out."));
        break;
      }
      case 22: {
        ConnectionResult connectionResult = new ConnectionResult(4);
        ((ConnectionHolder) target).getCallbacks().onConnectionFailed(connectionResult);
        break;
      }
      default: {
        // Every kind without its own case, including negative values and values above 22, lands
        // here and must target a BillingTask; the fixed result is delivered after both client
        // calls.
        BillingTask billingTask = (BillingTask) target;
        com.android.billingclient.api.a billingClient = billingTask.client;
        billingClient.l(0);
        nF billingResult = BillingResults.RESULT;
        billingClient.v(24, 6, billingResult);
        billingTask.deliver(billingResult);
        break;
      }
    }
  }
}
