package unnamed;

import java.time.LocalDate;

/**
 * An upcoming label with one publication date, and whether another format is already available.
 */
public abstract class SingleDateUpcoming extends ProductLabel {
    public abstract LocalDate getPublicationDate();

    public abstract boolean hasOtherAvailableFormat();
}
