/*
 * Annotation descriptor that holds a module, a qualified name and a value-argument map. Its type
 * is built lazily by a ProviderLambda, and its source is always NO_SOURCE.
 */
package unnamed;

import kotlin.LazyKt;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyThreadSafetyMode;

public final class LazyAnnotationDescriptor2 implements AnnotationDescriptor {

    public final BuiltIns module;
    public final QueryRequest fqName;
    public final Map allValueArguments;
    public final Object lazyType;

    public LazyAnnotationDescriptor2(BuiltIns builtIns, QueryRequest queryRequest, Map map) {
        // Only the qualified name is null-checked; the module and the map are stored as given.
        Intrinsics.checkNotNullParameter(queryRequest, "fqName");
        this.module = builtIns;
        this.fqName = queryRequest;
        this.allValueArguments = map;
        // In PUBLICATION mode, concurrent first reads may each run the initializer, but only one
        // result is kept and returned from then on.
        this.lazyType = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderLambda(this, 5));
    }

    @Override
    public AbstractSettingsKey getType() {
        Object value = ((KSerializer2) this.lazyType).getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-type>(...)");
        return (AbstractSettingsKey) value;
    }

    @Override
    public SourceElement getSource() {
        return SourceElement.NO_SOURCE;
    }

    @Override
    public Map getAllValueArguments() {
        return this.allValueArguments;
    }

    @Override
    public QueryRequest getFqName() {
        return this.fqName;
    }
}
