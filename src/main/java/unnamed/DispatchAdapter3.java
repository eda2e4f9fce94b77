/*
 * Routes many unrelated callback interfaces through one object. The constructor stores a target
 * and an int kind; each callback casts target to the type it expects, and methods that serve
 * several roles switch on kind to pick a branch. The file callback reads a binary weights file
 * into tensors, renames their keys through Model.keyMapping, builds a Model, and then downloads or
 * loads each asset's rule file. The other callbacks forward captions and cues, update Sentry scope
 * state, react to window insets on a reader screen, hand Tasks to a CompletableDeferred helper,
 * count down a latch, map lists, dispatch media session commands, and prune or reschedule queued
 * events in SQLite. A kind and target that do not match only fail, with a ClassCastException, when
 * the callback runs.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.mirarel.nextory.epub.ui.ReaderFragment;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.tasks.TasksKt;

import no.ixvora.chatsdk.chat.core.SentryHelper;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchAdapter3 implements SessionTask, PlayerTask, FileCallback, Mapper, WindowInsetsListener, SeiConsumer, CriticalSection, io.sentry.I0, ValueConsumer, OnCompleteListener, CueConsumer, Continuation {
   /**
    * Only the methods that switch on this value read it; a value a method does not list falls into
    * that method's default branch.
    */
   public final int kind;
   /**
    * Receiver or context for the callback; its runtime type must match whatever the invoked method
    * casts it to.
    */
   public final Object target;

   public DispatchAdapter3(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

    @Override
    public void onFileAvailable(File file) {
        // The target here is the list of ModelAsset entries whose rule files are processed once
        // the weights produce a Model.
        ArrayList assets = (ArrayList)this.target;
        Intrinsics.checkNotNullParameter(file, "file");
        HashMap keyMapping = Model.keyMapping;
        HashMap weights = null;
        // When CrashGuard reports ModelFiles as crashing, parsing is skipped and weights stays
        // null, so no Model is built and no rule file is touched.
        if (!CrashGuard.isCrashing(ModelFiles.class)) {
            try {
                InputStream stream = new FileInputStream(file);
                int available;
                byte[] bytes;
                try {
                    // Reads exactly available() bytes into one array; if fewer arrive, readFully
                    // throws, the empty Exception catch below takes it, and weights stays null.
                    available = stream.available();
                    DataInputStream dataStream = new DataInputStream(stream);
                    bytes = new byte[available];
                    dataStream.readFully(bytes);
                    dataStream.close();
                } finally {
                    stream.close();
                }
                // Layout: little-endian header length, JSON header of shapes, then the float data of each key
                if (available >= 4) {
                    ByteBuffer header = ByteBuffer.wrap(bytes, 0, 4);
                    header.order(ByteOrder.LITTLE_ENDIAN);
                    // Example: a header length of 40 places the JSON at bytes 4 to 43 and the
                    // first tensor's floats from offset 44.
                    int headerLength = header.getInt();
                    int offset = headerLength + 4;
                    // A file shorter than its declared header leaves weights null.
                    if (available >= offset) {
                        String json = new String(bytes, 4, headerLength, Encodings.utf8);
                        JSONObject shapes = new JSONObject(json);
                        JSONArray names = shapes.names();
                        int count = names.length();
                        String[] keys = new String[count];
                        for (int i = 0; i < count; i++) {
                            keys[i] = names.getString(i);
                        }
                        // Tensors are read in sorted key order, so the file's float blocks must be
                        // stored in that same lexicographic order to land under the right keys.
                        if (count > 1) {
                            Arrays.sort(keys);
                        }
                        HashMap parsed = new HashMap<>();
                        boolean complete = true;
                        for (int i = 0; i < count; i++) {
                            String key = keys[i];
                            if (key == null) {
                                continue;
                            }
                            JSONArray shapeArray = shapes.getJSONArray(key);
                            int rank = shapeArray.length();
                            int[] shape = new int[rank];
                            // The element count is the product of the dimensions; shape [2, 3]
                            // gives size 6 and 24 bytes at 4 per float, and an empty shape gives
                            // size 1.
                            int size = 1;
                            for (int j = 0; j < rank; j++) {
                                size *= shape[j] = shapeArray.getInt(j);
                            }
                            int byteCount = size * 4;
                            int end = offset + byteCount;
                            // If any tensor would run past the end of the file, the whole parse is
                            // dropped and no partial map is kept.
                            if (end > available) {
                                complete = false;
                                break;
                            }
                            ByteBuffer data = ByteBuffer.wrap(bytes, offset, byteCount);
                            data.order(ByteOrder.LITTLE_ENDIAN);
                            Tensor tensor = new Tensor(shape);
                            data.asFloatBuffer().get(tensor.data, 0, size);
                            parsed.put(key, tensor);
                            // Blocks are contiguous: the next tensor starts where this one ended.
                            offset = end;
                        }
                        if (complete) {
                            weights = parsed;
                        }
                    }
                }
            } catch (Exception e) {
            } catch (Throwable e) {
                // Exceptions are caught by the empty handler above, so only other Throwables reach
                // CrashGuard.
                CrashGuard.handle(ModelFiles.class, e);
            }
        }
        HashMap renamed = null;
        if (weights != null) {
            renamed = new HashMap<>();
            Map mapping;
            if (!CrashGuard.isCrashing(Model.class)) {
                try {
                    mapping = Model.keyMapping;
                } catch (Throwable e) {
                    CrashGuard.handle(Model.class, e);
                    mapping = null;
                }
            } else {
                mapping = null;
            }
            for (Map.Entry entry : (Set<Map.Entry>) weights.entrySet()) {
                // For a non-empty weights map, a missing mapping discards the renamed map and so
                // no Model is built; an empty weights map still yields an empty renamed map.
                if (mapping == null) {
                    renamed = null;
                    break;
                }
                String key = (String) entry.getKey();
                // Keys absent from the mapping keep their own name; a key that maps to null
                // discards the whole renamed map.
                if (mapping.containsKey(entry.getKey())) {
                    key = (String) mapping.get(entry.getKey());
                    if (key == null) {
                        renamed = null;
                        break;
                    }
                }
                renamed.put(key, entry.getValue());
            }
        }
        Model model;
        if (renamed != null) {
            try {
                // If the Model constructor throws, model stays null and no asset is processed.
                model = new Model(renamed);
            } catch (Exception e) {
                model = null;
            }
        } else {
            model = null;
        }
        if (model != null) {
            for (ModelAsset asset : (ArrayList<ModelAsset>) assets) {
                // The rule file name is built from the asset name, '_', the version and "_rule"
                // through StringBuilders.finish.
                String fileName = StringBuilders.finish(new StringBuilder().append(asset.name).append('_'), asset.version, "_rule");
                ModelFileHandler handler = new ModelFileHandler(7, asset, model);
                File ruleFile = new File(ModelFiles.getModelDirectory(), fileName);
                String ruleUrl = asset.ruleUrl;
                // A download starts only when a URL exists and no local copy is present, and the
                // download task gets the same handler. Otherwise the handler is called directly
                // with the local path, even when that file does not exist and there is no URL.
                if (ruleUrl != null && !ruleFile.exists()) {
                    new FileDownloadTask(ruleUrl, ruleFile, handler).execute(new String[0]);
                    continue;
                }
                handler.onFileAvailable(ruleFile);
            }
        }
    }

    @Override
    public final void consume(long timeUs, ByteReader data) {
        // Passes the caption payload and its timestamp to CaptionDecoder, together with the target
        // reader's outputs array.
        CaptionDecoder.consume(timeUs, data, (SampleOutput[]) ((CaptionTrackReader)this.target).outputs);
    }

    @Override
    public final void h(io.sentry.M scope) {
        // Kind 9 hands the target map and the scope to SentryHelper. Kinds 17 and 18 read the
        // scope's session start. Any other kind may clear scope state for a gesture tracker.
        switch (this.kind) {
            case 9:
                SentryHelper.i((Map)this.target, scope);
                return;
            case 17: {
                io.sentry.android.core.H holder = (io.sentry.android.core.H)this.target;
                // The holder's timestamp is seeded only while it is still 0, so the first session
                // start seen is kept and later scopes do not overwrite it.
                if (holder.a.get() == 0L) {
                    io.sentry.D1 session = ((io.sentry.H0)scope).k;
                    if (session != null) {
                        Date started = session.a;
                        Date sessionDate = started != null ? (Date)started.clone() : null;
                        if (sessionDate != null) {
                            AtomicLong startTimestamp = holder.a;
                            Date current = session.a;
                            Date copy = current != null ? (Date)current.clone() : null;
                            // Stores the session start as epoch milliseconds, read from a cloned
                            // Date.
                            startTimestamp.set(copy.getTime());
                        }
                    }
                }
                return;
            }
            case 18: {
                AtomicBoolean currentSessionIsColdStart = (AtomicBoolean)this.target;
                io.sentry.D1 session = ((io.sentry.H0)scope).k;
                if (session != null) {
                    Date started = session.a;
                    Date sessionDate = started != null ? (Date)started.clone() : null;
                    if (sessionDate != null) {
                        // Any session that has a start date sets the flag to true; this branch
                        // never sets it back to false.
                        currentSessionIsColdStart.set(true);
                    }
                }
                return;
            }
            default: {
                io.sentry.android.core.internal.gestures.f tracker = (io.sentry.android.core.internal.gestures.f)this.target;
                io.sentry.H0 sentryScope = (io.sentry.H0)scope;
                // The check and c() run under the scope's m lock so they see the same b_3; c()
                // runs only when b_3 is the tracker's e.
                synchronized (sentryScope.m) {
                    if (sentryScope.b_3 == tracker.e) {
                        sentryScope.c();
                    }
                    return;
                }
            }
        }
    }

    @Override
    public final void runOnPlayer(SessionPlayer session, RemoteControllerInfo controller) {
        ((ValueConsumer)this.target).accept(session);
    }

    @Override
    public final WindowInsets2 onApplyWindowInsets(View v, WindowInsets2 insets) {
        int initialValue = ReaderFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(v, "<unused var>");
        ReaderFragment fragment = (ReaderFragment)this.target;
        MutableStateFlow flow = fragment.secondaryStateFlow;
        InsetsConsumer impl = insets.impl;
        // Publishes impl.getInsets(519) to secondaryStateFlow on every call, before any of the
        // visibility checks below.
        flow.setValue(impl.getInsets(519));
        // The menu is toggled only when inset type 1 is visible, the menu is hidden, the content
        // state equals EmptyShelfState, and the fragment is resumed and not paused.
        if (impl.isVisible(1)) {
            ReaderMenuState menuState = (ReaderMenuState)fragment.getReaderViewModel().menuState.getValue();
            if (!menuState.isVisible) {
                if (Intrinsics.areEqual(fragment.getReaderViewModel().contentState.getValue(), EmptyShelfState.INSTANCE) && fragment.isResumed()) {
                    if (!fragment.isPaused) {
                        fragment.getReaderViewModel().toggleMenu();
                    }
                }
            }
        }

        // The insets are returned unchanged, so this listener does not consume them.
        return insets;
    }

    @Override
    public final void onComplete(Task task) {
        // Kind 12 passes the Task and the target CompletableDeferred to TasksKt.b; any other kind
        // ignores the task and launches the target Intent.
        switch (this.kind) {
            case 12:
                TasksKt.b((CompletableDeferred)this.target, task);
                break;
            default:
                IntentLauncher.launch((Intent)this.target);
        }

    }

    @Override
    public final Object run(androidx.media3.session.k sessionImpl, RemoteControllerInfo controller, int sequence) {
        Object target2 = this.target;

        // Kind 0 runs a PlayerTask against the session's player and sends the result itself. Other
        // kinds pass the wrapped controller and the request to sessionImpl.e.f and return its
        // future.
        switch (this.kind) {
            case 0:
                CompletedFuture result = CompletedFuture.EMPTY;
                // When m() is true, the task is not run and no result is sent to the controller.
                if (sessionImpl.m()) {
                    return CompletedFuture.EMPTY;
                } else {
                    SessionPlayer session = sessionImpl.t;
                    ((PlayerTask)target2).runOnPlayer(session, controller);
                    // The result carries the caller's sequence number so the controller can pair
                    // it with its request.
                    SessionResults.sendResult(controller, sequence, new CommandResult(0));
                    return CompletedFuture.EMPTY;
                }
            default:
                SessionHandle handle = sessionImpl.k_2;
                RemoteControllerInfo controllerWrapped = sessionImpl.x(controller);
                SessionRequest request = (SessionRequest)target2;
                Object future = sessionImpl.e.f(handle, controllerWrapped, request);
                return future;
        }
    }

    @Override
    public final Object then(Task task) {
        ((CountDownLatch)this.target).countDown();
        return null;
    }

    @Override
    public final Object apply(Object value) {
        Iterable list = (List)value;
        Mapper function = (Mapper)this.target;
        Intrinsics.checkNotNullParameter(function, "$function");
        Intrinsics.checkNotNullExpressionValue(list, "list");
        // The capacity hint is the collection's size, or 10 when the Iterable is not a Collection.
        ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));

        // Applies the target mapper to each element in order; an empty list gives an empty
        // ArrayList.
        for (Object item : list) {
            mapped.add(function.apply(item));
        }

        return mapped;
    }

    @Override
    public final void accept(Object value) {
        TimedCues cues = (TimedCues)value;
        // Kind 10 encodes the cues into a sample kept by the collector; any other kind passes them
        // straight to a CueSink.
        switch (this.kind) {
            case 10:
                SampleCollector collector = (SampleCollector)this.target;
                long startTimeUs = cues.startTimeUs;
                byte[] encodedData = ByteCodec.encode(cues.cues, cues.durationUs);
                CueSample sampleData = new CueSample(encodedData, startTimeUs);
                // Every sample is added to samples, whether or not it is written below.
                collector.samples.add(sampleData);
                long seekTimeUs = collector.seekTimeUs;
                // -9223372036854775807L marks an unset time
                if (seekTimeUs == -9223372036854775807L || cues.startTimeUs + cues.durationUs >= seekTimeUs) {
                    // The sample is written when no seek time is set or the cue ends at or after
                    // the seek time. For example, start 1,000,000 plus duration 500,000 against
                    // seek 1,200,000 gives 1,500,000 ≥ 1,200,000, so it is written.
                    collector.writeSample(sampleData);
                }
                return;
            default:
                ((CueSink)this.target).onCues(cues);
        }

    }

    @Override
    public final Object execute() {
        // Kind 13 deletes events older than the configured maximum age; any other kind reschedules
        // each transport context that still has events.
        switch (this.kind) {
            case 13: {
                JobQueue store = (JobQueue)this.target;
                // The cutoff is the current time minus maxAge; time 100,000 with maxAge 30,000
                // drops events stamped before 70,000.
                long cutoff = store.clock.getTime() - store.config.maxAge;
                SQLiteDatabase database = store.getDb();
                database.beginTransaction();
                int deleted;
                try {
                    String[] args = {String.valueOf(cutoff)};
                    // Counts per transport are read before the delete so each drop is recorded as
                    // MESSAGE_TOO_OLD; the count and the delete share one transaction.
                    Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args);
                    try {
                        while (cursor.moveToNext()) {
                            int count = cursor.getInt(0);
                            String transportName = cursor.getString(1);
                            store.recordDropped(count, DropReason.MESSAGE_TOO_OLD, transportName);
                        }
                    } finally {
                        cursor.close();
                    }
                    deleted = database.delete("events", "timestamp_ms < ?", args);
                    database.setTransactionSuccessful();
                } finally {
                    // endTransaction commits only if setTransactionSuccessful was reached, so an
                    // exception in the query or the delete rolls back both.
                    database.endTransaction();
                }
                // Returns the number of deleted rows, boxed as an Integer.
                return deleted;
            }
            default: {
                TaskRunnerConfig config = (TaskRunnerConfig)this.target;
                SQLiteDatabase database = ((JobQueue)config.store).getDb();
                database.beginTransaction();
                Iterable contexts;
                try {
                    // DISTINCT returns each context once, even when it has many events.
                    contexts = (List)JobQueue.readCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new ProtoEncoder(8));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Scheduling runs after the transaction has ended; each context is passed to the
                // scheduler with the arguments 1 and false.
                for (Payload ctx : (Iterable<Payload>)contexts) {
                    config.scheduler.schedule(ctx, 1, false);
                }
                return null;
            }
        }
    }
}
