/*
 * Registers an injector for BioFCMService in dagger.android's class-keyed map of injector
 * factories. When the service asks to be injected, its class is looked up in that map, and the
 * subcomponent factory bound here builds an AndroidInjector that fills that one service instance.
 */
package com.dalrenia.biomobileplus.android.di.fcm;

import com.dalrenia.biomobileplus.android.fcm.BioFCMService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FirebaseMessagingModule_BioFCMService.BioFCMServiceSubcomponent.class)
public abstract class FirebaseMessagingModule_BioFCMService {
  /**
   * The private constructor keeps this class a holder of binding declarations only, never an
   * object.
   */
  private FirebaseMessagingModule_BioFCMService() {}

  /**
   * Puts the subcomponent's Factory into the map under the BioFCMService class key; Dagger rejects
   * a second binding with the same key in one component.
   */
  @Binds
  @IntoMap
  @ClassKey(BioFCMService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BioFCMServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface BioFCMServiceSubcomponent extends AndroidInjector<BioFCMService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BioFCMService> {}
  }
}
