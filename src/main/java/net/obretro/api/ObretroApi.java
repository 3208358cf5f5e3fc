/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface. Each method maps to one
 * relative path with GET or POST, and every argument becomes a URL query parameter, POST calls
 * included, so no method adds body fields. Callers in this package get an implementation from a
 * Retrofit instance and subscribe to the returned RxJava streams, and the request goes out when
 * subscribed. Most responses are an ApiDataResult wrapped around a raw model type; a few return
 * ApiResult or a Completable. Paged lists share one scheme: the path fixes paging_strategy=token
 * and the caller passes page as a String plus an int limit.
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
import net.obretro.model.billing.PaymentTokenList;
import net.obretro.model.billing.raw.RawCypherText;
import net.obretro.model.billing.raw.RawPaymentResult;
import net.obretro.model.billing.raw.RawPaymentSystemList;
import net.obretro.model.billing.raw.RawSubscription;
import net.obretro.model.billing.raw.RawSubscriptionExtendedList;
import net.obretro.model.player.epg.raw.RawChannelGroupList;
import net.obretro.model.player.epg.raw.RawEpgChannel;
import net.obretro.model.player.epg.raw.RawTvChannelList;
import net.obretro.model.player.raw.RawDefaultStream;
import net.obretro.model.player.raw.RawDownloadStream;
import net.obretro.model.player.raw.RawVirtualStream;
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
import net.obretro.model.raw.RawSliderList;
import net.obretro.model.raw.RawStaticContentList;
import net.obretro.model.raw.RawTvPackageList;
import net.obretro.model.raw.RawUser;
import net.obretro.model.raw.RawUserActivationState;
import net.obretro.model.raw.RawVideo;
import net.obretro.model.raw.RawVideoList;
import net.obretro.model.story.raw.RawStoryCategoryList;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Package-private, so only code in net.obretro.api can reference it. Retrofit generates the
 * implementation from these annotations, and that needs an RxJava 2 call adapter because every
 * method returns an Observable or a Completable.
 */
interface ObretroApi {

    /**
     * Takes no arguments, so the request URL is just the base URL resolved with configuration.
     */
    @GET("configuration")
    Observable<ApiDataResult<RawConfiguration>> configuration();

    /**
     * Both arguments are Strings; if place or deviceId is null, Retrofit leaves that parameter out
     * of the URL instead of sending an empty value.
     */
    @GET("configuration/menu")
    Observable<ApiDataResult<RawMenuList>> menu(
            @Query("place") String place,
            @Query("did") String deviceId
    );

    /**
     * Returns the configured payment systems. createOrder later takes a payment_system_id as an
     * int.
     */
    @GET("configuration/payment/systems")
    Observable<ApiDataResult<RawPaymentSystemList>> paymentSystems();

    /**
     * The fixed paging_strategy=token stays in the path and Retrofit appends the annotated
     * parameters after it. For example, recommendations(7, "abc", 20) requests
     * video/recommended?paging_strategy=token&video_id=7&page=abc&limit=20. A null page is
     * omitted, which sends a request with no page token.
     */
    @GET("video/recommended?paging_strategy=token")
    Observable<ApiDataResult<RawVideoList>> recommendations(@Query("video_id") int id,
                                                            @Query("page") String page,
                                                            @Query("limit") int limit);

    /**
     * Overload without video_id. Java picks it by the argument list (String, int), so callers get
     * general recommendations from the same path.
     */
    @GET("video/recommended?paging_strategy=token")
    Observable<ApiDataResult<RawVideoList>> recommendations(@Query("page") String page,
                                                            @Query("limit") int limit);

    /**
     * Audio counterpart of the video recommendation call: the same token paging, keyed by
     * audio_id.
     */
    @GET("audio/recommended?paging_strategy=token")
    Observable<ApiDataResult<RawAudioList>> audioRecommendations(@Query("audio_id") int id,
                                                                 @Query("page") String page,
                                                                 @Query("limit") int limit);

