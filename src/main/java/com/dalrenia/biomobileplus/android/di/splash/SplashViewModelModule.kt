/*
 * Dagger module that contributes SplashViewModel to the multibound ViewModel map, keyed by
 * ViewModelKey(SplashViewModel::class), through an abstract @Binds method.
 */
package com.dalrenia.biomobileplus.android.di.splash

import androidx.lifecycle.ViewModel
import com.dalrenia.biomobileplus.android.di.ViewModelKey
import com.dalrenia.biomobileplus.android.splash.SplashViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SplashViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    abstract fun bindSplashViewModel(viewModel: SplashViewModel): ViewModel
}
