/*
 * Declares the backend calls the rest of the code uses, each returning an RxJava stream of a raw
 * response model or a result type that callers convert themselves, as MenuManager does with menu
 * and ObretroUserProvider does with user. Calls are grouped by area: auth and account, featured
 * groups, comments and votes, the video catalog and search, promo, subscriptions and streams, menu
 * and configuration, purchases, TV EPG, stories, collections, the start screen, gifts, audio,
 * seasons, parental controls, favorites and recommendations. The interface sets no thread;
 * MenuManager adds subscribeOn(Schedulers.io()) itself. Most calls return Observable, signOut
 * returns Completable, and several return Observable<Void>.
 */
package net.obretro.api;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import net.obretro.model.Delete;
import net.obretro.model.DeviceBindingInfo;
import net.obretro.model.LoyaltyBalance;
import net.obretro.model.ParentalControlsResult;
import net.obretro.model.PhoneVerificationResult;
import net.obretro.model.UserDeviceList;
import net.obretro.model.Vote;
import net.obretro.model.billing.PaymentSettingResult;
import net.obretro.model.billing.PaymentToken;
import net.obretro.model.billing.raw.RawPaymentResult;
import net.obretro.model.billing.raw.RawPaymentSystem;
import net.obretro.model.billing.raw.RawSubscription;
import net.obretro.model.billing.raw.RawSubscriptionExtended;
import net.obretro.model.player.epg.raw.RawChannelGroupList;
import net.obretro.model.player.epg.raw.RawEpgChannel;
import net.obretro.model.player.epg.raw.RawTvChannelList;
import net.obretro.model.player.raw.RawDefaultStream;
import net.obretro.model.player.raw.RawDownloadStream;
import net.obretro.model.player.raw.RawVirtualStream;
import net.obretro.model.promotion.RawPromotion;
import net.obretro.model.raw.GiftActivationResult;
import net.obretro.model.raw.RawAudio;
import net.obretro.model.raw.RawAudioList;
import net.obretro.model.raw.RawAuthResult;
import net.obretro.model.raw.RawCollectionList;
import net.obretro.model.raw.RawComment;
import net.obretro.model.raw.RawCommentList;
import net.obretro.model.raw.RawConfiguration;
import net.obretro.model.raw.RawDigest;
import net.obretro.model.raw.RawEpisode;
import net.obretro.model.raw.RawFeaturedGroup;
import net.obretro.model.raw.RawFeaturedGroupList;
import net.obretro.model.raw.RawFilterList;
import net.obretro.model.raw.RawGiftList;
import net.obretro.model.raw.RawInteractiveToken;
import net.obretro.model.raw.RawMember;
import net.obretro.model.raw.RawMenuList;
import net.obretro.model.raw.RawParentalControlsState;
import net.obretro.model.raw.RawPromoResult;
import net.obretro.model.raw.RawRefreshResult;
import net.obretro.model.raw.RawSearchItemList;
import net.obretro.model.raw.RawSearchResultGrouped;
import net.obretro.model.raw.RawSeason;
import net.obretro.model.raw.RawSlider;
import net.obretro.model.raw.RawStaticContentList;
import net.obretro.model.raw.RawTvPackageList;
import net.obretro.model.raw.RawUser;
import net.obretro.model.raw.RawUserActivationState;
import net.obretro.model.raw.RawVideo;
import net.obretro.model.raw.RawVideoList;
import net.obretro.model.story.raw.RawStoryCategoryList;

public interface ObretroApiService {

    // Auth
    Observable<RawAuthResult> login(String username,
                                    String password,
                                    String deviceId);

    /**
     * Returns RawRefreshResult, the same type as refreshTokens, not the RawAuthResult of login and
     * register.
     */
    Observable<RawRefreshResult> anonAccessKey(String deviceId);

    Observable<RawAuthResult> register(String username,
                                       String password,
                                       String email,
                                       String mobilePhone,
                                       String deviceId);

    Observable<RawAuthResult> restore(String login,
                                      String email,
                                      String mobilePhone,
                                      String deviceId);

    /**
     * registerByEmail and loginByEmail yield RawUser directly, unlike login and register, which
     * yield RawAuthResult.
     */
    Observable<RawUser> registerByEmail(String email,
                                        String password,
                                        String deviceId);

    Observable<RawUser> loginByEmail(String username,
                                     String password,
                                     String deviceId);

