package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import com.mirarel.nextory.network.category.CategoryResponse;
import com.mirarel.nextory.network.person.ShortAuthorResponse;
import com.mirarel.nextory.network.person.ShortNarratorResponse;
import com.mirarel.nextory.network.series.SeriesResponse;
import com.mirarel.nextory.network.socialmeta.SocialMetaInfoResponse;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class SeriesResponseMapper {
    /**
     * Maps a network series response into SeriesInfo; the lists are copied element by element, so
     * empty input lists yield empty lists.
     */
    public static final SeriesInfo toSeries(SeriesResponse seriesResponse) {
        Object obj;
        Intrinsics.checkNotNullParameter(seriesResponse, "<this>");
        Iterable<ShortAuthorResponse> list = seriesResponse.authors;
        // Capacity uses the source size when it is a collection, otherwise 10.
        ArrayList authors = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ShortAuthorResponse shortAuthorResponse : list) {
            int i = shortAuthorResponse.id;
            String str = shortAuthorResponse.name;
            authors.add(new AudioEntityRow(i, str));
        }
        Iterable narrators = seriesResponse.narrators;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(narrators, 10));
        Iterator it = narrators.iterator();
        while (true) {
            if (it.hasNext()) {
                ShortNarratorResponse narratorResponse = (ShortNarratorResponse) it.next();
                arrayList.add(new AudioPackageRow(narratorResponse.id, narratorResponse.name));
            } else {
                break;
            }
        }
        Iterable<SeriesResponse.CoverImage> list2 = seriesResponse.coverImages;
        ArrayList collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
        for (SeriesResponse.CoverImage coverImage : list2) {
            collection.add(new CoverImage(coverImage.image, coverImage.ratio, coverImage.color));
        }
        // Sort fields are mapped before the content type lookup; the order has no dependency
        // between them.
        ArrayList sortFields = BookSettingsMapper.mapSortFields(seriesResponse.sortFieldResponse);
        ContentType3.Companion companion = ContentType3.Companion;
        String value = seriesResponse.contentType;
        companion.getClass();
        Intrinsics.checkNotNullParameter(value, "value");
        // Linear search of the enum entries by their string value; the first match wins.
        Iterator it2 = ContentType3.getEntries().iterator();
        while (true) {
            if (it2.hasNext()) {
                obj = it2.next();
                if (Intrinsics.areEqual(((ContentType3) obj).getValue(), value)) {
                    break;
                }
            } else {
                // An unknown contentType string yields null rather than an exception, so
                // SeriesInfo may receive a null content type.
                obj = null;
                break;
            }
        }
        ContentType3 contentType = (ContentType3) obj;
        Iterable<CategoryResponse> list3 = seriesResponse.categories;
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list3, 10));
        for (CategoryResponse categoryResponse : list3) {
            arrayList2.add(CategoryMapper.toCategory(categoryResponse));
        }
        SocialMetaInfoResponse socialMetaInfoResponse = seriesResponse.socialMetaInfo;
        // A null socialMetaInfo throws here instead of producing a default.
        Intrinsics.checkNotNullParameter(socialMetaInfoResponse, "<this>");
        SocialMetaInfo socialMetaInfo = new SocialMetaInfo(socialMetaInfoResponse.followers, socialMetaInfoResponse.subscribed, socialMetaInfoResponse.notify);
        return new SeriesInfo(seriesResponse.id, seriesResponse.type, seriesResponse.title, authors, arrayList, seriesResponse.volumes, seriesResponse.description, seriesResponse.averageRating, seriesResponse.totalRatings, collection, seriesResponse.showFilter, sortFields, arrayList2, contentType, socialMetaInfo);
    }
}