    /**
     * rootObject is a boxed Integer so it can be absent. audio(5, null) requests audio/info?id=5,
     * while id, an int, is always sent.
     */
    @GET("audio/info")
    Observable<ApiDataResult<RawAudio>> audio(@Query("id") int id, @Query("root_object") Integer rootObject);

    /**
     * Same shape as the audio lookup: a required int id and an optional root_object that drops out
     * when null.
     */
    @GET("video/info")
    Observable<ApiDataResult<RawVideo>> video(@Query("id") int id, @Query("root_object") Integer rootObject);

    /**
     * category_id, page and limit form the base query; genre and sort are single optional Strings
     * that vanish from the URL when null.
     */
    @GET("video?paging_strategy=token")
    Observable<ApiDataResult<RawVideoList>> videos(@Query("category_id") int categoryId,
                                                   @Query("page") String page,
                                                   @Query("limit") int limit,
                                                   @Query("genre") String genre,
                                                   @Query("sort") String sort);

    /**
     * Overload that replaces genre and sort with a QueryMap. Each entry becomes its own query
     * parameter from the value's string form, appended after the fixed ones, so new filters need
     * no new method. Retrofit rejects a null map, key or value when it builds the request.
     */
    @GET("video?paging_strategy=token")
    Observable<ApiDataResult<RawVideoList>> videos(@Query("category_id") int categoryId,
                                                   @Query("page") String page,
                                                   @Query("limit") int limit,
                                                   @QueryMap Map<String, Object> filters);

    /**
     * Audio listing with the same category, token page, limit and filter map shape as the video
     * overload.
     */
    @GET("audio?paging_strategy=token")
    Observable<ApiDataResult<RawAudioList>> audios(@Query("category_id") int categoryId,
                                                   @Query("page") String page,
                                                   @Query("limit") int limit,
                                                   @QueryMap Map<String, Object> filters);

    /**
     * Takes the same category id and filter map as the filtered video list, plus a types
     * parameter, so one map can drive both the list and its filter request.
     */
    @GET("video/filters")
    Observable<ApiDataResult<RawFiltersParent>> videosFilters(@Query("category_id") int categoryId,
                                                              @Query("types") String objectType,
                                                              @QueryMap Map<String, Object> filters);

    /**
     * Audio variant of the filter request, built from the same three inputs.
     */
    @GET("audio/filters")
    Observable<ApiDataResult<RawFiltersParent>> audiosFilters(@Query("category_id") int categoryId,
                                                              @Query("types") String objectType,
                                                              @QueryMap Map<String, Object> filters);

    /**
     * Premieres without category or filters: only the token page and limit are sent.
     */
    @GET("premieres?paging_strategy=token")
    Observable<ApiDataResult<RawVideoList>> premieres(@Query("page") String page,
                                                      @Query("limit") int limit);

    /**
     * Here the String named categoryId goes out as vod, not category_id; a null value omits it.
     * The filter map is appended as in the other filtered lists.
     */
    @GET("premieres?paging_strategy=token")
    Observable<ApiDataResult<RawVideoList>> premieres(@Query("page") String page,
                                                      @Query("limit") int limit,
                                                      @Query("vod") String categoryId,
                                                      @QueryMap Map<String, Object> filters);

    /**
     * Filter request for premieres; it pairs types and vod with the same map shape the filtered
     * premieres list takes.
     */
    @GET("premieres/filters")
    Observable<ApiDataResult<RawFiltersParent>> premieresFilters(@Query("types") String objectType,
                                                                 @Query("vod") String categoryId,
                                                                 @QueryMap Map<String, Object> filters);

    /**
     * Every parameter comes from the map, so the path carries no identifier; an empty map sends
     * the bare stream path.
     */
    @GET("stream")
    Observable<ApiDataResult<RawDefaultStream>> stream(@QueryMap Map<String, Object> filters);

    /**
     * Same map-only request as the default stream, but against stream/virtual, and the response is
     * parsed as RawVirtualStream.
     */
    @GET("stream/virtual")
    Observable<ApiDataResult<RawVirtualStream>> virtualStream(@QueryMap Map<String, Object> filters);

