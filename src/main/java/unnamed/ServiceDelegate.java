/*
 * Wraps one of several unrelated resources in the same two fields, store and lock, and each group
 * of methods casts them back to the types a particular constructor put there. The roles are
 * Android string lookup by name, splitting text on a character, a messenger for a bound binder,
 * billing event logging, a lock-guarded registry of work runs, a Room-backed lookup of work names,
 * a completion listener and an update-service provider. Calling a method on an instance built for
 * another role can fail with ClassCastException at the cast. lock is final, and only logWithCount
 * rewrites store.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.WorkName;
import androidx.work.impl.model.WorkNameDao;

import com.google.android.gms.cloudmessaging.zzd;
import com.google.android.gms.internal.play_billing.zze;
import com.google.android.gms.internal.play_billing.zzfv;
import com.google.android.gms.internal.play_billing.zzjz;
import com.google.android.gms.internal.play_billing.zzkd;
import com.google.android.gms.internal.play_billing.zzks;
import com.google.android.gms.internal.play_billing.zzku;
import com.google.android.gms.internal.play_billing.zzli;
import com.google.android.gms.internal.play_billing.zzlk;
import com.google.android.gms.internal.play_billing.zzlq;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.mirarel.nextory.R;

import java.util.Collections;
import java.util.Objects;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collections;

// Two-slot holder shared by several unrelated roles; each constructor decides what the slots hold.
public final class ServiceDelegate implements WorkNameDao, Supplier2, OnCompleteListener, Provider {
    public Object store;
    public final Object lock;

    /**
     * Keeps the Resources in store and, in lock, the name of the package that owns the referenced
     * string resource; getStringByName searches that package.
     */
    public ServiceDelegate(Context context) {
        Intrinsics.checkNotNull(context);
        Resources resources = context.getResources();
        this.store = resources;
        this.lock = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    /**
     * Builds a splitter on the single character c, paired with Defaults.INSTANCE as the trimmer.
     */
    public static ServiceDelegate create(char c) {
        return new ServiceDelegate(new PreferenceDelegate(new CharMatcher(c)), Defaults.INSTANCE);
    }

    public ServiceDelegate(PreferenceDelegate preferenceDelegate, TrimMatcher trimmer) {
        this.lock = preferenceDelegate;
        this.store = trimmer;
    }

    /**
     * Exactly one field ends up non-null: store for a plain messenger, lock for the compat
     * interface. Any other descriptor is logged and rejected with RemoteException; a null
     * descriptor is included, since Objects.equals accepts null.
     */
    public ServiceDelegate(IBinder iBinder) throws RemoteException {
        String interfaceDescriptor = iBinder.getInterfaceDescriptor();
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            this.store = new Messenger(iBinder);
            this.lock = null;
        } else {
            if (Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
                this.lock = new zzd(iBinder);
                this.store = null;
                return;
            }
            Log.w("MessengerIpcClient", "Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor)));
            throw new RemoteException();
        }
    }

    /**
     * If setting up the transport throws anything, the sink is still kept with its recycling flag
     * set, so construction does not fail on that; store holds the base details that every log
     * method attaches.
     */
    public ServiceDelegate(Context context, zzku details) {
        BillingLogSink billingLogSink = new BillingLogSink();
        try {
            TransportRegistry.initialize(context);
            billingLogSink.handler = TransportRegistry.getInstance().newFactory(DestinationHolder.DESTINATION).getTransport("PLAY_BILLING_LIBRARY", new ProtoEncoding("proto"), message -> ((zzfv) message).zzh());
        } catch (Throwable unused) {
            billingLogSink.recycling = true;
        }
        this.lock = billingLogSink;
        this.store = details;
    }

    public ServiceDelegate(WorkRunRegistry workDatabase) {
        this.store = workDatabase;
        // This private monitor is held by containsId, getWorkSpec, findWorkSpec and getWorkSpecIds
        // whenever they touch the registry.
        this.lock = new Object();
    }

    public ServiceDelegate(WorkDatabase_Impl workDatabase_Impl) {
        this.store = workDatabase_Impl;
        // Here lock holds the WorkNameInserter that insert uses, not a monitor.
        this.lock = new WorkNameInserter(workDatabase_Impl, 3);
    }

    public boolean containsId(WorkGenerationalId workGenerationalId) {
        boolean containsKey;
        synchronized (this.lock) {
            containsKey = ((WorkRunRegistry) this.store).runs.containsKey(workGenerationalId);
        }
        return containsKey;
    }

    public String getStringByName(String str) {
        String packageName = (String) this.lock;
        Resources resources = (Resources) this.store;
        // getIdentifier returns 0 when no string of that name exists in the package, and that case
        // is reported as null.
        int identifier = resources.getIdentifier(str, "string", packageName);
        if (identifier == 0) {
            return null;
        }
        return resources.getString(identifier);
    }

    public WorkSpecRecord getWorkSpec(WorkGenerationalId workGenerationalId) {
        WorkSpecRecord record;
        Intrinsics.checkNotNullParameter(workGenerationalId, "id");
        synchronized (this.lock) {
            // Done under the shared lock so that no other registry call interleaves with it.
            record = ((WorkRunRegistry) this.store).removeById(workGenerationalId);
        }
        return record;
    }

    public List split(CharSequence charSequence) {
        // Fails fast with NullPointerException on null input, before any iterator is built.
        charSequence.getClass();
        PreferenceDelegate preferenceDelegate = (PreferenceDelegate) this.lock;
        SplittingIterator splittingIterator = new SplittingIterator(preferenceDelegate, this, charSequence);
        ArrayList arrayList = new ArrayList();
        // All pieces are gathered eagerly, and the returned list cannot be modified.
        while (splittingIterator.hasNext()) {
            arrayList.add((String) splittingIterator.next());
        }
        return Collections.unmodifiableList(arrayList);
    }

    public WorkSpecRecord findWorkSpec(WorkGenerationalId workGenerationalId) {
        WorkSpecRecord orCreate;
        synchronized (this.lock) {
            orCreate = ((WorkRunRegistry) this.store).getOrCreate(workGenerationalId);
        }
        return orCreate;
    }

    public List getWorkSpecIds(String str) {
        List byWorkSpecId;
        Intrinsics.checkNotNullParameter(str, "workSpecId");
        synchronized (this.lock) {
            byWorkSpecId = ((WorkRunRegistry) this.store).removeByWorkSpecId(str);
        }
        return byWorkSpecId;
    }

    @Override
    public List getNamesForWorkSpecId(String str) {
        // Room query with one bound parameter. The acquired query comes from a pool, so it is
        // released together with the cursor in the finally block even if reading fails.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT name FROM workname WHERE work_spec_id=?", 1);
        query.bindString(1, str);
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.store;
        // Room refuses blocking queries from inside a suspending transaction, and this check
        // raises an error in that case.
        workDatabase_Impl.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(workDatabase_Impl, query, false, null);
        try {
            // Capacity comes from the row count; the first column of each row is a name.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List getWorkSpecIdsWithName(String str) {
        // Same pattern as getNamesForWorkSpecId, reversed: a name goes in and work spec ids come
        // out.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT work_spec_id FROM workname WHERE name=?", 1);
        query.bindString(1, str);
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.store;
        workDatabase_Impl.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(workDatabase_Impl, query, false, null);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insert(WorkName workName) {
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.store;
        workDatabase_Impl.assertNotSuspendingTransaction();
        // The insert runs in a transaction; if it throws, setTransactionSuccessful is skipped and
        // endTransaction rolls the insert back.
        workDatabase_Impl.beginTransaction();
        try {
            ((WorkNameInserter) this.lock).insert(workName);
            workDatabase_Impl.setTransactionSuccessful();
        } finally {
            workDatabase_Impl.endTransaction();
        }
    }

    public void logWithEvent(zzjz event) {
        // A null event logs nothing, and any failure while building or sending is written under
        // the billing log tag instead of being thrown.
        if (event == null) {
            return;
        }
        try {
            zzli builder = zzlk.zzc();
            builder.zzo((zzku) this.store);
            builder.zza(event);
            ((BillingLogSink) this.lock).logEvent((zzlk) builder.zzf());
        } catch (Throwable th) {
            zze.zzm("BillingLogger", "Unable to log.", th);
        }
    }

    public void logWithCount(zzjz event, int i) {
        try {
            // Rebuilds the stored details with i set and keeps the result in store, so the change
            // carries into every later log call, then logs the event; with a null event only the
            // update happens.
            zzks builder = (zzks) ((zzku) this.store).zzn();
            builder.zza(i);
            this.store = (zzku) builder.zzf();
            logWithEvent(event);
        } catch (Throwable th) {
            zze.zzm("BillingLogger", "Unable to log.", th);
        }
    }

    public void logWithDetails(zzkd details) {
        // Same as logWithEvent, but it attaches details instead of an event.
        if (details == null) {
            return;
        }
        try {
            zzli builder = zzlk.zzc();
            builder.zzo((zzku) this.store);
            builder.zzm(details);
            ((BillingLogSink) this.lock).logEvent((zzlk) builder.zzf());
        } catch (Throwable th) {
            zze.zzm("BillingLogger", "Unable to log.", th);
        }
    }

    public void logWithState(zzlq state) {
        // There is no null check here, unlike the two methods above; the state goes into the
        // builder as given, and any throwable is logged.
        try {
            BillingLogSink billingLogSink = (BillingLogSink) this.lock;
            zzli builder = zzlk.zzc();
            builder.zzo((zzku) this.store);
            builder.zzp(state);
            billingLogSink.logEvent((zzlk) builder.zzf());
        } catch (Throwable th) {
            zze.zzm("BillingLogger", "Unable to log.", th);
        }
    }

    @Override
    public void onComplete(Task task) {
        UpdateServiceBinder updateServiceBinder = (UpdateServiceBinder) this.store;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.lock;
        // Drops this completion source from the binder's pending set under that binder's own lock,
        // whatever the task's outcome.
        synchronized (updateServiceBinder.pendingTasksLock) {
            updateServiceBinder.pendingTasks.remove(taskCompletionSource);
        }
    }

    @Override
    public Object get() {
        // Builds a new AppUpdateService on each call from the context held by store's target and a
        // ConnectionConfig fetched from the provider in lock.
        return new AppUpdateService(((ContextProvider) ((CacheManager) this.store).target).context, (ConnectionConfig) ((Provider) this.lock).get());
    }
}
