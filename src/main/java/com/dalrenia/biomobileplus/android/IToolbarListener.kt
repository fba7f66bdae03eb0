/*
 * Toolbar controls for title, logos, back button and navigation icon, each with an empty default
 * so implementers override only what they need.
 */
package com.dalrenia.biomobileplus.android

interface IToolbarListener {
    fun hideToolbar() {}
    fun showToolbar() {}
    fun setTitle(title: String) {}

    fun hideBioMobileLogo() {}
    fun showBioMobileLogo() {}

    fun hideDalreNiaLogo() {}
    fun showDalreNiaLogo() {}

    fun showBackButton() {}
    fun hideBackButton() {}

    fun setNavigationIcon(resId: Int) {}
}
