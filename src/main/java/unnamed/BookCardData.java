/*
 * Immutable value holding a book card's review flag, read and listen access specs, single-format
 * flag and two button states, with field-by-field equals, hashCode and toString. The no-argument
 * and int constructors both fill the same defaults through the full constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BookCardData {

    /**
     * Nullable, so null is a third state beside true and false; it hashes to 0.
     */
    public final Boolean canReviewProduct;
    public final ItemSpec readAccess;
    public final ItemSpec listenAccess;
    public final boolean hasSingleFormat;
    public final ButtonsState primaryButtonsState;
    public final ButtonState secondaryButtonState;

    public BookCardData() {
        this(0);
    }

    public BookCardData(Boolean canReviewProduct, ItemSpec readAccess, ItemSpec listenAccess, boolean hasSingleFormat, ButtonsState primaryButtonsState, ButtonState secondaryButtonState) {
        this.canReviewProduct = canReviewProduct;
        this.readAccess = readAccess;
        this.listenAccess = listenAccess;
        this.hasSingleFormat = hasSingleFormat;
        this.primaryButtonsState = primaryButtonsState;
        this.secondaryButtonState = secondaryButtonState;
    }

    @Override
    public final boolean equals(Object other) {
        // Reference equality check
        if (this == other) return true;
        // Class type check
        if (!(other instanceof BookCardData)) return false;

        BookCardData otherProductUserAccess = (BookCardData) other;
        Boolean thisCanReviewProduct = this.canReviewProduct;
        Boolean otherCanReviewProduct = otherProductUserAccess.canReviewProduct;

        // Intrinsics.areEqual treats two nulls as equal, so unset review flags and access specs
        // compare equal.
        if (!Intrinsics.areEqual(thisCanReviewProduct, otherCanReviewProduct)) return false;
        if (!Intrinsics.areEqual(this.readAccess, otherProductUserAccess.readAccess)) return false;
        if (!Intrinsics.areEqual(this.listenAccess, otherProductUserAccess.listenAccess)) return false;
        if (this.hasSingleFormat != otherProductUserAccess.hasSingleFormat) return false;
        if (!Intrinsics.areEqual(this.primaryButtonsState, otherProductUserAccess.primaryButtonsState)) return false;
        if (!Intrinsics.areEqual(this.secondaryButtonState, otherProductUserAccess.secondaryButtonState)) return false;

        return true;
    }

    /**
     * Combines the six fields in declaration order as h = 31 * h + fieldHash; with the three
     * nullable fields null and hasSingleFormat false, the value before the button states are
     * folded in is ((0 * 31 + 0) * 31 + 0) * 31 + 1237 = 1237.
     */
    public final int hashCode() {
        Boolean thisCanReviewProduct = this.canReviewProduct;

        int thisComboHash = thisCanReviewProduct == null ? 0 : thisCanReviewProduct.hashCode();
        thisComboHash = 31 * thisComboHash;

        int readAccessHash = this.readAccess == null ? 0 : this.readAccess.hashCode();
        thisComboHash += readAccessHash;
        thisComboHash = 31 * thisComboHash;

        int listenAccessHash = this.listenAccess != null ? this.listenAccess.hashCode() : 0;
        thisComboHash += listenAccessHash;
        thisComboHash = 31 * thisComboHash;

        // 1231 and 1237 are Boolean.hashCode of true and false.
        int singleFormatHash = this.hasSingleFormat ? 1231 : 1237;
        thisComboHash += singleFormatHash;
        thisComboHash = 31 * thisComboHash;

        // The button states are hashed without a null check, unlike the three fields above, so
        // this throws if either is null.
        thisComboHash += this.primaryButtonsState.hashCode();
        thisComboHash = 31 * thisComboHash;

        thisComboHash += this.secondaryButtonState.hashCode();
        return thisComboHash;
    }

    /**
     * The label printed is ProductUserAccess, not the class name.
     */
    public final String toString() {
        return "ProductUserAccess(canReviewProduct=" + this.canReviewProduct + ", readAccess=" + this.readAccess + ", listenAccess=" + this.listenAccess + ", hasSingleFormat=" + this.hasSingleFormat + ", primaryButtonsState=" + this.primaryButtonsState + ", secondaryButtonState=" + this.secondaryButtonState + ")";
    }

    /**
     * Defaults are no review flag, no access items, single format false, a default ButtonsState, and a
     * ButtonState with all four flags true.
     */
    public BookCardData(int flags) {
        this(null, null, null, false, new ButtonsState(), new ButtonState(true, true, true, true));
    }
}
