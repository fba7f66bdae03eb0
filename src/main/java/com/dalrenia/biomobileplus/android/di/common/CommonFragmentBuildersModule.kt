/*
 * Registers WebViewFragment in the Dagger map keyed by FragmentKey, aliasing the entry to the
 * concrete class so Dagger builds it through that class's own binding.
 */
package com.dalrenia.biomobileplus.android.di.common

import androidx.fragment.app.Fragment
import com.dalrenia.biomobileplus.android.common.webview.WebViewFragment
import com.dalrenia.biomobileplus.android.di.FragmentKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Suppress("unused")
@Module
abstract class CommonFragmentBuildersModule {
    @FragmentKey(WebViewFragment::class)
    @Binds
    @IntoMap
    abstract fun bindWebViewFragment(webViewFragment: WebViewFragment): Fragment
}
