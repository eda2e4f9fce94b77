/*
 * Converts reading-progress records between the stored entity, the in-memory BookReading model and
 * the body of the progress-update network request. Each method is a stateless static function, so
 * callers can chain toModel, then toRequest, to send a stored record, or call toEntity to persist
 * a model.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.mirarel.nextory.database.bookreading.BookReadingEntity;
import com.mirarel.nextory.network.bookreading.UpdateBookReadingBodyRequest;

import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public abstract class BookReadingMapper {
    /**
     * Builds a one-line summary of the identifying fields and progress only, leaving out position
     * details such as page, link and timestamps.
     */
    public static final String toLogString(BookReadingEntity bookReadingEntity) {
        return "profileId : " + bookReadingEntity.getProfileId() + " formatId : " + bookReadingEntity.getFormatId() + " progress " + bookReadingEntity.getProgress();
    }

    public static final BookReading toModel(BookReadingEntity bookReadingEntity) {
        return new BookReading(bookReadingEntity.getProgress(), bookReadingEntity.getProfileId(), bookReadingEntity.getFormatId(), bookReadingEntity.getElapsedTime(), bookReadingEntity.getPageNumber(), bookReadingEntity.getCfiLink(), bookReadingEntity.getIdRef(), bookReadingEntity.getReachedAt());
    }

    /**
     * The entity constructor takes formatId first and progress near the end, an order unlike the
     * model's, so arguments must stay matched by name, not position.
     */
    public static final BookReadingEntity toEntity(BookReading bookReading) {
        return new BookReadingEntity(bookReading.formatId, bookReading.profileId, bookReading.elapsedTime, bookReading.pageNumber, bookReading.cfiLink, bookReading.idRef, bookReading.progress, bookReading.reachedAt);
    }

    public static final UpdateBookReadingBodyRequest toRequest(BookReading bookReading) {
        Integer num = bookReading.elapsedTime;
        // Narrows progress to float for the request, which may drop precision.
        float f = (float) bookReading.progress;
        // Formats reachedAt as an ISO offset date-time with the UTC zone forced, so the text
        // always ends in the "Z" offset whatever zone the value came with.
        String reachedAt = DateTimeFormatter.ISO_OFFSET_DATE_TIME.withZone(ZoneId.from(ZoneOffset.UTC)).format(bookReading.reachedAt);
        Intrinsics.checkNotNullExpressionValue(reachedAt, "format(...)");
        return new UpdateBookReadingBodyRequest(new UpdateBookReadingBodyRequest.Position(num, bookReading.pageNumber, bookReading.cfiLink, bookReading.idRef, f, reachedAt));
    }
}
