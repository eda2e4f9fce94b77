package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import androidx.compose.runtime.internal.StabilityInferred;

@SerializeWith
@StabilityInferred(parameters = 1)
public final class InvalidLoginCredentialsRoute {
    public static final InvalidLoginCredentialsRouteCompanion Companion = new InvalidLoginCredentialsRouteCompanion();

    public final String message;

    /**
     * Bit 0 of i marks that message was present when deserialized. If it is absent, throwMissingFieldException reports
     * the missing field; the throw that follows only satisfies the compiler, since that call does
     * not return normally.
     */
    public InvalidLoginCredentialsRoute(int i, String str) {
        if (1 == (i & 1)) {
            this.message = str;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 1, InvalidLoginCredentialsRouteSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvalidLoginCredentialsRoute)) {
            return false;
        }
        InvalidLoginCredentialsRoute invalidLoginCredentialsRoute = (InvalidLoginCredentialsRoute) obj;
        // Compares the messages for equality, matching the null-safe hash below.
        return Intrinsics.areEqual(this.message, invalidLoginCredentialsRoute.message);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.message;
        // A null message hashes to 0.
        return str == null ? 0 : str.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return CommonUtils2.appendTwoAndGet(new StringBuilder("InvalidLoginCredentialsRoute(message="), this.message, ")");
    }

    public InvalidLoginCredentialsRoute(String str) {
        this.message = str;
    }
}
