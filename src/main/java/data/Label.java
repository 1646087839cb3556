/*
 * Annotation with one required string, retained at runtime so reflection can read it.
 */
package data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Label {
    String value();
}
