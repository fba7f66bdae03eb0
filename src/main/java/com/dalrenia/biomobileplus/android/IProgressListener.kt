/*
 * Declares a pair of calls that show and hide a progress dialog.
 */
package com.dalrenia.biomobileplus.android

interface IProgressListener {
    fun showProgressDialog()
    fun hideProgressDialog()
}
