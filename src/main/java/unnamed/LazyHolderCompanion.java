package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

/** Companion of LazyHolder (ProfileCreatedResult): serializer() is its lazy sealed serializer. */
public final class LazyHolderCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) LazyHolder.lazyValue$delegate).getValue();
    }
}
