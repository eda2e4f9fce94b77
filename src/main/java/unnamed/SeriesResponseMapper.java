/*
 * Maps a network SeriesResponse into a SeriesInfo2. Authors, narrators, cover images and
 * categories are each copied element by element into new lists. Each list is presized to the
 * source size, or to 10 when the source is not a Collection. The content-type string is resolved
 * to a ProductType entry. Social meta info is copied into a SocialMetaInfo. The remaining scalar
 * fields pass through unchanged.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import com.mirarel.nextory.models.product.ProductType;
import com.mirarel.nextory.network.category.CategoryResponse;
import com.mirarel.nextory.network.person.ShortAuthorResponse;
import com.mirarel.nextory.network.person.ShortNarratorResponse;
import com.mirarel.nextory.network.series.SeriesResponse;
import com.mirarel.nextory.network.socialmeta.SocialMetaInfoResponse;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class SeriesResponseMapper {
    public static final SeriesInfo2 toSeries(SeriesResponse seriesResponse) {
        Object obj;
        // A null response throws immediately, reported under the parameter name "<this>".
        Intrinsics.checkNotNullParameter(seriesResponse, "<this>");
        Iterable<ShortAuthorResponse> list = seriesResponse.getAuthors();
        ArrayList authors = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ShortAuthorResponse shortAuthorResponse : list) {
            int i = shortAuthorResponse.getId();
            String str = shortAuthorResponse.getName();
            // Authors become AudioEntityRow values and narrators become AudioPackageRow values,
            // each keeping only id and name.
            authors.add(new AudioEntityRow(i, str));
        }
        Iterable narrators = seriesResponse.getNarrators();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(narrators, 10));
        Iterator it = narrators.iterator();
        while (true) {
            if (it.hasNext()) {
                ShortNarratorResponse narratorResponse = (ShortNarratorResponse) it.next();
                arrayList.add(new AudioPackageRow(narratorResponse.getId(), narratorResponse.getName()));
            } else {
                break;
            }
        }
        Iterable<SeriesResponse.CoverImage> list2 = seriesResponse.getCoverImages();
        ArrayList collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
        for (SeriesResponse.CoverImage coverImage : list2) {
            collection.add(new CoverImage(coverImage.getImage(), coverImage.getRatio(), coverImage.getColor()));
        }
        ArrayList sortFields = SettingsRow.sortFieldsOf(seriesResponse.getSortFieldResponse());
        String value = seriesResponse.getContentType();
        // A null content type throws here, before the lookup.
        Intrinsics.checkNotNullParameter(value, "value");
        // Linear search for the first ProductType whose type equals value exactly. If nothing
        // matches, obj becomes null, so an unknown string yields a null contentType rather than an
        // error.
        Iterator it2 = ProductType.getEntries().iterator();
        while (true) {
            if (it2.hasNext()) {
                obj = it2.next();
                if (Intrinsics.areEqual(((ProductType) obj).getType(), value)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        ProductType contentType = (ProductType) obj;
        Iterable<CategoryResponse> list3 = seriesResponse.getCategories();
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list3, 10));
        for (CategoryResponse categoryResponse : list3) {
            arrayList2.add(SettingsRow.toCategory(categoryResponse));
        }
        SocialMetaInfoResponse socialMetaInfoResponse = seriesResponse.getSocialMetaInfo();
        // Social meta info must also be non-null, or the mapping throws here.
        Intrinsics.checkNotNullParameter(socialMetaInfoResponse, "<this>");
        SocialMetaInfo socialMetaInfo = new SocialMetaInfo(socialMetaInfoResponse.getFollowers(), socialMetaInfoResponse.getSubscribed(), socialMetaInfoResponse.getNotify());
        // Arguments follow the SeriesInfo2 constructor order: arrayList holds the narrators and
        // arrayList2 holds the categories.
        return new SeriesInfo2(seriesResponse.getId(), seriesResponse.getType(), seriesResponse.getTitle(), authors, arrayList, seriesResponse.getVolumes(), seriesResponse.getDescription(), seriesResponse.getAverageRating(), seriesResponse.getTotalRatings(), collection, seriesResponse.getShowFilter(), sortFields, arrayList2, contentType, socialMetaInfo);
    }
}
