/*
 * Immutable request value carrying one product id under the JSON key product_id, with value
 * equality and a copy method.
 */
package com.mirarel.nextory.network.product;

import unnamed.CommonHelpers;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class ReportClickRequest {
   public final int productId;

   public ReportClickRequest(@Json(name = "product_id") int productId) {
      this.productId = productId;
   }

   @Override
   public final String toString() {
      return CommonHelpers.appendAndClose(new StringBuilder("ReportClickRequest(productId="), this.productId, ")");
   }

   public final ReportClickRequest copy(@Json(name = "product_id") int productId) {
      return new ReportClickRequest(productId);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReportClickRequest)) {
         return false;
      } else {
         ReportClickRequest request = (ReportClickRequest)other;
         // Equality depends only on the id, so two requests for the same product are equal.
         return this.productId == request.productId;
      }
   }

   @Override
   public final int hashCode() {
      // The id itself is the hash, so equal ids always give equal hashes, which matches equals.
      return this.productId;
   }
}
