/*
 * Binds the app's concrete factories to the AndroidX factory interfaces. Code injecting
 * ViewModelProvider.Factory or FragmentFactory receives ViewModelProviderFactory or
 * FragmentProviderFactory.
 */
package com.dalrenia.biomobileplus.android.di

import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModelProvider
import com.dalrenia.biomobileplus.android.factories.FragmentProviderFactory
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory
import dagger.Binds
import dagger.Module

@Module
abstract class FactoryModule {

    @Binds
    abstract fun bindViewModelFactory(viewModelFactory: ViewModelProviderFactory): ViewModelProvider.Factory

    @Binds
    abstract fun bindFragmentFactory(fragmentFactory: FragmentProviderFactory): FragmentFactory

}
