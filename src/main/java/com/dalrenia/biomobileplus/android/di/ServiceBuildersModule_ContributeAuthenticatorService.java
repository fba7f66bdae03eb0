/*
 * Declares a dagger.android subcomponent able to inject UploadLogService. It registers that
 * subcomponent's factory in the map of injector factories keyed by class. The private constructor
 * and abstract class mean the module is only read by Dagger and never instantiated.
 */
package com.dalrenia.biomobileplus.android.di;

import com.dalrenia.biomobileplus.android.uploadlogs.UploadLogService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ServiceBuildersModule_ContributeAuthenticatorService.UploadLogServiceSubcomponent.class
)
public abstract class ServiceBuildersModule_ContributeAuthenticatorService {
  private ServiceBuildersModule_ContributeAuthenticatorService() {}

  /**
   * The ClassKey is the lookup key: injecting an UploadLogService finds this entry and uses
   * UploadLogServiceSubcomponent.Factory to build its injector.
   */
  @Binds
  @IntoMap
  @ClassKey(UploadLogService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UploadLogServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface UploadLogServiceSubcomponent extends AndroidInjector<UploadLogService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UploadLogService> {}
  }
}
