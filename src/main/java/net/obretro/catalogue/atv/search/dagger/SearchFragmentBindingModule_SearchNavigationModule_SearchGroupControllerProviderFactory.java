/*
 * Supplies SearchGroupControllerProvider objects on request through
 * SearchNavigationModule.searchGroupControllerProvider. It gathers seven dependencies from their
 * providers: the video, audio, channel and member group providers, the user manager, the purchase
 * results notifier and the error converter. The module method puts the four group providers into a
 * map keyed by search item type and builds the controller provider from it. Each get resolves
 * every dependency again, so every call produces a new map and a new controller provider. The
 * static method can be used without a factory instance and rejects a null result.
 */
package net.obretro.catalogue.atv.search.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.UserManager;
import net.obretro.catalogue.atv.search.SearchGroupControllerProvider;
import net.obretro.catalogue.categories.search.extended.provider.group.SearchAudioGroupProvider;
import net.obretro.catalogue.categories.search.extended.provider.group.SearchMemberGroupProvider;
import net.obretro.catalogue.categories.search.extended.provider.group.SearchTvChannelGroupProvider;
import net.obretro.catalogue.categories.search.extended.provider.group.SearchVideoGroupProvider;
import net.obretro.errors.ErrorInfoConverter;

public final class SearchFragmentBindingModule_SearchNavigationModule_SearchGroupControllerProviderFactory implements Factory<SearchGroupControllerProvider> {
  /**
   * The module instance that assembles the provider map and the controller provider.
   */
  private final SearchFragmentBindingModule.SearchNavigationModule module;

  /**
   * The video provider, like the other three group providers, is later stored in the map under its
   * own search item type.
   */
  private final Provider<SearchVideoGroupProvider> videoGroupProvider;

  private final Provider<SearchAudioGroupProvider> audioGroupProvider;

  private final Provider<SearchTvChannelGroupProvider> channelGroupProvider;

  private final Provider<SearchMemberGroupProvider> memberGroupProvider;

  /**
   * The user manager, purchase notifier and error converter are passed straight through to the
   * controller provider; the map does not hold them.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<PurchaseResultsNotifier> purchaseNotifierProvider;

  private final Provider<ErrorInfoConverter> errorInfoConverterProvider;

  public SearchFragmentBindingModule_SearchNavigationModule_SearchGroupControllerProviderFactory(
      SearchFragmentBindingModule.SearchNavigationModule module,
      Provider<SearchVideoGroupProvider> videoGroupProvider,
      Provider<SearchAudioGroupProvider> audioGroupProvider,
      Provider<SearchTvChannelGroupProvider> channelGroupProvider,
      Provider<SearchMemberGroupProvider> memberGroupProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PurchaseResultsNotifier> purchaseNotifierProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    this.module = module;
    this.videoGroupProvider = videoGroupProvider;
    this.audioGroupProvider = audioGroupProvider;
    this.channelGroupProvider = channelGroupProvider;
    this.memberGroupProvider = memberGroupProvider;
    this.userManagerProvider = userManagerProvider;
    this.purchaseNotifierProvider = purchaseNotifierProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
  }

  @Override
  public SearchGroupControllerProvider get() {
    // The order of the get calls matches the module method's parameters; reordering them would
    // hand a dependency to the wrong slot.
    return searchGroupControllerProvider(module, videoGroupProvider.get(), audioGroupProvider.get(), channelGroupProvider.get(), memberGroupProvider.get(), userManagerProvider.get(), purchaseNotifierProvider.get(), errorInfoConverterProvider.get());
  }

  public static SearchFragmentBindingModule_SearchNavigationModule_SearchGroupControllerProviderFactory create(
      SearchFragmentBindingModule.SearchNavigationModule module,
      Provider<SearchVideoGroupProvider> videoGroupProvider,
      Provider<SearchAudioGroupProvider> audioGroupProvider,
      Provider<SearchTvChannelGroupProvider> channelGroupProvider,
      Provider<SearchMemberGroupProvider> memberGroupProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PurchaseResultsNotifier> purchaseNotifierProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    // Equivalent to calling the constructor; it takes all eight arguments in the same order.
    return new SearchFragmentBindingModule_SearchNavigationModule_SearchGroupControllerProviderFactory(module, videoGroupProvider, audioGroupProvider, channelGroupProvider, memberGroupProvider, userManagerProvider, purchaseNotifierProvider, errorInfoConverterProvider);
  }

  public static SearchGroupControllerProvider searchGroupControllerProvider(
      SearchFragmentBindingModule.SearchNavigationModule instance,
      SearchVideoGroupProvider groupProviderVideo,
      SearchAudioGroupProvider groupProviderAudio,
      SearchTvChannelGroupProvider groupProviderTvChannel,
      SearchMemberGroupProvider groupProviderMember,
      UserManager userManager,
      PurchaseResultsNotifier purchaseNotifier,
      ErrorInfoConverter errorInfoConverter) {
    // The provides method is not marked nullable, so a null result throws a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.searchGroupControllerProvider(groupProviderVideo, groupProviderAudio, groupProviderTvChannel, groupProviderMember, userManager, purchaseNotifier, errorInfoConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
