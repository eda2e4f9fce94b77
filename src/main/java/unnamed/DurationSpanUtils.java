/*
 * Converts a java.time Duration into a DurationSpan of its whole seconds.
 */
package unnamed;

import androidx.car.app.model.DurationSpan;

import java.time.Duration;
import java.util.Objects;
import java.util.Objects;

public abstract class DurationSpanUtils {
   public static DurationSpan toDurationSpan(Duration duration) {
      // A null duration throws NullPointerException, and fractional seconds are dropped, so 2.7 s
      // gives 2.
      return new DurationSpan(Objects.requireNonNull(duration).getSeconds());
   }
}