    /**
     * platform, version and segment are passed as plain strings alongside the token and device id.
     */
    Observable<RawUser> tokenLogin(String accessToken,
                                   String deviceId,
                                   String platform,
                                   String version,
                                   String segment);

    Observable<RawUser> googleLogin(String token,
                                    String deviceId,
                                    String platform);

    Observable<LoyaltyBalance> getLoyaltyBalance();

    /**
     * ObretroUserProvider maps this result to a logged UserState, casts any error from it to
     * ApiErrorException and turns a FORBIDDEN status into an unlogged state.
     */
    Observable<RawUser> user();

    Observable<String> encryptData(String data);

    /**
     * Takes both the refresh token and the previous access token.
     */
    Observable<RawRefreshResult> refreshTokens(String refreshToken,
                                               String oldAccessToken);

    Observable<PhoneVerificationResult> verifyPhoneNumber(String phoneNumber);

    /**
     * Takes an access token and a verification code, while verifyPhoneNumber takes only the phone
     * number.
     */
    Observable<RawUser> editPhoneNumber(String accessToken,
                                        String verificationCode);

    Observable<RawUser> editUser(String accessToken,
                                 String firstName,
                                 String lastName,
                                 String birthDate,
                                 boolean subscribed);

    // FeatureGroups
    Observable<RawFeaturedGroupList> featuredGroups(int categoryId,
                                                    int tariffsCount,
                                                    String deviceId,
                                                    String platform,
                                                    String offset,
                                                    int allContent);

    /**
     * Differs from featuredGroups: offset is an int here but a String there, it adds an auth
     * string and an int version, and it has no allContent; the parameter is named tarrifsCount.
     */
    Observable<RawFeaturedGroupList> featuredGroupsExtended(int categoryId,
                                                            int tarrifsCount,
                                                            String deviceId,
                                                            String auth,
                                                            int offset,
                                                            String platform,
                                                            int version);

    /**
     * allContent is a String here but an int in featuredGroups.
     */
    Observable<RawFeaturedGroup> featuredGroupContent(int featuredGroupId,
                                                      String deviceId,
                                                      String platform,
                                                      String allContent,
                                                      int tariffsCount);

    // Comments
    Observable<RawCommentList> comments(int objectId,
                                        String facebookCustomSets,
                                        int limit);

    Observable<RawComment> addComment(int objectId,
                                      int objectType,
                                      String content);

    Observable<RawMember> member(int videoId);

    // Votes
    Observable<Vote> addVote(int objectId,
                             int voteResult);

    // Videos
    Observable<RawVideo> video(int tittleId);

    /**
     * Overload with an extended flag; the one-argument form names its id parameter tittleId.
     */
    Observable<RawVideo> video(int videoId, boolean extended);

    /**
     * The two videos overloads take sort and itemCount in opposite order (itemCount before sort
     * here, after it in the filter-map form), so mind the argument order when calling.
     */
    Observable<RawVideoList> videos(int genre,
                                    String facebookMember,
                                    int itemCount,
                                    List<Integer> objectIDs,
                                    String sort);

    /**
     * Selects by a filter map instead of an explicit list of object ids.
     */
    Observable<RawVideoList> videos(int genre,
                                    String sort,
                                    int itemCount,
                                    Map<String, Object> filters);

    /**
     * Takes the same genre and filter-map shape as the map form of videos, but returns
     * RawFilterList.
     */
    Observable<RawFilterList> videosFilters(int genre,
                                            String sessionKey,
                                            Map<String, Object> filters);

    Observable<RawVideoList> premieres(String facebookMember,
                                       int itemCount);

    /**
     * Adds sort and a filter map to the two-argument premieres call.
     */
    Observable<RawVideoList> premieres(String facebookMember,
                                       int itemCount,
                                       String sort,
                                       Map<String, Object> filters);

    /**
     * Filter counterpart of the four-argument premieres call, keyed by sessionKey rather than
     * facebookMember.
     */
    Observable<RawFilterList> premieresFilters(String sessionKey,
                                               String sort,
                                               Map<String, Object> filters);

    Observable<RawVideoList> purchases(String facebookMember,
                                       int itemCount);

    /**
     * favorites and watchHistory page by offset and limit, while purchases takes only itemCount.
     */
    Observable<RawVideoList> favorites(String facebookMember,
                                       int offset,
                                       int limit);

