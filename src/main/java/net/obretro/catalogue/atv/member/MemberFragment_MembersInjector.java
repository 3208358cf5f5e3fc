/*
 * Dagger MembersInjector that fills MemberFragment's injected fields. It holds one Provider each
 * for the controller factory, the navigator and the event tracker; injectMembers takes one
 * instance from each, in that order, and assigns it through static helpers that write the
 * fragment's package-private fields directly. The static helpers can also be called on their own
 * to set a single field.
 */
package net.obretro.catalogue.atv.member;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.analytics.tracker.ObretroEventTracker;

public final class MemberFragment_MembersInjector implements MembersInjector<MemberFragment> {
  private final Provider<MemberController.Factory> factoryProvider;

  private final Provider<MemberNavigator> memberNavigatorProvider;

  private final Provider<ObretroEventTracker> eventTrackerProvider;

  public MemberFragment_MembersInjector(
      Provider<MemberController.Factory> factoryProvider,
      Provider<MemberNavigator> memberNavigatorProvider,
      Provider<ObretroEventTracker> eventTrackerProvider) {
    this.factoryProvider = factoryProvider;
    this.memberNavigatorProvider = memberNavigatorProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<MemberFragment> create(
      Provider<MemberController.Factory> factoryProvider,
      Provider<MemberNavigator> memberNavigatorProvider,
      Provider<ObretroEventTracker> eventTrackerProvider) {
    return new MemberFragment_MembersInjector(
        factoryProvider, memberNavigatorProvider, eventTrackerProvider);
  }

  @Override
  public void injectMembers(MemberFragment instance) {
    // Whether get returns a new or a shared instance depends on how each provider is bound.
    injectFactory(instance, factoryProvider.get());
    injectMemberNavigator(instance, memberNavigatorProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  public static void injectFactory(MemberFragment instance, MemberController.Factory factory) {
    instance.factory = factory;
  }

  public static void injectMemberNavigator(MemberFragment instance, MemberNavigator memberNavigator) {
    instance.memberNavigator = memberNavigator;
  }

  public static void injectEventTracker(MemberFragment instance,
      ObretroEventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
