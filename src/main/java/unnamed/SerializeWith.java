/*
 * Runtime-retained annotation that names a serializer class through `with`, which defaults to
 * KSerializer itself.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializeWith {
    Class with() default KSerializer.class;
}
