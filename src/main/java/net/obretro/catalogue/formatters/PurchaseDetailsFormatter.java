/*
 * Builds styled badge text, using SpannableStringBuilder with text-appearance and image spans,
 * that tells the user how content can be bought or that it is already owned, for video, audio,
 * catch-up programmes and TV channels. Factory methods pick a Config of style resources; normal
 * uses the Normal purchase and subscription styles, and the other three factories share the Small
 * ones. Available content gets "bought" or subscription badges with expiration text from
 * ExpirationFormatter, while unavailable content gets a price or a generic offer badge.
 * Subscription badges depend on a theme attribute that is resolved on every call, and subclasses
 * can override the protected price methods and preProcessString.
 */
package net.obretro.catalogue.formatters;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;

import java.util.List;

import net.obretro.model.Audio;
import net.obretro.model.CatchUp;
import net.obretro.model.CompactVideo;
import net.obretro.model.TvChannel;
import net.obretro.model.Video;
import net.obretro.model.billing.DeliveryType;
import net.obretro.model.billing.DomainSubscription;
import net.obretro.model.billing.Price;
import net.obretro.model.billing.PurchaseInfo;
import net.obretro.model.billing.Tariff;
import net.obretro.utils.AttrUtils;
import net.obretro.utils.LangUtils;

public class PurchaseDetailsFormatter {

    public static PurchaseDetailsFormatter normal(Context context) {
        return new PurchaseDetailsFormatter(context, new Config(
                R.style.PurchaseBadge_Svod_Normal,
                R.style.PurchaseBadge_Tvod_Normal,
                R.style.PurchaseBadge_Text,
                R.style.PurchaseBadge_Catchup,
                R.style.PurchaseBadge_Error
        ));
    }

    public static PurchaseDetailsFormatter small(Context context) {
        return new PurchaseDetailsFormatter(context, new Config(
                R.style.PurchaseBadge_Svod_Small,
                R.style.PurchaseBadge_Tvod_Small,
                R.style.PurchaseBadge_Text,
                R.style.PurchaseBadge_Catchup,
                R.style.PurchaseBadge_Error
        ));
    }

    public static PurchaseDetailsFormatter catchUp(Context context) {
        return new PurchaseDetailsFormatter(context, new Config(
                R.style.PurchaseBadge_Svod_Small,
                R.style.PurchaseBadge_Tvod_Small,
                R.style.PurchaseBadge_Text,
                R.style.PurchaseBadge_Catchup,
                R.style.PurchaseBadge_Error
        ));
    }

    public static PurchaseDetailsFormatter tvChannel(Context context) {
        return new PurchaseDetailsFormatter(context, new Config(
                R.style.PurchaseBadge_Svod_Small,
                R.style.PurchaseBadge_Tvod_Small,
                R.style.PurchaseBadge_Text,
                R.style.PurchaseBadge_Catchup,
                R.style.PurchaseBadge_Error
        ));
    }

    /**
     * Style ids picked per badge kind: the tvod style for purchase badges, the svod style for
     * subscription badges, the text style for expiration text and the error style for
     * unavailability badges.
     */
    public static class Config {

        private final int svodStyleResId;
        private final int tvodStyleResId;
        private final int textStyleResId;
        private final int catchupStyleResId;
        private final int errorStyleResId;

        public Config(int svodStyleResId, int tvodStyleResId, int textStyleResId,
                      int catchupStyleResId, int errorStyleResId) {
            this.svodStyleResId = svodStyleResId;
            this.tvodStyleResId = tvodStyleResId;
            this.textStyleResId = textStyleResId;
            this.catchupStyleResId = catchupStyleResId;
            this.errorStyleResId = errorStyleResId;
        }
    }

    private final Context context;
    private final Config config;

    protected PurchaseDetailsFormatter(Context context, Config config) {
        this.context = context;
        this.config = config;
    }

    /**
     * Available content shows what the user owns, with includeDtrBadge false; otherwise it shows
     * how the content can be obtained.
     */
    public CharSequence getPurchaseDetailsBadges(Video video) {
        if (video.isAvailable()) {
            return getPurchaseDetailsBadges(video.getPurchaseInfo(), false);
        } else {
            return getPurchaseDetailsDescription(video);
        }
    }

