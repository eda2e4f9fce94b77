/*
 * Value type wrapping one log string, returned by a. It compares equal to any ih0.e.d.d_2 whose a
 * returns the same string, including other implementations.
 */
package unnamed;

public final class LogContent
        extends ih0.e.d.d_2 {
    public final String content;

    public LogContent(String content) {
        this.content = content;
    }

    @Override
    public final String a() {
        return content;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ih0.e.d.d_2) {
            ih0.e.d.d_2 other = (ih0.e.d.d_2) object;
            return content.equals(other.a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Depends only on content, in step with equals.
        return content.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return CommonUtils2
                .appendTwoAndGet(
                        new StringBuilder("Log{content="
                        ), content, "}");
    }
}
