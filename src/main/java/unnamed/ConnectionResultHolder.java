/*
 * Immutable pair of a Google Play services ConnectionResult and an int index, read back through
 * two plain getters.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionResultHolder {
   public final ConnectionResult result;
   public final int index;

   public ConnectionResultHolder(ConnectionResult result, int index) {
      // A null result is rejected at construction, so getResult never returns null.
      Intrinsics.checkNotNull(result);
      this.result = result;
      this.index = index;
   }

   public final int getIndex() {
      return this.index;
   }

   public final ConnectionResult getResult() {
      return this.result;
   }
}