    /**
     * Purchase wins over subscription, and the subscription badge also needs the theme flag; if
     * neither applies, the builder comes back empty.
     */
    private CharSequence getPurchaseDetailsDescription(Video video) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        if (video.isAvailableForPurchase()) {
            String badgeText = getTariffPriceForPurchase(video);
            addTextWithStyle(builder, badgeText, config.tvodStyleResId);
        } else if (video.isAvailableForSubscribe() && isSubscriptionInfoVisible()) {
            String badgeText = getTariffPriceForSubscription(video);
            addTextWithStyle(builder, badgeText, config.svodStyleResId);
        }

        return builder;
    }

    /**
     * Falls back to the generic purchase badge when there is no cheapest tariff or its price is
     * empty.
     */
    protected String getTariffPriceForPurchase(Video video) {
        PurchaseInfo purchaseInfo = video.getPurchaseInfo();
        String price = getTariffPrice(purchaseInfo.getCheapestTariffForPurchase());
        return price != null
                ? price
                : getPurchaseBadge();
    }

    /**
     * Ignores the video's tariffs and always returns the generic subscription badge text.
     */
    public String getTariffPriceForSubscription(Video video) {
        return getSubscriptionBadge();
    }

    /**
     * Mirrors the video overload; the availability checks in the description path use the compact
     * audio's flags.
     */
    public CharSequence getPurchaseDetailsBadges(Audio audio) {
        if (audio.isAvailable()) {
            return getPurchaseDetailsBadges(audio.getPurchaseInfo(), false);
        } else {
            return getPurchaseDetailsDescription(audio);
        }
    }

    private CharSequence getPurchaseDetailsDescription(Audio audio) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        if (audio.getCompactAudio().isAvailableForPurchase()) {
            String badgeText = getTariffPriceForPurchase(audio);
            addTextWithStyle(builder, badgeText, config.tvodStyleResId);
        } else if (audio.getCompactAudio().isAvailableForSubscribe() && isSubscriptionInfoVisible()) {
            String badgeText = getTariffPriceForSubscription(audio);
            addTextWithStyle(builder, badgeText, config.svodStyleResId);
        }

        return builder;
    }

    protected String getTariffPriceForPurchase(Audio audio) {
        PurchaseInfo purchaseInfo = audio.getPurchaseInfo();
        String price = getTariffPrice(purchaseInfo.getCheapestTariffForPurchase());
        return price != null
                ? price
                : getPurchaseBadge();
    }

    protected String getTariffPriceForSubscription(Audio audio) {
        return getSubscriptionBadge();
    }

    /**
     * String.toUpperCase() uses the default locale.
     */
    final String getPurchaseBadge() {
        return context.getString(R.string.badge_purchase).toUpperCase();
    }

    final String getSubscriptionBadge() {
        return context.getString(R.string.badge_subscription).toUpperCase();
    }

    /**
     * Returns null when the tariff, its price or the price value is missing or empty, which is the
     * signal callers use to fall back to a generic badge.
     */
    private String getTariffPrice(Tariff tariff) {
        if (tariff != null) {
            Price price = tariff.getPrice();
            String priceValue = price == null ? null : price.getValue();
            if (!LangUtils.isEmpty(priceValue)) {
                return context.getString(R.string.message_price, priceValue).toUpperCase();
            }
        }
        return null;
    }

    /**
     * Builds the same owned-content badges as getPurchaseDetailsBadges(PurchaseInfo, boolean), but
     * chooses the branch from the video's purchase and subscribe flags instead of delivery types.
     */
    private CharSequence getPurchaseDetailsBought(Video video) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        if (video.isAvailableForPurchase()) {
            // A single space is the character the image span replaces with the check icon.
            addTextWidthSpan(builder, " ", new VerticalImageSpan(context, R.drawable.ic_payment_check));
            builder.append("\u00A0");
            addTextWithStyle(builder, context.getString(R.string.badge_bought).toUpperCase(), config.tvodStyleResId);

            CharSequence expiration = ExpirationFormatter.dto(context, video.getPurchaseInfo());
            // The DTO expiration is preferred; TVOD is asked only when DTO returns null, so an
            // empty DTO result shows no expiration text at all.
            CharSequence expirationText = expiration != null ? expiration.toString()
                    : ExpirationFormatter.tvod(context, video.getPurchaseInfo());
            if (!LangUtils.isEmpty(expirationText)) {
                addSpace(builder);
                addTextWithStyle(builder, expirationText.toString().toUpperCase(), config.textStyleResId);
            }

        } else if (video.isAvailableForSubscribe()) {
            CharSequence expiration = ExpirationFormatter.svod(context, video.getPurchaseInfo());
            // The subscription badge appears only together with a non-empty SVOD expiration.
            if (!LangUtils.isEmpty(expiration)) {
                addTextWithStyle(builder, context.getString(R.string.badge_subscription_available).toUpperCase(), config.svodStyleResId);
                addSpace(builder);
                addTextWithStyle(builder, expiration.toString().toUpperCase(), config.textStyleResId);
            }
        }

        return builder;
    }

    /**
     * Non-breaking spaces separate badges without letting a line wrap between them.
     */
    protected void addSpace(SpannableStringBuilder builder) {
        builder.append("\u00A0");
        builder.append("\u00A0");
    }

    public CharSequence getSubscriptionUnavailableBadge() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        addTextWithStyle(builder
                , context.getString(R.string.badge_subscription_unavailable).toUpperCase()
                , config.errorStyleResId);
        return builder;
    }

    public CharSequence getRentalTimeExpiredBadge() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        addTextWithStyle(builder
                , context.getString(R.string.badge_purchase_unavailable).toUpperCase()
                , config.errorStyleResId);
        return builder;
    }

    /**
     * The purchase badge is shown for TVOD or DTO and the subscription badge for SVOD; the spacer
     * is added only when a purchase badge already precedes it.
     */
    public CharSequence getDeliveryTypeBadges(List<DeliveryType> deliveryTypes) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        if (deliveryTypes.contains(DeliveryType.TVOD)
                || deliveryTypes.contains(DeliveryType.DTO)) {
            addTextWithStyle(builder, context.getString(R.string.badge_purchase).toUpperCase(), config.tvodStyleResId);
        }

        if (deliveryTypes.contains(DeliveryType.SVOD) && isSubscriptionInfoVisible()) {
            if (builder.length() > 0) addSpace(builder);
            addTextWithStyle(builder, context.getString(R.string.badge_subscription).toUpperCase(), config.svodStyleResId);
        }

        return builder;
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    public CharSequence getDeliveryTypeBadges(CompactVideo video) {
        return getDeliveryTypeBadges(video.deliveryTypes);
    }

    public CharSequence getStyledDeliveryTypeBadges(CatchUp catchup) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        // Shown only for an unavailable channel with subscription info visible; with an empty
        // fallback, an untitled subscription yields a zero-length styled span.
        if (!catchup.getChannel().isAvailable()
                && isSubscriptionInfoVisible()) {
            String catchupBadge = getDeliveryTypeBadgeForCatchup(catchup.getChannel(), "");
            addTextWithStyle(builder, catchupBadge, config.svodStyleResId);
        }

        return builder;
    }

    /**
     * Same rule as the styled catch-up overload, but returns null instead of an empty builder when
     * no badge applies.
     */
    public String getDeliveryTypeBadges(CatchUp catchup) {
        return !catchup.getChannel().isAvailable()
                && isSubscriptionInfoVisible()
                ? getDeliveryTypeBadgeForCatchup(catchup.getChannel(), "")
                : null;
    }

    public CharSequence getStyledDeliveryTypeBadges(TvChannel channel) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        // Unlike getDeliveryTypeBadges(TvChannel), this does not check whether the channel is
        // available.
        if (isSubscriptionInfoVisible()) {
            addTextWithStyle(builder, getDeliveryTypeBadgeForChannel(channel), config.svodStyleResId);
        }

        return builder;
    }

    public String getDeliveryTypeBadges(TvChannel channel) {
        // The fallback is the general string, not uppercased, while a titled subscription gives
        // its title in upper case.
        return !channel.isAvailable() && isSubscriptionInfoVisible()
                ? getDeliveryTypeBadgeForCatchup(channel
                , context.getString(R.string.badge_catchup_in_subscription_general))
                : null;
    }

    private String getDeliveryTypeBadgeForChannel(TvChannel channel) {
        DomainSubscription subscription = channel.getPurchaseInfo().getFirstSubscription(DeliveryType.SVOD);
        // A titled first SVOD subscription is inserted into the titled format; otherwise the
        // general string is used, and both pass through preProcessString.
        return subscription == null || LangUtils.isEmpty(subscription.getTitle())
                ? preProcessString(context.getString(R.string.badge_catchup_in_subscription_general))
                : preProcessString(context.getString(R.string.badge_catchup_in_subscription, subscription.getTitle()));
    }

    private String getDeliveryTypeBadgeForCatchup(TvChannel channel, String fallbackString) {
        DomainSubscription subscription = channel.getPurchaseInfo().getFirstSubscription(DeliveryType.SVOD);
        return subscription == null || LangUtils.isEmpty(subscription.getTitle())
                ? fallbackString
                : subscription.getTitle().toUpperCase();
    }

    /**
     * Resolved from the context's theme on each call, so every badge method reads the current
     * theme.
     */
    public boolean isSubscriptionInfoVisible() {
        return AttrUtils.resolveBoolean(context, R.styleable.BaseTheme, R.styleable.BaseTheme_st_purchase_details_subscription_visible);
    }

    public boolean isSubscriptionExpirationInfoVisible() {
        return AttrUtils.resolveBoolean(context, R.styleable.BaseTheme, R.styleable.BaseTheme_st_purchase_subscription_expiration_date_visibility);
    }

    private void addTextWithStyle(SpannableStringBuilder builder, String text, int styleRes) {
        addTextWidthSpan(builder, text, new TextAppearanceSpan(context, styleRes));
    }

    /**
     * The span covers exactly the text just appended, from the old length to the new length.
     */
    private void addTextWidthSpan(SpannableStringBuilder builder, String text, Object span) {
        int start = builder.length();
        int end = start + text.length();
        builder.append(text);
        builder.setSpan(span, start, end, 0);
    }

    /**
     * TVOD or DTO ownership wins and shows icon, "bought" and expiration. Otherwise, only when
     * subscription info is visible, SVOD uses the first SVOD subscription; with includeDtrBadge,
     * ADVOD, FVOD or DTR use the first DTR subscription, which is absent when only ADVOD or FVOD
     * are present.
     */
    public CharSequence getPurchaseDetailsBadges(PurchaseInfo purchaseInfo, boolean includeDtrBadge) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        if (purchaseInfo.hasType(DeliveryType.TVOD)
                || purchaseInfo.hasType(DeliveryType.DTO)) {
            addTextWidthSpan(builder, " ", new VerticalImageSpan(context, R.drawable.ic_payment_check));
            builder.append("\u00A0");
            addTextWithStyle(builder, context.getString(R.string.badge_bought).toUpperCase(), config.tvodStyleResId);

            CharSequence expiration = ExpirationFormatter.dto(context, purchaseInfo);
            CharSequence expirationText = expiration != null ? expiration.toString()
                    : ExpirationFormatter.tvod(context, purchaseInfo);
            if (!LangUtils.isEmpty(expirationText)) {
                addSpace(builder);
                addTextWithStyle(builder, expirationText.toString().toUpperCase(), config.textStyleResId);
            }

        } else if (isSubscriptionInfoVisible()) {
            DomainSubscription subscription = null;

            if (purchaseInfo.hasType(DeliveryType.SVOD)) {
                subscription = purchaseInfo.getFirstSubscription(DeliveryType.SVOD);

            } else if (includeDtrBadge &&
                    (purchaseInfo.hasType(DeliveryType.ADVOD) || purchaseInfo.hasType(DeliveryType.FVOD) || purchaseInfo.hasType(DeliveryType.DTR))) {
                subscription = purchaseInfo.getFirstSubscription(DeliveryType.DTR);
            }

            if (subscription != null) {
                CharSequence expiration = ExpirationFormatter.subscription(context, subscription);
                // The badge needs a non-empty expiration, but the expiration text itself is shown
                // only if the second theme flag is also set.
                if (!LangUtils.isEmpty(expiration)) {
                    addTextWithStyle(builder, context.getString(R.string.badge_subscription_available).toUpperCase(), config.svodStyleResId);

                    if (isSubscriptionExpirationInfoVisible()) {
                        addSpace(builder);
                        addTextWithStyle(builder, expiration.toString().toUpperCase(), config.textStyleResId);
                    }
                }
            }
        }

        return builder;
    }

    /**
     * Identity hook that subclasses can override to rewrite channel badge strings.
     */
    protected String preProcessString(String value) {
        return value;
    }
}
