/*
 * Registers BioDialogFragment with dagger-android: its subcomponent factory is bound into the
 * class-keyed injector map so the fragment can be injected by class lookup.
 */
package com.dalrenia.biomobileplus.android.di;

import com.dalrenia.biomobileplus.android.utils.BioDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BioDialogFragmentBuildersModule_ContributesBioDialogFragment.BioDialogFragmentSubcomponent.class
)
public abstract class BioDialogFragmentBuildersModule_ContributesBioDialogFragment {
  private BioDialogFragmentBuildersModule_ContributesBioDialogFragment() {}

  @Binds
  @ClassKey(BioDialogFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BioDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BioDialogFragmentSubcomponent extends AndroidInjector<BioDialogFragment> {
    /**
     * Dagger generates this Factory's implementation; its create(instance) builds the subcomponent
     * that injects that instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BioDialogFragment> {}
  }
}
