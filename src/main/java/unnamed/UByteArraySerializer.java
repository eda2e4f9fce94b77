/*
 * Lets kotlinx.serialization handle UByteArray values as arrays of UByte elements: size and
 * encoding read the wrapped byte array, while decoding fills a builder one element at a time.
 */
package unnamed;

import kotlin.UByteArray;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;
import kotlinx.serialization.internal.PrimitiveArraySerializer;
import kotlinx.serialization.internal.UByteArrayBuilder;
import kotlinx.serialization.internal.UByteSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class UByteArraySerializer extends PrimitiveArraySerializer {
    /**
     * Shared instance built with UByteSerializer.a as the element serializer.
     */
    public static final UByteArraySerializer INSTANCE = new UByteArraySerializer(UByteSerializer.a);

    @Override
    public final int j(Object this_collectionSize) {
        byte[] $this$collectionSize = ((UByteArray) this_collectionSize).a;
        Intrinsics.checkNotNullParameter($this$collectionSize, "$this$collectionSize");
        // The size is the raw array length, so an empty array gives 0.
        return $this$collectionSize.length;
    }

    @Override
    public final void m(CompositeDecoder decoder, int index, Object value) {
        UByteArrayBuilder builder = (UByteArrayBuilder) value;
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Each element is read as one inline byte at its own index.
        byte element = decoder.decodeInlineElement(b, index).decodeByte();
        PrimitiveArrayBuilder.c(builder);
        byte[] bArr = builder.a;
        int i = builder.b;
        // builder.a holds the bytes and builder.b the next write position; with b at 2, a decoded
        // 9 lands in a[2] and b becomes 3.
        builder.b = i + 1;
        bArr[i] = element;
    }

    @Override
    public final Object n(Object this_toBuilder) {
        byte[] $this$toBuilder = ((UByteArray) this_toBuilder).a;
        Intrinsics.checkNotNullParameter($this$toBuilder, "$this$toBuilder");
        UByteArrayBuilder builder = new UByteArrayBuilder();
        // The builder starts on the given array with its position at the end, so decoded elements
        // come after the existing ones.
        builder.a = $this$toBuilder;
        builder.b = $this$toBuilder.length;
        builder.b(10);
        return builder;
    }

    @Override
    public final Object q() {
        byte[] bArr = new byte[0];
        return new UByteArray(bArr);
    }

    @Override
    public final void r(CompositeEncoder encoder, Object value, int size) {
        byte[] bArr = ((UByteArray) value).a;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // Writes the first size bytes, one inline element per index; a size larger than the array
        // length makes the indexing throw.
        for (int i = 0; i < size; i++) {
            encoder.encodeInlineElement(b, i).encodeByte(bArr[i]);
        }
    }

    public UByteArraySerializer(KSerializer3 sheetsCategoryInfoExtraInfoListSerializer) {
        super(sheetsCategoryInfoExtraInfoListSerializer);
    }
}
