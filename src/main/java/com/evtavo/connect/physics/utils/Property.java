/*
 * Marks a field with the configuration key it maps to; runtime retention lets reflection read that
 * key.
 */
package com.evtavo.connect.physics.utils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Property {
    String value() default "";
}
