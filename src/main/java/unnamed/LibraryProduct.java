/*
 * Models a library product whose formats list drives derived state. The constructor stores the ten
 * arguments, resolves defaultFormat at once through QueueItemSelector, and builds book from that
 * format's cover data or as an empty Book; isBook and isMagazine come from productType.
 * firstReadableFormat and currentProgress each scan formats in order for the first started
 * progress. equals, hashCode and toString cover only the ten constructor arguments.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import com.mirarel.nextory.models.product.ProductType;

import java.util.List;

public final class LibraryProduct {
    public final int id;
    public final String title;
    public final String description;
    public final ProductType productType;
    public final List formats;
    public final Integer volume;
    public final boolean isRead;
    public final ProductLinks productFormatAccessState;
    public final MediaUrls downloadStatus;
    public final ProductLabel upcomingStatus;
    /**
     * Lazy, but read during construction, so its value is fixed before the constructor returns.
     */
    public final Lazy defaultFormat;
    public final Book book;
    public final boolean isBook;
    public final boolean isMagazine;

    public LibraryProduct(
            int id,
            String title,
            String description,
            ProductType productType,
            List formats,
            Integer volume,
            boolean isRead,
            ProductLinks productFormatAccessState,
            MediaUrls downloadStatus,
            ProductLabel upcomingStatus
    ) {
        // title, productType, productFormatAccessState and downloadStatus must be non-null;
        // description, volume and upcomingStatus may be null.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(productType, "productType");
        Intrinsics.checkNotNullParameter(productFormatAccessState, "productFormatAccessState");
        Intrinsics.checkNotNullParameter(downloadStatus, "downloadStatus");
        this.id = id;
        this.title = title;
        this.description = description;
        this.productType = productType;
        this.formats = formats;
        this.volume = volume;
        this.isRead = isRead;
        this.productFormatAccessState = productFormatAccessState;
        this.downloadStatus = downloadStatus;
        this.upcomingStatus = upcomingStatus;
        final int i2 = 0;
        // QueueItemSelector receives this before construction ends, and getValue below runs it
        // right away. It therefore sees only the fields assigned above; moving these lines earlier
        // would expose unset fields.
        this.defaultFormat = LazyKt.lazy(new QueueItemSelector(this, i2));
        // The cover is the default format's (the first started one, else the first).
        Item2 cover = (Item2) this.defaultFormat.getValue();
        // When no format is selected, book comes from the no-argument Book constructor.
        this.book = cover == null ? new Book() : new Book(cover.getImageUrl(), cover.getCoverRatio(), cover.getCoverColor());
        final int i3 = 1;
        this.isBook = productType == ProductType.BOOK;
        this.isMagazine = productType == ProductType.MAGAZINE;
        LazyKt.lazy(new QueueItemSelector(this, i3));
    }

    /**
     * Returns the first format that is not UPCOMING and has started progress, or null when none
     * matches or formats is empty; for example, [upcoming started, audio started] yields the audio
     * format.
     */
    public final Item2 firstReadableFormat() {
        Item2 lib = null;
        for (final Object item : this.formats) {
            Item2 lib2 = (Item2) item;
            if (lib2.getState() != FormatState.UPCOMING) {
                FormatProgress progress = lib2.getProgress();
                if (progress != null && progress.started) {
                    lib = lib2;
                    break;
                }
            }
        }
        return lib;
    }

    /**
     * Unlike firstReadableFormat, this also accepts UPCOMING formats. It returns the percent of
     * the first started format, so [ebook unstarted, audio started at 0.4] gives 0.4; it returns
     * null when nothing has started.
     */
    public final Double currentProgress() {
        Item2 found = null;
        for (final Object item : this.formats) {
            FormatProgress progress = ((Item2) item).getProgress();
            if (progress != null && progress.started) {
                found = (Item2) item;
                break;
            }
        }
        if (found != null) {
            FormatProgress progress = found.getProgress();
            if (progress != null) {
                return progress.percent;
            }
        }
        return null;
    }

    /**
     * Compares the ten constructor fields in order; defaultFormat, book, isBook and isMagazine are
     * skipped because they are computed in the constructor.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LibraryProduct)) {
            return false;
        }
        LibraryProduct other = (LibraryProduct) o;
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, other.description)) {
            return false;
        }
        if (productType != other.productType) {
            return false;
        }
        if (!Intrinsics.areEqual(formats, other.formats)) {
            return false;
        }
        if (!Intrinsics.areEqual(volume, other.volume)) {
            return false;
        }
        if (isRead != other.isRead) {
            return false;
        }
        if (!Intrinsics.areEqual(productFormatAccessState, other.productFormatAccessState)) {
            return false;
        }
        if (!Intrinsics.areEqual(downloadStatus, other.downloadStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(upcomingStatus, other.upcomingStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold over the same fields as equals, in the same order; a null
        // description or volume contributes 0. For example, id 2 with title hash 5 starts at
        // (2*31+5)*31 = 2077.
        int titleHash = (id * 31 + title.hashCode()) * 31;
        String description = this.description;
        int i = (titleHash + (description == null ? 0 : description.hashCode())) * 31;
        int formatsHash = ((productType.hashCode() + i) * 31 + formats.hashCode()) * 31;
        Integer volume = this.volume;
        int i1 = (formatsHash + (volume != null ? volume.hashCode() : 0)) * 31;
        int i2 = (Boolean.hashCode(isRead) + i1) * 31;
        int i3 = (productFormatAccessState.hashCode() + i2) * 31;
        int i4 = (downloadStatus.hashCode() + i3) * 31;
        // upcomingStatus may be null, as equals allows, and then hashes to 0.
        return (upcomingStatus == null ? 0 : upcomingStatus.hashCode()) + i4;
    }

    @Override
    public final String toString() {
        return "LibraryProduct(id=" + id + ", title=" + title + ", description=" + description + ", productType="
                + productType + ", formats=" + formats + ", volume=" + volume + ", isRead=" + isRead
                + ", productFormatAccessState=" + productFormatAccessState + ", downloadStatus=" + downloadStatus
                + ", upcomingStatus=" + upcomingStatus + ")";
    }
}
