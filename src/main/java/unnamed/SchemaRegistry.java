/*
 * Supplies one schema object per protobuf message class through a shared instance, building it on
 * first request and caching it in a ConcurrentHashMap. schemaFor validates the class and asks the
 * registry in factory for its message info. It then picks a schema form from that info's flags and
 * from whether the class is assignable to the shaded class h. The cache is written with
 * putIfAbsent, so racing callers may each build a schema, but all return the one stored first.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap();
    public final ProtoRegistry factory;

    public SchemaRegistry() {
        ProtoRegistry registryFactory;
        try {
            registryFactory = new ProtoRegistry();
        } catch (Throwable th) {
            throw th;
        }
        this.factory = registryFactory;
    }

    public final Pe3 schemaFor(Class messageType) {
        Pe3 schema;
        Wq1.requireNonNull(messageType, "messageType");
        ConcurrentHashMap concurrentHashMap = this.schemaCache;
        Pe3 cached = (Pe3) concurrentHashMap.get(messageType);
        if (cached == null) {
            ProtoRegistry registryFactory = this.factory;
            registryFactory.getClass();
            // Classes assignable to h pass; others are rejected only when l.a is non-null and they
            // are not assignable to it.
            if (!com.google.crypto.tink.shaded.protobuf.h.class.isAssignableFrom(messageType)) {
                Class generatedMessageClass = com.google.crypto.tink.shaded.protobuf.l.a;
                if (generatedMessageClass != null && !generatedMessageClass.isAssignableFrom(messageType)) {
                    throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                }
            }
            MU2 messageInfo = registryFactory.registry.messageInfoFor(messageType);
            // Flag bit 2 selects a k schema built around the message's default instance, with the
            // lite or full helpers chosen by assignability to h.
            if ((messageInfo.flags & 2) == 2) {
                boolean isLite = com.google.crypto.tink.shaded.protobuf.h.class.isAssignableFrom(messageType);
                ProtoMessage defaultInstance = messageInfo.defaultInstance;
                if (isLite) {
                    com.google.crypto.tink.shaded.protobuf.o unknownFieldSchema = com.google.crypto.tink.shaded.protobuf.l.d;
                    com.google.crypto.tink.shaded.protobuf.f extensionSchema = ProtoExtensionHolder.lite;
                    schema = new com.google.crypto.tink.shaded.protobuf.k(unknownFieldSchema, extensionSchema, defaultInstance);
                } else {
                    com.google.crypto.tink.shaded.protobuf.m unknownFieldSchema = com.google.crypto.tink.shaded.protobuf.l.b;
                    FullExtensionSupport fullExtensions = ProtoExtensionHolder.full;
                    // A null full extension holder makes schema creation fail here with
                    // IllegalStateException.
                    if (fullExtensions == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    schema = new com.google.crypto.tink.shaded.protobuf.k(unknownFieldSchema, fullExtensions, defaultInstance);
                }
            } else if (com.google.crypto.tink.shaded.protobuf.h.class.isAssignableFrom(messageType)) {
                // Flag bit 1 chooses PROTO2, which passes the lite extension holder; PROTO3 passes
                // null in that position.
                SyntaxVersion syntax = (messageInfo.flags & 1) == 1 ? SyntaxVersion.PROTO2 : SyntaxVersion.PROTO3;
                if (syntax == SyntaxVersion.PROTO2) {
                    schema = com.google.crypto.tink.shaded.protobuf.j.z(messageInfo, InstanceFactories.lite, ListAccessors.lite,
                            com.google.crypto.tink.shaded.protobuf.l.d, ProtoExtensionHolder.lite, MapAccessors.lite);
                } else {
                    schema = com.google.crypto.tink.shaded.protobuf.j.z(messageInfo, InstanceFactories.lite, ListAccessors.lite,
                            com.google.crypto.tink.shaded.protobuf.l.d, null, MapAccessors.lite);
                }
            } else {
                // Classes not assignable to h use the full factories; PROTO2 again requires the
                // full extension holder, and PROTO3 passes l.c where PROTO2 passes l.b.
                SyntaxVersion syntax2 = (messageInfo.flags & 1) == 1 ? SyntaxVersion.PROTO2 : SyntaxVersion.PROTO3;
                if (syntax2 == SyntaxVersion.PROTO2) {
                    InstanceFactory instanceFactory = InstanceFactories.full;
                    ListAccessor listAccessor = ListAccessors.full;
                    com.google.crypto.tink.shaded.protobuf.m extensionSchema = com.google.crypto.tink.shaded.protobuf.l.b;
                    FullExtensionSupport fullExtensions = ProtoExtensionHolder.full;
                    if (fullExtensions == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    schema = com.google.crypto.tink.shaded.protobuf.j.z(messageInfo, instanceFactory, listAccessor, extensionSchema, fullExtensions, MapAccessors.full);
                } else {
                    schema = com.google.crypto.tink.shaded.protobuf.j.z(messageInfo, InstanceFactories.full, ListAccessors.full,
                            com.google.crypto.tink.shaded.protobuf.l.c, null, MapAccessors.full);
                }
            }
            // If another thread stored a schema first, that one is returned and the schema built
            // here is dropped, so every caller sees one instance per class.
            Pe3 existing = (Pe3) concurrentHashMap.putIfAbsent(messageType, schema);
            return existing != null ? existing : schema;
        }
        return cached;
    }
}
