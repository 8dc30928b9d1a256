/*
 * Stand-in for io.objectbox.annotation.Property of the older ObjectBox releases (the name a property
 * is stored under), which the served ObjectBox 5 replaced by @NameInDb; the timeline entity was
 * written with it. The generated model (MyObjectBox, TimelineFileInfo_) already carries the names.
 */
package io.objectbox.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD, ElementType.PARAMETER})
public @interface Property {
    String nameInDb() default "";
}
