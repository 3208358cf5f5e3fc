/*
 * Dagger members injector for AtvSocialNetworkFragment. injectMembers resolves three providers and
 * writes each value straight into a field of the fragment. The fields are assigned directly, so
 * the fragment must expose them to this package and must be injected before it reads them.
 */
package net.obretro.auth.networks.atv;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.auth.networks.core.SocialNetworkProvider;
import net.obretro.errors.AuthErrorInfoConverter;

public final class AtvSocialNetworkFragment_MembersInjector implements MembersInjector<AtvSocialNetworkFragment> {
  /**
   * The field name says "networks", but it supplies a single SocialNetworkProvider.
   */
  private final Provider<SocialNetworkProvider> socialNetworksProvider;

  private final Provider<AuthErrorInfoConverter> errorInfoConverterProvider;

  private final Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

  public AtvSocialNetworkFragment_MembersInjector(
      Provider<SocialNetworkProvider> socialNetworksProvider,
      Provider<AuthErrorInfoConverter> errorInfoConverterProvider,
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    this.socialNetworksProvider = socialNetworksProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
    this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
  }

  public static MembersInjector<AtvSocialNetworkFragment> create(
      Provider<SocialNetworkProvider> socialNetworksProvider,
      Provider<AuthErrorInfoConverter> errorInfoConverterProvider,
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    return new AtvSocialNetworkFragment_MembersInjector(socialNetworksProvider, errorInfoConverterProvider, firebaseAnalyticsTrackerProvider);
  }

  /**
   * Calls every provider once per injection, so each fragment instance gets its own resolution of
   * all three values.
   */
  @Override
  public void injectMembers(AtvSocialNetworkFragment instance) {
    // The three assignments are independent of each other; their order does not change the result.
    injectSocialNetworksProvider(instance, socialNetworksProvider.get());
    injectErrorInfoConverter(instance, errorInfoConverterProvider.get());
    injectFirebaseAnalyticsTracker(instance, firebaseAnalyticsTrackerProvider.get());
  }

  /**
   * Each static inject method sets one field, so a single dependency can be injected without the
   * others.
   */
  public static void injectSocialNetworksProvider(AtvSocialNetworkFragment instance,
      SocialNetworkProvider socialNetworksProvider) {
    instance.socialNetworksProvider = socialNetworksProvider;
  }

  public static void injectErrorInfoConverter(AtvSocialNetworkFragment instance,
      AuthErrorInfoConverter errorInfoConverter) {
    instance.errorInfoConverter = errorInfoConverter;
  }

  public static void injectFirebaseAnalyticsTracker(AtvSocialNetworkFragment instance,
      FirebaseAnalyticsTracker firebaseAnalyticsTracker) {
    instance.firebaseAnalyticsTracker = firebaseAnalyticsTracker;
  }
}
