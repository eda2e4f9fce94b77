/*
 * A single shared annotation descriptor whose only use is being present. getType, getAnnotations
 * and getAttributes all throw IllegalStateException. getEnhancedClass is the one lookup that
 * answers: it finds the class descriptor of this instance and returns its class id. toString
 * returns a fixed tag.
 */
package unnamed;

import java.util.Map;

public final class EnhancedTypeDescriptor implements AnnotationDescriptor {
    public static final EnhancedTypeDescriptor INSTANCE = new EnhancedTypeDescriptor();

    @Override
    public final AbstractSettingsKey getType() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }

    @Override
    public final AnnotationList getAnnotations() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }

    @Override
    public final Map getAttributes() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }

    @Override
    public final QueryRequest getEnhancedClass() {
        // A null result, meaning no class was found, ends in null.
        ClassDescriptor descriptor = DescriptorLookup.classOf(this);
        if (descriptor != null) {
            // An error-type descriptor is dropped, so the method returns null rather than the id
            // of an error class.
            if (ErrorTypes.isError(descriptor)) {
                descriptor = null;
            }
            if (descriptor != null) {
                return DescriptorLookup.classIdOf(descriptor);
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        return "[EnhancedType]";
    }
}