    Observable<RawVideoList> watchHistory(String facebookMember,
                                          int offset,
                                          int limit);

    /**
     * The only call here that returns the Delete model.
     */
    Observable<Delete> removeFromHistory(int videoId);

    /**
     * The member parameter is named facebook_member here, unlike facebookMember elsewhere.
     */
    Observable<RawVideoList> search(String term,
                                    String facebook_member,
                                    int itemCount);

    Observable<RawSearchResultGrouped> searchExtended(String term,
                                                      String sessionKey,
                                                      int itemCount);

    /**
     * Overload that adds an offset to searchExtended.
     */
    Observable<RawSearchResultGrouped> searchExtended(String term,
                                                      String sessionKey,
                                                      int itemCount,
                                                      int offset);

    Observable<RawSearchItemList> searchSuggestions(String term,
                                                    String facebookMember,
                                                    int itemCount);

    Observable<RawStaticContentList> getStaticContent(String slug);

    // Promo
    Observable<RawPromoResult> activatePromo(String promoToken,
                                             String deviceId);

    // Subscriptions
    Observable<List<RawSubscription>> subscriptions();

    /**
     * Pages with offset and limit; subscriptionsExtendedAll takes the same count, tariff, platform
     * and version arguments without paging.
     */
    Observable<List<RawSubscriptionExtended>> subscriptionsExtended(int count,
                                                                    int tariffCount,
                                                                    int offset,
                                                                    int limit,
                                                                    String platform,
                                                                    int version);

    Observable<List<RawSubscriptionExtended>> subscriptionsExtendedAll(int count,
                                                                       int tariffCount,
                                                                       String platform,
                                                                       int version);

    Observable<RawInteractiveToken> interactiveToken(String interactiveSessionKey);

    /**
     * The stream overloads differ only by the streamId argument; trailerStream has the same shape
     * as the two-argument form.
     */
    Observable<RawDefaultStream> stream(int videoId,
                                        int streamId,
                                        String sessionKey);

    Observable<RawDefaultStream> stream(int videoId,
                                        String sessionKey);

    Observable<RawDefaultStream> trailerStream(int videoId,
                                               String sessionKey);

    /**
     * Puts sessionKey first, unlike stream and trailerStream, and adds deviceId.
     */
    Observable<RawVirtualStream> virtualStream(String sessionKey,
                                               int videoId,
                                               String deviceId);

    Observable<RawDownloadStream> downloadStream(int movieId,
                                                 String sessionKey);

    Observable<List<RawSlider>> sliders(int version,
                                        String platform,
                                        String deviceId);

    /**
     * MenuManager passes its menuId as version and DeviceInfo.getDeviceId() as deviceId, then
     * converts the items field of the result.
     */
    Observable<RawMenuList> menu(String version,
                                 String deviceId);

    Observable<RawConfiguration> configuration();

    // Purchases

    Observable<List<RawPaymentSystem>> paymentSystems();

    Observable<List<PaymentToken>> paymentTokens();

    /**
     * tariffId is a boxed Integer, so a caller can pass null, while createOrder takes an int
     * tariffId and instead boxes tariffCount.
     */
    Observable<RawPaymentResult> createMixplatOrder(Integer tariffId,
                                                    int paymentSystemId,
                                                    int price,
                                                    String currency);

    /**
     * checkMixplatOrder, verifyPurchase, checkOrder and cancelOrder all key on an int
     * transactionId and return RawPaymentResult.
     */
    Observable<RawPaymentResult> checkMixplatOrder(int transactionId);

    Observable<RawPaymentResult> verifyPurchase(int transactionId,
                                                String proofOfPurchase);

    Observable<RawPaymentResult> createOrder(int tariffId,
                                             Integer tariffCount,
                                             int paymentSystemId);

    Observable<RawPaymentResult> checkOrder(int transactionId);


    Observable<RawPaymentResult> cancelOrder(int transactionId);

    Observable<DeviceBindingInfo> deviceBindingInfo(String deviceId,
                                                    String sessionKey);

    // TV EPG
    Observable<List<RawEpgChannel>> epgSchedule(int channelId,
                                                long start,
                                                long end);

    /**
     * Overload of epgSchedule that takes a list of channel ids instead of one id, with the same
     * start and end longs.
     */
    Observable<List<RawEpgChannel>> epgSchedule(List<Integer> channelIds,
                                                long start,
                                                long end);