    /**
     * Map-only like the other stream calls; the payload type is RawDownloadStream.
     */
    @GET("stream/download")
    Observable<ApiDataResult<RawDownloadStream>> downloadStream(@QueryMap Map<String, Object> filters);

    // User (account)
    @GET("user")
    Observable<ApiDataResult<RawUser>> user();

    /**
     * User-level recommendations under the user path; unlike the video variants it takes no
     * content id, only token page and limit.
     */
    @GET("user/recommended?paging_strategy=token")
    Observable<ApiDataResult<RawVideoList>> userRecommendations(@Query("page") String page,
                                                                @Query("limit") int limit);

    /**
     * skip_items is a boxed Integer: null leaves it out of the URL, while any number, including 0,
     * is sent as given.
     */
    @GET("user/favorites?paging_strategy=token")
    Observable<ApiDataResult<RawVideoList>> favorites(@Query("page") String page,
                                                      @Query("limit") int limit,
                                                      @Query("skip_items") Integer skipItemsNumber);

    /**
     * Audio favorites: the same page, limit and optional skip_items as video favorites, returned
     * as RawAudioList.
     */
    @GET("user/favorites/audio?paging_strategy=token")
    Observable<ApiDataResult<RawAudioList>> audioFavorites(@Query("page") String page,
                                                           @Query("limit") int limit,
                                                           @Query("skip_items") Integer skipItemsNumber);

    /**
     * Audio purchases take no skip_items, only the token page and limit.
     */
    @GET("user/purchases/audio?paging_strategy=token")
    Observable<ApiDataResult<RawAudioList>> audioPurchases(@Query("page") String page,
                                                           @Query("limit") int limit);

    /**
     * Listen history follows the favorites shape, including the nullable skip_items.
     */
    @GET("user/history/audio?paging_strategy=token")
    Observable<ApiDataResult<RawAudioList>> listenHistory(@Query("page") String page,
                                                          @Query("limit") int limit,
                                                          @Query("skip_items") Integer skipItemsNumber);

    /**
     * Despite the method name, the path is user/tvod; the result is a RawVideoList paged by token.
     */
    @GET("user/tvod?paging_strategy=token")
    Observable<ApiDataResult<RawVideoList>> purchases(@Query("page") String page,
                                                      @Query("limit") int limit);

    /**
     * Watch history with the same optional skip_items; deleteHistoryItem works on entries by their
     * int id.
     */
    @GET("user/history?paging_strategy=token")
    Observable<ApiDataResult<RawVideoList>> watchHistory(@Query("page") String page,
                                                         @Query("limit") int limit,
                                                         @Query("skip_items") Integer skipItemsNumber);

    /**
     * Token-paged videos under the subscription path, returned in the same list type as the other
     * video lists.
     */
    @GET("subscription?paging_strategy=token")
    Observable<ApiDataResult<RawVideoList>> subscription(@Query("page") String page,
                                                         @Query("limit") int limit);

    /**
     * The payload is a plain List of RawSubscription, not a dedicated list model, so the converter
     * must read the data as a JSON array.
     */
    @GET("subscription/info")
    Observable<ApiDataResult<List<RawSubscription>>> subscriptions();

    /**
     * Requests an anonymous token keyed only by device id. The result type is RawRefreshResult,
     * the same as refreshTokens.
     */
    @GET("anon/user_token")
    Observable<ApiDataResult<RawRefreshResult>> anonAccessKey(@Query("did") String deviceId);

    /**
     * from and to are longs sent as decimal text. This overload takes the channel id as a String;
     * the int overload below builds the same URL shape.
     */
    @GET("epg")
    Observable<ApiDataResult<List<RawEpgChannel>>> epgSchedule(@Query("channel_id") String id,
                                                               @Query("from") long from,
                                                               @Query("to") long to);

