// Stand-in for ObjectBox 1.x's io.objectbox.annotation.Property (the stored name of a property),
// which the served ObjectBox 5 replaced with NameInDb. It only marks the field: the entity's
// generated code (its _ and Cursor classes, MyObjectBox) carries the stored names itself.
package io.objectbox.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Property {
    String nameInDb() default "";
}
