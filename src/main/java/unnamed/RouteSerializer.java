/*
 * Encodes and decodes SortAndFiltersRoute with kotlinx.serialization as a seven-element structure:
 * type, query, facetType, listId, listRefId, listType and sourceScreen, in that index order. The
 * static block builds the descriptor that serialize, deserialize and getDescriptor share.
 * childSerializers lists one serializer per element at the same indexes. serialize may leave out
 * elements 2 to 5 when they hold their default values. deserialize records which indexes it
 * actually read in a bitmask and passes that mask to the SortAndFiltersRoute constructor along
 * with the decoded values.
 */
package unnamed;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.Lazy;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.DeserializationStrategy;

import kotlin.jvm.internal.Intrinsics;

import com.mirarel.nextory.models.facets.FacetType;
import com.mirarel.nextory.sortandfilters.SortAndFilterType;

import kotlinx.serialization.UnknownFieldException;

public final class RouteSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is created in the static block before the descriptor, because the descriptor
     * constructor takes this serializer.
     */
    public static final RouteSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value that is not a SortAndFiltersRoute fails here with ClassCastException. A null
        // value passes the cast and is then rejected by the check below.
        SortAndFiltersRoute route = (SortAndFiltersRoute) value;
        Intrinsics.checkNotNullParameter(route, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        // Each Lazy entry is resolved through getValue when it is used. Indexes 0 and 2 hold the
        // serializers for type and facetType.
        Lazy[] childSerializers = SortAndFiltersRoute.childSerializers;
        beginStructure.encodeSerializableElement(serialDesc, 0, (KSerializer) childSerializers[0].getValue(), route.type);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // query is always written, even when null, because its descriptor element is registered as
        // not optional.
        beginStructure.encodeNullableSerializableElement(serialDesc, 1, stringSerializer, route.query);
        // Each optional element is skipped when it equals the default implied by its comparison
        // (FacetType.None, 0, null, null), unless the format asks for defaults. For example, with
        // listId 0 and a format that omits defaults, index 3 is never written.
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 2) || route.facetType != FacetType.None) {
            beginStructure.encodeSerializableElement(serialDesc, 2, (KSerializer) childSerializers[2].getValue(), route.facetType);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 3) || route.listId != 0) {
            beginStructure.encodeIntElement(serialDesc, 3, route.listId);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 4) || route.listRefId != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, route.listRefId);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 5) || route.listType != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 5, stringSerializer, route.listType);
        }
        // sourceScreen is required and is written as a plain non-null string.
        beginStructure.encodeStringElement(serialDesc, 6, route.sourceScreen);
        beginStructure.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder serialDecoder) {
        Intrinsics.checkNotNullParameter(serialDecoder, "decoder");
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder beginStructure = serialDecoder.beginStructure(serialDesc);
        Lazy[] childSerializers = SortAndFiltersRoute.childSerializers;
        // i is the mask of elements read: bit n is set once element n has been decoded, and the
        // constructor receives it as its first argument.
        int i = 0;
        // Elements that are never read keep these placeholder values.
        Integer listRefId = null;
        int listId = 0;
        String query = null;
        String listType = null;
        String sourceScreen = null;
        FacetType facetType = null;
        Object routeType = null;
        // In sequential mode, which the decoder chooses, all seven elements are read in index
        // order without index lookups.
        if (beginStructure.decodeSequentially()) {
            routeType = beginStructure.decodeSerializableElement(serialDesc, 0, (DeserializationStrategy) childSerializers[0].getValue(), (Object) null);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            query = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 1, stringSerializer, (Object) null);
            facetType = (FacetType) beginStructure.decodeSerializableElement(serialDesc, 2, (DeserializationStrategy) childSerializers[2].getValue(), (Object) null);
            listId = beginStructure.decodeIntElement(serialDesc, 3);
            listRefId = (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, (Object) null);
            listType = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 5, stringSerializer, (Object) null);
            sourceScreen = beginStructure.decodeStringElement(serialDesc, 6);
            // 127 is binary 1111111, so bits 0 through 6 are set and all seven elements are marked
            // as read.
            i = 127;
        } else {
            boolean reading = true;
            // Otherwise indexes arrive in whatever order the format supplies them, and each case
            // sets its own bit. For example, reading only 0, 1 and 6 gives a mask of 1|2|64 = 67.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                switch (decodeElementIndex) {
                    // -1 is CompositeDecoder.DECODE_DONE. Clearing the flag makes the continue
                    // fall out of the loop.
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        // The value decoded so far is passed as the old value, so a repeated index
                        // decodes again and simply sets its bit again.
                        routeType = beginStructure.decodeSerializableElement(serialDesc, 0, (DeserializationStrategy) childSerializers[0].getValue(), routeType);
                        i |= 1;
                        continue;
                    case 1:
                        query = beginStructure.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, query);
                        i |= 2;
                        continue;
                    case 2:
                        facetType = beginStructure.decodeSerializableElement(serialDesc, 2, (DeserializationStrategy) childSerializers[2].getValue(), facetType);
                        i |= 4;
                        continue;
                    case 3:
                        listId = beginStructure.decodeIntElement(serialDesc, 3);
                        i |= 8;
                        continue;
                    case 4:
                        listRefId = beginStructure.decodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, listRefId);
                        i |= 16;
                        continue;
                    case 5:
                        listType = beginStructure.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, listType);
                        i |= 32;
                        continue;
                    case 6:
                        sourceScreen = beginStructure.decodeStringElement(serialDesc, 6);
                        i |= 64;
                        continue;
                    // Any index outside -1 to 6 aborts decoding with UnknownFieldException.
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        beginStructure.endStructure(serialDesc);
        // routeType is held as Object while decoding and is cast only here.
        return new SortAndFiltersRoute(i, (SortAndFilterType) routeType, query, facetType, listId, listRefId, listType, sourceScreen);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The route has no type parameters, so there are no parameter serializers to report.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        RouteSerializer routeSerializer = new RouteSerializer();
        INSTANCE = routeSerializer;
        // The boolean on each addElement marks the element as optional. The four marked true are
        // the same four that serialize can skip and that may be missing from the mask.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.mirarel.nextory.sortandfilters.SortAndFiltersRoute", routeSerializer, 7);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("query", false);
        pluginGeneratedSerialDescriptor.addElement("facetType", true);
        pluginGeneratedSerialDescriptor.addElement("listId", true);
        pluginGeneratedSerialDescriptor.addElement("listRefId", true);
        pluginGeneratedSerialDescriptor.addElement("listType", true);
        pluginGeneratedSerialDescriptor.addElement("sourceScreen", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = SortAndFiltersRoute.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match the descriptor indexes. The nullable wrappers on query, listRefId
        // and listType mirror the nullable encode and decode calls used for them.
        return new KSerializer[]{(KSerializer) childSerializers[0].getValue(), BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer) childSerializers[2].getValue(), IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
    }
}
