/*
 * Adapts SearchModule's searchGroupControllerProvider method to Dagger's Factory interface. It
 * holds the module plus seven Providers. Four supply the search group providers for video, audio,
 * TV channel and member results; the others supply the user manager, purchase notifier and error
 * converter. Each get() fetches a value from all seven in the module method's order and passes
 * them to the static helper. The helper calls the module, which keys the four group providers by
 * SearchItemType, and turns a null result into a NullPointerException. create is a static
 * equivalent of the constructor.
 */
package net.obretro.catalogue.categories.search.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.UserManager;
import net.obretro.catalogue.categories.search.extended.SearchGroupControllerProvider;
import net.obretro.catalogue.categories.search.extended.provider.group.SearchAudioGroupProvider;
import net.obretro.catalogue.categories.search.extended.provider.group.SearchMemberGroupProvider;
import net.obretro.catalogue.categories.search.extended.provider.group.SearchTvChannelGroupProvider;
import net.obretro.catalogue.categories.search.extended.provider.group.SearchVideoGroupProvider;
import net.obretro.errors.ErrorInfoConverter;

public final class SearchModule_SearchGroupControllerProviderFactory implements Factory<SearchGroupControllerProvider> {
  private final SearchModule module;

  /**
   * Holds a Provider of SearchVideoGroupProvider, not a group provider itself; the other three
   * group fields follow the same pattern.
   */
  private final Provider<SearchVideoGroupProvider> videoGroupProvider;

  private final Provider<SearchAudioGroupProvider> audioGroupProvider;

  private final Provider<SearchTvChannelGroupProvider> channelGroupProvider;

  private final Provider<SearchMemberGroupProvider> memberGroupProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PurchaseResultsNotifier> purchaseNotifierProvider;

  private final Provider<ErrorInfoConverter> errorInfoConverterProvider;

  public SearchModule_SearchGroupControllerProviderFactory(
      SearchModule module,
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
    // All seven Providers are queried on every call, so whatever each Provider returns per call
    // decides whether group providers are shared between results.
    return searchGroupControllerProvider(module, videoGroupProvider.get(), audioGroupProvider.get(), channelGroupProvider.get(), memberGroupProvider.get(), userManagerProvider.get(), purchaseNotifierProvider.get(), errorInfoConverterProvider.get());
  }

  public static SearchModule_SearchGroupControllerProviderFactory create(
      SearchModule module,
      Provider<SearchVideoGroupProvider> videoGroupProvider,
      Provider<SearchAudioGroupProvider> audioGroupProvider,
      Provider<SearchTvChannelGroupProvider> channelGroupProvider,
      Provider<SearchMemberGroupProvider> memberGroupProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PurchaseResultsNotifier> purchaseNotifierProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    // Argument order must match the constructor: video, audio, channel, member, then user manager,
    // notifier, converter.
    return new SearchModule_SearchGroupControllerProviderFactory(module, videoGroupProvider, audioGroupProvider, channelGroupProvider, memberGroupProvider, userManagerProvider, purchaseNotifierProvider, errorInfoConverterProvider);
  }

  public static SearchGroupControllerProvider searchGroupControllerProvider(
      SearchModule instance,
      SearchVideoGroupProvider videoGroupProvider,
      SearchAudioGroupProvider audioGroupProvider,
      SearchTvChannelGroupProvider channelGroupProvider,
      SearchMemberGroupProvider memberGroupProvider,
      UserManager userManager,
      PurchaseResultsNotifier purchaseNotifier,
      ErrorInfoConverter errorInfoConverter) {
    // checkNotNull throws NullPointerException with this message if the module returns null, and
    // otherwise returns the value as is.
    return Preconditions.checkNotNull(instance.searchGroupControllerProvider(videoGroupProvider, audioGroupProvider, channelGroupProvider, memberGroupProvider, userManager, purchaseNotifier, errorInfoConverter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
