/*
 * A no-argument function whose result is chosen by its kind number. Most kinds build a kotlinx
 * serialization serializer. Some are object serializers for singleton route and graph objects,
 * some are simple enum serializers over an enum's values, and some come from a companion's
 * serializer(). Other kinds return an array of MediaNodeType entries, Boolean.TRUE, or a network
 * client backed by OkHttp. Kind 12 throws, and any unlisted kind gets a serializer for a list of
 * Int. Each call runs its branch again, and nothing is cached here.
 */
package unnamed;
import coil3.network.okhttp.OkHttpNetworkFetcher;
import kotlin.Unit;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.jvm.functions.Function0;


import com.mirarel.nextory.analytics.AnalyticsListType;
import com.mirarel.nextory.bookcard.formats.navigation.Mode;
import com.mirarel.nextory.login.networksettings.navigation.NetworkSettingsRoute;
import com.mirarel.nextory.models.library.LibraryListType;
import com.mirarel.nextory.models.onboarding.OnboardingFlags;
import com.mirarel.nextory.models.person.PersonType;
import com.mirarel.nextory.models.product.L3Source;

import java.lang.annotation.Annotation;

import okhttp3.OkHttpClient;

public final class LazyValueProvider implements Function0 {

    /**
     * Fixed at construction. Values not listed fall through to the default branch.
     */
    public final int kind;

    public LazyValueProvider(int i) {
        this.kind = i;
    }

    @Override // unnamed.ResultSupplier
    public final Object invoke() {
        // Kinds 9, 10, 11, 13, 14, 15, 17 and 19 have no case, so like 0 they reach the default
        // branch.
        switch (this.kind) {
            case 1:
                // The string is the serial name, and the empty Annotation array means the
                // serializer carries no extra annotations.
                return new kotlinx.serialization.internal.ObjectSerializer("com.mirarel.nextory.search.l1search.navigation.L1SearchGraph", L1SearchGraph.INSTANCE, new Annotation[0]);
            case 2:
                return new kotlinx.serialization.internal.ObjectSerializer("com.mirarel.nextory.search.l1search.navigation.L1SearchRoute", NestedGraphMarker.INSTANCE, new Annotation[0]);
            case 3:
                // Builds an enum serializer from the values() array, so the entries keep
                // declaration order.
                return kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer("com.mirarel.nextory.models.product.L3Source", L3Source.values());
            case 4:
                return new kotlinx.serialization.internal.ObjectSerializer("com.mirarel.nextory.profile.filters.navigation.LanguageFilterRoute", LanguageScreenRoute.INSTANCE, new Annotation[0]);
            case 5:
                return new kotlinx.serialization.internal.ObjectSerializer("com.mirarel.nextory.library.navigation.LibraryGraph", LibraryGraph.INSTANCE, new Annotation[0]);
            case 6:
                return kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer("com.mirarel.nextory.models.library.LibraryListType", LibraryListType.values());
            case 7:
                return LibraryListType.Companion.serializer();
            case 8:
                return new kotlinx.serialization.internal.ObjectSerializer("com.mirarel.nextory.library.navigation.LibraryRoute", LibraryRoute.INSTANCE, new Annotation[0]);
            case 12:
                // Kind 12 never returns a value: it throws IllegalStateException, so callers must
                // not resolve this kind.
                throw new IllegalStateException("LoginErrorFormatter not provided");
            case 16:
                return kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer("com.mirarel.nextory.bookcard.formats.navigation.Mode", Mode.values());
            case 18:
                return NetworkSettingsRoute.INSTANCE.serializer();
            case 20:
                // Returns an array, not a serializer: the entries list copied into a MediaNodeType
                // array.
                return MediaNodeType.getEntries().toArray(new MediaNodeType[0]);
            case 21:
                return Boolean.TRUE;
            case 22:
                return new kotlinx.serialization.internal.ObjectSerializer("com.mirarel.nextory.library.offline.navigation.OfflineLibraryRoute", OfflineLibraryRoute.INSTANCE, new Annotation[0]);
            case 23:
                // Each call builds a new OkHttpClient, so repeated calls for kind 23 do not share
                // one client instance.
                return OkHttpNetworkFetcher.asNetworkClient(new OkHttpClient());
            case 24:
                return kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer("com.mirarel.nextory.models.onboarding.OnboardingFlags.Feature", OnboardingFlags.Feature.values());
            case 25:
                return AnalyticsListType.Companion.serializer();
            case 26:
                return new kotlinx.serialization.internal.ObjectSerializer("com.mirarel.nextory.login.partners.navigation.PartnersRoute", PartnersRoute.INSTANCE, new Annotation[0]);
            case 27:
                return kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer("com.mirarel.nextory.models.person.PersonType", PersonType.values());
            case 28:
                return PersonType.Companion.serializer();
            default:
                // Serializer for a list of Int, reached by 0, by negatives and by every other
                // number without a case.
                return new kotlinx.serialization.internal.ArrayListSerializer(IntSerializer.INSTANCE);
        }
    }
}
