/*
 * Singleton whose serializer() returns a lazily created serializer. Under PUBLICATION mode the
 * LazyProvider factory may run on several threads at once, but getValue returns one shared value.
 */
package unnamed;

import kotlin.LazyKt;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.LazyThreadSafetyMode;

@SerializeWith
@StabilityInferred(
   parameters = 1
)
public final class SerializerHolder6 {
   public static final SerializerHolder6 INSTANCE = new SerializerHolder6();
   public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyProvider(27));

   public final KSerializer3 serializer() {
      return (KSerializer3)((KSerializer2)serializerLazy).getValue();
   }
}
