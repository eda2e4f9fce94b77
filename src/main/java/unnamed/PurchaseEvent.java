/*
 * An immutable value holding an event name, an amount and a currency, with equality, hashing and
 * text form over all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Currency;

public final class PurchaseEvent {

    public final String eventName;
    public final double amount;

    public final Currency currency;

    /**
     * The name and the currency must be non-null; the amount is not range-checked, so zero,
     * negative and NaN amounts are kept.
     */
    public PurchaseEvent(String eventName, double amount, Currency currency) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.eventName = eventName;
        this.amount = amount;
        this.currency = currency;
    }

    public final double getAmount() {
        return this.amount;
    }

    public final Currency getCurrency() {
        return this.currency;
    }

    public final String getEventName() {
        return this.eventName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchaseEvent)) {
            return false;
        }
        PurchaseEvent purchaseEvent = (PurchaseEvent) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (!Intrinsics.areEqual(this.eventName, purchaseEvent.eventName) || Double.compare(this.amount, purchaseEvent.amount) != 0 || !Intrinsics.areEqual(this.currency, purchaseEvent.currency)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals (eventName.hashCode() * 31 + Double.hashCode(amount)) * 31 + currency.hashCode(),
        // so equal events hash alike.
        return this.currency.hashCode() + ((Double.hashCode(this.amount) + (this.eventName.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The text form is labelled InAppPurchase, not with this class's name.
        return "InAppPurchase(eventName=" + this.eventName + ", amount=" + this.amount + ", currency=" + this.currency + ")";
    }
}
