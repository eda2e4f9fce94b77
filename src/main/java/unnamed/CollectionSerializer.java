/*
 * Decodes a collection by filling a builder that subclasses define. A fresh builder is created and
 * its current size noted, then a structure is opened. In sequential mode the size is read up front
 * and all elements are read in one pass; otherwise element indices are read until the end marker.
 * The structure is closed before the builder becomes the result.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

public abstract class CollectionSerializer implements KSerializer3 {
    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return decodeInto(decoder);
    }

    public abstract Iterator builderIterator(Object collection);

    public abstract Object buildResult(Object builder);

    public abstract Object createBuilder();

    public abstract int builderSize(Object builder);

    public abstract void setBuilderSize(int size, Object builder);

    public final Object decodeInto(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Object builder = createBuilder();
        // Each decoded index is offset by this starting size, so new elements land after whatever
        // the builder already holds; with two held, index 0 goes to slot 2.
        int builderSize = builderSize(builder);
        CompositeDecoder compositeDecoder = decoder.beginStructure(getDescriptor());
        if (!compositeDecoder.decodeSequentially()) {
            while (true) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(getDescriptor());
                // -1 is CompositeDecoder's done marker, which ends the index loop.
                if (decodeElementIndex == -1) {
                    break;
                }
                readElement(compositeDecoder, builderSize + decodeElementIndex, builder);
            }
        } else {
            // Sequential mode gives the count first, so the builder can be sized before any
            // element is read.
            int decodeCollectionSize = compositeDecoder.decodeCollectionSize(getDescriptor());
            setBuilderSize(decodeCollectionSize, builder);
            readCollectionElements(compositeDecoder, builder, builderSize, decodeCollectionSize);
        }
        // The structure must be ended before the result is built from the builder.
        compositeDecoder.endStructure(getDescriptor());
        return buildResult(builder);
    }

    public abstract void readCollectionElements(CompositeDecoder compositeDecoder, Object builder, int startIndex, int size);

    public abstract void readElement(CompositeDecoder compositeDecoder, int index, Object builder);

    public abstract int sizeOf(Object collection);

    public abstract Object toBuilder(Object collection);
}
