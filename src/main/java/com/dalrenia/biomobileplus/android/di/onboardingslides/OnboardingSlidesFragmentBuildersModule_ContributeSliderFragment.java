/*
 * Registers an injector for SliderFragment in dagger.android's class-keyed map of injector
 * factories. When the fragment is injected, its class is looked up in that map, and the
 * subcomponent factory bound here builds the AndroidInjector that fills that fragment instance.
 */
package com.dalrenia.biomobileplus.android.di.onboardingslides;

import com.dalrenia.biomobileplus.android.onboardingslides.SliderFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = OnboardingSlidesFragmentBuildersModule_ContributeSliderFragment.SliderFragmentSubcomponent.class)
public abstract class OnboardingSlidesFragmentBuildersModule_ContributeSliderFragment {
  /**
   * The private constructor means this class only holds binding declarations.
   */
  private OnboardingSlidesFragmentBuildersModule_ContributeSliderFragment() {}

  /**
   * Keys the subcomponent Factory by SliderFragment's class; Dagger rejects duplicate keys within
   * a component.
   */
  @Binds
  @IntoMap
  @ClassKey(SliderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SliderFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SliderFragmentSubcomponent extends AndroidInjector<SliderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SliderFragment> {}
  }
}
