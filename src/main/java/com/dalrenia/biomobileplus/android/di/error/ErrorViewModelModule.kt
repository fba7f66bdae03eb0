/*
 * Registers ErrorViewModel in the ViewModelKey-keyed ViewModel map as a Binds alias, so Dagger
 * builds it through ErrorViewModel's own binding.
 */
package com.dalrenia.biomobileplus.android.di.error

import androidx.lifecycle.ViewModel
import com.dalrenia.biomobileplus.android.di.ViewModelKey
import com.dalrenia.biomobileplus.android.error.ErrorViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Suppress("unused")
@Module
abstract class ErrorViewModelModule {
    @ViewModelKey(ErrorViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindErrorViewModel(viewModel: ErrorViewModel): ViewModel
}
