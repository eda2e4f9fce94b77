/*
 * Immutable UI state that holds a market list, the selected market code and an optional error,
 * with equality and hashing over all three fields. copy builds a new state and, for each field
 * whose mask bit is set (1 for markets, 2 for the code, 4 for the error), takes the value from the
 * old state; otherwise it uses the argument. The no-argument constructor gives an empty list with
 * no selection and no error.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ViewState4 {
   public final List markets;
   public final String selectedMarketCode;
   public final Throwable error;

   public ViewState4() {
      this(0);
   }

   /**
    * Example: mask 5 keeps markets and error from state and uses the given selectedMarketCode.
    * markets must end up non-null, or checkNotNullParameter throws.
    */
   public static ViewState4 copy(ViewState4 state, List markets, String selectedMarketCode, Throwable error, int mask) {
      if ((mask & 1) != 0) {
         markets = state.markets;
      }

      if ((mask & 2) != 0) {
         selectedMarketCode = state.selectedMarketCode;
      }

      if ((mask & 4) != 0) {
         error = state.error;
      }

      Intrinsics.checkNotNullParameter(markets, "markets");
      return new ViewState4(markets, selectedMarketCode, error);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ViewState4)) {
         return false;
      } else {
         ViewState4 that = (ViewState4)other;
         if (!Intrinsics.areEqual(this.markets, that.markets)) {
            return false;
         } else if (!Intrinsics.areEqual(this.selectedMarketCode, that.selectedMarketCode)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.error, that.error);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the fields in the same order equals compares them, each step multiplying by 31; a
      // null code or error contributes 0.
      int result = this.markets.hashCode() * 31;
      String code = this.selectedMarketCode;
      int combined = result + (code == null ? 0 : code.hashCode());
      Throwable err = this.error;
      int errorHash;
      if (err == null) {
         errorHash = 0;
      } else {
         errorHash = err.hashCode();
      }

      return combined * 31 + errorHash;
   }

   @Override
   public final String toString() {
      return "ViewState(markets=" + this.markets + ", selectedMarketCode=" + this.selectedMarketCode + ", error=" + this.error + ")";
   }

   public ViewState4(List markets, String selectedMarketCode, Throwable error) {
      this.markets = markets;
      this.selectedMarketCode = selectedMarketCode;
      this.error = error;
   }

   /**
    * The int argument is ignored and only tells this constructor apart from the others.
    */
   public ViewState4(int unused) {
      this(EmptyList.INSTANCE, null, null);
   }
}
