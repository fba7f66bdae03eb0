/*
 * Injection qualifier, kept at runtime and documented, marking the IsHospitalToHome binding.
 */
package com.dalrenia.biomobileplus.android.preferences.annotations

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
@Retention(value = AnnotationRetention.RUNTIME)
annotation class IsHospitalToHome
