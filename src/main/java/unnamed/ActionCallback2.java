/*
 * Holds the identity of a callable reference (receiver, owning class, name, signature, arity and
 * flags) so that two references to the same function compare and hash as equal and render through
 * Kotlin reflection. The main constructor unpacks the flags, getOwner resolves the owner through
 * Reflection.factory when asked, and equals, hashCode and toString all read the same stored
 * fields.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public class ActionCallback2 implements FunctionWithArity, Serializable {
    protected final Object receiver;
    private final Class owner;
    private final String name;
    private final String signature;
    private final boolean isTopLevel;
    private final int arity;
    private final int flags;

    public ActionCallback2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        // Bit 0 of flags marks a top-level declaration, and the remaining bits are kept shifted
        // down: flags 5 gives isTopLevel true and a stored flags of 2.
        this.isTopLevel = (flags & 1) == 1;
        this.arity = arity;
        this.flags = flags >> 1;
    }

    public ActionCallback2(Class owner, String name, String signature, int flags) {
        // Fixes arity at 2 and uses the no-receiver marker, for references not bound to an object.
        this(2, CallableReferenceDefaults.NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    public DeclarationContainer getOwner() {
        Class cls = this.owner;
        // A null owner yields a null container without any lookup.
        if (cls == null) {
            return null;
        }
        if (this.isTopLevel) {
            // Top-level functions belong to a package, looked up here with an empty module name.
            // Members resolve to their class instead.
            return Reflection.factory.getOrCreateKotlinPackage(cls, "");
        } else {
            return Reflection.factory.getOrCreateKotlinClass(cls);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActionCallback2)) {
            return false;
        } else {
            ActionCallback2 that = (ActionCallback2) other;
            // name and signature are compared with equals directly, so both must be non-null.
            // receiver and owner may be null.
            return this.isTopLevel == that.isTopLevel && this.arity == that.arity && this.flags == that.flags && Intrinsics.areEqual(this.receiver, that.receiver) && Intrinsics.areEqual(this.owner, that.owner) && this.name.equals(that.name) && this.signature.equals(that.signature);
        }
    }

    @Override
    public int hashCode() {
        int iHashCode;
        Object obj = this.receiver;
        int iHashCode2 = (obj != null ? obj.hashCode() : 0) * 31;
        Class cls = this.owner;
        int iD = MiscUtils.hashStep(MiscUtils.hashStep((iHashCode2 + (cls != null ? cls.hashCode() : 0)) * 31, 31, this.name), 31, this.signature);
        if (this.isTopLevel) {
            // 1231 and 1237 are what Boolean.hashCode gives for true and false, so the flag adds
            // to the hash as a boxed Boolean would.
            iHashCode = 1231;
        } else {
            iHashCode = 1237;
        }
        return ((((iD + iHashCode) * 31) + this.arity) * 31) + this.flags;
    }

    @Override
    public String toString() {
        return Reflection.factory.renderLambdaToString(this);
    }
}