    /**
     * The compiler picks this overload when the id is an int. Both send channel_id, so
     * epgSchedule(12, a, b) and epgSchedule("12", a, b) produce identical query strings.
     */
    @GET("epg")
    Observable<ApiDataResult<List<RawEpgChannel>>> epgSchedule(@Query("channel_id") int id,
                                                               @Query("from") long from,
                                                               @Query("to") long to);

    /**
     * The grouping modes go out as ints, as sent by the caller. This variant sends no
     * subscription_id and no audio_grouped, unlike the single-subscription call below.
     */
    @GET("subscription/info/extended")
    Observable<ApiDataResult<RawSubscriptionExtendedList>> subscriptionsExtendedAll(
            @Query("channel_grouped") int tvMode,
            @Query("video_grouped") int vodMode,
            @Query("product") String productType,
            @Query("video_limit") int videoLimit
    );

    /**
     * Adds subscription_id and audio_grouped to the extended query; all four ints are primitives,
     * so each is always present in the URL.
     */
    @GET("subscription/info/extended")
    Observable<ApiDataResult<RawSubscriptionExtendedList>> subscriptionsExtended(
            @Query("subscription_id") int subscriptionId,
            @Query("channel_grouped") int tvMode,
            @Query("video_grouped") int vodMode,
            @Query("audio_grouped") int audioMode,
            @Query("product") String productType,
            @Query("video_limit") int videoLimit
    );

    /**
     * Cancelling renewal is a GET carrying only subscription_id; the response is a
     * PaymentSettingResult.
     */
    @GET("subscription/renew/cancel")
    Observable<ApiDataResult<PaymentSettingResult>> disableSubscriptionRenew(
            @Query("subscription_id") int id
    );

    /**
     * Mirror of the cancel call on subscription/renew/add, with the same parameter and result
     * type.
     */
    @GET("subscription/renew/add")
    Observable<ApiDataResult<PaymentSettingResult>> enableSubscriptionRenew(
            @Query("subscription_id") int id
    );

    /**
     * Only limit is sent; there is no page token, so the package list is not paged here.
     */
    @GET("tv")
    Observable<ApiDataResult<RawTvPackageList>> tvPackages(@Query("limit") int limit);

    /**
     * No parameters; returns channel groups as RawChannelGroupList.
     */
    @GET("tv/channels/grouped")
    Observable<ApiDataResult<RawChannelGroupList>> tvChannelsGrouped();

    /**
     * TV digest is token-paged and returns videos, unlike digest below, which returns a RawDigest.
     */
    @GET("tv/digest?paging_strategy=token")
    Observable<ApiDataResult<RawVideoList>> tvDigest(@Query("page") String page,
                                                     @Query("limit") int limit);

    /**
     * Channel favorites use the same nullable skip_items as the other favorites, but return
     * RawTvChannelList.
     */
    @GET("user/favorites/tv?paging_strategy=token")
    Observable<ApiDataResult<RawTvChannelList>> tvFavorites(@Query("page") String page,
                                                            @Query("limit") int limit,
                                                            @Query("skip_items") Integer skipItems);

    /**
     * Takes only a limit and returns a single RawDigest object.
     */
    @GET("digest")
    Observable<ApiDataResult<RawDigest>> digest(@Query("limit") int limit);

    /**
     * All five arguments are Strings, so any null one is dropped from the query. It shares
     * auth/login/token with googleLogin and differs only in the parameters sent.
     */
    @POST("auth/login/token")
    Observable<ApiDataResult<RawUser>> tokenLogin(@Query("type") String type,
                                                  @Query("token") String token, @Query("secret") String secret,
                                                  @Query("user_id") String userId, @Query("did") String deviceId);

    /**
     * Same path as tokenLogin, but it sends google_version and no secret or user_id.
     */
    @POST("auth/login/token")
    Observable<ApiDataResult<RawUser>> googleLogin(@Query("type") String type,
                                                   @Query("token") String token,
                                                   @Query("did") String did,
                                                   @Query("google_version") String googleVersion);

    /**
     * remember is an int flag sent as its number, for example remember=1.
     */
    @POST("auth/login")
    Observable<ApiDataResult<RawUser>> loginByEmail(@Query("login") String login,
                                                    @Query("password") String password,
                                                    @Query("remember") int remember,
                                                    @Query("did") String did);

