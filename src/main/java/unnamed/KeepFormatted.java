/*
 * Annotation kept at runtime for reflection, with one flag that defaults to false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface KeepFormatted {
    boolean keepFormatParameter() default false;
}
