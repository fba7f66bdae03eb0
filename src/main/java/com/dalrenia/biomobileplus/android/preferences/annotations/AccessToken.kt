/*
 * A runtime-retained javax.inject qualifier that marks bindings tagged AccessToken, separating
 * them from others of the same type.
 */
package com.dalrenia.biomobileplus.android.preferences.annotations

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
@Retention(value = AnnotationRetention.RUNTIME)
annotation class AccessToken
