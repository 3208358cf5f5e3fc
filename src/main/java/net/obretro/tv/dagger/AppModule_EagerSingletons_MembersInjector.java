/*
 * Dagger members injector that writes a FirebaseUserDataManager into an existing EagerSingletons.
 * injectMembers pulls a manager from its provider each time. The static inject method is also
 * called by AppModule_EagerSingletons_Factory after construction, so both paths set the field the
 * same way.
 */
package net.obretro.tv.dagger;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.firebase.FirebaseUserDataManager;

public final class AppModule_EagerSingletons_MembersInjector implements MembersInjector<AppModule.EagerSingletons> {
  private final Provider<FirebaseUserDataManager> firebaseUserDataManagerProvider;

  public AppModule_EagerSingletons_MembersInjector(
      Provider<FirebaseUserDataManager> firebaseUserDataManagerProvider) {
    this.firebaseUserDataManagerProvider = firebaseUserDataManagerProvider;
  }

  public static MembersInjector<AppModule.EagerSingletons> create(
      Provider<FirebaseUserDataManager> firebaseUserDataManagerProvider) {
    return new AppModule_EagerSingletons_MembersInjector(firebaseUserDataManagerProvider);
  }

  @Override
  public void injectMembers(AppModule.EagerSingletons instance) {
    injectFirebaseUserDataManager(instance, firebaseUserDataManagerProvider.get());
  }

  public static void injectFirebaseUserDataManager(AppModule.EagerSingletons instance,
      FirebaseUserDataManager firebaseUserDataManager) {
    // A direct field write works because the field is package-private and this class is in the
    // same package; making the field private would break it.
    instance.firebaseUserDataManager = firebaseUserDataManager;
  }
}
