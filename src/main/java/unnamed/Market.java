/*
 * Immutable market description whose equals, hashCode and toString all cover the same seven
 * fields: id, domain, currency, name, country code and both language lists.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Market {
    public final long id;
    public final String domain;
    public final String currency;
    public final String marketName;
    public final String countryCode;

    /**
     * Every reference argument must be non-null, and each check fails naming the parameter; id is
     * a primitive and needs no check.
     */
    public Market(long id, String domain, String currency, String marketName, String countryCode, List primaryLanguages, List allowedLanguages) {
        Intrinsics.checkNotNullParameter(domain, "domain");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(marketName, "marketName");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(primaryLanguages, "primaryLanguages");
        Intrinsics.checkNotNullParameter(allowedLanguages, "allowedLanguages");
        this.id = id;
        this.domain = domain;
        this.currency = currency;
        this.marketName = marketName;
        this.countryCode = countryCode;
        this.primaryLanguages = primaryLanguages;
        this.allowedLanguages = allowedLanguages;
    }

    /**
     * Stored as given, so if a caller later changes a list, this market's equality and hash change
     * with it.
     */
    public final List primaryLanguages;
    public final List allowedLanguages;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Market)) {
            return false;
        }
        Market market = (Market) obj;
        // Compares id first as a cheap primitive test, then the strings and lists by content
        // through areEqual.
        return this.id == market.id && Intrinsics.areEqual(this.domain, market.domain) && Intrinsics.areEqual(this.currency, market.currency) && Intrinsics.areEqual(this.marketName, market.marketName) && Intrinsics.areEqual(this.countryCode, market.countryCode) && Intrinsics.areEqual(this.primaryLanguages, market.primaryLanguages) && Intrinsics.areEqual(this.allowedLanguages, market.allowedLanguages);
    }

    @Override
    public final int hashCode() {
        // Folds id, domain, currency, marketName, countryCode and primaryLanguages in that order
        // through the helpers, passing 31 at each step, then adds the hash of allowedLanguages, so
        // markets that are equal hash alike.
        return this.allowedLanguages.hashCode() + HashHelper.addHash(MiscUtils.hashMix(MiscUtils.hashMix(MiscUtils.hashMix(MiscUtils.hashMix(LongHasher.hash(this.id) * 31, 31, this.domain), 31, this.currency), 31, this.marketName), 31, this.countryCode), 31, this.primaryLanguages);
    }

    @Override
    public final String toString() {
        // Writes each field as a name=value pair in declaration order; the last list and the
        // closing text go to appendAndClose.
        StringBuilder sb = new StringBuilder("Market(id=");
        sb.append(this.id);
        sb.append(", domain=");
        sb.append(this.domain);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", marketName=");
        sb.append(this.marketName);
        sb.append(", countryCode=");
        sb.append(this.countryCode);
        sb.append(", primaryLanguages=");
        sb.append(this.primaryLanguages);
        sb.append(", allowedLanguages=");
        return BooleanHasher.appendAndClose(")", this.allowedLanguages, sb);
    }
}
