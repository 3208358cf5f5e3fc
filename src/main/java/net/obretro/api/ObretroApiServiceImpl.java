/*
 * Adapts a Retrofit-generated ObretroApi proxy to the ObretroApiService contract, with one method
 * per endpoint. The constructor builds a single Retrofit instance and a single proxy, and every
 * method shares them. Most calls follow the same chain: the raw api call, then a transformer from
 * the AuthTokensManager that is handed the proxy, then an ApiServiceUtils converter built from the
 * same Retrofit that unwraps the response into the model type. A few calls then map one field out
 * of a wrapper object. Login, registration, recovery, token refresh and several other calls skip
 * the token transformer. Some methods reshape their arguments first: zero limits, boolean flags,
 * millisecond times, id lists and query maps.
 */
package net.obretro.api;

import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.obretro.model.Delete;
import net.obretro.model.DeviceBindingInfo;
import net.obretro.model.LoyaltyBalance;
import net.obretro.model.ParentalControlsResult;
import net.obretro.model.PhoneVerificationResult;
import net.obretro.model.UserDeviceList;
import net.obretro.model.Vote;
import net.obretro.model.billing.PaymentSettingResult;
import net.obretro.model.billing.PaymentToken;
import net.obretro.model.billing.PaymentTokenList;
import net.obretro.model.billing.raw.RawCypherText;
import net.obretro.model.billing.raw.RawPaymentResult;
import net.obretro.model.billing.raw.RawPaymentSystem;
import net.obretro.model.billing.raw.RawPaymentSystemList;
import net.obretro.model.billing.raw.RawSubscription;
import net.obretro.model.billing.raw.RawSubscriptionExtended;
import net.obretro.model.billing.raw.RawSubscriptionExtendedList;
import net.obretro.model.player.epg.raw.RawChannelGroupList;
import net.obretro.model.player.epg.raw.RawEpgChannel;
import net.obretro.model.player.epg.raw.RawTvChannelList;
import net.obretro.model.player.raw.RawDefaultStream;
import net.obretro.model.player.raw.RawDownloadStream;
import net.obretro.model.player.raw.RawVirtualStream;
import net.obretro.model.promotion.RawPromotion;
import net.obretro.model.promotion.RawPromotionList;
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
import net.obretro.model.raw.RawFiltersParent;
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
import net.obretro.model.raw.RawSliderList;
import net.obretro.model.raw.RawStaticContentList;
import net.obretro.model.raw.RawTvPackageList;
import net.obretro.model.raw.RawUser;
import net.obretro.model.raw.RawUserActivationState;
import net.obretro.model.raw.RawVideo;
import net.obretro.model.raw.RawVideoList;
import net.obretro.model.story.raw.RawStoryCategoryList;
import net.obretro.utils.LangUtils;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements ObretroApiService on top of a Retrofit proxy of ObretroApi. Every call returns a cold
 * RxJava 2 stream, so no request is made until something subscribes to it.
 */
public class ObretroApiServiceImpl implements ObretroApiService {

    /**
     * Kept after construction because each converter and the signOut error path take it as an
     * argument to decode error bodies; in the shown code no further proxies are created from it.
     */
    private final Retrofit retrofit;
    /**
     * The single proxy used for every endpoint call; it is also passed to each token transformer,
     * so that transformer works against the same client, base URL and Gson as the original call.
     */
    private final ObretroApi api;
    /**
     * Supplies the transformers that wrap authenticated calls; unauthenticated calls in this class
     * never touch it.
     */
    private final AuthTokensManager tokensManager;

    /**
     * Builds one Retrofit instance and creates the ObretroApi proxy from it once. The same retrofit
     * is passed to every ApiServiceUtils converter so that error bodies are decoded with this
     * instance's converters, which includes the Gson given here. The httpClient carries whatever
     * interceptors the caller configured.
     */
    public ObretroApiServiceImpl(ApiConfig apiConfig, AuthTokensManager tokensManager,
                                OkHttpClient httpClient, Gson gson) {

        this.tokensManager = tokensManager;

        // Retrofit's builder rejects a base URL it cannot parse, and one whose path does not end
        // in a slash, by throwing IllegalArgumentException, so a bad ApiConfig fails here rather
        // than on the first request. The plain create() call adapter makes synchronous observables
        // that run the HTTP call on whichever thread subscribes, so callers must pick their own
        // scheduler.
        retrofit = new Retrofit.Builder()
                .baseUrl(apiConfig.getBaseUrl())
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        // Creating the proxy once and reusing it avoids rebuilding the interface's method handling
        // on every call; all methods below and every token transformer share this instance.
        api = retrofit.create(ObretroApi.class);
    }

