/*
 * Method-only annotation that tags a function with a DeviceProfileType. It is declared for both
 * the Java and Kotlin compilers and kept at run time, so reflection can read it.
 */
package com.dalrenia;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
@kotlin.annotation.Target(
   allowedTargets = {AnnotationTarget.FUNCTION}
)
public @interface DeviceProfileAnnotation {
   DeviceProfileType value();
}
