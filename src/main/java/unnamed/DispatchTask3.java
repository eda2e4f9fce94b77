/*
 * Runnable that pairs a numeric opcode with two untyped operands, so one class can carry many
 * unrelated callbacks onto an executor, handler or thread. run switches on opcode, casts target
 * and payload to the types that branch expects, and does the work. The opcode chosen at
 * construction fixes which operand types must be passed; a mismatch shows up as a
 * ClassCastException only when run executes. Opcodes 6 and 26 delegate to private helpers. Several
 * branches do their work only while CrashGuard.isReported is false for an owning class, and report
 * any Throwable to CrashGuard instead of letting it escape run.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.DispatchQueue;
import androidx.media3.exoplayer.ExoPlaybackException;

import com.blueshift.inbox.BlueshiftInboxCallback;
import com.blueshift.inbox.BlueshiftInboxFragment;
import com.blueshift.inbox.BlueshiftInboxManager;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.abt.AbtException;
import com.google.firebase.inappmessaging.ExperimentPayloadProto$ExperimentPayload;
import com.mirarel.nextory.R;
import com.pusher.client.channel.PusherEvent;
import com.pusher.client.channel.SubscriptionEventListener;
import com.pusher.client.channel.impl.BaseChannel;
import com.pusher.client.channel.impl.ChannelManager;
import com.pusher.client.channel.impl.InternalChannel;
import com.skydoves.balloon.compose.BalloonKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import androidx.media3.exoplayer.ExoPlayerImpl;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.material.datepicker.UtcDates;
import com.google.firebase.installations.StateListener;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchTask3 implements Runnable {
   /**
    * Selects the branch in run: values 0 to 28 have their own cases, and every other value, 29
    * included, runs the default branch.
    */
   public final int opcode;
   /**
    * First operand; its type depends on opcode, for example a Context for 5, a Callable for 23 and
    * a List of listeners for 15.
    */
   public final Object target;
   /**
    * Second operand, also typed by opcode; for 1 it is the Runnable to execute, for 28 the
    * TaskCompletionSource to complete.
    */
   public final Object payload;

   public DispatchTask3(int opcode, Object target, Object payload) {
      this.opcode = opcode;
      this.target = target;
      this.payload = payload;
   }

   /**
    * Used by opcode 6, with an AudioEventDispatcher as target and DecoderStats as payload; it
    * sends event code 1013 through the player's analytics collector, with an event time built for
    * the collector's reading period.
    */
   private void notifyEvent() {
      AudioEventDispatcher dispatcher = (AudioEventDispatcher)this.target;
      DecoderStats stats = (DecoderStats)this.payload;
      // getClass is called only to throw NullPointerException right away when target is null.
      dispatcher.getClass();
      // acquire and release the monitor to see the latest counter values
      synchronized(stats) {
      }

      PlayerComponentListener listener = dispatcher.listener;
      int sdkInt = BuildInfo.sdkInt;
      AnalyticsEventCollector collector = (AnalyticsEventCollector)listener.player.K;
      collector.sendEvent(collector.createEventTime(collector.periodTracker.readingPeriod), 1013, new NoOpConsumer(14));
   }

   /**
    * Used by opcode 26: passes the QueuedMessage's type and payload to its target's handleMessage.
    * markProcessed(true) sits in finally, so the message is marked processed even when the handler
    * throws. An ExoPlaybackException is logged and rethrown wrapped in RuntimeException, because
    * run cannot declare checked exceptions.
    */
   private void deliverMessage() {
      QueuedMessage message = (QueuedMessage)this.payload;
      ((PlayerInternal)this.target).getClass();

      try {
         if (false) {
            throw (ExoPlaybackException)null;
         }

         synchronized(message) {
         }

         try {
            message.target.handleMessage(message.messageType, message.messagePayload);
         } finally {
            message.markProcessed(true);
         }
      } catch (ExoPlaybackException e) {
         MediaLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
         throw new RuntimeException(e);
      }
   }

   @Override
   public final void run() {
      // Only opcode 25 reads this flag; it starts true and is cleared when the update brings no
      // new discontinuity.
      boolean changed = true;
      switch (this.opcode) {
         // Registers one experiment with the A/B testing component. It builds an ExperimentInfo
         // from the payload, validates its map form, and then rebuilds the entry from a copy of
         // that map before adding it as a one-element list.
         case 0: {
            ExperimentPayloadProto$ExperimentPayload experiment = (ExperimentPayloadProto$ExperimentPayload)this.payload;
            ExperimentTracker tracker = (ExperimentTracker)this.target;
            tracker.getClass();

            try {
               AppLogger2.debug("Updating active experiment: " + experiment.toString());
               AbTesting abTesting = tracker.abTesting;
               ExperimentInfo info = new ExperimentInfo(
                  experiment.getExperimentId(),
                  experiment.getVariantId(),
                  experiment.getTriggerEvent(),
                  new Date(experiment.getExperimentStartTimeMillis()),
                  experiment.getTriggerTimeoutMillis(),
                  experiment.getTimeToLiveMillis()
               );
               // Inside the try, so an AbtException raised here or by any later step is logged and
               // the experiment is dropped, instead of escaping run.
               abTesting.checkAvailable();
               ExperimentInfo.validate(info.toMap());
               ArrayList experiments = new ArrayList();
               HashMap values = info.toMap();
               // Validation above saw the full map, but the entry that is added is built without
               // the triggerEvent key.
               values.remove("triggerEvent");
               experiments.add(ExperimentInfo.fromMap(values));
               abTesting.addExperiments(experiments);
            } catch (AbtException e) {
               Log.e("FIAM.Headless", "Unable to set experiment as active with ABT, missing analytics?\n" + e.getMessage());
            }
            break;
         }
         // Runs the payload task and then calls scheduleNext from finally, so a task that throws
         // still lets the runner move on; its exception still leaves run after scheduleNext.
         case 1: {
            Runnable task = (Runnable)this.payload;
            SerialTaskRunner runner = (SerialTaskRunner)this.target;
            runner.getClass();

            try {
               task.run();
            } finally {
               runner.scheduleNext();
            }
            break;
         }
         // Adds one app event to the batch for its access-token/app pair while holding the shared
         // collection's lock, then either flushes at once or makes sure a delayed flush is
         // scheduled.
         case 2: {
            AccessTokenAppId appId = (AccessTokenAppId)this.target;
            AppEventRecord event = (AppEventRecord)this.payload;
            if (!CrashGuard.isReported(EventQueue.class)) {
               try {
                  Intrinsics.checkNotNullParameter(appId, "$accessTokenAppId");
                  EventCollection events = EventQueue.events;
                  synchronized(events) {
                     EventBatch batch = events.getEventsFor(appId);
                     // When getEventsFor returns null, the event is not added, but the flush check
                     // below still runs.
                     if (batch != null) {
                        batch.add(event);
                     }
                  }

                  String tag = EventLogger.tag;
                  // Example: when flush behaviour is not EXPLICIT_ONLY and 101 events are queued,
                  // flush runs now with EVENT_THRESHOLD. With 100 events, or in explicit-only
                  // mode, a 15-second flush is scheduled only if none is pending, so a burst of
                  // events does not stack timers.
                  if (ProviderFactory2.getFlushBehavior() != AutoOrExplicitMode.EXPLICIT_ONLY && EventQueue.events.eventCount() > 100) {
                     EventQueue.flush(FlushReason.EVENT_THRESHOLD);
                  } else if (EventQueue.pendingFlush == null) {
                     EventQueue.pendingFlush = EventQueue.scheduler.schedule(EventQueue.flushTask, 15L, TimeUnit.SECONDS);
                  }
               } catch (Throwable e) {
                  CrashGuard.report(EventQueue.class, e);
               }
            }
            break;
         }
         // Persists a batch of events for an access-token/app pair through AttributeMapper, under
         // the same CrashGuard key as opcode 2.
         case 3: {
            AccessTokenAppId appId = (AccessTokenAppId)this.target;
            EventBatch batch = (EventBatch)this.payload;
            if (!CrashGuard.isReported(EventQueue.class)) {
               try {
                  AttributeMapper.persistEvents(appId, batch);
               } catch (Throwable e) {
                  CrashGuard.report(EventQueue.class, e);
               }
            }
            break;
         }
         // Target is the response code as an Integer. Events are requeued only when the code is
         // not a success code and is retryable, so a code in both sets counts as success. Example:
         // with retryCount 2 the events go back at the head of the transformed list and the count
         // becomes 3. Once the count has reached 5, the whole list is cleared instead and the
         // count resets to 0.
         case 4: {
            List events = (List)this.payload;
            HashSet successCodes = CapiTransformer.SUCCESS_CODES;
            Integer responseCode = (Integer)this.target;
            if (!CollectionsKt.contains(successCodes, responseCode) && CollectionsKt.contains(CapiTransformer.RETRYABLE_CODES, responseCode)) {
               if (CapiTransformer.retryCount >= 5) {
                  CapiTransformer.getTransformedEvents().clear();
                  CapiTransformer.retryCount = 0;
               } else {
                  CapiTransformer.getTransformedEvents().addAll(0, events);
                  CapiTransformer.retryCount++;
               }
            }
            break;
         }
         // The static field is assigned before the latch opens, so any code released by the latch
         // finds the manager already set.
         case 5:
            AudioManagerHolder.audioManager = (AudioManager)((Context)this.target).getSystemService("audio");
            ((Latch)this.payload).open();
            break;
         case 6:
            this.notifyEvent();
            break;
         // Stores the payload in the builder's cache and acts only when it differs from the
         // previous value. Both values must be Integers, and the old value must be non-null
         // because equals is called on it.
         case 7: {
            TextAndImageBuilder builder = (TextAndImageBuilder)this.target;
            builder.getClass();
            Object newValue = this.payload;
            Object oldValue = builder.cache;
            builder.cache = newValue;
            if (!oldValue.equals(newValue)) {
               ModeAwareCallback callback = (ModeAwareCallback)builder.sink;
               callback.getClass();
               ((Integer)oldValue).getClass();
               Integer boxed = (Integer)newValue;
               int value = boxed;
               ExoPlayerImpl player = callback.target;
               player.v1();
               player.k1(1, 10, boxed);
               player.k1(2, 10, boxed);
               IntActionHandler handler = new IntActionHandler(value, 2);
               player.E.f(21, handler);
            }
            break;
         }
         case 8: {
            ComposeView composeView = (ComposeView)this.payload;
            BalloonKt.h((BalloonComposeHolder)this.target, composeView);
            break;
         }
         case 9: {
            PusherEvent event = (PusherEvent)this.payload;
            BaseChannel.a((SubscriptionEventListener)this.target, event);
            break;
         }
         case 10:
            BlueshiftInboxFragment.m((BlueshiftInboxFragment)this.target, (List)this.payload);
            break;
         case 11:
            BlueshiftInboxManager.e((BlueshiftInboxCallback)this.target, (List)this.payload);
            break;
         case 12: {
            // The scheduler receives the UUID's string form, not the UUID itself.
            String id = ((UUID)this.payload).toString();
            Intrinsics.checkNotNullExpressionValue(id, "id.toString()");
            Intrinsics.m((WorkScheduler)this.target, id);
            break;
         }
         case 13:
            ChannelManager.b((InternalChannel)this.target, (Exception)this.payload);
            break;
         // Logs one named event with its parameter bundle through a new EventLogger built on the
         // SDK's application context, guarded by CrashGuard under ImplicitEventReporter.
         case 14: {
            String eventName = (String)this.target;
            Bundle parameters = (Bundle)this.payload;
            if (!CrashGuard.isReported(ImplicitEventReporter.class)) {
               try {
                  Context context = FacebookSdk.getApplicationContext();
                  new EventLogger(context, null).logEvent(parameters, eventName);
               } catch (Throwable e) {
                  CrashGuard.report(ImplicitEventReporter.class, e);
               }
            }
            break;
         }
         // Notifies each listener in the target list, in list order, and reads the state field
         // from the payload holder again for every listener.
         case 15: {
            Iterator iterator = ((List)this.target).iterator();

            while (iterator.hasNext()) {
               ((StateListener)iterator.next()).onStateChanged(((StateHolder4)this.payload).state);
            }
            break;
         }
         case 16: {
            HomeCardRefresher refresher = (HomeCardRefresher)this.payload;
            ((RefresherConsumer)this.target).accept(refresher);
            break;
         }
         // Shows a three-line error on the date field: the generic message, the expected pattern,
         // and an example built from today's UTC date. Spaces in the pattern and in the example
         // become non-breaking spaces (U+00A0), so neither breaks across lines.
         case 17: {
            com.google.android.material.datepicker.f watcher = (com.google.android.material.datepicker.f)this.target;
            TextInputLayout layout = watcher.a;
            Context context = layout.getContext();
            String invalidFormat = context.getString(R.string.mtrl_picker_invalid_format);
            String useFormat = String.format(context.getString(R.string.mtrl_picker_invalid_format_use), ((String)this.payload).replace(' ', '\u00A0'));
            String exampleFormat = context.getString(R.string.mtrl_picker_invalid_format_example);
            Date today = new Date(UtcDates.todayCalendar().getTimeInMillis());
            layout.setError(invalidFormat + "\n" + useFormat + "\n" + String.format(exampleFormat, watcher.c.format(today).replace(' ', '\u00A0')));
            watcher.a();
            break;
         }
         // Forwards the audio track parameters to the renderer's event dispatcher; if that
         // dispatcher has no handler, nothing is posted and the parameters are dropped.
         case 18: {
            AudioTrackParams params = (AudioTrackParams)this.payload;
            AudioEventDispatcher dispatcher = ((AudioRendererHost)((DatabaseHolder2)this.target).value).eventDispatcher;
            Handler handler = dispatcher.handler;
            if (handler != null) {
               handler.post(new AudioEventTask(dispatcher, params, 9));
            }
            break;
         }
         // Acquires the session only while the manager's prepareCount is not 0 and this
         // pre-acquisition has not been released; otherwise the task does nothing. The acquired
         // holder is then added to the manager's preacquiredSessions list.
         case 19: {
            PreacquiredSession preacquired = (PreacquiredSession)this.target;
            DrmSessionHub manager = preacquired.manager;
            if (manager.prepareCount != 0 && !preacquired.released) {
               Looper looper = manager.playbackLooper;
               // Throws NullPointerException here when no playback looper is set, before any
               // session is acquired.
               looper.getClass();
               androidx.media3.common.b format = (androidx.media3.common.b)this.payload;
               preacquired.session = manager.acquireSession(looper, preacquired.eventDispatcher, format, false);
               manager.preacquiredSessions.add(preacquired);
            }
            break;
         }
         case 20: {
            androidx.media3.exoplayer.hls.playlist.a bundle = (androidx.media3.exoplayer.hls.playlist.a)this.target;
            bundle.x = false;
            bundle.e((Uri)this.payload);
            break;
         }
         // Walks the controller's OperationInfo list and applies each operation's state to its
         // view within the given container; an operation whose view is null is skipped.
         case 21: {
            androidx.fragment.app.g controller = (androidx.fragment.app.g)this.target;
            Intrinsics.checkNotNullParameter(controller, "this$0");
            ViewGroup container = (ViewGroup)this.payload;
            Intrinsics.checkNotNullParameter(container, "$container");

            for (OperationInfo info : (ArrayList<OperationInfo>)controller.c) {
               androidx.fragment.app.L operation = info.operation;
               View view = operation.c.getView();
               if (view != null) {
                  operation.a.applyState(view, container);
               }
            }
            break;
         }
         case 22:
            ((PlaybackPipeline)((ObjectHolder)this.target).secondary).observer.getClass();
            break;
         // Completes the future with the callable's result, or with the exception it throws. Only
         // Exception is caught, so an Error thrown by call leaves run and the future stays unset.
         case 23: {
            Callable callable = (Callable)this.target;
            SettableTaskFuture future = (SettableTaskFuture)((Callback4)this.payload).future;

            try {
               future.set(callable.call());
            } catch (Exception e) {
               future.setException(e);
            }
            break;
         }
         case 24:
            DispatchQueue.a((DispatchQueue)this.target, (Runnable)this.payload);
            break;
         // Subtracts the update's expectedLength from player.Z, and the main step runs only when
         // the result is 0. Example: Z of 3 and expectedLength 1 leaves 2 and stops here; a later
         // update with expectedLength 2 brings it to 0 and applies the snapshot.
         case 25: {
            ExoPlayerImpl player = (ExoPlayerImpl)this.target;
            NalUnitWriter update = (NalUnitWriter)this.payload;
            int pending = player.Z -= update.expectedLength;
            // A finished update stores its writePos and a true flag on the player; both persist
            // across updates until the count reaches 0, and that final pass uses them.
            if (update.finished) {
               player.a0 = update.writePos;
               player.b0 = true;
            }

            if (pending == 0) {
               ScopeHandle timeline = ((PlaybackSnapshot)update.buffer).timeline;
               if (!player.z0.timeline.isEmpty() && timeline.isEmpty()) {
                  player.A0 = -1;
                  player.B0 = 0L;
               }

               if (!timeline.isEmpty()) {
                  List timelines = Arrays.asList(((PlaylistSnapshot)timeline).timelines);
                  // Each child timeline is assigned by index to an entry of player.H, so the two
                  // sizes must match or checkState fails.
                  StateChecks.checkState(timelines.size() == player.H.size());

                  for (int index = 0; index < timelines.size(); index++) {
                     ((UidNode)player.H.get(index)).scope = (ScopeHandle)timelines.get(index);
                  }
               }

               boolean hasDiscontinuity = player.b0;
               // This value equals Long.MIN_VALUE + 1 and is passed on unchanged whenever no
               // discontinuity position is computed.
               long discontinuityPositionUs = -9223372036854775807L;
               if (hasDiscontinuity) {
                  // A discontinuity whose period id and start position both match the player's
                  // current ones is treated as no change.
                  if (((PlaybackSnapshot)update.buffer).periodId.equals(player.z0.periodId)
                     && ((PlaybackSnapshot)update.buffer).discontinuityStartUs == player.z0.positionUs) {
                     changed = false;
                  }

                  if (changed) {
                     // For a non-ad period in a non-empty timeline, the start is shifted by
                     // period.offsetUs: a start of 2,000,000 and an offset of 500,000 give
                     // 2,500,000. Ad periods and empty timelines use the start as given.
                     if (!timeline.isEmpty() && !((PlaybackSnapshot)update.buffer).periodId.isAd()) {
                        PlaybackSnapshot snapshot = (PlaybackSnapshot)update.buffer;
                        PeriodKey periodId = snapshot.periodId;
                        long startUs = snapshot.discontinuityStartUs;
                        Object uid = periodId.uid;
                        ScopeHandle.Period period = player.G;
                        timeline.getPeriod(uid, period);
                        discontinuityPositionUs = startUs + period.offsetUs;
                     } else {
                        discontinuityPositionUs = ((PlaybackSnapshot)update.buffer).discontinuityStartUs;
                     }
                  }
               } else {
                  discontinuityPositionUs = -9223372036854775807L;
                  changed = false;
               }

               // The flag is cleared before the update is applied, so the next batch starts
               // without a discontinuity.
               player.b0 = false;
               player.t1((PlaybackSnapshot)update.buffer, 1, changed, player.a0, discontinuityPositionUs, -1, false);
            }
            break;
         }
         case 26:
            this.deliverMessage();
            break;
         case 27: {
            DismissCallback callback = ((ProjectionContext)this.target).callback;
            PlaylistItem item = (PlaylistItem)this.payload;
            ((androidx.media3.exoplayer.hls.playlist.a)((PlaylistLoaderHost)callback.owner).tracker.bundles.get(item.playlistUrl)).c(true);
            break;
         }
         // Same pattern as opcode 23 for a TaskCompletionSource: the provider's value on success,
         // or the Exception it throws.
         case 28: {
            TaskCompletionSource completion = (TaskCompletionSource)this.payload;
            ValueProvider provider = (ValueProvider)this.target;

            try {
               completion.setResult(provider.provide());
            } catch (Exception e) {
               completion.setException(e);
            }
            break;
         }
         // Opcode 29 and any other unlisted value land here: the bundle is logged under the
         // heartbeat event name, guarded by CrashGuard under the login class.
         default: {
            com.facebook.login.j logger = (com.facebook.login.j)this.target;
            Bundle bundle = (Bundle)this.payload;
            if (!CrashGuard.isReported(com.facebook.login.j.class)) {
               try {
                  Intrinsics.checkNotNullParameter(logger, "this$0");
                  Intrinsics.checkNotNullParameter(bundle, "$bundle");
                  logger.b.m(bundle, "fb_mobile_login_heartbeat");
               } catch (Throwable e) {
                  CrashGuard.report(com.facebook.login.j.class, e);
               }
            }
         }
      }
   }
}