    /**
     * Shows the standard chain. The token transformer is composed before the converter, so it sees
     * the raw stream returned by the proxy, and only the converter turns that response into the
     * RawConfiguration payload or into an API error.
     */
    @Override
    public Observable<RawConfiguration> configuration() {
        return api.configuration()
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawConfiguration>createApiDataResultConverter(retrofit));
    }

    @Override
    public Observable<RawMenuList> menu(String lang, String channelType) {
        return api.menu(lang, channelType)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawMenuList>createApiDataResultConverter(retrofit));
    }

    @Override
    public Observable<RawUser> user() {
        return api.user()
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawUser>createApiDataResultConverter(retrofit));
    }

    /**
     * All five values go to the server as given; nothing here checks or trims them.
     */
    @Override
    public Observable<RawUser> editUser(String currentPassword,String email, String firstName, String lastName, boolean showAdultContent) {
        return api.editUser(currentPassword,email, firstName, lastName, showAdultContent)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawUser>createApiDataResultConverter(retrofit));
    }

    /**
     * Unlike editPhoneNumber, this request carries no token transformer, so it can run before the
     * user holds any tokens.
     */
    @Override
    public Observable<PhoneVerificationResult> verifyPhoneNumber(final String phone) {
        return api.verifyPhoneNumber(phone)
                .compose(ApiServiceUtils.<PhoneVerificationResult>createApiDataResultConverter(retrofit));
    }

    @Override
    public Observable<RawUser> editPhoneNumber(String phone, String verificationCode) {
        return api.editPhoneNumber(phone, verificationCode)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawUser>createApiDataResultConverter(retrofit));
    }

    /**
     * Like the other sign-in and registration calls below, this goes straight to the converter
     * with no token transformer. The caller receives the RawAuthResult and decides what to do with
     * it; this class stores nothing.
     */
    @Override
    public Observable<RawAuthResult> login(String login, String password, String device) {
        return api.login(login, password, device)
                .compose(ApiServiceUtils.<RawAuthResult>createApiDataResultConverter(retrofit));
    }

    /**
     * The fixed 1 is passed in the proxy's third position on every call; callers cannot change it.
     */
    @Override
    public Observable<RawUser> loginByEmail(String email, String password, String device) {
        return api.loginByEmail(email, password, 1, device)
                .compose(ApiServiceUtils.<RawUser>createApiDataResultConverter(retrofit));
    }

    /**
     * The five identifiers are forwarded unchanged in the same order the proxy method takes them.
     */
    @Override
    public Observable<RawUser> tokenLogin(String accessKey, String deviceHash, String model, String duid, String duidId) {
        return api.tokenLogin(accessKey, deviceHash, model, duid, duidId)
                .compose(ApiServiceUtils.<RawUser>createApiDataResultConverter(retrofit));
    }

    @Override
    public Observable<RawUserActivationState> activateUser(String activationCode) {
        return api.activateUser(activationCode)
                .compose(ApiServiceUtils.<RawUserActivationState>createApiDataResultConverter(retrofit));
    }

    /**
     * The provider name is fixed to "google" as the proxy's first argument, so this method only
     * ever signs in through that provider.
     */
    @Override
    public Observable<RawUser> googleLogin(String token, String deviceKey, String model) {
        return api.googleLogin("google", token, deviceKey, model)
                .compose(ApiServiceUtils.<RawUser>createApiDataResultConverter(retrofit));
    }

    @Override
    public Observable<RawAuthResult> register(String login, String password, String email, String phone, String device) {
        return api.register(login, password, email, phone, device)
                .compose(ApiServiceUtils.<RawAuthResult>createApiDataResultConverter(retrofit));
    }

    /**
     * As in loginByEmail, a fixed 1 is sent, but here it goes in the first position, before the
     * email.
     */
    @Override
    public Observable<RawUser> registerByEmail(String email, String password, String device) {
        return api.registerByEmail(1, email, password, device)
                .compose(ApiServiceUtils.<RawUser>createApiDataResultConverter(retrofit));
    }

    @Override
    public Observable<RawAuthResult> restore(String login, String email, String phone, String device) {
        return api.restore(login, email, phone, device)
                .compose(ApiServiceUtils.<RawAuthResult>createApiDataResultConverter(retrofit));
    }

    /**
     * Uses the result converter without a data payload, so the stream carries Void and only
     * completion or an error tells the caller anything.
     */
    @Override
    public Observable<Void> logout(String accessKey) {
        return api.logout(accessKey)
                .compose(ApiServiceUtils.<Void>createApiResultConverter(retrofit));
    }

    /**
     * Returns a Completable, which the converters cannot wrap. Any failure is routed through
     * createApiError with this Retrofit to get the same API error decoding as other calls, and the
     * resulting observable is turned back into a Completable. A successful sign-out completes with
     * no value.
     */
    @Override
    public Completable signOut(String accessToken) {
        return api.signOut(accessToken)
                .onErrorResumeNext(throwable -> Completable.fromObservable(ApiServiceUtils.<Void>createApiError(throwable, retrofit)));
    }

    @Override
    public Observable<Vote> addVote(int id, int star) {
        return api.addVote(id, star)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<Vote>createApiDataResultConverter(retrofit));
    }

    /**
     * Void-result calls use attachApiResultTokensManager instead of attachTokensManager, pairing
     * it with createApiResultConverter rather than the data converter. The two must stay matched
     * for each call.
     */
    @Override
    public Observable<Void> addVideoToFavorites(int id) {
        return api.addVideoToFavorites(id)
                .compose(tokensManager.attachApiResultTokensManager(api))
                .compose(ApiServiceUtils.<Void>createApiResultConverter(retrofit));
    }

    @Override
    public Observable<Void> removeVideoFromFavorites(int id) {
        return api.removeVideoFromFavorites(id)
                .compose(tokensManager.attachApiResultTokensManager(api))
                .compose(ApiServiceUtils.<Void>createApiResultConverter(retrofit));
    }

    @Override
    public Observable<Void> addTvChannelToFavorites(int id) {
        return api.addTvChannelToFavorites(id)
                .compose(tokensManager.attachApiResultTokensManager(api))
                .compose(ApiServiceUtils.<Void>createApiResultConverter(retrofit));
    }

    @Override
    public Observable<Void> removeTvChannelFromFavorites(int id) {
        return api.removeTvChannelFromFavorites(id)
                .compose(tokensManager.attachApiResultTokensManager(api))
                .compose(ApiServiceUtils.<Void>createApiResultConverter(retrofit));
    }

    @Override
    public Observable<Void> addAudioToFavorites(int id) {
        return api.addAudioToFavorites(id)
                .compose(tokensManager.attachApiResultTokensManager(api))
                .compose(ApiServiceUtils.<Void>createApiResultConverter(retrofit));
    }

    @Override
    public Observable<Void> removeAudioFromFavorites(int id) {
        return api.removeAudioFromFavorites(id)
                .compose(tokensManager.attachApiResultTokensManager(api))
                .compose(ApiServiceUtils.<Void>createApiResultConverter(retrofit));
    }

    /**
     * A limit of 0 is sent as null instead of 0, so a caller passing 0 leaves the limit to the
     * server. For example, limit 0 gives adjustedLimit null, and limit 20 gives 20. The page value
     * is always sent unchanged.
     */
    @Override
    public Observable<RawVideoList> favorites(String sort, int page, int limit) {
        Integer adjustedLimit = limit == 0 ? null : limit;
        return api.favorites(sort, page, adjustedLimit)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawVideoList>createApiDataResultConverter(retrofit));
    }

    /**
     * Applies the same zero-to-null limit rule as favorites, here for TV channel favourites.
     */
    @Override
    public Observable<RawTvChannelList> tvFavorites(String sort, int page, int limit) {
        Integer adjustedLimit = limit == 0 ? null : limit;
        return api.tvFavorites(sort, page, adjustedLimit)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawTvChannelList>createApiDataResultConverter(retrofit));
    }

    /**
     * Applies the same zero-to-null limit rule for audio favourites.
     */
    @Override
    public Observable<RawAudioList> audioFavorites(String sort, int page, int limit) {
        Integer adjustedLimit = limit == 0 ? null : limit;
        return api.audioFavorites(sort, page, adjustedLimit)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawAudioList>createApiDataResultConverter(retrofit));
    }

    /**
     * Pages by offset, not by page and limit, and has no limit adjustment.
     */
    @Override
    public Observable<RawVideoList> purchases(String sort, int offset) {
        return api.purchases(sort, offset)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawVideoList>createApiDataResultConverter(retrofit));
    }

    @Override
    public Observable<RawAudioList> audioPurchases(String sort, int offset) {
        return api.audioPurchases(sort, offset)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawAudioList>createApiDataResultConverter(retrofit));
    }

    /**
     * Forwards to the proxy's deleteHistoryItem. The result is a Delete payload from the data
     * converter, not Void, so this call uses the ordinary token transformer.
     */
    @Override
    public Observable<Delete> removeFromHistory(int videoId) {
        return api.deleteHistoryItem(videoId)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<Delete>createApiDataResultConverter(retrofit));
    }

    /**
     * Applies the same zero-to-null limit rule as favorites, so 0 means no explicit limit.
     */
    @Override
    public Observable<RawVideoList> watchHistory(String sort, int page, int limit) {
        Integer adjustedLimit = limit == 0 ? null : limit;
        return api.watchHistory(sort, page, adjustedLimit)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawVideoList>createApiDataResultConverter(retrofit));
    }

    /**
     * Applies the same zero-to-null limit rule for listening history.
     */
    @Override
    public Observable<RawAudioList> listenHistory(String sort, int page, int limit) {
        Integer adjustedLimit = limit == 0 ? null : limit;
        return api.listenHistory(sort, page, adjustedLimit)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawAudioList>createApiDataResultConverter(retrofit));
    }

    /**
     * Unlike the history and favourites calls, limit is passed through as-is, so 0 is sent as 0
     * here.
     */
    @Override
    public Observable<RawVideoList> videoRecommendations(String sort, int limit) {
        return api.recommendations(sort, limit)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawVideoList>createApiDataResultConverter(retrofit));
    }

    /**
     * This overload adds the source video id; both overloads reach different proxy methods with
     * the same sort and limit handling.
     */
    @Override
    public Observable<RawVideoList> videoRecommendations(int videoId, String sort, int limit) {
        return api.recommendations(videoId, sort, limit)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawVideoList>createApiDataResultConverter(retrofit));
    }

    @Override
    public Observable<RawAudioList> audioRecommendations(int audioId, String sort, int limit) {
        return api.audioRecommendations(audioId, sort, limit)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawAudioList>createApiDataResultConverter(retrofit));
    }

    @Override
    public Observable<RawVideoList> userRecommendations(String sort, int limit) {
        return api.userRecommendations(sort, limit)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawVideoList>createApiDataResultConverter(retrofit));
    }

    @Override
    public Observable<RawParentalControlsState> parentalControlsState() {
        return api.parentalControlsState()
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawParentalControlsState>createApiDataResultConverter(retrofit));
    }

    /**
     * Two fixed string values, "0" and "1", follow the age limit and password on every call;
     * callers only choose the limit and password.
     */
    @Override
    public Observable<ParentalControlsResult> editParentalControls(int ageLimit, String password) {
        return api.editParentalControls(ageLimit, password, "0", "1")
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<ParentalControlsResult>createApiDataResultConverter(retrofit));
    }

    @Override
    public Observable<ParentalControlsResult> removeParentalControls() {
        return api.removeParentalControls()
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<ParentalControlsResult>createApiDataResultConverter(retrofit));
    }

    @Override
    public Observable<UserDeviceList> addDevice(String duid) {
        return api.addDevice(duid)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<UserDeviceList>createApiDataResultConverter(retrofit));
    }

    @Override
    public Observable<RawDigest> digest(int id) {
        return api.digest(id)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawDigest>createApiDataResultConverter(retrofit));
    }

    @Override
    public Observable<RawCollectionList> collections(String lang, int limit) {
        return api.collections(lang, limit)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawCollectionList>createApiDataResultConverter(retrofit));
    }

    @Override
    public Observable<RawTvPackageList> tvPackages(int limit) {
        return api.tvPackages(limit)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawTvPackageList>createApiDataResultConverter(retrofit));
    }

    @Override
    public Observable<RawVideoList> tvDigest(String lang, int limit) {
        return api.tvDigest(lang, limit)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawVideoList>createApiDataResultConverter(retrofit));
    }

    @Override
    public Observable<RawVideoList> premieres(String sort, int limit) {
        return api.premieres(sort, limit)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawVideoList>createApiDataResultConverter(retrofit));
    }

    /**
     * The filter map is handed to the proxy untouched; its keys and values are whatever the caller
     * built.
     */
    @Override
    public Observable<RawVideoList> premieres(String sort, int limit, String sorting, Map<String, Object> filter) {
        return api.premieres(sort, limit, sorting, filter)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawVideoList>createApiDataResultConverter(retrofit));
    }

    /**
     * The server wraps filters in a RawFiltersParent, so the converter decodes that type and the
     * final map returns only its filters field. If the field is null, RxJava's map rejects the
     * null value and the stream ends with a NullPointerException.
     */
    @Override
    public Observable<RawFilterList> premieresFilters(String sort, String sorting, Map<String, Object> query) {
        return api.premieresFilters(sort, sorting, query)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawFiltersParent>createApiDataResultConverter(retrofit))
                .map(parent -> parent.filters);
    }

    @Override
    public Observable<RawAudioList> audios(int id, String sort, int limit, Map<String, Object> params) {
        return api.audios(id, sort, limit, params)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawAudioList>createApiDataResultConverter(retrofit));
    }

    @Override
    public Observable<RawVideoList> videos(int id, String sort, int limit, List<Integer> seen, String exclude) {
        // The seen ids are collapsed into one string with a comma separator before the request,
        // because the proxy takes them as a single value rather than a list.
        String idsString = LangUtils.join(",", seen);
        return api.videos(id, sort, limit, idsString, exclude)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawVideoList>createApiDataResultConverter(retrofit));
    }

    /**
     * This overload takes an open query map instead of the seen list and exclude string; both
     * reach proxy methods named videos.
     */
    @Override
    public Observable<RawVideoList> videos(int id, String sort, int limit, Map<String, Object> params) {
        return api.videos(id, sort, limit, params)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawVideoList>createApiDataResultConverter(retrofit));
    }

    /**
     * Unwraps filters the same way as premieresFilters, for a given section id.
     */
    @Override
    public Observable<RawFilterList> videosFilters(int id, String sort, Map<String, Object> query) {
        return api.videosFilters(id, sort, query)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawFiltersParent>createApiDataResultConverter(retrofit))
                .map(parent -> parent.filters);
    }

    /**
     * Unwraps filters as above, for audio sections.
     */
    @Override
    public Observable<RawFilterList> audiosFilters(int id, String sort, Map<String, Object> query) {
        return api.audiosFilters(id, sort, query)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawFiltersParent>createApiDataResultConverter(retrofit))
                .map(parent -> parent.filters);
    }

    /**
     * Plain search returns a flat video list; searchExtended below returns grouped results for the
     * same query, sort and limit.
     */
    @Override
    public Observable<RawVideoList> search(String query, String sort, int limit) {
        return api.search(query, sort, limit)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawVideoList>createApiDataResultConverter(retrofit));
    }

    @Override
    public Observable<RawSearchItemList> searchSuggestions(String query, String sort, int limit) {
        return api.searchSuggestions(query, sort, limit)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawSearchItemList>createApiDataResultConverter(retrofit));
    }

    @Override
    public Observable<RawSearchResultGrouped> searchExtended(String query, String sort, int limit) {
        return api.searchExtended(query, sort, limit)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawSearchResultGrouped>createApiDataResultConverter(retrofit));
    }

    /**
     * This overload adds an offset for paging grouped results; the three-argument form sends none.
     */
    @Override
    public Observable<RawSearchResultGrouped> searchExtended(String query, String sort, int limit, int offset) {
        return api.searchExtended(query, sort, limit, offset)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawSearchResultGrouped>createApiDataResultConverter(retrofit));
    }

    /**
     * Delegates with extended set to false, so the basic form never sends the extended flag.
     */
    @Override
    public Observable<RawVideo> video(int id) {
        return video(id, false);
    }

    @Override
    public Observable<RawVideo> video(int id, boolean extended) {
        // The flag becomes the boxed value 1 when true and null when false, so a false request
        // carries no value rather than 0.
        return api.video(id, extended ? 1 : null)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawVideo>createApiDataResultConverter(retrofit));
    }

    /**
     * Mirrors video(int): the short form delegates with extended false.
     */
    @Override
    public Observable<RawAudio> audio(int id) {
        return audio(id, false);
    }

    @Override
    public Observable<RawAudio> audio(int id, boolean extended) {
        // Uses the same 1-or-null encoding of the extended flag as video.
        return api.audio(id, extended ? 1 : null)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawAudio>createApiDataResultConverter(retrofit));
    }

    /**
     * The third id is forwarded untouched after the sort; this class gives it no default.
     */
    @Override
    public Observable<RawCommentList> comments(int videoId, String sort, int id) {
        return api.comments(videoId, sort, id)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawCommentList>createApiDataResultConverter(retrofit));
    }

    @Override
    public Observable<RawComment> addComment(int videoId, int id, String text) {
        return api.addComment(videoId, id, text)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawComment>createApiDataResultConverter(retrofit));
    }

    @Override
    public Observable<RawMember> member(int id) {
        return api.member(id)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawMember>createApiDataResultConverter(retrofit));
    }

    /**
     * The converter type argument is a List directly, because episodes arrive without a wrapper
     * object, unlike the subscription and slider calls.
     */
    @Override
    public Observable<List<RawEpisode>> episodes(int videoId) {
        return api.episodes(videoId)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<List<RawEpisode>>createApiDataResultConverter(retrofit));
    }

    @Override
    public Observable<List<RawSeason>> seasons(int videoId) {
        return api.seasons(videoId)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<List<RawSeason>>createApiDataResultConverter(retrofit));
    }

    /**
     * A fresh map is built on each call and captured by the returned stream. video_id is always
     * present, and drm_type is added only when LangUtils reports it not empty, so a null or empty
     * DRM type sends no key at all.
     */
    @Override
    public Observable<RawDefaultStream> stream(int videoId, String drmType) {
        Map<String, Object> args = new HashMap<>();
        args.put("video_id", videoId);
        if (LangUtils.isNotEmpty(drmType)) {
            args.put("drm_type", drmType);
        }
        return api.stream(args)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawDefaultStream>createApiDataResultConverter(retrofit));
    }

    @Override
    public Observable<RawDefaultStream> stream(int videoId, int channelId, String drmType) {
        // Adds channel_id next to video_id and goes to the same proxy stream endpoint. Only the
        // map contents tell this overload apart on the wire.
        Map<String, Object> args = new HashMap<>();
        args.put("video_id", videoId);
        args.put("channel_id", channelId);
        if (LangUtils.isNotEmpty(drmType)) {
            args.put("drm_type", drmType);
        }
        return api.stream(args)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawDefaultStream>createApiDataResultConverter(retrofit));
    }

    @Override
    public Observable<RawDefaultStream> trailerStream(int videoId, String drmType) {
        Map<String, Object> args = new HashMap<>();
        args.put("video_id", videoId);
        // The trailer flag is the string "1", not a number or boolean; otherwise the map is built
        // exactly as in stream(int, String).
        args.put("show_trailer", "1");
        if (LangUtils.isNotEmpty(drmType)) {
            args.put("drm_type", drmType);
        }

        return api.stream(args)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawDefaultStream>createApiDataResultConverter(retrofit));
    }

    @Override
    public Observable<RawVirtualStream> virtualStream(String virtualId, int videoId, String drmType) {
        Map<String, Object> args = new HashMap<>();
        // virtual_id is put into the map as given, with no emptiness check, unlike drm_type.
        args.put("virtual_id", virtualId);
        args.put("video_id", videoId);
        if (LangUtils.isNotEmpty(drmType)) {
            args.put("drm_type", drmType);
        }

        return api.virtualStream(args)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawVirtualStream>createApiDataResultConverter(retrofit));
    }

    @Override
    public Observable<RawDownloadStream> downloadStream(int videoId, String drmType) {
        // Uses the same map rule as stream, but goes to the download endpoint and decodes
        // RawDownloadStream.
        Map<String, Object> args = new HashMap<>();
        args.put("video_id", videoId);
        if (LangUtils.isNotEmpty(drmType)) {
            args.put("drm_type", drmType);
        }

        return api.downloadStream(args)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawDownloadStream>createApiDataResultConverter(retrofit));
    }

    @Override
    public Observable<List<RawEpgChannel>> epgSchedule(int channelId, long start, long finish) {
        // Callers pass milliseconds, and the request uses seconds. TimeUnit truncates, so start
        // 90_500 becomes 90 and finish 91_999 becomes 91; any sub-second part is dropped, never
        // rounded up.
        return api.epgSchedule(
                channelId,
                TimeUnit.MILLISECONDS.toSeconds(start),
                TimeUnit.MILLISECONDS.toSeconds(finish)
        )
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<List<RawEpgChannel>>createApiDataResultConverter(retrofit));
    }

    @Override
    public Observable<List<RawEpgChannel>> epgSchedule(List<Integer> channelIds, long start, long finish) {
        // The channel id list is joined with a comma separator into one value. The time bounds get
        // the same millisecond-to-second truncation as the single-channel overload.
        return api.epgSchedule(
                LangUtils.join(",", channelIds),
                TimeUnit.MILLISECONDS.toSeconds(start),
                TimeUnit.MILLISECONDS.toSeconds(finish)
        )
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<List<RawEpgChannel>>createApiDataResultConverter(retrofit));
    }

    @Override
    public Observable<RawChannelGroupList> tvChannelsGrouped() {
        return api.tvChannelsGrouped()
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawChannelGroupList>createApiDataResultConverter(retrofit));
    }

    @Override
    public Observable<List<RawSubscription>> subscriptions() {
        return api.subscriptions()
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<List<RawSubscription>>createApiDataResultConverter(retrofit));
    }

    @Override
    public Observable<List<RawSubscriptionExtended>> subscriptionsExtended(int typeId, int subtypeId,
                                                                           int offset, int limit,
                                                                           String orderBy, int orderDirection) {
        // The server wraps extended subscriptions in a RawSubscriptionExtendedList, and the final
        // map returns only its subscriptions list. If that list is null, RxJava's map rejects it.
        return api.subscriptionsExtended(typeId, subtypeId, offset, limit, orderBy, orderDirection)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawSubscriptionExtendedList>createApiDataResultConverter(retrofit))
                .map(list -> list.subscriptions);
    }

    @Override
    public Observable<List<RawSubscriptionExtended>> subscriptionsExtendedAll(int typeId, int subtypeId,
                                                                              String orderBy, int orderDirection) {
        // Same unwrapping as subscriptionsExtended, but with no offset or limit sent.
        return api.subscriptionsExtendedAll(typeId, subtypeId, orderBy, orderDirection)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawSubscriptionExtendedList>createApiDataResultConverter(retrofit))
                .map(list -> list.subscriptions);
    }

    @Override
    public Observable<RawPaymentResult> createOrder(int productId, Integer couponId, int systemId) {
        // couponId is a boxed Integer, so a caller can pass null for no coupon; it is forwarded
        // without a check.
        return api.createOrder(productId, couponId, systemId)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawPaymentResult>createApiDataResultConverter(retrofit));
    }

    @Override
    public Observable<RawPaymentResult> cancelOrder(int orderId) {
        return api.cancelOrder(orderId)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawPaymentResult>createApiDataResultConverter(retrofit));
    }

    @Override
    public Observable<RawPaymentResult> checkOrder(int orderId) {
        return api.checkOrder(orderId)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawPaymentResult>createApiDataResultConverter(retrofit));
    }

    /**
     * The receipt is forwarded as an opaque JSON string; no parsing or validation happens here.
     */
    @Override
    public Observable<RawPaymentResult> verifyPurchase(int orderId, String jsonReceipt) {
        return api.verifyPurchase(orderId, jsonReceipt)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawPaymentResult>createApiDataResultConverter(retrofit));
    }

    /**
     * subscriptionId is nullable like couponId in createOrder, while systemId, amount and phone
     * are always sent. amount is forwarded as the int given.
     */
    @Override
    public Observable<RawPaymentResult> createMixplatOrder(Integer subscriptionId, int systemId, int amount, String phone) {
        return api.createMixplatOrder(subscriptionId, systemId, amount, phone)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawPaymentResult>createApiDataResultConverter(retrofit));
    }

    @Override
    public Observable<RawPaymentResult> checkMixplatOrder(int orderId) {
        return api.checkMixplatOrder(orderId)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawPaymentResult>createApiDataResultConverter(retrofit));
    }

    @Override
    public Observable<List<RawPaymentSystem>> paymentSystems() {
        // Unwraps the paymentSystems list from its RawPaymentSystemList wrapper, so callers never
        // see the wrapper.
        return api.paymentSystems()
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawPaymentSystemList>createApiDataResultConverter(retrofit))
                .map(list -> list.paymentSystems);
    }

    @Override
    public Observable<PaymentSettingResult> enableSubscriptionRenew(int subscriptionId) {
        return api.enableSubscriptionRenew(subscriptionId)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<PaymentSettingResult>createApiDataResultConverter(retrofit));
    }

    @Override
    public Observable<PaymentSettingResult> disableSubscriptionRenew(int subscriptionId) {
        return api.disableSubscriptionRenew(subscriptionId)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<PaymentSettingResult>createApiDataResultConverter(retrofit));
    }

    @Override
    public Observable<List<PaymentToken>> paymentTokens() {
        // Unwraps the tokens list from PaymentTokenList.
        return api.paymentTokens()
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<PaymentTokenList>createApiDataResultConverter(retrofit))
                .map(list -> list.tokens);
    }

    @Override
    public Observable<String> encryptData(String data) {
        // The server's RawCypherText is reduced to its value string. The plain data travels in the
        // request, and this class does no encryption itself.
        return api.encryptData(data)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawCypherText>createApiDataResultConverter(retrofit))
                .map(raw -> raw.value);
    }

    @Override
    public Observable<RawPromoResult> activatePromo(String code, String token) {
        return api.activatePromo(code, token)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawPromoResult>createApiDataResultConverter(retrofit));
    }

    /**
     * Takes no arguments; the balance is whatever the authenticated request returns.
     */
    @Override
    public Observable<LoyaltyBalance> getLoyaltyBalance() {
        return api.getLoyaltyBalance()
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<LoyaltyBalance>createApiDataResultConverter(retrofit));
    }

    @Override
    public Observable<DeviceBindingInfo> deviceBindingInfo(String externalDeviceId, String openUdid) {
        // Both device identifiers are forwarded as given; neither is checked for null or empty.
        return api.deviceBindingInfo(externalDeviceId, openUdid)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<DeviceBindingInfo>createApiDataResultConverter(retrofit));
    }

    @Override
    public Observable<RawStaticContentList> getStaticContent(String lang) {
        return api.getStaticContent(lang)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawStaticContentList>createApiDataResultConverter(retrofit));
    }

    @Override
    public Observable<List<RawSlider>> sliders(int typeId, String type, String orderBy) {
        // Unwraps the sliders list from RawSliderList.
        return api.sliders(typeId, type, orderBy)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawSliderList>createApiDataResultConverter(retrofit))
                .map(list -> list.sliders);
    }

    @Override
    public Observable<RawFeaturedGroupList> featuredGroups(int mobileType, int offset, String filterType, String filterSubtype, String orderBy, int orderDirection) {
        // This variant has no group category; featuredGroupsExtended adds one between the filter
        // subtype and orderBy.
        return api.featuredGroups(mobileType, offset, filterType, filterSubtype, orderBy, orderDirection)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawFeaturedGroupList>createApiDataResultConverter(retrofit));
    }

    @Override
    public Observable<RawFeaturedGroupList> featuredGroupsExtended(int mobileType, int offset, String filterType, String filterSubtype, int groupCategory, String orderBy, int orderDirection) {
        return api.featuredGroupsExtended(mobileType, offset, filterType, filterSubtype, groupCategory, orderBy, orderDirection)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawFeaturedGroupList>createApiDataResultConverter(retrofit));
    }

    @Override
    public Observable<RawFeaturedGroup> featuredGroupContent(int groupId, String orderBy, String orderSubby, String nameLike, int page) {
        // nameLike and the order fields are forwarded as given; paging is by page number here, not
        // offset.
        return api.featuredGroupContent(groupId, orderBy, orderSubby, nameLike, page)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawFeaturedGroup>createApiDataResultConverter(retrofit));
    }

    @Override
    public Observable<RawGiftList> gifts(String apiKey, String deviceUdid, String deviceModel, String deviceOs, String appVersion) {
        // All five device and app strings come from the caller; this class fills in none of them.
        return api.getGifts(apiKey, deviceUdid, deviceModel, deviceOs, appVersion)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawGiftList>createApiDataResultConverter(retrofit));
    }

    @Override
    public Observable<GiftActivationResult> activateGift(String apiKey, String deviceUdid, String deviceModel, String deviceOs, String appVersion, int id) {
        // Takes the same five strings as gifts, plus the id of the gift to activate.
        return api.activateGift(apiKey, deviceUdid, deviceModel, deviceOs, appVersion, id)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<GiftActivationResult>createApiDataResultConverter(retrofit));
    }

    @Override
    public Observable<RawStoryCategoryList> stories(String systemLanguage) {
        // The language string is passed straight through; no fallback is chosen here.
        return api.getStories(systemLanguage)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawStoryCategoryList>createApiDataResultConverter(retrofit));
    }

    @Override
    public Observable<RawRefreshResult> refreshTokens(String refreshToken, String device) {
        // Token refresh, like anonAccessKey below, skips the token transformer and goes straight
        // to the converter.
        return api.refreshTokens(refreshToken, device)
                .compose(ApiServiceUtils.<RawRefreshResult>createApiDataResultConverter(retrofit));
    }

    @Override
    public Observable<RawRefreshResult> anonAccessKey(String deviceKey) {
        // Returns the same RawRefreshResult type as refreshTokens but needs only a device key,
        // with no token transformer.
        return api.anonAccessKey(deviceKey)
                .compose(ApiServiceUtils.<RawRefreshResult>createApiDataResultConverter(retrofit));
    }

    @Override
    public Observable<List<RawPromotion>> startScreen(boolean regularTerms, String oldTerms) {
        // Unwraps the list field of RawPromotionList. oldTerms is forwarded even when regularTerms
        // is false.
        return api.getStartScreen(regularTerms, oldTerms)
                .compose(tokensManager.attachTokensManager(api))
                .compose(ApiServiceUtils.<RawPromotionList>createApiDataResultConverter(retrofit))
                .map(list -> list.list);
    }

    @Override
    public Observable<Void> sendDeviceInfo(String hash, String os, String model) {
        // A Void-result call, so it pairs attachApiResultTokensManager with
        // createApiResultConverter, like the favourite add and remove calls.
        return api.sendDeviceInfo(hash, os, model)
                .compose(tokensManager.attachApiResultTokensManager(api))
                .compose(ApiServiceUtils.<Void>createApiResultConverter(retrofit));
    }

    @Override
    public Observable<RawInteractiveToken> interactiveToken(String token) {
        // Skips the token transformer, so the given token is the only credential this class adds
        // to the request.
        return api.interactiveToken(token)
                .compose(ApiServiceUtils.<RawInteractiveToken>createApiDataResultConverter(retrofit));
    }
}
