/*
 * Immutable wrapper around a single required ReportingData value, decoded from the JSON key
 * "reporting_data" by OjdResponseJsonAdapter. Both the constructor and copy reject null, so
 * equals, hashCode and toString delegate straight to the wrapped value.
 */
package com.mirarel.nextory.network.product;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class OjdResponse {
    public final ReportingData reportingData;

    public OjdResponse(@Json(name = "reporting_data") ReportingData reportingData) {
        Intrinsics.checkNotNullParameter(reportingData, "reportingData");
        this.reportingData = reportingData;
    }

    public final OjdResponse copy(@Json(name = "reporting_data") ReportingData reportingData) {
        // Repeats the constructor's check, so a copy can never wrap null.
        Intrinsics.checkNotNullParameter(reportingData, "reportingData");
        return new OjdResponse(reportingData);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OjdResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.reportingData, ((OjdResponse) obj).reportingData);
    }

    @Override
    public final int hashCode() {
        // Dereferenced without a null check because the constructor rejects null.
        return this.reportingData.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OjdResponse(reportingData=");
        sb.append(this.reportingData);
        sb.append(")");
        return sb.toString();
    }
}
