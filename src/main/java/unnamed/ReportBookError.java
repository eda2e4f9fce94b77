/*
 * Immutable value object for a chat request that reports a problem with a book, holding the
 * market, the customer's id and email, and an optional format id and reading progress. It
 * satisfies ChatRequest by returning its market, and bases equality, hashing and its text form on
 * all five fields, so two reports with the same values behave as the same key in maps and sets.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ReportBookError implements ChatRequest {
    public final Market market;
    public final long customerId;
    public final String customerEmail;
    /**
     * formatId and bookProgress may be null; equals compares null as a value and hashCode counts
     * it as 0.
     */
    public final Long formatId;
    public final String bookProgress;

    /**
     * Only market and customerEmail are checked for null, and the call fails if either is null;
     * the optional fields are stored as given.
     */
    public ReportBookError(Market market, long customerId, String customerEmail, Long formatId, String bookProgress) {
        Intrinsics.checkNotNullParameter(market, "market");
        Intrinsics.checkNotNullParameter(customerEmail, "customerEmail");
        this.market = market;
        this.customerId = customerId;
        this.customerEmail = customerEmail;
        this.formatId = formatId;
        this.bookProgress = bookProgress;
    }

    @Override
    public final Market getMarket() {
        return this.market;
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch; customerId is
     * compared as a primitive, the rest with null-tolerant equality.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ReportBookError)) {
            return false;
        }
        ReportBookError reportBookError = (ReportBookError) object;
        Market market = reportBookError.market;
        if (!Intrinsics.areEqual(this.market, market)) {
            return false;
        }
        if (this.customerId != reportBookError.customerId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerEmail, reportBookError.customerEmail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.formatId, reportBookError.formatId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookProgress, reportBookError.bookProgress)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int n = this.market.hashCode() * 31;
        long l = this.customerId;
        // Folds the 64-bit id into 32 bits by XORing its high half into its low half, e.g. id
        // 2^32+1 gives 0x100000001 ^ 1, truncated to 0.
        int n2 = (n + (int)(l ^ l >>> 32)) * 31;
        String string = this.customerEmail;
        // The running hash, the multiplier 31 and the email go through MiscUtils.hashMix before
        // formatId's hash is added.
        int n3 = MiscUtils.hashMix(n2, 31, string) + (this.formatId == null ? 0 : this.formatId.hashCode());
        int n4 = n3 * 31;
        String string2 = this.bookProgress;
        int n5 = n4 + (string2 == null ? 0 : string2.hashCode());
        return n5;
    }

    /**
     * Prints every field in declaration order; a null optional field appears as "null".
     */
    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ReportBookError(market=");
        stringBuilder.append(this.market);
        stringBuilder.append(", customerId=");
        stringBuilder.append(this.customerId);
        stringBuilder.append(", customerEmail=");
        stringBuilder.append(this.customerEmail);
        stringBuilder.append(", formatId=");
        stringBuilder.append(this.formatId);
        stringBuilder.append(", bookProgress=");
        String string2 = this.bookProgress;
        stringBuilder.append(string2);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
