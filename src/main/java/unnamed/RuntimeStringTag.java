/*
 * Annotation kept at run time so reflection can read its single optional string value.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeStringTag {
  String value() default "";
}
