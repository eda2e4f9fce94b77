package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.mirarel.nextory.database.bookreading.BookReadingEntity;
import com.mirarel.nextory.network.bookreading.UpdateBookReadingBodyRequest;

import j$.time.ZoneId;
import j$.time.ZoneOffset;
import j$.time.format.DateTimeFormatter;

/**
 * Static mappers between the stored reading-position entity, the domain model and the update
 * request body.
 */
public abstract class BookReadingMapper {
    public static final String toLogString(BookReadingEntity bookReadingEntity) {
        return "profileId : " + bookReadingEntity.profileId + " formatId : " + bookReadingEntity.formatId + " progress " + bookReadingEntity.progress;
    }

    public static final BookReading toModel(BookReadingEntity bookReadingEntity) {
        return new BookReading(bookReadingEntity.progress, bookReadingEntity.profileId, bookReadingEntity.formatId, bookReadingEntity.elapsedTime, bookReadingEntity.pageNumber, bookReadingEntity.cfiLink, bookReadingEntity.idRef, bookReadingEntity.reachedAt);
    }

    public static final BookReadingEntity toEntity(BookReading bookReading) {
        return new BookReadingEntity(bookReading.progress, bookReading.profileId, bookReading.formatId, bookReading.elapsedTime, bookReading.pageNumber, bookReading.cfiLink, bookReading.idRef, bookReading.reachedAt);
    }

    public static final UpdateBookReadingBodyRequest toRequest(BookReading bookReading) {
        Integer num = bookReading.elapsedTime;
        float f = (float) bookReading.progress;
        // The timestamp is written as ISO offset date-time in UTC, so the request always carries a
        // "Z"-style offset whatever the device zone.
        String reachedAt = DateTimeFormatter.ISO_OFFSET_DATE_TIME.withZone(ZoneId.from(ZoneOffset.UTC)).format(bookReading.reachedAt);
        Intrinsics.checkNotNullExpressionValue(reachedAt, "format(...)");
        // Progress goes out as a float, narrowed from the model value, so very fine progress
        // fractions may lose precision.
        return new UpdateBookReadingBodyRequest(new UpdateBookReadingBodyRequest.Position(num, bookReading.pageNumber, bookReading.cfiLink, bookReading.idRef, f, reachedAt));
    }
}
