/*
 * Dagger factory for AppModule.EagerSingletons. It builds the object in two steps: the empty
 * constructor, then field injection of FirebaseUserDataManager through the members injector's
 * static method. The provider is asked for the manager on every get(), so each call yields a new
 * holder.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.obretro.firebase.FirebaseUserDataManager;

public final class AppModule_EagerSingletons_Factory implements Factory<AppModule.EagerSingletons> {
  private final Provider<FirebaseUserDataManager> firebaseUserDataManagerProvider;

  public AppModule_EagerSingletons_Factory(
      Provider<FirebaseUserDataManager> firebaseUserDataManagerProvider) {
    this.firebaseUserDataManagerProvider = firebaseUserDataManagerProvider;
  }

  @Override
  public AppModule.EagerSingletons get() {
    AppModule.EagerSingletons instance = newInstance();
    // The field is assigned after construction because it is field-injected; until this line the
    // holder's manager is null.
    AppModule_EagerSingletons_MembersInjector.injectFirebaseUserDataManager(instance, firebaseUserDataManagerProvider.get());
    return instance;
  }

  public static AppModule_EagerSingletons_Factory create(
      Provider<FirebaseUserDataManager> firebaseUserDataManagerProvider) {
    return new AppModule_EagerSingletons_Factory(firebaseUserDataManagerProvider);
  }

  /**
   * Creates the holder without injecting anything; callers using it directly must fill the field
   * themselves.
   */
  public static AppModule.EagerSingletons newInstance() {
    return new AppModule.EagerSingletons();
  }
}
