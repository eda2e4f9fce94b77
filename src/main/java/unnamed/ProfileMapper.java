package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import com.mirarel.nextory.database.profile.ProfileEntity;
import com.mirarel.nextory.models.profile.ProfileFilter;
import com.mirarel.nextory.network.avatar.AvatarResponse;
import com.mirarel.nextory.network.profile.ProfileResponse;
import com.mirarel.nextory.network.profile.Settings;

import java.util.List;

/**
 * Mappers from stored or network profiles to entities and domain objects.
 */
public abstract class ProfileMapper {

    /**
     * Avatar colors are chosen by index modulo this list size.
     */
    public static final List<String> AVATAR_COLORS = CollectionsKt.listOf(new String[]{"#421862", "#FC5978", "#7DC734", "#EAAD0D"});

    public static final Profile toDomain(ProfileEntity profileEntity) {
        return new Profile(profileEntity.id, profileEntity.name, profileEntity.surname, profileEntity.biography, profileEntity.loginKey, profileEntity.pictureUrl, profileEntity.color, profileEntity.colorIndex, profileEntity.isMain, profileEntity.filter, profileEntity.isActive, profileEntity.formatFilter, profileEntity.languageFilter, profileEntity.categoryFilter, profileEntity.excludedCategories, profileEntity.isMagazineEnabled, profileEntity.customerId, profileEntity.isOnboarded, profileEntity.birthYear, profileEntity.avatarId, profileEntity.avatarThumbnail);
    }

    public static final ProfileEntity toEntity(ProfileResponse profileResponse, long accountId, boolean isActive, String tag) {
        Intrinsics.checkNotNullParameter(profileResponse, "<this>");
        // valueOf throws if the server filter name matches no enum constant.
        ProfileFilter filter = ProfileFilter.valueOf(profileResponse.filter);
        int size = AVATAR_COLORS.size();
        int colorIndex = profileResponse.colorIndex;
        // Example: colorIndex 6 with four colors gives index 2; a negative colorIndex gives a
        // negative index and get throws.
        int index = colorIndex % size;
        String pictureUrl = profileResponse.pictureUrl;
        if (pictureUrl == null) {
            pictureUrl = "";
        }
        List list = AVATAR_COLORS;
        String color = (String) list.get(index);
        // Settings is dereferenced directly, so a response without settings throws.
        Settings settings = profileResponse.settings;
        String surname = profileResponse.surname;
        if (surname == null) {
            surname = "";
        }
        String biography = profileResponse.biography;
        if (biography == null) {
            biography = "";
        }
        String imageStatus = profileResponse.imageStatus;
        // Null strings and lists from the server become empty values; a missing onboarded flag
        // reads as false.
        String imageStatusOrEmpty = imageStatus == null ? "" : imageStatus;
        List formatFilter = settings.formatFilter;
        EmptyList emptyList = EmptyList.INSTANCE;
        if (formatFilter == null) {
            formatFilter = emptyList;
        }
        List languageFilter = settings.languageFilter;
        List languageFilterOrEmpty = languageFilter == null ? emptyList : languageFilter;
        Boolean onboarded = settings.isOnboarded;
        boolean isOnboarded = onboarded != null ? onboarded.booleanValue() : false;
        AvatarResponse avatarResponse = profileResponse.avatar;
        // Avatar id, image and thumbnail are kept only for KIDS profiles; both category lists
        // always start empty.
        return new ProfileEntity(profileResponse.id, accountId, profileResponse.customerId, profileResponse.name, surname, biography, profileResponse.loginKey, pictureUrl, imageStatusOrEmpty, color, colorIndex, profileResponse.isMain, filter, isActive, formatFilter, languageFilterOrEmpty, emptyList, emptyList, profileResponse.isMagazineEnabled, isOnboarded, profileResponse.birthYear, (avatarResponse != null ? avatarResponse.id : null) == null || filter != ProfileFilter.KIDS ? null : avatarResponse.id, (avatarResponse != null ? avatarResponse.avatar : null) == null || filter != ProfileFilter.KIDS ? null : avatarResponse.avatar, (avatarResponse != null ? avatarResponse.avatarThumbnail : null) == null || filter != ProfileFilter.KIDS ? null : avatarResponse.avatarThumbnail, tag);
    }
}
