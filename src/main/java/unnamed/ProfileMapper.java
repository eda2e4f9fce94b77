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

public abstract class ProfileMapper {

    /**
     * Palette indexed by the profile's colour index modulo its size.
     */
    public static final List<String> AVATAR_COLORS = CollectionsKt.listOf(new String[]{"#421862", "#FC5978", "#7DC734", "#EAAD0D"});

    public static final Profile toDomain(ProfileEntity profileEntity) {
        return new Profile(profileEntity.getId(), profileEntity.getName(), profileEntity.getSurname(), profileEntity.getBiography(), profileEntity.getLoginKey(), profileEntity.getImageUrl(), profileEntity.getColor(), profileEntity.getColorIndex(), profileEntity.isMain(), profileEntity.getFilter(), profileEntity.isActive(), profileEntity.getFormatFilters(), profileEntity.getLanguageFilters(), profileEntity.getCategoryPreferences(), profileEntity.getAuthorPreferences(), profileEntity.isMagazineEnabled(), profileEntity.getCustomerId(), profileEntity.isOnboarded(), profileEntity.getBirthYear(), profileEntity.getAvatarId(), profileEntity.getAvatarThumb());
    }

    /**
     * accountId, isActive and tag are not in the response and are passed straight into the entity.
     */
    public static final ProfileEntity toEntity(ProfileResponse profileResponse, long accountId, boolean isActive, String tag) {
        Intrinsics.checkNotNullParameter(profileResponse, "<this>");
        // valueOf throws IllegalArgumentException when the response filter names no ProfileFilter
        // constant.
        ProfileFilter filter = ProfileFilter.valueOf(profileResponse.getFilter());
        int size = AVATAR_COLORS.size();
        int colorIndex = profileResponse.getColorIndex();
        // Wraps the colour index into the palette; for example an index of 6 gives 6 % 4 = 2, the
        // third colour.
        int index = colorIndex % size;
        String pictureUrl = profileResponse.getPictureUrl();
        // Missing strings such as picture URL, surname, biography and image status become empty
        // strings, so the entity never stores null for them.
        if (pictureUrl == null) {
            pictureUrl = "";
        }
        List list = AVATAR_COLORS;
        String color = (String) list.get(index);
        // Settings are dereferenced below without a check, so the response must carry them.
        Settings settings = profileResponse.getSettings();
        String surname = profileResponse.getSurname();
        if (surname == null) {
            surname = "";
        }
        String biography = profileResponse.getBiography();
        if (biography == null) {
            biography = "";
        }
        String imageStatus = profileResponse.getImageStatus();
        String imageStatusOrEmpty = imageStatus == null ? "" : imageStatus;
        List formatFilter = settings.getFormatFilter();
        // One shared empty list serves as the default for missing format and language filters and
        // as the category and author preferences, which always start empty.
        EmptyList emptyList = EmptyList.INSTANCE;
        if (formatFilter == null) {
            formatFilter = emptyList;
        }
        List languageFilter = settings.getLanguageFilter();
        List languageFilterOrEmpty = languageFilter == null ? emptyList : languageFilter;
        Boolean onboarded = settings.isOnboarded();
        // A missing onboarded flag counts as not onboarded.
        boolean isOnboarded = onboarded != null ? onboarded.booleanValue() : false;
        AvatarResponse avatarResponse = profileResponse.getAvatar();
        // The raw colour index is stored, not the wrapped one, along with the colour it picked.
        // Avatar id, image and thumbnail are each kept only when the filter is KIDS and that field
        // is present; otherwise each is null.
        return new ProfileEntity(profileResponse.getId(), accountId, profileResponse.getCustomerId(), profileResponse.getName(), surname, biography, profileResponse.getLoginKey(), pictureUrl, imageStatusOrEmpty, color, colorIndex, profileResponse.isMain(), filter, isActive, formatFilter, languageFilterOrEmpty, emptyList, emptyList, profileResponse.isMagazineEnabled(), isOnboarded, profileResponse.getBirthYear(), (avatarResponse != null ? avatarResponse.getId() : null) == null || filter != ProfileFilter.KIDS ? null : avatarResponse.getId(), (avatarResponse != null ? avatarResponse.getAvatar() : null) == null || filter != ProfileFilter.KIDS ? null : avatarResponse.getAvatar(), (avatarResponse != null ? avatarResponse.getAvatarThumbnail() : null) == null || filter != ProfileFilter.KIDS ? null : avatarResponse.getAvatarThumbnail(), tag);
    }
}
