/*
 * Action subclass carrying a file name, kept through code shrinking.
 */
package com.dalrenia

import androidx.annotation.Keep

@Keep
class FileName(val fileName: String) : Action()
