/*
 * Computes one of three results about the Java annotation in owner.javaType, chosen by the mode
 * passed at construction. Mode 0 turns the annotation's entries into key/value pairs. Mode 1
 * builds a class type from the annotation's qualified name. Any other mode resolves the annotation
 * class to a descriptor and returns its default type, or an error type when no class is found.
 * Every branch reads its input from the shared AnnotationResolver, so that resolver's state
 * decides each result.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;

public final class AnnotationLookupFunction extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke: 0 and 1 have their own cases, and any other value falls
     * through to the descriptor lookup.
     */
    public final int mode;
    public final AnnotationResolver owner;

    public AnnotationLookupFunction(AnnotationResolver resolver, int mode) {
        super(0);
        this.mode = mode;
        this.owner = resolver;
    }

    @Override
    public final Object invoke() {
        AnnotationResolver ar;
        AnnotatedKotlinType resolvedValue;
        switch (this.mode) {
            case 0:
                ar = this.owner;
                ArrayList attributeItems = ar.javaType.getAnnotations();
                ArrayList arrayList = new ArrayList();
                for (Object next : attributeItems) {
                    Pair colorStop = null;
                    // An entry without its own key is stored under DefaultKeys.defaultKey, so
                    // several unkeyed entries end up sharing one key in the result.
                    SlotKey key = ((AnnotationEntryImpl) ((AnnotationEntry) next)).key;
                    if (key == null) {
                        key = DefaultKeys.defaultKey;
                    }
                    ConstantValue resolvedValue2 = ar.resolveValue((AnnotationEntry) next);
                    // Entries whose value resolveValue cannot produce are dropped rather than
                    // added with a null value; for example, three entries with one unresolvable
                    // value yield two pairs.
                    if (resolvedValue2 != null) {
                        colorStop = new Pair(key, resolvedValue2);
                    }
                    if (colorStop != null) {
                        arrayList.add(colorStop);
                    }
                }
                return MapUtils.unmodifiableList(arrayList);
            case 1:
                return ClassTypeFactory.create(ResultUtils.normalizeName(ResultUtils.extractName(this.owner.javaType.fqName))).getValue();
            default:
                AnnotationResolver ar2 = this.owner;
                QueryRequest queryRequest = ar2.findAnnotationClass();
                JavaAnnotationType jat = ar2.javaType;
                // When no query for the annotation class exists, the result is an error type
                // naming the Java type, not an exception.
                if (queryRequest == null) {
                    resolvedValue = ErrorTypes.UNKNOWN_CLASS_ERROR(ErrorKind.NOT_FOUND_FQNAME_FOR_JAVA_ANNOTATION, jat.toString());
                } else {
                    TextAndImageBuilder javaAnnotationMapper = ar2.builder;
                    ResolverContext resolverContextArg = (ResolverContext) javaAnnotationMapper.context;
                    // Lookup order is the module descriptor first, then the resolver by normalized
                    // name, then resolveFallback with the query's slot scope and the module's
                    // access checker; the first non-null descriptor wins.
                    EntityEntry findClassDescriptor = FileSinkHolder.findClassDescriptor(queryRequest, resolverContextArg.components.moduleDescriptor);
                    if (findClassDescriptor == null) {
                        FqNameHolder fqName = new FqNameHolder(ResultUtils.normalizeName(ResultUtils.extractName(jat.fqName)));
                        ResolverContext context = (ResolverContext) javaAnnotationMapper.context;

                        ResolverComponents resolverComponents = context.resolverComponents;
                        // getClass() dereferences resolverComponents, so a null value fails here
                        // with NullPointerException before the resolver is read.
                        resolverComponents.getClass();
                        DismissCallback dismissCallback = resolverComponents.resolver;
                        if (dismissCallback == null) {
                            // The resolver is treated as an unset late property; Intrinsics throws
                            // UninitializedPropertyAccessException, so the following throw is
                            // never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("resolver");
                            throw null;
                        }

                        findClassDescriptor = dismissCallback.resolveDescriptor(fqName);
                        if (findClassDescriptor == null) {
                            SlotScope slotScope = SlotScope.fromQuery(queryRequest);

                            BookAccessChecker accessChecker = context.moduleInfo.getModuleInfo().accessChecker;

                            findClassDescriptor = Assertions.resolveFallback(context.components, slotScope, accessChecker);
                        }
                    }
                    resolvedValue = findClassDescriptor.getDefaultType();
                }
                return resolvedValue;
        }
    }
}
