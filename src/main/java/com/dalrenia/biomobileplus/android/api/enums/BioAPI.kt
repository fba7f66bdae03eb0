/*
 * Marks functions with a BioAPIType, kept at runtime so reflection can read it.
 */
package com.dalrenia.biomobileplus.android.api.enums

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
internal annotation class BioAPI(val value: BioAPIType)