    /**
     * Unlike loginByEmail, this returns RawAuthResult rather than RawUser.
     */
    @POST("auth/login/any")
    Observable<ApiDataResult<RawAuthResult>> login(@Query("login") String login,
                                                   @Query("password") String password,
                                                   @Query("did") String did);

    /**
     * agree is an int sent as given; the other three fields are Strings dropped when null.
     */
    @POST("auth/register")
    Observable<ApiDataResult<RawUser>> registerByEmail(@Query("agree") int agree,
                                                       @Query("email") String email,
                                                       @Query("nickname") String nickname,
                                                       @Query("password") String password);

    /**
     * Registration on the any path adds verification_code and did, and returns RawAuthResult like
     * login.
     */
    @POST("auth/register/any")
    Observable<ApiDataResult<RawAuthResult>> register(@Query("login") String login,
                                                      @Query("password") String password,
                                                      @Query("nickname") String nickname,
                                                      @Query("verification_code") String verificationCode,
                                                      @Query("did") String did);

    /**
     * Restore takes the same login, password, code and device inputs as register, minus nickname.
     */
    @POST("auth/restore/any")
    Observable<ApiDataResult<RawAuthResult>> restore(@Query("login") String login,
                                                     @Query("password") String password,
                                                     @Query("verification_code") String verificationCode,
                                                     @Query("did") String did);

    /**
     * Sends the remember-me token and device id; the refreshed credentials arrive as
     * RawRefreshResult.
     */
    @GET("auth/refresh")
    Observable<ApiDataResult<RawRefreshResult>> refreshTokens(@Query("rememberme_token") String token,
                                                              @Query("did") String did);

    /**
     * Logout that returns ApiResult, so the caller can inspect the response body.
     */
    @POST("auth/logout")
    Observable<ApiResult> logout(@Query("did") String deviceId);

    /**
     * Same POST as logout, but as a Completable: it only completes or errors, and any body is
     * discarded.
     */
    @POST("auth/logout")
    Completable signOut(@Query("did") String did);

    /**
     * Fetches one person by int id.
     */
    @GET("people")
    Observable<ApiDataResult<RawMember>> member(@Query("id") int id);

    /**
     * Plain search returns a flat RawVideoList, paged by token.
     */
    @GET("search?paging_strategy=token")
    Observable<ApiDataResult<RawVideoList>> search(@Query("text") String text,
                                                   @Query("page") String page,
                                                   @Query("limit") int limit);

    /**
     * Extended search returns grouped results instead of a flat list.
     */
    @GET("search/extended?paging_strategy=token")
    Observable<ApiDataResult<RawSearchResultGrouped>> searchExtended(@Query("text") String text,
                                                                     @Query("page") String page,
                                                                     @Query("limit") int limit);

    /**
     * The overload adds an int group_id, so the same path can be queried for one group; it is
     * always sent when this overload is used.
     */
    @GET("search/extended?paging_strategy=token")
    Observable<ApiDataResult<RawSearchResultGrouped>> searchExtended(@Query("text") String text,
                                                                     @Query("page") String page,
                                                                     @Query("limit") int limit,
                                                                     @Query("group_id") int groupId);

    /**
     * Suggestions use the same text, page and limit inputs as search but return RawSearchItemList.
     */
    @GET("search/suggestions?paging_strategy=token")
    Observable<ApiDataResult<RawSearchItemList>> searchSuggestions(@Query("text") String text,
                                                                   @Query("page") String page,
                                                                   @Query("limit") int limit);

    /**
     * category_id is always sent; size and vod are Strings left out when null.
     */
    @GET("slider")
    Observable<ApiDataResult<RawSliderList>> sliders(@Query("category_id") int categoryId,
                                                     @Query("size") String size,
                                                     @Query("vod") String vod);

