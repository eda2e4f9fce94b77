/*
 * Records that a banner was closed by writing into a mutable preferences store the close event's
 * type name and its time, under keys that end with the banner's id. invoke builds a fresh instance
 * through create, which binds the preferences object, and then runs invokeSuspend once with Unit.
 * invokeSuspend reads the preferences back from L$0, so create must run before the body.
 */
package unnamed;

import kotlin.ResultKt;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.chrono.ChronoZonedDateTime;

import kotlin.coroutines.Continuation;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.chrono.ChronoZonedDateTime;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class BannerClosedSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the MutablePreferences passed to create; invokeSuspend casts it back, so it stays null
     * on an instance that was never made by create.
     */
    public Object L$0;
    public final BannerClosedEvent event;
    public final BannerPreferences repository;
    public final Account2 banner;

    public BannerClosedSaver(BannerClosedEvent bannerClosedEvent, BannerPreferences bannerPreferences, Account2 account2, Continuation continuation) {
        super(2, continuation);
        this.event = bannerClosedEvent;
        this.repository = bannerPreferences;
        this.banner = account2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit kotlinUnit = Unit.INSTANCE;
        BannerClosedEvent event = this.event;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure result; invoke passes Unit, so the body goes
        // on.
        ResultKt.throwOnFailure(obj);
        MutablePreferences flowCollector2 = (MutablePreferences) this.L$0;
        // The event's date is read as a local date-time in the device's current default zone, so
        // the stored instant shifts with that zone setting.
        ChronoZonedDateTime atZone = ZonedDateTime.of(event.date, ZoneId.systemDefault());
        Account2 banner = this.banner;
        long j = banner.id;
        BannerPreferences bannerPreferences = this.repository;
        bannerPreferences.getClass();
        // Both keys embed the banner id: id 42 gives banner_closed_type_42 and
        // banner_closed_date_42. Each banner keeps its own pair, and a later close for the same
        // banner overwrites it.
        Preferences.Key<String> typeKey = PreferencesKeys.stringKey("banner_closed_type_" + j);
        String name = event.type.name();
        flowCollector2.set(typeKey, name);
        Preferences.Key<Long> dateKey = PreferencesKeys.longKey("banner_closed_date_" + banner.id);
        // Stored as epoch milliseconds of that zoned time.
        flowCollector2.set(dateKey, new Long(atZone.toInstant().toEpochMilli()));
        return kotlinUnit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BannerClosedSaver bannerClosedSaver = new BannerClosedSaver(this.event, this.repository, this.banner, continuation);
        bannerClosedSaver.L$0 = obj;
        return bannerClosedSaver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BannerClosedSaver bannerClosedSaver = (BannerClosedSaver) create((MutablePreferences) obj, (Continuation) obj2);
        Unit kotlinUnit = Unit.INSTANCE;
        bannerClosedSaver.invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }
}
