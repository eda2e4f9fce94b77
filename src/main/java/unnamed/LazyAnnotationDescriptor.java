/*
 * Annotation descriptor whose map of value arguments is built lazily: the constructor wraps a
 * ProviderLambda in a LazyValue tied to the resolver's storage manager, and getAllValueArguments
 * reads it through DateConverter.getValue with the property reference prepared in the static
 * block.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class LazyAnnotationDescriptor extends AnnotationDescriptorBase {
    public static final PropertyRef[] properties;
    public final LazyValue allValueArgumentsValue;

    static {
        ReflectFactory factory = ReflectionHolder.factory;
        KotlinClassRef owner = factory.getOrCreateKotlinClass(LazyAnnotationDescriptor.class);
        // properties[0] describes the allValueArguments property by name and JVM signature;
        // getAllValueArguments depends on this index.
        properties = new PropertyRef[]{factory.property1(new LookupMap(owner, "allValueArguments", "getAllValueArguments()Ljava/util/Map;"))};
    }

    public LazyAnnotationDescriptor(AnnotationSource annotation, TextAndImageBuilder c) {
        super(c, annotation, AnnotationNames.DESCRIPTOR_NAME);
        Intrinsics.checkNotNullParameter(annotation, "annotation");
        Intrinsics.checkNotNullParameter(c, "c");
        BaseLoader storageManager = ((ResolverComponents) c.components).storageManager;
        final ProviderLambda provider = new ProviderLambda(this, 26);
        storageManager.getClass();
        this.allValueArgumentsValue = new LazyValue(storageManager, provider, 0);
    }

    @Override
    public final Map getAllValueArguments() {
        return (Map) DateConverter.getValue(this.allValueArgumentsValue, properties[0]);
    }
}
