/*
 * Immutable value holding one optional string under the JSON key ojd_link. Unlike the other bodies
 * it accepts null, and equals and hashCode handle a null field.
 */
package com.mirarel.nextory.network.product;

import unnamed.AdapterHelpers;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class ReportingData {
   public final String ojdLink;

   public ReportingData(@Json(name = "ojd_link") String ojdLink) {
      this.ojdLink = ojdLink;
   }

   @Override
   public final String toString() {
      return AdapterHelpers.appendAndClose(new StringBuilder("ReportingData(ojdLink="), this.ojdLink, ")");
   }

   public final ReportingData copy(@Json(name = "ojd_link") String ojdLink) {
      return new ReportingData(ojdLink);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReportingData)) {
         return false;
      } else {
         ReportingData data = (ReportingData)other;
         // areEqual treats two nulls as equal, so two instances without a link compare equal.
         return Intrinsics.areEqual(this.ojdLink, data.ojdLink);
      }
   }

   @Override
   public final int hashCode() {
      String ojdLink = this.ojdLink;
      // A null link hashes to 0, which stays consistent with equals for two null links.
      return ojdLink == null ? 0 : ojdLink.hashCode();
   }
}
