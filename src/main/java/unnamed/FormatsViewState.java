/*
 * Immutable snapshot of a product's formats screen: mode, product and format ids, title and cover,
 * access and download info for the audio and text formats, other downloads, button state and
 * kids-profile flags. The constructor derives isKidsOpen from isKidsProfile and mode. copy builds
 * a modified instance through a bit mask. equals, hashCode and toString compare, hash and print
 * the fourteen constructor values, but not isKidsOpen or the three untyped public fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.mirarel.nextory.bookcard.formats.navigation.Mode;

import java.util.List;

public final class FormatsViewState {
    public final Mode mode;
    public final int productId;
    public final int audioFormatId;
    public final int textFormatId;
    public final String title;
    public final String coverUrl;
    public final ItemSpec audioFormatAccess;
    public final ItemSpec textFormatAccess;
    public final DownloadInfo audioDownloadInfo;
    public final DownloadInfo textDownloadInfo;
    public final List otherDownloadsInfo;
    public final ButtonsState primaryButtonsState;
    public final boolean isMagazineProduct;
    /**
     * Nullable; only Boolean.TRUE counts as a kids profile when isKidsOpen is derived.
     */
    public final Boolean isKidsProfile;
    /**
     * Derived in the constructor and never passed in; it is left out of equals and hashCode
     * because it follows from isKidsProfile and mode.
     */
    public final boolean isKidsOpen;
    /** Subscription types, product formats and library formats (EventCollector kind 14). */
    public Object activeSubscriptionTypes, productFormats, libraryFormats;

    /**
     * Only mode and otherDownloadsInfo are null-checked here, so the other reference fields may be
     * null unless a caller such as copy checks them first.
     */
    public FormatsViewState(Mode mode, int productId, int audioFormatId, int textFormatId, String title, String coverUrl, ItemSpec audioFormatAccess, ItemSpec textFormatAccess, DownloadInfo audioDownloadInfo, DownloadInfo textDownloadInfo, List otherDownloadsInfo, ButtonsState primaryButtonsState, boolean isMagazineProduct, Boolean isKidsProfile) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(otherDownloadsInfo, "otherDownloadsInfo");
        this.mode = mode;
        this.productId = productId;
        this.audioFormatId = audioFormatId;
        this.textFormatId = textFormatId;
        this.title = title;
        this.coverUrl = coverUrl;
        this.audioFormatAccess = audioFormatAccess;
        this.textFormatAccess = textFormatAccess;
        this.audioDownloadInfo = audioDownloadInfo;
        this.textDownloadInfo = textDownloadInfo;
        this.otherDownloadsInfo = otherDownloadsInfo;
        this.primaryButtonsState = primaryButtonsState;
        this.isMagazineProduct = isMagazineProduct;
        this.isKidsProfile = isKidsProfile;
        // areEqual treats a null isKidsProfile as not TRUE, so null or FALSE with OPEN mode gives
        // false; only TRUE together with Mode.OPEN gives true.
        this.isKidsOpen = Intrinsics.areEqual(isKidsProfile, Boolean.TRUE) && mode == Mode.OPEN;
    }

    /**
     * A set bit in mask keeps the instance's value for that field, and a clear bit takes the
     * matching argument: 2 productId, 4 audioFormatId, 8 textFormatId, 16 title, doubling per
     * field up to 8192 isKidsProfile. mode is always copied from instance, and bit 1 is never
     * read. Example: mask 16382 (2 through 8192) keeps every field, while mask 16380 clears bit 2,
     * so the result differs only by taking newProductId.
     */
    public static FormatsViewState copy(FormatsViewState instance, int newProductId, int newAudioFormatId, int textFormatId, String title, String coverUrl, ItemSpec audioFormatAccess, ItemSpec textFormatAccess, DownloadInfo audioDownloadInfo, DownloadInfo textDownloadInfo, List otherDownloadsInfo, ButtonsState primaryButtonsState, boolean isMagazineProduct, Boolean isKidsProfile, int mask) {
        Mode mode = instance.mode;
        int productId = (mask & 2) != 0 ? instance.productId : newProductId;
        int audioFormatId = (mask & 4) != 0 ? instance.audioFormatId : newAudioFormatId;
        int textFormatId2 = (mask & 8) != 0 ? instance.textFormatId : textFormatId;
        String str = (mask & 16) != 0 ? instance.title : title;
        String coverUrl_ = (mask & 32) != 0 ? instance.coverUrl : coverUrl;
        ItemSpec audioFormatAccess_ = (mask & 64) != 0 ? instance.audioFormatAccess : audioFormatAccess;
        ItemSpec textFormatAccess_ = (mask & 128) != 0 ? instance.textFormatAccess : textFormatAccess;
        DownloadInfo audioDownloadInfo_ = (mask & 256) != 0 ? instance.audioDownloadInfo : audioDownloadInfo;
        DownloadInfo textDownloadInfo_ = (mask & 512) != 0 ? instance.textDownloadInfo : textDownloadInfo;
        List otherDownloadsInfo_ = (mask & 1024) != 0 ? instance.otherDownloadsInfo : otherDownloadsInfo;
        ButtonsState primaryButtonsState_ = (mask & 2048) != 0 ? instance.primaryButtonsState : primaryButtonsState;
        boolean isMagazineProduct_ = (mask & 4096) != 0 ? instance.isMagazineProduct : isMagazineProduct;
        Boolean isKidsProfile_ = (mask & 8192) != 0 ? instance.isKidsProfile : isKidsProfile;
        instance.getClass();
        Intrinsics.checkNotNullParameter(mode, "mode");
        // Unlike the constructor, copy also rejects a null title, audioDownloadInfo or
        // textDownloadInfo, and throws before any object is built.
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(audioDownloadInfo_, "audioDownloadInfo");
        Intrinsics.checkNotNullParameter(textDownloadInfo_, "textDownloadInfo");
        Intrinsics.checkNotNullParameter(otherDownloadsInfo_, "otherDownloadsInfo");
        return new FormatsViewState(mode, productId, audioFormatId, textFormatId2, str, coverUrl_, audioFormatAccess_, textFormatAccess_, audioDownloadInfo_, textDownloadInfo_, otherDownloadsInfo_, primaryButtonsState_, isMagazineProduct_, isKidsProfile_);
    }

    /**
     * Compares all fourteen constructor values field by field. It uses == for mode, the ints and
     * isMagazineProduct, and null-tolerant areEqual for references. isKidsOpen is not compared,
     * since equal mode and isKidsProfile already imply it.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormatsViewState)) {
            return false;
        }
        FormatsViewState other = (FormatsViewState) obj;
        if (this.mode != other.mode) {
            return false;
        }
        if (this.productId != other.productId) {
            return false;
        }
        if (this.audioFormatId != other.audioFormatId) {
            return false;
        }
        if (this.textFormatId != other.textFormatId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverUrl, other.coverUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audioFormatAccess, other.audioFormatAccess)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textFormatAccess, other.textFormatAccess)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audioDownloadInfo, other.audioDownloadInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textDownloadInfo, other.textDownloadInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherDownloadsInfo, other.otherDownloadsInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.primaryButtonsState, other.primaryButtonsState)) {
            return false;
        }
        if (this.isMagazineProduct != other.isMagazineProduct) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isKidsProfile, other.isKidsProfile)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A 31-multiplier chain over the same fields that equals compares, in declaration order,
        // so equal states hash equally.
        int modeRel = (this.mode.hashCode() * 31 + this.productId) * 31 + this.audioFormatId;
        int hashCode = MiscUtils.hashMix(MiscUtils.hashMix((modeRel * 31 + this.textFormatId) * 31, 31, this.title), 31, this.coverUrl);
        ItemSpec itemSpec = this.audioFormatAccess;
        // Nullable fields contribute 0 when null. audioDownloadInfo and textDownloadInfo are
        // dereferenced directly, so both must be non-null when hashing.
        int accessHash = (hashCode + (itemSpec == null ? 0 : itemSpec.hashCode())) * 31;
        ItemSpec itemSpec2 = this.textFormatAccess;
        int textAccessHash = (accessHash + (itemSpec2 == null ? 0 : itemSpec2.hashCode())) * 31;
        int audioDownSpeedHash = (this.audioDownloadInfo.hashCode() + textAccessHash) * 31;
        int commHash = HashHelper.addHash((this.textDownloadInfo.hashCode() + audioDownSpeedHash) * 31, 31, this.otherDownloadsInfo);
        ButtonsState buttonsState = this.primaryButtonsState;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false, so the primitive
        // boolean contributes the same as a boxed Boolean would.
        int isMagazinePlusBtn = (((commHash + (buttonsState == null ? 0 : buttonsState.hashCode())) * 31) + (this.isMagazineProduct ? 1231 : 1237)) * 31;
        Boolean isKidsProfile = this.isKidsProfile;
        return isMagazinePlusBtn + (isKidsProfile == null ? 0 : isKidsProfile.hashCode());
    }

    /**
     * Lists the fourteen constructor values in declaration order and omits isKidsOpen.
     */
    public final String toString() {
        return "FormatsViewState(mode=" + this.mode + ", productId=" + this.productId + ", audioFormatId=" + this.audioFormatId + ", textFormatId=" + this.textFormatId + ", title=" + this.title + ", coverUrl=" + this.coverUrl + ", audioFormatAccess=" + this.audioFormatAccess + ", textFormatAccess=" + this.textFormatAccess + ", audioDownloadInfo=" + this.audioDownloadInfo + ", textDownloadInfo=" + this.textDownloadInfo + ", otherDownloadsInfo=" + this.otherDownloadsInfo + ", primaryButtonsState=" + this.primaryButtonsState + ", isMagazineProduct=" + this.isMagazineProduct + ", isKidsProfile=" + this.isKidsProfile + ")";
    }
}
