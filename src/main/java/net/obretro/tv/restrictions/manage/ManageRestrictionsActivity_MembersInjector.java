/*
 * Sets ManageRestrictionsActivity's controller field from a Provider when the dependency-injection
 * component injects the activity. Each injectMembers call asks the provider again, so whether the
 * same controller comes back depends on how the provider is scoped.
 */
package net.obretro.tv.restrictions.manage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageRestrictionsActivity_MembersInjector
    implements MembersInjector<ManageRestrictionsActivity> {
  private final Provider<ManageRestrictionsController> controllerProvider;

  public ManageRestrictionsActivity_MembersInjector(
      Provider<ManageRestrictionsController> controllerProvider) {
    // The assert only runs when assertions are enabled. Otherwise a null provider fails later, at
    // the first injection.
    assert controllerProvider != null;
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<ManageRestrictionsActivity> create(
      Provider<ManageRestrictionsController> controllerProvider) {
    return new ManageRestrictionsActivity_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(ManageRestrictionsActivity instance) {
    // A null target is rejected with an explicit message instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.controller = controllerProvider.get();
  }

  /**
   * Static form that writes the field from a given provider. Unlike injectMembers, it does not
   * check instance for null.
   */
  public static void injectController(
      ManageRestrictionsActivity instance,
      Provider<ManageRestrictionsController> controllerProvider) {
    instance.controller = controllerProvider.get();
  }
}
