/*
 * Returns ReviewAndRateSource's serializer from its cached delegate, so every call gets the same
 * shared instance.
 */
package unnamed;

import com.mirarel.nextory.analytics.ReviewAndRateSource;

public final class ReviewAndRateSerializerProvider {
   public final KSerializer3 serializer() {
      return (KSerializer3)ReviewAndRateSource.access$get$cachedSerializer$delegate$cp().getValue();
   }
}