    Observable<RawTvPackageList> tvPackages(int packageId);

    Observable<RawChannelGroupList> tvChannelsGrouped();

    /**
     * RxJava 2 forbids null items and Void has no instances, so each Observable<Void> here can
     * only complete or error.
     */
    Observable<Void> sendDeviceInfo(String platform,
                                    String deviceModel,
                                    String appVersion);

    /**
     * disableSubscriptionRenew and enableSubscriptionRenew take the same int argument and result
     * type.
     */
    Observable<PaymentSettingResult> disableSubscriptionRenew(int subscription);

    Observable<PaymentSettingResult> enableSubscriptionRenew(int subscription);

    // Stories
    Observable<RawStoryCategoryList> stories(String sessionKey);

    // Collections
    Observable<RawCollectionList> collections(String deviceId,
                                              int deviceVersion);

    // Start screen
    Observable<List<RawPromotion>> startScreen(boolean loggedIn,
                                               String deviceId);

    Observable<UserDeviceList> addDevice(String authKey);

    Observable<RawGiftList> gifts(String deviceId,
                                  String platform,
                                  String language,
                                  String filter,
                                  String category);

    /**
     * unregisteredMember is passed as an int, not a boolean.
     */
    Observable<GiftActivationResult> activateGift(String questionId,
                                                  String firstName,
                                                  String lastName,
                                                  String phoneNumber,
                                                  String email,
                                                  int unregisteredMember);

    Observable<RawUserActivationState> activateUser(String questionId);

    // Audio
    Observable<RawAudioList> audios(int audiosGroupId,
                                    String sessionKey,
                                    int itemCount,
                                    Map<String, Object> filters);

    Observable<RawFilterList> audiosFilters(int audiosGroupId,
                                            String sessionKey,
                                            Map<String, Object> filters);

    Observable<RawAudioList> audioPurchases(String sessionKey,
                                            int itemCount);

    /**
     * The audio overloads mirror the video ones: the second adds an extended flag.
     */
    Observable<RawAudio> audio(int audioId);

    Observable<RawAudio> audio(int audioId, boolean extended);

    Observable<RawAudioList> audioFavorites(String sessionKey,
                                            int offset,
                                            int limit);

    /**
     * Like sendDeviceInfo, the add and remove favorites calls can only complete or error.
     */
    Observable<Void> addAudioToFavorites(int audioId);

    Observable<Void> removeAudioFromFavorites(int audioId);

    Observable<RawAudioList> audioRecommendations(int audioId,
                                                  String sessionKey,
                                                  int itemCount);

    Observable<RawAudioList> listenHistory(String sessionKey,
                                           int offset,
                                           int limit);

    /**
     * seasons takes a video id and episodes takes a season id, so episodes needs an id from the
     * seasons result.
     */
    Observable<List<RawSeason>> seasons(int videoId);

    Observable<List<RawEpisode>> episodes(int seasonId);

    /**
     * lockerState is an int and the PIN is a string.
     */
    Observable<ParentalControlsResult> editParentalControls(int lockerState,
                                                            String pinCode);

    Observable<ParentalControlsResult> removeParentalControls();

    Observable<RawParentalControlsState> parentalControlsState();

    Observable<Void> addVideoToFavorites(int videoId);

    Observable<Void> removeVideoFromFavorites(int videoId);

    Observable<RawVideoList> tvDigest(String sessionKey,
                                      int itemCount);

    Observable<RawVideoList> videoRecommendations(int videoId,
                                                  String sessionKey,
                                                  int itemCount);

    /**
     * Overload without a videoId.
     */
    Observable<RawVideoList> videoRecommendations(String sessionKey,
                                                  int itemCount);

    Observable<RawVideoList> userRecommendations(String sessionKey,
                                                 int itemCount);

    @Deprecated
    Observable<Void> logout(String sessionKey);

    /**
     * @return complete event or error, if call could not be performed
     */
    Completable signOut(String sessionKey);

    Observable<Void> addTvChannelToFavorites(int channelId);

    Observable<Void> removeTvChannelFromFavorites(int channelId);

    /**
     * Pages favorite TV channels by offset and limit, like favorites and audioFavorites.
     */
    Observable<RawTvChannelList> tvFavorites(String sessionKey,
                                             int offset,
                                             int limit);

    /**
     * Takes a single int type value.
     */
    Observable<RawDigest> digest(int menuDigestItemsType);
}
