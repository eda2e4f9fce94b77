/*
 * A no-argument function whose behavior depends on which constructor built it; both constructors
 * take the same two objects in opposite order, and that order alone sets the mode. Mode 0 gets the
 * holder's scope and resolves it through the resolver with LookupMode.DECLARED. Mode 1 reads the
 * holder's class data and, for a multifile class part, loads the class named in its header through
 * the class loader of the resolver's anchor. Exceptions, checked ones included, leave invoke
 * unwrapped.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClassLoaderLambda extends Lambda implements Function0 {
    public final int mode;
    public final ClassHolder receiver;
    public final ClassResolver target;

    public ClassLoaderLambda(ClassResolver resolver, ClassHolder receiver) {
        super(0);
        this.mode = 0;
        this.target = resolver;
        this.receiver = receiver;
    }

    public ClassLoaderLambda(ClassHolder holder, ClassResolver resolver) {
        super(0);
        this.mode = 1;
        this.receiver = holder;
        this.target = resolver;
    }

    @Override
    public final Object invoke() {
        try {
            switch(this.mode) {
            case 0: {
                ClassHolder holder = this.receiver;
                holder.getClass();
                PropertyRef property = ClassHolder.properties[1];
                Object scope = holder.scopeProvider.invoke();
                Intrinsics.checkNotNullExpressionValue(scope, "<get-scope>(...)");
                Serializer typedScope = (Serializer)scope;
                LookupMode lookupMode = LookupMode.DECLARED;
                return this.target.resolve(typedScope, lookupMode);
            }
            default: {
                ClassHolder holder = this.receiver;
                holder.getClass();
                PropertyRef property = ClassHolder.properties[0];
                KotlinClassData classData = (KotlinClassData)holder.classProvider.invoke();
                Class noClass = null;
                ClassHeader header;
                String className;
                // Only a MULTIFILE_CLASS_PART header supplies a name; null class data or any other
                // kind leaves className null.
                if(classData != null && (header = classData.header).kind == ClassKind.MULTIFILE_CLASS_PART) {
                    className = header.multifileClassName;
                }
                else {
                    className = null;
                }
                // Slashes are replaced with dots before loadClass, so "a/b/C" becomes "a.b.C". A
                // null or empty name returns null instead of loading anything.
                return className != null && className.length() > 0 ? this.target.anchor.getClassLoader().loadClass(TextUtils2.replace(className, '/', '.'))
                        : noClass;
            }
            }
        }
        catch(Throwable thrown) {
            // Callers therefore see the original exception type, such as ClassNotFoundException
            // from loadClass, not a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from loadClass) unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
