package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for ListOptionsMenuRoute with two required string fields: listId at index 0 and
 * listName at index 1.
 */
public final class ListOptionsMenuRouteSerializer implements t51 {
    public static final ListOptionsMenuRouteSerializer INSTANCE;
    private static final wk3 descriptor;

    static {
        ListOptionsMenuRouteSerializer ListOptionsMenuRouteSerializer = new ListOptionsMenuRouteSerializer();
        INSTANCE = ListOptionsMenuRouteSerializer;
        OC2 serialClassDescriptorBuilder = new OC2("com.mirarel.nextory.library.list_options.navigation.ListOptionsMenuRoute", ListOptionsMenuRouteSerializer, 2);
        // False marks the field as having no default, so the route's constructor gets the seen
        // mask and can reject input that lacks a field.
        serialClassDescriptorBuilder.k("listId", false);
        serialClassDescriptorBuilder.k("listName", false);
        descriptor = serialClassDescriptorBuilder;
    }

    public ListOptionsMenuRouteSerializer() {
    }

    @Override
    public final Uy1[] d() {
        return QW3.a;
    }

    @Override
    public final wk3 a() {
        return descriptor;
    }

    @Override
    public final Uy1[] e() {
        return new Uy1[]{zA3.a, zA3.a};
    }

    @Override
    public final Object c(Go0 decoder) {
        String str;
        String string;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        int flowWithEnclosingJobAndDetached = 1;
        int seenMask = 0;
        wk3 serialDescriptor = descriptor;
        Wa0 primitive = decoder.beginStructure(serialDescriptor);
        String str2 = null;
        // In sequential mode the format promises all fields in order, so both bits are set with no
        // index loop.
        if (primitive.decodeSequentially()) {
            str = primitive.decodeStringElement(serialDescriptor, 0);
            string = primitive.decodeStringElement(serialDescriptor, 1);
            seenMask |= 0x3;
        } else {
            String decodedListName = null;
            while (flowWithEnclosingJobAndDetached != 0) {
                int i = primitive.decodeElementIndex(serialDescriptor);
                // An index of -1 means the structure has ended; any index other than 0 or 1 is
                // rejected.
                if (i == -1) {
                    flowWithEnclosingJobAndDetached = 0;
                } else if (i == 0) {
                    str2 = primitive.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 0x1;
                } else if (i != 1) {
                    throw new UnknownFieldException(i);
                } else {
                    decodedListName = primitive.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 0x2;
                }
            }
            str = str2;
            string = decodedListName;
        }
        primitive.endStructure(serialDescriptor);
        // seenMask is 0x3 only when both fields were read; a missing field leaves its bit clear
        // and its value null.
        return new ListOptionsMenuRoute(seenMask, str, string);
    }

    @Override
    public final void b(k0 encoder, Object value) {
        ListOptionsMenuRoute self = (ListOptionsMenuRoute) value;
        Intrinsics.checkNotNullParameter(self, "value");
        wk3 serialDescriptor = descriptor;
        Ya0 contextChainId = encoder.beginStructure(serialDescriptor);
        // Fields are written in descriptor order, the same order the decoder's indexes expect.
        contextChainId.encodeStringElement(serialDescriptor, 0, self.listId);
        contextChainId.encodeStringElement(serialDescriptor, 1, self.listName);
        contextChainId.endStructure(serialDescriptor);
    }
}
