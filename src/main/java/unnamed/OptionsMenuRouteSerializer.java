/*
 * Serializes and deserializes OptionsMenuRoute with kotlinx.serialization. The static descriptor
 * names six elements, b writes each field under its element index, and c rebuilds the route either
 * by reading in order or by looping over indexed elements. Element indexes 0 to 5 are shared by
 * the descriptor, b, c and the array from e, so adding or reordering a field means changing all
 * four together. listId and listType use nullable serializers in every place they appear.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.mirarel.nextory.analytics.AnalyticsListType;

import kotlinx.serialization.UnknownFieldException;

public final class OptionsMenuRouteSerializer implements t51 {
    public static final OptionsMenuRouteSerializer INSTANCE = new OptionsMenuRouteSerializer();
    private static final wk3 descriptor;

    static {
        // The final 6 is the element count and has to match the six names added below.
        OC2 generatedDescriptor = new OC2("com.mirarel.nextory.library.options.navigation.OptionsMenuRoute", INSTANCE, 6);
        generatedDescriptor.k("productId", false);
        generatedDescriptor.k("listId", false);
        generatedDescriptor.k("isContentFrozen", false);
        generatedDescriptor.k("listType", false);
        generatedDescriptor.k("orderInList", false);
        generatedDescriptor.k("sourceScreen", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final wk3 a() {
        return descriptor;
    }

    @Override
    public final void b(k0 encoder, Object obj) {
        OptionsMenuRoute value = (OptionsMenuRoute) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        wk3 descriptor2 = descriptor;
        Ya0 output = encoder.beginStructure(descriptor2);
        output.encodeIntElement(descriptor2, 0, value.productId);
        // listId and listType go through the nullable element calls, so a null value is written as
        // null instead of being rejected.
        output.encodeNullableSerializableElement(descriptor2, 1, zA3.a, value.listId);
        output.encodeBooleanElement(descriptor2, 2, value.isContentFrozen);
        // listType's serializer comes from OptionsMenuRoute's childSerializers array at index 3,
        // the same entry that c and e use.
        output.encodeNullableSerializableElement(descriptor2, 3, (Ek3) OptionsMenuRoute.childSerializers[3].getValue(), value.listType);
        output.encodeIntElement(descriptor2, 4, value.orderInList);
        output.encodeStringElement(descriptor2, 5, value.sourceScreen);
        output.endStructure(descriptor2);
    }

    @Override
    public final Object c(Go0 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        wk3 descriptor2 = descriptor;
        Wa0 beginStructure = decoder.beginStructure(descriptor2);
        TD1[] childSerializers = OptionsMenuRoute.childSerializers;
        int productId;
        String listId;
        boolean isContentFrozen;
        AnalyticsListType listType;
        int orderInList;
        String sourceScreen;
        int seenFields;
        // If the decoder reports sequential decoding, the else branch reads all six elements in
        // index order. Otherwise the loop below reads elements by index.
        if (!beginStructure.decodeSequentially()) {
            boolean decoding = true;
            productId = 0;
            isContentFrozen = false;
            seenFields = 0;
            listId = null;
            listType = null;
            sourceScreen = null;
            orderInList = 0;
            // Elements may arrive in any order and some may be absent. Each read sets bit 1 <<
            // index in seenFields, and absent fields keep their 0, false or null start value. For
            // example, input with only productId and sourceScreen ends with seenFields = 1 | 32 =
            // 33.
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                switch (decodeElementIndex) {
                    // -1 is decodeElementIndex's signal that no elements remain.
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        productId = beginStructure.decodeIntElement(descriptor2, 0);
                        seenFields |= 1;
                        continue;
                    case 1:
                        // The current listId is passed as the previous value, so a repeated
                        // element is decoded with the earlier value available.
                        listId = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, zA3.a, listId);
                        seenFields |= 2;
                        continue;
                    case 2:
                        isContentFrozen = beginStructure.decodeBooleanElement(descriptor2, 2);
                        seenFields |= 4;
                        continue;
                    case 3:
                        listType = (AnalyticsListType) beginStructure.decodeNullableSerializableElement(descriptor2, 3, (Au0) childSerializers[3].getValue(), listType);
                        seenFields |= 8;
                        continue;
                    case 4:
                        orderInList = beginStructure.decodeIntElement(descriptor2, 4);
                        seenFields |= 16;
                        continue;
                    case 5:
                        sourceScreen = beginStructure.decodeStringElement(descriptor2, 5);
                        seenFields |= 32;
                        continue;
                    // An index outside 0 to 5 means the input carries an element this descriptor
                    // does not have.
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
        } else {
            productId = beginStructure.decodeIntElement(descriptor2, 0);
            listId = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, zA3.a, null);
            isContentFrozen = beginStructure.decodeBooleanElement(descriptor2, 2);
            listType = (AnalyticsListType) beginStructure.decodeNullableSerializableElement(descriptor2, 3, (Au0) childSerializers[3].getValue(), null);
            orderInList = beginStructure.decodeIntElement(descriptor2, 4);
            sourceScreen = beginStructure.decodeStringElement(descriptor2, 5);
            // 63 is binary 111111, one bit per element, because this path read every field.
            seenFields = 63;
        }
        beginStructure.endStructure(descriptor2);
        // The presence mask is passed into the route's constructor together with the values.
        return new OptionsMenuRoute(seenFields, productId, listId, isContentFrozen, listType, orderInList, sourceScreen);
    }

    @Override
    public final Uy1[] d() {
        return QW3.a;
    }

    @Override
    public final Uy1[] e() {
        TD1[] childSerializers = OptionsMenuRoute.childSerializers;
        zA3 stringSerializer = zA3.a;
        // Order mirrors the element indexes: oq1.a sits at 0 and 4 for the two int fields, nN.a at
        // 2 for the boolean, and the string serializer at 5 without a nullable wrapper because
        // sourceScreen is encoded as a plain string.
        Uy1 nullableListId = Zc0.G(stringSerializer);
        Uy1 nullableListType = Zc0.G((Uy1) childSerializers[3].getValue());
        return new Uy1[]{oq1.a, nullableListId, nN.a, nullableListType, oq1.a, stringSerializer};
    }
}
