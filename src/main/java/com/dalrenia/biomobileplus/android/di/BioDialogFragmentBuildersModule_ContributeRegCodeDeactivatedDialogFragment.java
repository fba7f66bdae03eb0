/*
 * Makes RegCodeDeactivatedDialogFragment injectable through dagger-android by binding a
 * subcomponent factory into the injector map under the fragment's class key.
 */
package com.dalrenia.biomobileplus.android.di;

import com.dalrenia.biomobileplus.android.utils.RegCodeDeactivatedDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BioDialogFragmentBuildersModule_ContributeRegCodeDeactivatedDialogFragment.RegCodeDeactivatedDialogFragmentSubcomponent.class
)
public abstract class BioDialogFragmentBuildersModule_ContributeRegCodeDeactivatedDialogFragment {
  /**
   * The class only holds abstract binding declarations and is never instantiated.
   */
  private BioDialogFragmentBuildersModule_ContributeRegCodeDeactivatedDialogFragment() {}

  @Binds
  @ClassKey(RegCodeDeactivatedDialogFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegCodeDeactivatedDialogFragmentSubcomponent.Factory builder);

  /**
   * Extends AndroidInjector for this one fragment type, so the map entry above can only inject
   * RegCodeDeactivatedDialogFragment instances.
   */
  @Subcomponent
  public interface RegCodeDeactivatedDialogFragmentSubcomponent extends AndroidInjector<RegCodeDeactivatedDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegCodeDeactivatedDialogFragment> {}
  }
}
