/*
 * Serialized form of a regex that stores the pattern text and flags; readResolve recompiles them,
 * so deserializing yields a CompiledRegex instead.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class SerializedPattern implements Serializable
{
    public final String pattern;
    public final int flags;
    
    public SerializedPattern(final String pattern, final int flags) {
        this.pattern = pattern;
        this.flags = flags;
    }
    
    private final Object readResolve() {
        // Invalid pattern text surfaces here as a PatternSyntaxException during deserialization.
        final Pattern compile = Pattern.compile(this.pattern, this.flags);
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        return new CompiledRegex(compile);
    }
}
