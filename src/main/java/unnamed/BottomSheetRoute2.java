/*
 * Serializable route carrying a title, URL and body, with a companion and serializer for
 * kotlinx.serialization, value equality over all three strings and a text form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
@SerializeWith
public final class BottomSheetRoute2 {
    public static final BottomSheetRoute2Companion Companion = new BottomSheetRoute2Companion();
    public final String title;
    public final String url;
    public final String body;

    /**
     * Used by the generated deserializer: seen is a bit mask of the fields that were read (bit 0
     * title, bit 1 url, bit 2 body); e.g. seen 5 means url is missing, and 5 & 7 is 5, not 7, so
     * the exception is raised.
     */
    public BottomSheetRoute2(int seen, String title, String url, String body) {
        // all three fields must be present in the serialized form
        if (7 != (seen & 7)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 7, BottomSheetRoute2Serializer.INSTANCE.descriptor());
            // throwMissingFieldException always throws, so this throw null is never reached.
            throw null;
        }
        this.title = title;
        this.url = url;
        this.body = body;
    }

    /**
     * Direct constructor; each argument is null-checked, unlike the deserializing path, which
     * stores whatever it is given.
     */
    public BottomSheetRoute2(String title, String url, String body) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(body, "body");
        this.title = title;
        this.url = url;
        this.body = body;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BottomSheetRoute2)) {
            return false;
        }
        BottomSheetRoute2 bottomSheetRoute = (BottomSheetRoute2) other;
        String title = bottomSheetRoute.title;
        if (!Intrinsics.areEqual(this.title, title)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, bottomSheetRoute.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(body, bottomSheetRoute.body)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Title and url are combined through MiscUtils.hashMix, then body's hash is added without
        // a further multiply; equals uses the same three fields, so equal routes hash alike.
        int hash = MiscUtils.hashMix(title.hashCode() * 31, 31, url);
        return body.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The text form is printed under the name ShareLinkInfoRoute.
        StringBuilder sb = new StringBuilder("ShareLinkInfoRoute(title=");
        sb.append(title);
        sb.append(", url=");
        sb.append(url);
        sb.append(", body=");
        return CommonUtils2.appendTwoAndGet(sb, body, ")");
    }
}
