/*
 * Copies a keyset into new KeysetProto and KeyProto messages. It takes the primary key id and, for
 * each key, its type URL, status, output prefix type and key id. Only the key data's type URL is
 * carried over, not the rest of the key data.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.List;

public abstract class TinkKeysetConverter {
    public static final int INITIAL;

    static {
        INITIAL = 0;
        Charset.forName("UTF-8");
    }

    public static KeysetProto toKeysetProto(KeysetSource source) {
        com.google.crypto.tink.shaded.protobuf.g builder = KeysetProto.newBuilder();
        int primaryKeyId = source.getPrimaryKeyId();
        builder.d();
        KeysetProto.setPrimaryKeyId((KeysetProto) builder.b, primaryKeyId);
        // Keys are added in the source list's order; an empty list yields a keyset with only the
        // primary key id set.
        for (KeyEntry key : (List<KeyEntry>) source.getKeyList()) {
            com.google.crypto.tink.shaded.protobuf.g keyBuilder = KeyProto.newBuilder();
            String typeUrl = key.getKeyData().getTypeUrl();
            keyBuilder.d();
            KeyProto.setTypeUrl((KeyProto) keyBuilder.b, typeUrl);
            KeyStatus status = key.getStatus();
            keyBuilder.d();
            KeyProto.setStatus((KeyProto) keyBuilder.b, status);
            PrefixType prefixType = key.getOutputPrefixType();
            keyBuilder.d();
            KeyProto.setOutputPrefixType((KeyProto) keyBuilder.b, prefixType);
            int keyId = key.getKeyId();
            keyBuilder.d();
            KeyProto.setKeyId((KeyProto) keyBuilder.b, keyId);
            KeyProto keyProto = (KeyProto) keyBuilder.b();
            builder.d();
            KeysetProto.addKey((KeysetProto) builder.b, keyProto);
        }
        return (KeysetProto) builder.b();
    }
}
