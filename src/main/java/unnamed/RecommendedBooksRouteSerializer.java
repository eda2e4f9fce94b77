/*
 * Writes and reads RecommendedBooksRoute as a structure with a single int element, productId, at
 * index 0, using one descriptor built once in the static block and shared by both directions. b
 * encodes that element between beginStructure and endStructure. c decodes it either in one
 * sequential read or by looping over element indices until -1, then builds the route from a bit
 * mask of the elements seen plus the value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

public final class RecommendedBooksRouteSerializer implements t51 {
    public static final RecommendedBooksRouteSerializer INSTANCE = new RecommendedBooksRouteSerializer();
    private static final wk3 descriptor;

    static {
        OC2 generatedDescriptor = new OC2("com.mirarel.nextory.recommendedbooks.RecommendedBooksRoute", INSTANCE, 1);
        generatedDescriptor.k("productId", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final wk3 a() {
        return descriptor;
    }

    @Override
    public final void b(k0 encoder, Object object) {
        final RecommendedBooksRoute value = (RecommendedBooksRoute) object;
        Intrinsics.checkNotNullParameter(value, "value");
        final wk3 descriptor = RecommendedBooksRouteSerializer.descriptor;
        final Ya0 structureEncoder = encoder.beginStructure(descriptor);
        structureEncoder.encodeIntElement(descriptor, 0, value.productId);
        structureEncoder.endStructure(descriptor);
    }

    @Override
    public final Object c(Go0 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final wk3 descriptor = RecommendedBooksRouteSerializer.descriptor;
        final Wa0 structureDecoder = decoder.beginStructure(descriptor);
        // bit mask of the elements that were read
        int seen = 1;
        int productId;
        // In sequential mode element 0 is read directly, and seen keeps its value of 1.
        if (structureDecoder.decodeSequentially()) {
            productId = structureDecoder.decodeIntElement(descriptor, 0);
        } else {
            boolean reading = true;
            productId = 0;
            seen = 0;
            // Reads indices until decodeElementIndex returns -1; any index other than 0 throws
            // UnknownFieldException. If productId never arrives, both seen and productId stay 0.
            while (reading) {
                int elementIndex = structureDecoder.decodeElementIndex(descriptor);
                if (elementIndex != -1) {
                    if (elementIndex != 0) {
                        throw new UnknownFieldException(elementIndex);
                    }
                    productId = structureDecoder.decodeIntElement(descriptor, 0);
                    seen = 1;
                } else {
                    reading = false;
                }
            }
        }
        structureDecoder.endStructure(descriptor);
        // The constructor receives the mask alongside the value, so it can tell whether productId
        // was actually read.
        return new RecommendedBooksRoute(seen, productId);
    }

    @Override
    public final Uy1[] d() {
        return QW3.a;
    }

    @Override
    public final Uy1[] e() {
        return new Uy1[] { oq1.a };
    }
}
