/*
 * Builds a SubscriptionListController on each get() call by taking one instance from each of four
 * providers and passing them to the module's provider method. The constructor and create() only
 * store the module and the providers, so no dependency is resolved until get() runs. The static
 * subscriptionsController helper is the single path into the module method, and it rejects a null
 * result before the value reaches an injection site.
 */
package net.obretro.bundles.subscriptions.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.UserManager;
import net.obretro.bundles.subscriptions.SubscriptionGroupProvider;
import net.obretro.bundles.subscriptions.SubscriptionListController;
import net.obretro.errors.ErrorInfoConverter;

public final class SubscriptionListBaseModule_SubscriptionsControllerFactory implements Factory<SubscriptionListController> {
  /**
   * The module instance whose subscriptionsController method does the construction; the same
   * instance is used for every get().
   */
  private final SubscriptionListBaseModule module;

  private final Provider<PurchaseResultsNotifier> purchaseNotifierProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ErrorInfoConverter> errorInfoConverterProvider;

  private final Provider<SubscriptionGroupProvider> groupProvider;

  public SubscriptionListBaseModule_SubscriptionsControllerFactory(SubscriptionListBaseModule module,
      Provider<PurchaseResultsNotifier> purchaseNotifierProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider,
      Provider<SubscriptionGroupProvider> groupProvider) {
    this.module = module;
    this.purchaseNotifierProvider = purchaseNotifierProvider;
    this.userManagerProvider = userManagerProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
    this.groupProvider = groupProvider;
  }

  @Override
  public SubscriptionListController get() {
    // Each provider is queried again on every call, so whether the controller gets shared or fresh
    // collaborators depends on how those providers are scoped. The argument order here matches the
    // module method, not the controller constructor.
    return subscriptionsController(module, purchaseNotifierProvider.get(), userManagerProvider.get(), errorInfoConverterProvider.get(), groupProvider.get());
  }

  public static SubscriptionListBaseModule_SubscriptionsControllerFactory create(SubscriptionListBaseModule module, Provider<PurchaseResultsNotifier> purchaseNotifierProvider, Provider<UserManager> userManagerProvider, Provider<ErrorInfoConverter> errorInfoConverterProvider, Provider<SubscriptionGroupProvider> groupProvider) {
    return new SubscriptionListBaseModule_SubscriptionsControllerFactory(module, purchaseNotifierProvider, userManagerProvider, errorInfoConverterProvider, groupProvider);
  }

  /**
   * Proxies {@link SubscriptionListBaseModule#subscriptionsController(PurchaseResultsNotifier, UserManager, ErrorInfoConverter, SubscriptionGroupProvider)}.
   */
  public static SubscriptionListController subscriptionsController(
      SubscriptionListBaseModule instance,
      PurchaseResultsNotifier purchaseNotifier,
      UserManager userManager,
      ErrorInfoConverter errorInfoConverter,
      SubscriptionGroupProvider groupProvider) {
    // A null from the module method throws a NullPointerException with this message instead of
    // passing null on.
    return Preconditions.checkNotNull(instance.subscriptionsController(purchaseNotifier, userManager, errorInfoConverter, groupProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
