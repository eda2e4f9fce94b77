/*
 * Builds an ordered list of adapter factories in one of two ways: from a class paired with a ready
 * adapter, or by reflecting over an object's annotated methods. scanAnnotatedMethods walks the
 * object's class chain and turns each @ToJson and @FromJson method into a stream-style or
 * value-style wrapper. It rejects bad signatures and duplicate targets, then adds one
 * AdapterFactoryEntry holding both lists. Both paths end in addEntry, the only code here that
 * writes entries and insertIndex, so factories keep the order in which they were registered.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Set;

public final class AdapterMethodsScanner
{
    /**
     * Raw list of the factories added through addEntry, holding AdapterFactoryEntry objects from
     * both registration paths.
     */
    public final ArrayList entries = new ArrayList<>();
    /**
     * Slot where the next addEntry call inserts; in this class it starts at 0 and rises by one per
     * call.
     */
    public int insertIndex = 0;
    
    /**
     * Anything already at or past insertIndex shifts right, so entries added here stay ahead of
     * it. Example: with insertIndex 2 and three entries, the new factory lands at index 2 and the
     * old third entry moves to index 3.
     */
    public final void addEntry(final AdapterFactory factory) {
        // inserting at the running index keeps entries in registration order
        this.entries.add(this.insertIndex++, factory);
    }
    
    /**
     * Wraps a fixed adapter for one class as a kind-1 entry; the entry built from annotated
     * methods is kind 0.
     */
    public final void registerAdapter(final Class clazz, final TypedAdapter adapter) {
        final ArrayList builtInFactories = BuiltInAdapterFactories.FACTORIES;
        this.addEntry(new AdapterFactoryEntry(1, clazz, adapter));
    }
    
    public final void scanAnnotatedMethods(final Object o) {
        final ArrayList list = new ArrayList<>();
        final ArrayList list2 = new ArrayList<>();
        // Walks from the runtime class up through each superclass and stops before Object.
        // getDeclaredMethods means private methods at every level are seen. For a plain Object the
        // loop never runs and the final exception is thrown.
        for (Class superclass = o.getClass(); superclass != Object.class; superclass = superclass.getSuperclass()) {
            for (final Method method : superclass.getDeclaredMethods()) {
                // A method may carry both annotations; each one is handled on its own below.
                final boolean annotationPresent = method.isAnnotationPresent(ToJsonAnnotation.class);
                // Void.TYPE is the primitive void class, compared against return types to pick out
                // void methods.
                final Class<Void> type = Void.TYPE;
                if (annotationPresent) {
                    method.setAccessible(true);
                    final Type genericReturnType = method.getGenericReturnType();
                    final Type[] genericParameterTypes = method.getGenericParameterTypes();
                    final Annotation[][] parameterAnnotations = method.getParameterAnnotations();
                    ParameterizedInjectable toJsonMethod;
                    toJson: {
                        // Stream form: a JsonWriter first, a void return and the value second,
                        // with every further parameter a JsonAdapter<...>. Example: void
                        // toJson(JsonWriter w, Foo f, JsonAdapter<Bar> d) reaches i=3 and becomes
                        // a StreamAdapterMethod for Foo. A String third parameter breaks out
                        // instead, and the value-form check then throws because there are three
                        // parameters.
                        if (genericParameterTypes.length >= 2 && genericParameterTypes[0] == JsonWriter.class && genericReturnType == type) {
                            final int length = genericParameterTypes.length;
                            int i = 2;
                            while (true) {
                                if (i >= length) {
                                    // Qualifiers come from the annotations on the value parameter
                                    // in the second slot.
                                    final Set qualifiers = JsonUtil.qualifiersOf(parameterAnnotations[1]);
                                    toJsonMethod = new StreamAdapterMethod(genericParameterTypes[1], qualifiers, o, method, genericParameterTypes.length, 0);
                                    break toJson;
                                }
                                final Type parameterType = genericParameterTypes[i];
                                if (!(parameterType instanceof ParameterizedType) || ((ParameterizedType)parameterType).getRawType() != JsonAdapter.class) {
                                    break;
                                }
                                i++;
                            }
                        }
                        // Value form needs exactly one parameter and a non-void return; any method
                        // that missed the stream form and has another shape is rejected.
                        if (genericParameterTypes.length != 1 || genericReturnType == type) {
                            final StringBuilder sb = new StringBuilder("Unexpected signature for ");
                            sb.append(method);
                            sb.append(".\n");
                            sb.append("@ToJson method signatures may have one of the following structures:\n");
                            sb.append("    <any access modifier> void toJson(JsonWriter writer, T value) throws <any>;\n");
                            sb.append("    <any access modifier> void toJson(JsonWriter writer, T value, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n");
                            sb.append("    <any access modifier> R toJson(T value) throws <any>;\n");
                            throw new IllegalArgumentException(sb.toString());
                        }
                        final Set emptyQualifiers = JsonUtil.emptyQualifiers;
                        final Set methodQualifiers = JsonUtil.qualifiersOf(method.getAnnotations());
                        final Set parameterQualifiers = JsonUtil.qualifiersOf(parameterAnnotations[0]);
                        final Annotation[] array = parameterAnnotations[0];
                        // Nullable is matched by simple name only, so an annotation named Nullable
                        // from any package marks the parameter.
                        boolean nullable = false;
                        for (int length2 = array.length, n = 0; n < length2; ++n) {
                            if (array[n].annotationType().getSimpleName().equals("Nullable")) {
                                nullable = true;
                                break;
                            }
                        }
                        toJsonMethod = new ValueAdapterMethod(genericParameterTypes[0], parameterQualifiers, o, method, genericParameterTypes.length, nullable, genericParameterTypes, genericReturnType, parameterQualifiers, methodQualifiers, 0);
                    }
                    // Duplicate resolved type plus qualifiers is checked only against @ToJson
                    // wrappers gathered so far, so a @FromJson method for the same type never
                    // conflicts with it.
                    final ParameterizedInjectable conflicting = AdapterFactoryEntry.findMatching(list, toJsonMethod.resolvedType, toJsonMethod.qualifiers);
                    if (conflicting != null) {
                        final StringBuilder sb = new StringBuilder("Conflicting @ToJson methods:\n    ");
                        sb.append(conflicting.method);
                        sb.append("\n    ");
                        sb.append(toJsonMethod.method);
                        throw new IllegalArgumentException(sb.toString());
                    }
                    list.add(toJsonMethod);
                }
                if (method.isAnnotationPresent(FromJsonAnnotation.class)) {
                    method.setAccessible(true);
                    final Type genericReturnType2 = method.getGenericReturnType();
                    final Set emptyQualifiers = JsonUtil.emptyQualifiers;
                    final Set methodQualifiers = JsonUtil.qualifiersOf(method.getAnnotations());
                    final Type[] genericParameterTypes2 = method.getGenericParameterTypes();
                    final Annotation[][] parameterAnnotations2 = method.getParameterAnnotations();
                    ParameterizedInjectable fromJsonMethod;
                    fromJson: {
                        // Stream form for reading: a JsonReader2 first, a non-void return and only
                        // JsonAdapter<...> parameters after it. The resolved type is the return
                        // type, keyed by the method's own qualifiers.
                        if (genericParameterTypes2.length >= 1 && genericParameterTypes2[0] == JsonReader2.class && genericReturnType2 != type) {
                            final int length3 = genericParameterTypes2.length;
                            int j = 1;
                            while (true) {
                                if (j >= length3) {
                                    fromJsonMethod = new StreamAdapterMethod(genericReturnType2, methodQualifiers, o, method, genericParameterTypes2.length, 1);
                                    break fromJson;
                                }
                                final Type parameterType = genericParameterTypes2[j];
                                if (!(parameterType instanceof ParameterizedType) || ((ParameterizedType)parameterType).getRawType() != JsonAdapter.class) {
                                    break;
                                }
                                j++;
                            }
                        }
                        if (genericParameterTypes2.length != 1 || genericReturnType2 == type) {
                            final StringBuilder sb2 = new StringBuilder("Unexpected signature for ");
                            sb2.append(method);
                            sb2.append(".\n");
                            sb2.append("@FromJson method signatures may have one of the following structures:\n");
                            sb2.append("    <any access modifier> R fromJson(JsonReader jsonReader) throws <any>;\n");
                            sb2.append("    <any access modifier> R fromJson(JsonReader jsonReader, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n");
                            sb2.append("    <any access modifier> R fromJson(T value) throws <any>;\n");
                            throw new IllegalArgumentException(sb2.toString());
                        }
                        // Here the target is the return type with the method's qualifiers; the
                        // parameter's qualifiers and its Nullable mark describe the input.
                        final Set parameterQualifiers = JsonUtil.qualifiersOf(parameterAnnotations2[0]);
                        final Annotation[] array2 = parameterAnnotations2[0];
                        boolean nullable = false;
                        for (int length4 = array2.length, k = 0; k < length4; ++k) {
                            if (array2[k].annotationType().getSimpleName().equals("Nullable")) {
                                nullable = true;
                                break;
                            }
                        }
                        fromJsonMethod = new ValueAdapterMethod(genericReturnType2, methodQualifiers, o, method, genericParameterTypes2.length, nullable, genericParameterTypes2, genericReturnType2, parameterQualifiers, methodQualifiers, 1);
                    }
                    final ParameterizedInjectable conflicting = AdapterFactoryEntry.findMatching(list2, fromJsonMethod.resolvedType, fromJsonMethod.qualifiers);
                    if (conflicting != null) {
                        final StringBuilder sb2 = new StringBuilder("Conflicting @FromJson methods:\n    ");
                        sb2.append(conflicting.method);
                        sb2.append("\n    ");
                        sb2.append(fromJsonMethod.method);
                        throw new IllegalArgumentException(sb2.toString());
                    }
                    list2.add(fromJsonMethod);
                }
            }
        }
        // Both lists go into one kind-0 entry. An object with only one of the two annotations
        // still registers, with the other list empty.
        if (!list.isEmpty() || !list2.isEmpty()) {
            this.addEntry(new AdapterFactoryEntry(0, list, list2));
            return;
        }
        final StringBuilder sb3 = new StringBuilder("Expected at least one @ToJson or @FromJson method on ");
        sb3.append(o.getClass().getName());
        throw new IllegalArgumentException(sb3.toString());
    }
}
