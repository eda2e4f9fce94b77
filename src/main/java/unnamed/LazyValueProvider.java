package unnamed;
import coil3.network.okhttp.OkHttpNetworkFetcher;
import kotlin.Unit;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import com.mirarel.nextory.analytics.AnalyticsListType;
import com.mirarel.nextory.bookcard.formats.navigation.Mode;
import com.mirarel.nextory.login.networksettings.navigation.NetworkSettingsRoute;
import com.mirarel.nextory.models.library.LibraryListType;
import com.mirarel.nextory.models.onboarding.OnboardingFlags$Feature;
import com.mirarel.nextory.models.person.PersonType;
import com.mirarel.nextory.models.product.L3Source;
import com.mirarel.nextory.productslist.metainfo.navigation.MetaInfoRoute$Type;

import java.lang.annotation.Annotation;

import okhttp3.OkHttpClient;

/**
 * One class backs many suppliers. kind selects what invoke returns. Most branches build a new
 * instance on every call.
 */
public final class LazyValueProvider implements Function0 {

    /**
     * Fixed at construction. Values outside 0..28 fall through to the default branch.
     */
    public final int kind;

    public LazyValueProvider(int i) {
        this.kind = i;
    }

    @Override // unnamed.ResultSupplier
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Reading the field forces the holder class to initialize.
                float value = DimensionDefaults.value;
                // Kind 0 exists only for the initialization side effect and always returns Unit.
                return Unit.INSTANCE;
            }
            case 1:
                // Serial names are literal strings, so renaming a class leaves these unchanged.
                return new ObjectSerializer("com.mirarel.nextory.search.l1search.navigation.L1SearchGraph", L1SearchGraph.INSTANCE, new Annotation[0]);
            case 2:
                return new ObjectSerializer("com.mirarel.nextory.search.l1search.navigation.L1SearchRoute", NestedGraphMarker.INSTANCE, new Annotation[0]);
            case 3:
                return Preconditions2.enumSerializer("com.mirarel.nextory.models.product.L3Source", L3Source.values());
            case 4:
                return new ObjectSerializer("com.mirarel.nextory.profile.filters.navigation.LanguageFilterRoute", LanguageScreenRoute.INSTANCE, new Annotation[0]);
            case 5:
                return new ObjectSerializer("com.mirarel.nextory.library.navigation.LibraryGraph", LibraryGraph.INSTANCE, new Annotation[0]);
            case 6:
                return Preconditions2.enumSerializer("com.mirarel.nextory.models.library.LibraryListType", LibraryListType.values());
            case 7:
                return LibraryListType.Companion.serializer();
            case 8:
                return new ObjectSerializer("com.mirarel.nextory.library.navigation.LibraryRoute", LibraryRoute.INSTANCE, new Annotation[0]);
            case 9: {
                // Reading the field forces the holder class to initialize.
                ProvidableCompositionLocal local = CompositionLocals.local;
                // Returns the fallback only after local's holder class has been initialized.
                return FallbackValues.fallback;
            }
            case 10:
                return LocalLifecycleOwnerKt.a();
            case 11:
                return LocalViewModelStoreOwner.a();
            case 12:
                // Kind 12 never returns a value. Every call throws IllegalStateException.
                throw new IllegalStateException("LoginErrorFormatter not provided");
            case 13:
                return new ObjectSerializer("com.mirarel.nextory.features.common.lowstorage.LowStorageRoute", SerializerHolder8.INSTANCE, new Annotation[0]);
            case 14:
                return MetaInfoRoute$Type.Companion.serializer();
            case 15:
                return Preconditions2.enumSerializer("com.mirarel.nextory.productslist.metainfo.navigation.MetaInfoRoute.Type", MetaInfoRoute$Type.values());
            case 16:
                return Preconditions2.enumSerializer("com.mirarel.nextory.bookcard.formats.navigation.Mode", Mode.values());
            case 17:
                return SerializersModuleBuilders.module;
            case 18:
                return NetworkSettingsRoute.createSerializer();
            case 19:
                // A zero-length array argument makes toArray allocate a new array sized to the
                // entries on each call.
                return (LibraryListType2[]) LibraryListType2.getEntries().toArray(new LibraryListType2[0]);
            case 20:
                return (MediaNodeType[]) MediaNodeType.getEntries().toArray(new MediaNodeType[0]);
            case 21:
                // Kind 21 always yields TRUE.
                return Boolean.TRUE;
            case 22:
                return new ObjectSerializer("com.mirarel.nextory.library.offline.navigation.OfflineLibraryRoute", OfflineLibraryRoute.INSTANCE, new Annotation[0]);
            case 23:
                // Each call creates a new OkHttpClient with its own connection pool and
                // dispatcher.
                return OkHttpNetworkFetcher.asNetworkClient(new OkHttpClient());
            case 24:
                return Preconditions2.enumSerializer("com.mirarel.nextory.models.onboarding.OnboardingFlags.Feature", OnboardingFlags$Feature.values());
            case 25:
                return AnalyticsListType.Companion.serializer();
            case 26:
                return new ObjectSerializer("com.mirarel.nextory.login.partners.navigation.PartnersRoute", PartnersRoute.INSTANCE, new Annotation[0]);
            case 27:
                return Preconditions2.enumSerializer("com.mirarel.nextory.models.person.PersonType", PersonType.values());
            case 28:
                return PersonType.Companion.serializer();
            // Every unlisted kind, including negatives and values above 28, yields a list
            // serializer for Int.
            default:
                return new ElementListSerializer(IntSerializer.INSTANCE);
        }
    }
}
