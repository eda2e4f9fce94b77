/*
 * Supplies body converters, with behavior chosen by kind. Kind 0 handles raw bodies: request types
 * assignable to RequestBody, and responses typed ResponseBody, Void or Unit. Any other kind leaves
 * request conversion to the base class and handles only Optional responses, by wrapping the
 * registry's next converter for the inner type. Any type not handled gets null.
 */
package unnamed;

import java.util.Optional;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import java.util.Optional;

public final class ConverterFactory extends ConverterFactoryBase {

    public final int kind;

    public ConverterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public ConverterFactory2 requestBodyConverter(Type type, Annotation[] annotationArr) {
        switch (kind) {
            default: {
                return super.requestBodyConverter(type, annotationArr);
            }
            case 0: {
                // Matching on the raw class lets parameterized types and subclasses of RequestBody
                // match as well.
                return RequestBody.class.isAssignableFrom(Utf8Processor.rawType(type))
                        ? RequestBodyConverters.INSTANCE
                        : null;
            }
        }
    }

    @Override
    public final ConverterFactory2 responseBodyConverter(Type type, Annotation[] annotationArr, ConverterRegistry registry) throws CloneNotSupportedException {
        switch (kind) {
            default: {
                Class cls = Utf8Processor.rawType(type);
                ConverterFactory2 nextResponseBodyConverter = null;
                if (cls == Optional.class) {
                    // Asks the registry for the next converter for the Optional's first type
                    // argument, so Optional<User> yields a converter for User. The cast requires
                    // Optional to arrive parameterized.
                    nextResponseBodyConverter = registry.nextResponseBodyConverter(null, Utf8Processor.typeArgument(0, (ParameterizedType) type), annotationArr);
                    nextResponseBodyConverter = new OptionalConverter(nextResponseBodyConverter, 26);
                }

                return nextResponseBodyConverter;
            }
            case 0: {
                if (type == ResponseBody.class) {
                    // A RuntimeMarker annotation selects a different ResponseBody converter from
                    // the plain one.
                    return Utf8Processor.hasAnnotation(annotationArr, RuntimeMarker.class) ? DefaultValues4.INSTANCE : ResponseBodyConverters.INSTANCE;
                }
                if (type == Void.class) {
                    return FileSinkHolder.INSTANCE;
                }
                // A Unit-typed response gets the Unit converter. Any other type returns null from
                // this factory.
                return Utf8Processor.isUnit(type) ? UnitConverter.INSTANCE : null;
            }
        }

    }
}
