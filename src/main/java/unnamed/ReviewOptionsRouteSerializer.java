/*
 * A kotlinx.serialization serializer for ReviewOptionsRoute, which carries a product id, a review
 * id, a user-review flag, a rating and optional review text. The descriptor fixes element indices
 * 0 to 4 in that order, and childSerializers, serialize and deserialize all follow it. Decoding
 * sets one bit per element read and passes the mask, with the values, to ReviewOptionsRoute's
 * constructor. Encoding skips the review text when it equals its empty-string default, unless the
 * format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ReviewOptionsRouteSerializer implements GeneratedSerializer {
    public static final ReviewOptionsRouteSerializer INSTANCE = new ReviewOptionsRouteSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // 5 is the element count and must match the addElement calls below.
        GeneratedSerialDescriptor generatedPluginClass = new GeneratedSerialDescriptor("com.mirarel.nextory.bookcard.reviews.options.navigation.ReviewOptionsRoute", INSTANCE, 5);
        generatedPluginClass.addElement("productId", false);
        generatedPluginClass.addElement("reviewId", false);
        generatedPluginClass.addElement("isUserReview", false);
        generatedPluginClass.addElement("rate", false);
        // true marks review as optional; it is the only element allowed to be absent.
        generatedPluginClass.addElement("review", true);
        descriptor = generatedPluginClass;
    }

    @Override
    public final KSerializer3[] childSerializers() {
        // The order must match the element indices: int, string, boolean, int, string.
        return new KSerializer3[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer3[] typeParametersSerializers() {
        return BookSettingsMapper.emptyArray;
    }

    @Override
    public final Object deserialize(Decoder serialDecoder) {
        int seen;
        String review;
        String reviewId;
        int productId;
        int rate;
        boolean isUserReview;
        Intrinsics.checkNotNullParameter(serialDecoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = serialDecoder.beginStructure(serialDescriptor);
        String reviewIdValue = null;
        // In sequential mode every element is present in index order, so all five are read and
        // seen becomes 31, with bits 0 to 4 set.
        if (beginStructure.decodeSequentially()) {
            int decodeIntElement = beginStructure.decodeIntElement(serialDescriptor, 0);
            String decodeStringElement = beginStructure.decodeStringElement(serialDescriptor, 1);
            boolean decodeBooleanElement = beginStructure.decodeBooleanElement(serialDescriptor, 2);
            rate = beginStructure.decodeIntElement(serialDescriptor, 3);
            review = beginStructure.decodeStringElement(serialDescriptor, 4);
            seen = 31;
            reviewId = decodeStringElement;
            isUserReview = decodeBooleanElement;
            productId = decodeIntElement;
        } else {
            seen = 0;
            String reviewValue = null;
            int productIdValue = 0;
            int rateValue = 0;
            boolean isUserReviewValue = false;
            boolean decoding = true;
            // In indexed mode elements may arrive in any order, or not at all.
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 signals the end of the structure.
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    productIdValue = beginStructure.decodeIntElement(serialDescriptor, 0);
                    // Each element sets its own bit: productId 1, reviewId 2, isUserReview 4, rate
                    // 8, review 16. For example, input with only productId and rate gives seen =
                    // 9.
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    seen |= 2;
                    reviewIdValue = beginStructure.decodeStringElement(serialDescriptor, 1);
                } else if (decodeElementIndex == 2) {
                    isUserReviewValue = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                    seen |= 4;
                } else if (decodeElementIndex == 3) {
                    rateValue = beginStructure.decodeIntElement(serialDescriptor, 3);
                    seen |= 8;
                } else if (decodeElementIndex == 4) {
                    reviewValue = beginStructure.decodeStringElement(serialDescriptor, 4);
                    seen |= 16;
                } else {
                    // An unknown index aborts decoding.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // Elements that were missing reach the constructor as 0, false or null, with their
            // bits clear in seen.
            review = reviewValue;
            productId = productIdValue;
            rate = rateValue;
            isUserReview = isUserReviewValue;
            reviewId = reviewIdValue;
        }
        beginStructure.endStructure(serialDescriptor);
        // The constructor takes its arguments in a different order from the descriptor: rate comes
        // second and isUserReview comes last.
        return new ReviewOptionsRoute(seen, productId, rate, reviewId, review, isUserReview);
    }

    @Override
    public final void serialize(Encoder serialEncoder, Object obj) {
        ReviewOptionsRoute reviewOptionsRoute = (ReviewOptionsRoute) obj;
        Intrinsics.checkNotNullParameter(reviewOptionsRoute, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = serialEncoder.beginStructure(serialDescriptor);
        beginStructure.encodeIntElement(serialDescriptor, 0, reviewOptionsRoute.productId);
        beginStructure.encodeStringElement(serialDescriptor, 1, reviewOptionsRoute.reviewId);
        beginStructure.encodeBooleanElement(serialDescriptor, 2, reviewOptionsRoute.isUserReview);
        beginStructure.encodeIntElement(serialDescriptor, 3, reviewOptionsRoute.rate);
        String review = reviewOptionsRoute.review;
        // The review is written when the format wants defaults or when it differs from "";
        // otherwise an empty review is left out, which its optional flag allows on decode.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(review, "")) {
            beginStructure.encodeStringElement(serialDescriptor, 4, review);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
