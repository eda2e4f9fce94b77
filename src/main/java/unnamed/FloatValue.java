/*
 * Mutable serializable float holder whose toString returns just the number.
 */
package unnamed;

import java.io.Serializable;

public final class FloatValue implements Serializable {
   public float value;

   @Override
   public final String toString() {
      return String.valueOf(this.value);
   }
}