    /**
     * id selects the collection whose videos are paged by token.
     */
    @GET("video/collection?paging_strategy=token")
    Observable<ApiDataResult<RawVideoList>> collectionDetails(@Query("id") int id,
                                                              @Query("page") String page,
                                                              @Query("limit") int limit);

    /**
     * Lists collections with the token page and limit only.
     */
    @GET("collections?paging_strategy=token")
    Observable<ApiDataResult<RawCollectionList>> collections(@Query("page") String page,
                                                             @Query("limit") int limit);

    /**
     * isRequired is an int sent as given; vod and object_types are nullable Strings.
     */
    @GET("featured/group?paging_strategy=token")
    Observable<ApiDataResult<RawFeaturedGroupList>> featuredGroups(@Query("group_id") int groupId,
                                                                   @Query("required") int isRequired,
                                                                   @Query("vod") String vod,
                                                                   @Query("object_types") String types,
                                                                   @Query("page") String page,
                                                                   @Query("limit") int limit);

    /**
     * The path fixes req_feat_size=1 alongside paging_strategy=token, so both are always sent;
     * video_limit caps content per group via contentLimit.
     */
    @GET("featured/group/extended?paging_strategy=token&req_feat_size=1")
    Observable<ApiDataResult<RawFeaturedGroupList>> featuredGroupsExtended(@Query("group_id") int groupId,
                                                                           @Query("required") int isRequired,
                                                                           @Query("vod") String vod,
                                                                           @Query("object_types") String types,
                                                                           @Query("video_limit") int contentLimit,
                                                                           @Query("page") String page,
                                                                           @Query("limit") int limit);

    /**
     * Here the group is sent as id, not group_id, and the response is a single RawFeaturedGroup.
     */
    @GET("featured/content?paging_strategy=token")
    Observable<ApiDataResult<RawFeaturedGroup>> featuredGroupContent(@Query("id") int groupId,
                                                                     @Query("vod") String vod,
                                                                     @Query("object_types") String types,
                                                                     @Query("page") String page,
                                                                     @Query("limit") int limit);

    /**
     * objectId is a boxed Integer: null omits object_id, while service_id and payment_system_id
     * are always sent.
     */
    @POST("payments/order/create")
    Observable<ApiDataResult<RawPaymentResult>> createOrder(@Query("service_id") int serviceId,
                                                            @Query("object_id") Integer objectId,
                                                            @Query("payment_system_id") int paymentSystemId);

    /**
     * Checks an order by its int id; cancelOrder and verifyPurchase take the same order_id.
     */
    @GET("payments/order/check")
    Observable<ApiDataResult<RawPaymentResult>> checkOrder(@Query("order_id") int orderId);

    /**
     * Cancelling an order is a POST carrying only order_id.
     */
    @POST("payments/order/cancel")
    Observable<ApiDataResult<RawPaymentResult>> cancelOrder(@Query("order_id") int orderId);

    /**
     * The receipt String travels as a query parameter alongside order_id.
     */
    @POST("payments/android/verify")
    Observable<ApiDataResult<RawPaymentResult>> verifyPurchase(@Query("order_id") int orderId,
                                                               @Query("receipt") String receipt);

    /**
     * Returns the user's saved payment tokens as PaymentTokenList.
     */
    @GET("user/payment_tokens")
    Observable<ApiDataResult<PaymentTokenList>> paymentTokens();

    /**
     * videoId is boxed and omitted when null; tariff_id and user_id are always sent, and
     * phonenumber is dropped when null.
     */
    @GET("payments/mobile/create")
    Observable<ApiDataResult<RawPaymentResult>> createMixplatOrder(@Query("video_id") Integer videoId,
                                                                   @Query("tariff_id") int tariffId,
                                                                   @Query("user_id") int userId,
                                                                   @Query("phonenumber") String phoneNumber);

    /**
     * Checks an order from the mobile payment path by its int id.
     */
    @GET("payments/mobile/check")
    Observable<ApiDataResult<RawPaymentResult>> checkMixplatOrder(@Query("order_id") int orderId);

