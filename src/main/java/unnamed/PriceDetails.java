/*
 * Immutable holder that pairs a BigDecimal price and its Currency with a Bundle of extras and a
 * PriceMetadata, exposed through plain getters.
 */
package unnamed;

import android.os.Bundle;

import java.math.BigDecimal;
import java.util.Currency;

public final class PriceDetails {

    public final BigDecimal price;
    public final Currency currency;
    public final Bundle extras;
    public final PriceMetadata details;

    /**
     * No argument is checked, so any field may be null.
     */
    public PriceDetails(BigDecimal price, Currency currency, Bundle extras, PriceMetadata details) {
        this.price = price;
        this.currency = currency;
        this.extras = extras;
        this.details = details;
    }

    public final BigDecimal getPrice() {
        return this.price;
    }

    public final Currency getCurrency() {
        return this.currency;
    }

    /**
     * Returns the stored Bundle itself, so changes made through it are seen by every holder of
     * that reference.
     */
    public final Bundle getExtras() {
        return this.extras;
    }

    public final PriceMetadata getDetails() {
        return this.details;
    }
}
