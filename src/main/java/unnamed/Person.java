/*
 * Immutable record for a person entry: id, type, title, image with its suffix, count, a filter
 * flag, social meta info and sort fields. The constructor rejects a null type or title through
 * Kotlin's parameter checks. The other references may be null. equals compares all nine fields.
 * type is compared by reference and the rest by value or areEqual. hashCode folds the fields in
 * the same order with multiplier 31. toString lists them in that order as well.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.mirarel.nextory.models.person.PersonType;

import java.util.ArrayList;

public final class Person {

    public final int id;
    public final PersonType type;
    public final String title;
    public final String image;
    public final String imageSuffix;
    public final int count;
    public final boolean showFilter;
    public final SocialMetaInfo socialMetaInfo;
    public final ArrayList sortFields;

    public Person(
            final int id,
            final PersonType type,
            final String title,
            final String image,
            final String imageSuffix,
            final int count,
            final boolean showFilter,
            final SocialMetaInfo socialMetaInfo,
            final ArrayList sortFields) {
        // checkNotNullParameter throws on null, so only type and title are guaranteed non-null.
        // image, imageSuffix, socialMetaInfo and sortFields may be null.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.type = type;
        this.title = title;
        this.image = image;
        this.imageSuffix = imageSuffix;
        this.count = count;
        this.showFilter = showFilter;
        this.socialMetaInfo = socialMetaInfo;
        this.sortFields = sortFields;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Person)) return false;
        Person person = (Person) obj;
        if (id != person.id) return false;
        // type is compared with != rather than equals, so two distinct type objects that are equal
        // by value do not match.
        if (type != person.type) return false;
        if (!Intrinsics.areEqual(title, person.title)) return false;
        if (!Intrinsics.areEqual(image, person.image)) return false;
        if (!Intrinsics.areEqual(imageSuffix, person.imageSuffix)) return false;
        if (count != person.count) return false;
        if (showFilter != person.showFilter) return false;
        if (!Intrinsics.areEqual(socialMetaInfo, person.socialMetaInfo)) return false;
        if (!Intrinsics.areEqual(sortFields, person.sortFields)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = id * 31;
        // The three strings are folded in through MiscUtils.hashMix, with the running value and 31
        // passed each time. The flag adds 1231 for true and 1237 for false, the same values
        // Boolean.hashCode uses.
        int hashCode5 =
                (((
                           MiscUtils.hashMix(
                                   MiscUtils.hashMix(MiscUtils.hashMix((type.hashCode() + hashCode) * 31, 31, title),
                                           31,
                                           image),
                                   31,
                                   imageSuffix)
                           + count)
                          * 31)
                        + (showFilter ? 1231 : 1237))
                * 31;

        // socialMetaInfo and sortFields contribute 0 when null. This matches equals, which uses
        // areEqual and accepts two nulls as equal.
        return (((hashCode5 + (socialMetaInfo == null ? 0 : socialMetaInfo.hashCode())) * 31) + (sortFields == null ? 0 : sortFields.hashCode()));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Person(id=").append(id);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", image=");
        sb.append(this.image);
        // An empty string is appended here, so imageSuffix is printed right after image, with no
        // label or separator between them.
        sb.append("");
        sb.append(this.imageSuffix);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", showFilter=");
        sb.append(this.showFilter);
        sb.append(", socialMetaInfo=");
        sb.append(this.socialMetaInfo);
        sb.append(", sortFields=");
        return sb.append(this.sortFields).append(")").toString();
    }

}
