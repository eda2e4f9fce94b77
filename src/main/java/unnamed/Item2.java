package unnamed;

import java.time.LocalDate;

/**
 * One format of a product (e.g. TextFormat): its id, type, cover, publisher, prices, state and the
 * reader's progress in it.
 */
public interface Item2 {
    int getId();

    FormatType getType();

    String getImageUrl();

    LocalDate getPublicationDate();

    PublisherInfo getPublisher();

    float getCoverRatio();

    String getCoverColor();

    FormatProgress getReadingProgress();

    FormatState getState();

    boolean isFree();

    boolean isPurchased();

    boolean isTimeLimited();

    Double getPublisherPrice();

    Double getPublisherPricePerPage();

    boolean isPreviewEnabled();

    boolean isReadAndListen();

    default FormatProgress getProgress() {
        return getReadingProgress();
    }

    /** Released (not upcoming): the format can be opened. */
    default boolean isReady() {
        return getState() != FormatState.UPCOMING;
    }

    default String getName() {
        return getType().name();
    }
}
