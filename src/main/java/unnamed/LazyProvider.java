/*
 * A Function0 that yields one value per integer type code. The values are serializers for enums
 * and singleton route objects, Unit, a fresh boolean holder, null, or reflected SQLiteDatabase
 * session methods; some codes throw IllegalStateException instead. Each invoke call rebuilds its
 * result, and nothing is cached in this class. Cases 23 and 24 reach non-public SQLite methods by
 * reflection and return null instead of failing.
 */
package unnamed;
import kotlin.Unit;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlin.jvm.functions.Function0;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import androidx.compose.runtime.ProvidableCompositionLocal;

import com.mirarel.nextory.analytics.AnalyticsListType;
import com.mirarel.nextory.analytics.ReviewAndRateSource;
import com.mirarel.nextory.bookcard.formats.navigation.Mode;
import com.mirarel.nextory.models.facets.AttributeName;
import com.mirarel.nextory.models.facets.FacetType;
import com.mirarel.nextory.models.onboarding.OnboardingFlags;
import com.mirarel.nextory.models.profile.ProfileFilter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public final class LazyProvider implements Function0 {
    /**
     * Chooses the branch taken in invoke; it is fixed at construction.
     */
    public final int type;

    public LazyProvider(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        // Used only by cases 23 and 24. It stays null unless a reflective lookup completes.
        Method method = null;
        switch (this.type) {
            case 0:
                return AttributeName.Companion.serializer();
            case 1:
                // A new holder starting at false on every call, so separate callers never share
                // one.
                return new BooleanHolder(false);
            case 2:
                // Throws on every call with a message that names the missing dependency. Cases 3,
                // 5, 6 and 9 behave the same way.
                throw new IllegalStateException("AnalyticsManager not provided");
            case 3:
                throw new IllegalStateException("ProductImpressionTracker not provided");
            case 4:
                // createSimpleEnumSerializer builds a serializer from the given serial name and
                // every constant from values(). Cases 7, 13, 19 and 20 follow this pattern. Case 7
                // builds a separate serializer for the same enum that case 0 gets from its
                // companion.
                return EnumsKt.createSimpleEnumSerializer("com.mirarel.nextory.analytics.AnalyticsListType", AnalyticsListType.values());
            case 5:
                throw new IllegalStateException("No AppStateInteractor class found");
            case 6:
                throw new IllegalStateException("No SystemBarsStateInteractor class found");
            case 7:
                return EnumsKt.createSimpleEnumSerializer("com.mirarel.nextory.models.facets.AttributeName", AttributeName.values());
            case 8:
                // ObjectSerializer for a singleton route: decoding yields the same INSTANCE, and
                // the empty array attaches no class annotations. Cases 10, 11, 15 to 17 and 25 to
                // 27 use the same pattern.
                return new ObjectSerializer("com.mirarel.nextory.player.player.navigation.AudioPlayerRoute", AudioPlayerRoute.INSTANCE,
                        new Annotation[0]);
            case 9:
                throw new IllegalStateException("No Back Dispatcher provided");
            case 10:
                return new ObjectSerializer("com.mirarel.nextory.bookcard.navigation.BookCardRoute", BookCardRoute.INSTANCE, new Annotation[0]);
            case 11:
                return new ObjectSerializer("com.mirarel.nextory.categories.navigation.CategoriesRoute", CategoriesRoute.INSTANCE, new Annotation[0]);
            case 12:
                // Returns the shared Unit singleton rather than a new object.
                return Unit.INSTANCE;
            case 13:
                return EnumsKt.createSimpleEnumSerializer("com.mirarel.nextory.models.profile.ProfileFilter", ProfileFilter.values());
            case 14:
                return ReviewAndRateSource.Companion.serializer();
            case 15:
                return new ObjectSerializer("com.mirarel.nextory.navigation.error.DestinationNotFoundRoute", DestinationNotFoundRoute.INSTANCE,
                        new Annotation[0]);
            case 16:
                return new ObjectSerializer("com.mirarel.nextory.profile.downloadsettings.navigation.DownloadSettingsRoute",
                        DownloadSettingsRoute.INSTANCE, new Annotation[0]);
            case 17:
                return new ObjectSerializer("com.mirarel.nextory.library.downloaded.navigation.DownloadedProductsRoute", DownloadedProductsRoute.INSTANCE,
                        new Annotation[0]);
            case 18:
                {
                    // This case always returns null.
                    return null;
                }
            case 19:
                return EnumsKt.createSimpleEnumSerializer("com.mirarel.nextory.models.facets.FacetType", FacetType.values());
            case 20:
                return EnumsKt.createSimpleEnumSerializer("com.mirarel.nextory.models.onboarding.OnboardingFlags.Feature", OnboardingFlags.Feature.values());
            case 21:
                return Mode.Companion.serializer();
            case 22:
                return AnalyticsListType.Companion.serializer();
            case 23:
                // Hidden API; stays null when reflection is not allowed.
                try {
                    // A null parameter-types array is treated as empty, so this finds the
                    // no-argument overload.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", (Class<?>[]) null);
                    // setAccessible lets invoke reach a non-public method. method is assigned only
                    // after both calls succeed, so a failure in either one leaves it null.
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable e) {}
                return method;
            case 24:
                // Looks up beginTransaction on the session class returned by getThreadSession.
                try {
                    // Uses the method case 23 looks up; if that is null, this case returns null
                    // too.
                    Method threadSessionMethod = (Method) new LazyProvider(23).invoke();
                    if (threadSessionMethod != null) {
                        // The session class is never named directly; it comes from
                        // getThreadSession's declared return type.
                        Class<?> sessionClass = threadSessionMethod.getReturnType();
                        if (sessionClass != null) {
                            // All four parameter types must match exactly. A mismatch throws
                            // NoSuchMethodException, which is caught below and leaves method null.
                            method = sessionClass.getDeclaredMethod("beginTransaction", int.class,
                                    SQLiteTransactionListener.class, int.class, CancellationSignal.class);
                        }
                    }
                } catch (Throwable e) {}
                return method;
            case 25:
                return new ObjectSerializer("com.mirarel.nextory.homecard.navigation.HomeCardRoute", HomeCardRoute.INSTANCE, new Annotation[0]);
            case 26:
                return new ObjectSerializer("com.mirarel.nextory.homecard.navigation.HomeCardRouteWithLoader", HomeCardRouteWithLoader.INSTANCE,
                        new Annotation[0]);
            case 27:
                return new ObjectSerializer("com.mirarel.nextory.homecard.loader.navigation.HomeLoaderRoute", HomeLoaderRoute.INSTANCE,
                        new Annotation[0]);
            // Every type not listed above, including negatives and values over 27, gives the inbox
            // route serializer.
            default:
                return new ObjectSerializer("com.mirarel.nextory.profile.inbox.navigation.InboxRoute", InboxRoute.INSTANCE, new Annotation[0]);
        }
    }
}
