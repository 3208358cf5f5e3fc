/*
 * Fills the three injected fields of PurchaseActivity from providers, calling each provider's get
 * once per injectMembers call. Each static inject method sets one field directly. This works
 * because the fields are package-private and this class is in the activity's package.
 */
package net.obretro.purchase.perform;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseActivity_MembersInjector
        implements MembersInjector<PurchaseActivity> {
  private final Provider<PerformPurchaseController.Factory> factoryProvider;

  private final Provider<PerformPurchaseNavigator> navigatorProvider;

  private final Provider<PerformPurchaseViewDelegate> delegateProvider;

  public PurchaseActivity_MembersInjector(
      Provider<PerformPurchaseController.Factory> factoryProvider,
      Provider<PerformPurchaseNavigator> navigatorProvider,
      Provider<PerformPurchaseViewDelegate> delegateProvider) {
    this.factoryProvider = factoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.delegateProvider = delegateProvider;
  }

  /**
   * Static creator equivalent to calling the constructor.
   */
  public static MembersInjector<PurchaseActivity> create(
      Provider<PerformPurchaseController.Factory> factoryProvider,
      Provider<PerformPurchaseNavigator> navigatorProvider,
      Provider<PerformPurchaseViewDelegate> delegateProvider) {
    return new PurchaseActivity_MembersInjector(factoryProvider, navigatorProvider, delegateProvider);
  }

  @Override
  public void injectMembers(PurchaseActivity instance) {
    // Order is factory, navigator, delegate. Each get runs just before its assignment, so if one
    // provider throws, the fields after it stay unset.
    injectFactory(instance, factoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectDelegate(instance, delegateProvider.get());
  }

  public static void injectFactory(
      PurchaseActivity instance, PerformPurchaseController.Factory factory) {
    instance.factory = factory;
  }

  public static void injectNavigator(
      PurchaseActivity instance, PerformPurchaseNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectDelegate(
      PurchaseActivity instance, PerformPurchaseViewDelegate delegate) {
    instance.delegate = delegate;
  }
}