    /**
     * Deletion is a GET under user/history that returns a Delete payload.
     */
    @GET("user/history/delete")
    Observable<ApiDataResult<Delete>> deleteHistoryItem(@Query("id") int itemId);

    /**
     * The code and the device id go out as query parameters; the result is RawPromoResult.
     */
    @POST("payments/code/subscription")
    Observable<ApiDataResult<RawPromoResult>> activatePromo(@Query("code") String code,
                                                            @Query("promo_device_id") String deviceId);

    /**
     * Sends only the phone number; the response is a PhoneVerificationResult.
     */
    @POST("user/phone_number/verify")
    Observable<ApiDataResult<PhoneVerificationResult>> verifyPhoneNumber(
            @Query("phone_number") String phoneNumber
    );

    /**
     * Takes a verification_code together with the phone number and returns the updated RawUser.
     */
    @POST("user/edit/phone_number")
    Observable<ApiDataResult<RawUser>> editPhoneNumber(
            @Query("phone_number") String phoneNumber,
            @Query("verification_code") String verificationCode
    );

    /**
     * The boolean is sent as true or false. Null String fields are omitted, so a call can carry
     * only the fields it sets.
     */
    @POST("user/edit")
    Observable<ApiDataResult<RawUser>> editUser(
            @Query("email") String email,
            @Query("birthday") String birthday,
            @Query("nickname") String nickname,
            @Query("sex") String sex,
            @Query("newsletter_subscription") boolean isSubscribedOnNewsletters
    );

    /**
     * The vote is an int under like, sent as given, for example like=1.
     */
    @POST("vote/add")
    Observable<ApiDataResult<Vote>> addVote(
            @Query("video_id") int id,
            @Query("like") int voteValue
    );

    /**
     * parent_id is a primitive int, so it is always present in the request.
     */
    @POST("comment/add")
    Observable<ApiDataResult<RawComment>> addComment(
            @Query("video_id") int videoId,
            @Query("parent_id") int commentId,
            @Query("text") String text
    );

    /**
     * Comments for one video, paged by token.
     */
    @GET("comment/list?paging_strategy=token")
    Observable<ApiDataResult<RawCommentList>> comments(
            @Query("video_id") int videoId,
            @Query("page") String page,
            @Query("limit") int limit
    );

    /**
     * Stories are requested per device id only.
     */
    @GET("stories")
    Observable<ApiDataResult<RawStoryCategoryList>> getStories(
            @Query("did") String deviceId
    );

    /**
     * Seasons come back as a plain List rather than a list model.
     */
    @GET("video/seasons")
    Observable<ApiDataResult<List<RawSeason>>> seasons(
            @Query("id") int id
    );

    /**
     * Despite the seasonId name, the parameter is sent as id, and the episodes arrive as a plain
     * List.
     */
    @GET("video/episodes")
    Observable<ApiDataResult<List<RawEpisode>>> episodes(
            @Query("id") int seasonId
    );

    /**
     * The data String travels in the query, and the result is RawCypherText.
     */
    @POST("cards/encrypt")
    Observable<ApiDataResult<RawCypherText>> encryptData(
            @Query("data") String data
    );

    /**
     * Favorite adds and deletes use different parameter names: video and channel calls send
     * video_id, audio add sends object_id, and audio delete sends object_ids.
     */
    @POST("user/favorite/add")
    Observable<ApiResult> addVideoToFavorites(
            @Query("video_id") int videoId
    );

    /**
     * Audio favorites are added by object_id, not video_id.
     */
    @POST("user/favorite/audio/add")
    Observable<ApiResult> addAudioToFavorites(
            @Query("object_id") int objectId
    );

    /**
     * Channel favorites reuse the video_id parameter name for the channel id.
     */
    @POST("user/favorite/tv/add")
    Observable<ApiResult> addTvChannelToFavorites(
            @Query("video_id") int objectId
    );

    /**
     * Removal mirrors add on user/favorite/delete with the same video_id.
     */
    @POST("user/favorite/delete")
    Observable<ApiResult> removeVideoFromFavorites(
            @Query("video_id") int videoId
    );

