/*
 * Feeds SearchModule.searchGroupControllerProvider from the module and seven Providers covering
 * the four per-type group providers, the user manager, the purchase notifier and the error
 * converter. Each get resolves all seven providers, then the static helper calls the module. The
 * module packs the four group providers into an EnumMap keyed by SearchItemType before building
 * the controller provider. Because every group provider is fetched on each get, the map inside
 * each new SearchGroupControllerProvider holds whatever instances the bindings return at that
 * moment. The static helper also lets callers with ready-made instances skip the Provider layer
 * while keeping the null check.
 */
package net.obretro.catalogue.atv.search.dagger;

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
   * Yields the SearchVideoGroupProvider that the module stores under SearchItemType.VIDEO; the
   * next three fields map in the same way to AUDIO, CHANNEL and MEMBER.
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
    // All seven providers are resolved on every call, in the module's parameter order, so a
    // failure in any binding surfaces here before the module method runs.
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
    return new SearchModule_SearchGroupControllerProviderFactory(module, videoGroupProvider, audioGroupProvider, channelGroupProvider, memberGroupProvider, userManagerProvider, purchaseNotifierProvider, errorInfoConverterProvider);
  }

  public static SearchGroupControllerProvider searchGroupControllerProvider(SearchModule instance,
      SearchVideoGroupProvider videoGroupProvider, SearchAudioGroupProvider audioGroupProvider,
      SearchTvChannelGroupProvider channelGroupProvider,
      SearchMemberGroupProvider memberGroupProvider, UserManager userManager,
      PurchaseResultsNotifier purchaseResultsNotifier, ErrorInfoConverter errorInfoConverter) {
    // The module constructs a new SearchGroupControllerProvider with new, so this check fires only
    // if a subclass of SearchModule overrides the method to return null; it then throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.searchGroupControllerProvider(videoGroupProvider, audioGroupProvider, channelGroupProvider, memberGroupProvider, userManager, purchaseResultsNotifier, errorInfoConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
