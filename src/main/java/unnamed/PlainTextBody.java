/*
 * Holds a required text body and a quoted flag. getContent returns the raw text. toString returns
 * the text unchanged, or, when quoted, routes it through StringQuoting.printQuoted. equals and
 * hashCode both use the two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PlainTextBody extends MessageBody {
    public final boolean quoted;
    public final String body;

    public PlainTextBody(String body, boolean quoted) {
        Intrinsics.checkNotNullParameter(body, "body");
        this.quoted = quoted;
        this.body = body.toString();
    }

    @Override
    public final String getContent() {
        return this.body;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly this class rather than using an instanceof test.
        if (obj == null || PlainTextBody.class != obj.getClass()) {
            return false;
        }
        PlainTextBody plainTextBody = (PlainTextBody) obj;
        return this.quoted == plainTextBody.quoted && Intrinsics.areEqual(this.body, plainTextBody.body);
    }

    @Override
    public final int hashCode() {
        // Uses the same 1231/1237 boolean encoding as Boolean.hashCode, multiplied by 31 and added
        // to the body's hash.
        return this.body.hashCode() + ((this.quoted ? 1231 : 1237) * 31);
    }

    @Override
    public final String toString() {
        boolean quoted = this.quoted;
        String body = this.body;
        if (!quoted) {
            return body;
        }
        StringBuilder sb = new StringBuilder();
        StringQuoting.printQuoted(sb, body);
        return sb.toString();
    }
}
