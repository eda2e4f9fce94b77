/*
 * Presents the annotations of a Java annotationOwner as AnnotationDescriptor values. Each
 * JavaAnnotation is converted through a memoized function from the context's storage, so repeated
 * lookups reuse one result. findAnnotation and iterator also draw on
 * AnnotationResolver.findAnnotationFromJavaResources, while isEmpty checks only the owner's raw
 * list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

public final class LazyAnnotations implements Annotations {
    public final TextAndImageBuilder context;
    public final MarketListLambda annotations;
    public final AnnotationOwner annotationOwner;
    public final boolean includeInherited;

    public LazyAnnotations(TextAndImageBuilder context, AnnotationOwner annotationOwner, boolean z) {
        Intrinsics.checkNotNullParameter(context, "c");
        Intrinsics.checkNotNullParameter(annotationOwner, "annotationOwner");
        this.context = context;
        this.annotationOwner = annotationOwner;
        this.includeInherited = z;
        DispatchLambda4 dispatchLambda4 = (DispatchLambda4) context.dispatcher;
        // The memoized converter is built once here from CancelAction with this instance, and both
        // findAnnotation and iterator share it.
        this.annotations = dispatchLambda4.storage.memoize(new CancelAction(this, 21));
    }

    @Override
    public boolean hasAnnotation(QueryRequest queryRequest) {
        return CoroutineHelpers.hasAnnotation(this, queryRequest);
    }

    @Override
    public AnnotationDescriptor findAnnotation(QueryRequest fqName) {
        AnnotationDescriptor annotationDescriptor;
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        JavaAnnotation findAnnotation = this.annotationOwner.findAnnotation(fqName);
        // Falls through to the resolver when the owner lacks the annotation and also when the
        // converter returns null for it.
        if (findAnnotation != null && (annotationDescriptor = (AnnotationDescriptor) this.annotations.invoke(findAnnotation)) != null) {
            return annotationDescriptor;
        }
        return AnnotationResolver.findAnnotationFromJavaResources(fqName, this.annotationOwner, this.context);
    }

    @Override
    public boolean isEmpty() {
        return this.annotationOwner.getAnnotations().isEmpty();
    }

    @Override
    public Iterator iterator() {
        AnnotationSequence mapNotNull = ListUtil.mapNotNull(ListUtils.asSequence(this.annotationOwner.getAnnotations()), this.annotations);
        // Converted annotations with nulls dropped, then the resolver's result for
        // StandardNames.ANNOTATION_FQ_NAME appended, then the whole chain filtered by
        // DispatchLambda5(17) before iteration.
        AppendedSequence appendedSequence = ListUtil.plus(mapNotNull, AnnotationResolver.findAnnotationFromJavaResources(StandardNames.ANNOTATION_FQ_NAME, this.annotationOwner, this.context));
        DispatchLambda5 dispatchLambda5 = new DispatchLambda5(17);
        FilteredSequence filteredSequence = new FilteredSequence(appendedSequence, false, dispatchLambda5);
        return new FilteringIterator2(filteredSequence);
    }
}
