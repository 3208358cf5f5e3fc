/*
 * Factory that yields ECommerceAnalyticsTracker. get pulls a GoogleAnalyticsTracker and a
 * FirebaseAnalyticsTracker from their providers and hands both to the module's
 * eCommerceAnalyticsTracker method, which wraps them in GoogleECommerceAnalyticsTracker. The
 * result passes a null check before it is returned. Nothing is cached here, so every get builds a
 * new tracker around whatever the two providers supply at that time.
 */
package net.obretro.billing.core.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.analytics.google.GoogleAnalyticsTracker;
import net.obretro.billing.core.analytics.ECommerceAnalyticsTracker;

public final class BillingModule_ECommerceAnalyticsTrackerFactory implements Factory<ECommerceAnalyticsTracker> {
  private final BillingModule module;

  /**
   * The field names differ from the module's parameter names, but the order is the same: the
   * Google tracker comes first and the Firebase tracker second.
   */
  private final Provider<GoogleAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<FirebaseAnalyticsTracker> firebaseTrackerProvider;

  public BillingModule_ECommerceAnalyticsTrackerFactory(BillingModule module, Provider<GoogleAnalyticsTracker> analyticsTrackerProvider, Provider<FirebaseAnalyticsTracker> firebaseTrackerProvider) {  
    this.module = module;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
  }

  @Override 
  public ECommerceAnalyticsTracker get() {  
    return eCommerceAnalyticsTracker(module, analyticsTrackerProvider.get(), firebaseTrackerProvider.get());
  }

  public static BillingModule_ECommerceAnalyticsTrackerFactory create(BillingModule module, Provider<GoogleAnalyticsTracker> analyticsTrackerProvider, Provider<FirebaseAnalyticsTracker> firebaseTrackerProvider) {  
    return new BillingModule_ECommerceAnalyticsTrackerFactory(module, analyticsTrackerProvider, firebaseTrackerProvider);
  }

  /**
   * Throws NullPointerException with the fixed message if the module method returns null, so
   * callers never receive a null tracker.
   */
  public static ECommerceAnalyticsTracker eCommerceAnalyticsTracker(BillingModule instance, GoogleAnalyticsTracker googleAnalyticsTracker, FirebaseAnalyticsTracker firebaseAnalyticsTracker) {  
    return Preconditions.checkNotNull(instance.eCommerceAnalyticsTracker(googleAnalyticsTracker, firebaseAnalyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
