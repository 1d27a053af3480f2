/*
 * Runtime-retained marker on types; Reporter reads it by reflection to decide whether an object
 * joins the event bus.
 */
package app.log;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface Untracked {
}
