/*
 * Documented method annotation, kept at run time, that records a retry count of 5 unless another
 * is given. It is declared for both the Java and Kotlin targets so reflection can read it.
 */
package com.dalrenia;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.MustBeDocumented;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
@MustBeDocumented
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
@kotlin.annotation.Target(
   allowedTargets = {AnnotationTarget.FUNCTION}
)
public @interface RetryPolicyAnnotation {
   int count() default 5;
}
