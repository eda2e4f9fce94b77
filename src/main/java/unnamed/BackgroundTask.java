/*
 * Runs one of seven background jobs picked by kind, casting the shared target and argument fields
 * to the types that job needs. Kinds 0, 4 and 5 write JSON or read and write a protobuf message in
 * an app-private file, each holding a lock on the file's owner object. Kind 1 starts the messaging
 * service with an intent, kind 2 hands an event to a dispatcher and kind 3 runs a callable and
 * then opens a latch. Any other kind turns a finished, failed or reset worker outcome into work
 * database updates and returns whether the work must be rescheduled.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.util.Log;

import androidx.work.Data;
import androidx.work.impl.model.DependencyDao;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import kotlin.NoWhenBranchMatchedException;

public final class BackgroundTask implements Callable {
    /**
     * Selects the job in call(): 0 to 5 map to the numbered cases, and any other value is handled
     * as a worker outcome.
     */
    public final int kind;
    /**
     * Its type depends on kind, for example a Context for kind 1 or a ProtoFileCache for kinds 4
     * and 5.
     */
    public final Object target;
    public final Object argument;

    public BackgroundTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * Returns an Integer status: -1 when a service was started, 404 when no component matched, 401
     * on SecurityException and 402 on IllegalStateException.
     */
    private final Object deliverToService() {
        int i;
        Context context = (Context) this.target;
        Intent intent = (Intent) this.argument;
        AppHolder appHolder = AppHolder.getInstance();
        appHolder.getClass();
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Starting service");
        }
        ((ArrayDeque) appHolder.pendingIntents).offer(intent);
        Intent serviceIntent = new Intent("com.google.firebase.MESSAGING_EVENT");
        serviceIntent.setPackage(context.getPackageName());
        String className;
        // The class name is resolved at most once and cached on the holder; the lock stops two
        // threads resolving and writing it together.
        synchronized (appHolder) {
            className = (String) appHolder.serviceClassName;
            if (className == null) {
                ResolveInfo resolveInfo = context.getPackageManager().resolveService(serviceIntent, 0);
                // If resolution fails here, className stays null and the intent is limited only by
                // package, not by class.
                if (resolveInfo == null || resolveInfo.serviceInfo == null) {
                    Log.e("FirebaseMessaging", "Failed to resolve target intent service, skipping classname enforcement");
                } else {
                    ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                    if (!context.getPackageName().equals(serviceInfo.packageName) || serviceInfo.name == null) {
                        Log.e("FirebaseMessaging", "Error resolving target intent service, skipping classname enforcement. Resolved service was: " + serviceInfo.packageName + "/" + serviceInfo.name);
                    } else {
                        // A leading dot is a name relative to the package: package "a.b" with
                        // ".Svc" gives "a.b.Svc".
                        if (serviceInfo.name.startsWith(".")) {
                            appHolder.serviceClassName = context.getPackageName() + serviceInfo.name;
                        } else {
                            appHolder.serviceClassName = serviceInfo.name;
                        }
                        className = (String) appHolder.serviceClassName;
                    }
                }
            }
        }
        if (className != null) {
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Restricting intent to a specific service: ".concat(className));
            }
            serviceIntent.setClassName(context.getPackageName(), className);
        }
        try {
            ComponentName componentName;
            // Without the wake lock permission the service is started directly, so the device is
            // not kept awake for it.
            if (appHolder.hasWakeLockPermission(context)) {
                componentName = WakefulServiceStarter.start(context, serviceIntent);
            } else {
                componentName = context.startService(serviceIntent);
                Log.d("FirebaseMessaging", "Missing wake lock permission, service start may be delayed");
            }
            if (componentName == null) {
                Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.");
                i = 404;
            } else {
                i = -1;
            }
        } catch (SecurityException e) {
            Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", e);
            i = 401;
        } catch (IllegalStateException e2) {
            Log.e("FirebaseMessaging", "Failed to start service while in background: " + e2);
            i = 402;
        }
        return Integer.valueOf(i);
    }

    /**
     * Returns the parsed message, or null when the file is missing or its bytes are not a valid,
     * complete message; other IOExceptions propagate.
     */
    private final Object readCache() throws IOException {
        GeneratedMessageLite generatedMessageLite;
        ProtoFileCache cache = (ProtoFileCache) this.target;
        MessageParser parser = (MessageParser) this.argument;
        // Locks the same object as writeCache, so a read never sees a half-written file.
        synchronized (cache) {
            try (FileInputStream fileInputStreamOpenFileInput = cache.context.openFileInput(cache.fileName)) {
                com.google.protobuf.c protoParser = (com.google.protobuf.c) parser;
                protoParser.getClass();
                ProtoInputReader reader = ProtoInputReader.fromStream(fileInputStreamOpenFileInput);
                generatedMessageLite = GeneratedMessageLite.parsePartialFrom(((ProtoMessageParser) protoParser).defaultInstance, reader, com.google.protobuf.c.a);
                // Throws InvalidProtocolBufferException unless the stream ended cleanly, which
                // leads to the null return below.
                reader.checkLastTag(0);
                // A message with required fields unset counts as invalid and also gives null.
                if (generatedMessageLite != null && !generatedMessageLite.isInitialized()) {
                    throw new InvalidProtocolBufferException(generatedMessageLite.newUninitializedMessageException().getMessage());
                }
            } catch (InvalidProtocolBufferException e) {
                Logger4.log("Recoverable exception while reading cache: " + e.getMessage());
                return null;
            } catch (FileNotFoundException e2) {
                Logger4.log("Recoverable exception while reading cache: " + e2.getMessage());
                return null;
            }
        }
        return generatedMessageLite;
    }

    /**
     * Returns the message it wrote, so the caller receives the value now stored.
     */
    private final Object writeCache() throws IOException {
        ProtoFileCache cache = (ProtoFileCache) this.target;
        com.google.protobuf.b message = (GeneratedMessageLite) this.argument;
        synchronized (cache) {
            // Mode 0 replaces the file's content and does not append.
            FileOutputStream fileOutputStreamOpenFileOutput = cache.context.openFileOutput(cache.fileName, 0);
            try {
                fileOutputStreamOpenFileOutput.write(message.toByteArray());
            } catch (Throwable th) {
                try {
                    fileOutputStreamOpenFileOutput.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            fileOutputStreamOpenFileOutput.close();
        }
        return message;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0: {
                JsonStoreOwner owner = (JsonStoreOwner) this.target;
                JsonPayload payload = (JsonPayload) this.argument;
                JsonFileStore store = owner.store;
                // Locks the store so two writes to the same file cannot interleave.
                synchronized (store) {
                    FileOutputStream stream = store.context.openFileOutput(store.fileName, 0);
                    try {
                        // The JSON text is encoded as UTF-8 and replaces the file's previous
                        // content.
                        stream.write(payload.json.toString().getBytes("UTF-8"));
                    } finally {
                        stream.close();
                    }
                }
                return null;
            }
            case 1:
                return deliverToService();
            case 2:
                ((ListenerHost) this.target).dispatcher.dispatch((DispatchEvent) this.argument);
                return null;
            case 3: {
                LatchedResult holder = (LatchedResult) this.target;
                CountDownLatch latch = (CountDownLatch) holder.latch;
                ResultCallable callable = (ResultCallable) this.argument;
                try {
                    holder.result = callable.call();
                } finally {
                    if (latch != null) {
                        latch.countDown();
                    }
                }
                return null;
            }
            case 4:
                return readCache();
            case 5:
                return writeCache();
            default: {
                WorkerOutcome outcome = (WorkerOutcome) this.target;
                boolean isFinishedOutcome = outcome instanceof FinishedOutcome;
                WorkerRunner runner = (WorkerRunner) this.argument;
                String workSpecId = runner.workSpecId;
                WorkSpecDao workSpecDao = runner.workSpecDao;
                // Ends up true only on the retry, still-running and reset-while-unfinished paths;
                // each other path clears it.
                boolean needsReschedule = true;
                boolean result = false;
                if (isFinishedOutcome) {
                    WorkerResult workerResult = ((FinishedOutcome) outcome).result;
                    WorkState state = workSpecDao.getState(workSpecId);
                    // This row is deleted whatever state is read next.
                    runner.workDatabase.k().delete(workSpecId);
                    // A missing row or an already finished state leads to false, with no further
                    // change.
                    if (state != null) {
                        if (state == WorkState.RUNNING) {
                            WorkSpec workSpec = runner.workSpec;
                            String workDescription = runner.workDescription;
                            if (workerResult instanceof SuccessResult) {
                                WorkLogger.getInstance().info(WorkerTags.TAG, "Worker result SUCCESS for " + workDescription);
                                // When d() is true the work is reset by resetPeriodic instead of
                                // being marked SUCCEEDED.
                                if (workSpec.d()) {
                                    runner.resetPeriodic();
                                } else {
                                    workSpecDao.setState(WorkState.SUCCEEDED, workSpecId);
                                    Data outputData = ((SuccessResult) workerResult).outputData;
                                    // Throws if the success result carries no output data.
                                    Intrinsics.checkNotNullExpressionValue(outputData, "success.outputData");
                                    workSpecDao.setOutput(workSpecId, outputData);
                                    runner.clock.getClass();
                                    long currentTimeMillis = System.currentTimeMillis();
                                    DependencyDao dependencyDao = runner.dependencyDao;
                                    // One timestamp is shared by every dependent enqueued here; a
                                    // dependent moves on only if it is BLOCKED and all of its
                                    // prerequisites are complete.
                                    for (String dependentId : dependencyDao.getDependentWorkIds(workSpecId)) {
                                        if (workSpecDao.getState(dependentId) == WorkState.BLOCKED && dependencyDao.hasCompletedAllPrerequisites(dependentId)) {
                                            WorkLogger.getInstance().info(WorkerTags.TAG, "Setting status to enqueued for " + dependentId);
                                            workSpecDao.setState(WorkState.ENQUEUED, dependentId);
                                            workSpecDao.setLastEnqueueTime(dependentId, currentTimeMillis);
                                        }
                                    }
                                }
                                needsReschedule = false;
                            } else if (workerResult instanceof RetryResult) {
                                WorkLogger.getInstance().info(WorkerTags.TAG, "Worker result RETRY for " + workDescription);
                                // Retry returns true after rescheduling with -256.
                                runner.reschedule(-256);
                            } else {
                                WorkLogger.getInstance().info(WorkerTags.TAG, "Worker result FAILURE for " + workDescription);
                                if (workSpec.d()) {
                                    runner.resetPeriodic();
                                } else {
                                    runner.setFailed(workerResult);
                                }
                                needsReschedule = false;
                            }
                        } else if (!state.isFinished()) {
                            runner.reschedule(-512);
                        } else {
                            needsReschedule = false;
                        }
                    } else {
                        needsReschedule = false;
                    }
                    result = needsReschedule;
                } else if (outcome instanceof FailedOutcome) {
                    // This path leaves the result false.
                    runner.setFailed(((FailedOutcome) outcome).getResult());
                } else {
                    if (!(outcome instanceof ResetOutcome)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    int stopReason = ((ResetOutcome) outcome).getReason();
                    WorkState state = workSpecDao.getState(workSpecId);
                    // Unfinished work goes back to ENQUEUED with the stop reason saved and its
                    // schedule mark set to -1, and the result is true.
                    if (state != null && !state.isFinished()) {
                        WorkLogger.getInstance().debug(WorkerTags.TAG, "Status for " + workSpecId + " is " + state + "; not doing any work and rescheduling for later execution");
                        workSpecDao.setState(WorkState.ENQUEUED, workSpecId);
                        workSpecDao.setStopReason(workSpecId, stopReason);
                        workSpecDao.markWorkSpecScheduled(workSpecId, -1L);
                    } else {
                        WorkLogger.getInstance().debug(WorkerTags.TAG, "Status for " + workSpecId + " is " + state + " ; not doing any work");
                        needsReschedule = false;
                    }
                    result = needsReschedule;
                }
                // Returned boxed as a Boolean.
                return result;
            }
        }
    }
}