    /**
     * Although the name is plural, object_ids carries one int here.
     */
    @POST("user/favorite/audio/delete")
    Observable<ApiResult> removeAudioFromFavorites(
            @Query("object_ids") int objectId
    );

    /**
     * Channel removal sends video_id, matching the channel add call.
     */
    @POST("user/favorite/tv/delete")
    Observable<ApiResult> removeTvChannelFromFavorites(
            @Query("video_id") int videoId
    );

    /**
     * The id is a String, so a null id drops the parameter.
     */
    @GET("static/content")
    Observable<ApiDataResult<RawStaticContentList>> getStaticContent(
            @Query("id") String id
    );

    /**
     * The age limit is an int; the code, purchase restriction and status are Strings omitted when
     * null.
     */
    @POST("user/parental_controls/edit")
    Observable<ApiDataResult<ParentalControlsResult>> editParentalControls(
            @Query("age_limit_id") int ageRestriction,
            @Query("code") String pinCode,
            @Query("purchase_restriction") String purchaseRestrictionMode,
            @Query("status") String status
    );

    /**
     * No parameters; returns the same ParentalControlsResult type as the edit call.
     */
    @POST("user/parental_controls/remove")
    Observable<ApiDataResult<ParentalControlsResult>> removeParentalControls();

    /**
     * A GET on auth/user keyed by did that returns the user's activation state.
     */
    @GET("auth/user")
    Observable<ApiDataResult<RawUserActivationState>> activateUser(
            @Query("did") String did
    );

    /**
     * Requests an interactive token for a device id.
     */
    @GET("interactive_token")
    Observable<ApiDataResult<RawInteractiveToken>> interactiveToken(@Query("did") String did);
    /**
     * All three values are Strings sent in the query; the result is a plain ApiResult.
     */
    @POST("device/info")
    Observable<ApiResult> sendDeviceInfo(@Query("device_info") String deviceInfo,
                                         @Query("device_type") String deviceType,
                                         @Query("device_id") String deviceId);

    /**
     * The device name and did go in the query; the result is DeviceBindingInfo.
     */
    @GET("device/code")
    Observable<ApiDataResult<DeviceBindingInfo>> deviceBindingInfo(@Query("device_name") String deviceName,
                                                                   @Query("did") String did);

    /**
     * Reads the current parental controls state without parameters.
     */
    @GET("user/parental_controls")
    Observable<ApiDataResult<RawParentalControlsState>> parentalControlsState();

    /**
     * Reads the loyalty balance without parameters.
     */
    @GET("user/loyalty/balance")
    Observable<ApiDataResult<LoyaltyBalance>> getLoyaltyBalance();

    /**
     * Sends five device-describing Strings; any null one is omitted, so the request may carry
     * fewer fields.
     */
    @GET("promo/gifts/check")
    Observable<ApiDataResult<RawGiftList>> getGifts(
            @Query("did") String did,
            @Query("manufacturer") String manufacturer,
            @Query("model") String model,
            @Query("sales_code") String salesCode,
            @Query("deviceVendor") String deviceVendor
    );

    /**
     * The same device fields as the gift check, plus a required int gift_id.
     */
    @POST("promo/gift/apply")
    Observable<ApiDataResult<GiftActivationResult>> activateGift(
            @Query("did") String did,
            @Query("manufacturer") String manufacturer,
            @Query("model") String model,
            @Query("sales_code") String salesCode,
            @Query("deviceVendor") String deviceVendor,
            @Query("gift_id") int giftId
    );

    /**
     * Binds a device by code and returns the resulting UserDeviceList.
     */
    @POST("user/device/add")
    Observable<ApiDataResult<UserDeviceList>> addDevice(
            @Query("device_code") String deviceCode
    );

    /**
     * isFirstStart is sent as first_start=true or first_start=false, and did is omitted when null.
     */
    @GET("startscreen")
    Observable<ApiDataResult<RawPromotionList>> getStartScreen(
            @Query("first_start") boolean isFirstStart,
            @Query("did") String did
    );
}
