package unnamed;

import java.time.LocalDate;

/**
 * One format of a product is upcoming, on one publication date.
 */
public abstract class SingleDateUpcoming extends ProductLabel {
    public abstract LocalDate getPublicationDate();

    public abstract boolean hasOtherAvailableFormat();
}
