/*
 * Holds one review as five immutable values: createdAt, id, pseudo, rating and body, with body
 * paired with the JSON name "text". equals and hashCode cover all five fields, and copy builds a
 * new instance through the same null checks.
 */
package com.mirarel.nextory.network.product;

import unnamed.Df0;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ag1;
import unnamed.gg1;
import unnamed.hm3;
import unnamed.rv;

@gg1(generateAdapter = true)
public final class ReviewResponse {

    public final String createdAt;
    public final String id;
    public final String pseudo;
    /**
     * rating is the only primitive field, so it cannot be null and skips the checks the four
     * strings get.
     */
    public final float rating;
    public final String body;

    public ReviewResponse(
            @ag1(name = "created_at") String createdAt,
            @ag1(name = "id") String id,
            @ag1(name = "pseudo") String pseudo,
            @ag1(name = "rating") float rating,
            @ag1(name = "text") String body
    ) {
        // A null string fails here before any field is assigned; the JSON adapter records its own
        // errors and throws before it would pass a null.
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(pseudo, "pseudo");
        Intrinsics.checkNotNullParameter(body, "body");
        this.createdAt = createdAt;
        this.id = id;
        this.pseudo = pseudo;
        this.rating = rating;
        this.body = body;
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order: createdAt's hash times 31 starts the chain, each
        // helper call takes the next field and 31, and body's hash is added last without a
        // multiplier. Every field used here is also compared in equals, so equal objects get equal
        // hashes.
        return this.body.hashCode() + Df0.H(this.rating, hm3.c(this.pseudo, hm3.c(this.id, this.createdAt.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReviewResponse(createdAt=");
        sb.append(this.createdAt);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", pseudo=");
        sb.append(this.pseudo);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", body=");
        return rv.o(sb, this.body, ")");
    }

    /**
     * Takes all five fields explicitly rather than defaulting to the current values, so a caller
     * must pass every one.
     */
    public final ReviewResponse copy(@ag1(name = "created_at") String createdAt, @ag1(name = "id") String id, @ag1(name = "pseudo") String pseudo, @ag1(name = "rating") float rating, @ag1(name = "text") String body) {
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(pseudo, "pseudo");
        Intrinsics.checkNotNullParameter(body, "body");
        return new ReviewResponse(createdAt, id, pseudo, rating, body);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewResponse)) {
            return false;
        }
        ReviewResponse reviewResponse = (ReviewResponse) obj;
        if (!Intrinsics.areEqual(this.createdAt, reviewResponse.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, reviewResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pseudo, reviewResponse.pseudo)) {
            return false;
        }
        // Float.compare rather than == makes two NaN ratings equal and tells 0.0 apart from -0.0.
        if (Float.compare(this.rating, reviewResponse.rating) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.body, reviewResponse.body);
    }
}
