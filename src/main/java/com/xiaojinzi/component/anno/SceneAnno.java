/*
 * Annotation for types and methods that carries one or more strings; it is kept in class files but
 * cannot be read by reflection at runtime.
 */
package com.xiaojinzi.component.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface SceneAnno {

    String[] value();

}
