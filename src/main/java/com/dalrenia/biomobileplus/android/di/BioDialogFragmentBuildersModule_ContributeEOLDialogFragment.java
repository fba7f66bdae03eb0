/*
 * Contributes EolDialogFragment's injector factory to dagger-android's class-keyed factory map
 * through a subcomponent declared here.
 */
package com.dalrenia.biomobileplus.android.di;

import com.dalrenia.biomobileplus.android.utils.EolDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BioDialogFragmentBuildersModule_ContributeEOLDialogFragment.EolDialogFragmentSubcomponent.class
)
public abstract class BioDialogFragmentBuildersModule_ContributeEOLDialogFragment {
  private BioDialogFragmentBuildersModule_ContributeEOLDialogFragment() {}

  @Binds
  @ClassKey(EolDialogFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EolDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EolDialogFragmentSubcomponent extends AndroidInjector<EolDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EolDialogFragment> {}
  }
}
