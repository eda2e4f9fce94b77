/*
 * Converts between a JSON object holding "comments" and ReviewsPageResponse. One list adapter,
 * built in the constructor, is used by a to read the value and by f to write it back. This class
 * itself only checks that the list is present and non-null.
 */
package com.mirarel.nextory.network.product;

import com.squareup.moshi.JsonDataException;

import java.util.List;
import java.util.Set;

import kotlin.KotlinNullPointerException;

import unnamed.JU;
import unnamed.Kc3;
import unnamed.Lg1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RU1;
import unnamed.dg1;
import unnamed.ix0;
import unnamed.rv;
import unnamed.ug1;
import unnamed.yg1;

public final class ReviewsPageResponseJsonAdapter extends dg1 {
    public final dg1 listOfReviewResponseAdapter;
    public final ug1 options = ug1.b("comments");

    public ReviewsPageResponseJsonAdapter(RU1 moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Built once from List.class and ReviewResponse.class and reused for every read and write.
        this.listOfReviewResponseAdapter = moshi.b(Kc3.F(List.class, ReviewResponse.class), ix0.a, "reviews");
    }

    @Override
    public final Object a(yg1 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Null values and missing properties are collected and reported together
        Set errors = ix0.a;
        reader.d();
        List list = null;
        boolean listWasNull = false;
        while (reader.p()) {
            int R = reader.R(this.options);
            // -1 means a key other than "comments"; it is passed over without error, so a page
            // object may carry extra fields.
            if (R == -1) {
                reader.e0();
                reader.h0();
            } else if (R == 0) {
                Object value = this.listOfReviewResponseAdapter.a(reader);
                if (value == null) {
                    // Setting listWasNull keeps "comments": null from also being reported as
                    // missing below.
                    errors = rv.B("reviews", "comments", reader, errors);
                    listWasNull = true;
                } else {
                    list = (List) value;
                }
            }
        }
        reader.f();
        // An object with no "comments" key at all fails here; a repeated key keeps the last
        // non-null list read.
        if (list == null && !listWasNull) {
            errors = rv.u("reviews", "comments", reader, errors);
        }
        if (errors.size() != 0) {
            throw new JsonDataException(JU.N0((Iterable) errors, "\n", null, null, null, 62));
        }
        // Every path that reaches here with a null list has already added an error and thrown
        // above.
        return new ReviewsPageResponse(list);
    }

    @Override
    public final void f(Lg1 writer, Object obj) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (obj != null) {
            ReviewsPageResponse reviewsPageResponse = (ReviewsPageResponse) obj;
            writer.d();
            writer.j("comments");
            this.listOfReviewResponseAdapter.f(writer, reviewsPageResponse.reviews);
            writer.e();
            return;
        }
        throw new KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ReviewsPageResponse)";
    }
}
