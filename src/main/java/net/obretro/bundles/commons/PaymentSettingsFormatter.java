/*
 * Builds the payment-settings renewal message for a subscription and tints its key values.
 * formatMessage picks one of four string resources by auto-renewal state and by whether a primary
 * payment token exists, and inserts the expiration and price. It then finds the expiration,
 * period, price and card strings in the result and colors each match with the theme accent.
 */
package net.obretro.bundles.commons;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.obretro.model.billing.DomainSubscriptionExtended;
import net.obretro.model.billing.PaymentToken;
import net.obretro.model.billing.Tariff;
import net.obretro.utils.AttrUtils;
import net.obretro.utils.DateUtils;

public class PaymentSettingsFormatter {

    private final Context context;

    public PaymentSettingsFormatter(Context context) {
        this.context = context;
    }

    /**
     * Strings and the accent color come from the context argument, while formatPeriodText uses the
     * constructor's context. The subscription must have a cheapest tariff, because period and
     * price are read from it before any branch.
     */
    public CharSequence formatMessage(Context context, DomainSubscriptionExtended subscription) {
        Resources res = context.getResources();
        String expirationText = formatExpirationText(subscription);
        String periodText = formatPeriodText(subscription);
        String priceText = formatPriceText(subscription);
        String cardInfoText = null;

        // Card text is computed only when a token exists; otherwise it stays null, which
        // findAndSpan ignores.
        PaymentToken token = subscription.findPrimaryPaymentToken();
        if (token != null) {
            cardInfoText = formatCardInfoText(token);
        }

        int color = AttrUtils.resolveColor(context, R.styleable.BaseTheme, R.styleable.BaseTheme_st_accented_text_color_100);
        SpannableMessage message = new SpannableMessage();
        if (subscription.isAutoRenewable()) {
            message.append(res.getString(R.string.subscription_renew_enabled));
            message.append("\n\n");
            if (token != null) {
                message.append(res.getString(R.string.subscription_renew_message_certain_card, expirationText, priceText));
            } else {
                message.append(res.getString(R.string.subscription_renew_message_unknown_card, expirationText, priceText));
            }
        } else {
            message.append(res.getString(R.string.subscription_renew_disabled));
            message.append("\n\n");
            if (token != null) {
                message.append(res.getString(R.string.subscription_enable_renew_message_certain_card, expirationText));
            } else {
                message.append(res.getString(R.string.subscription_enable_renew_message_unknown_card, expirationText));
            }
        }

        // A value the chosen string does not contain finds no match and adds no span.
        message.findAndSpan(expirationText, new ForegroundColorSpan(color));
        message.findAndSpan(periodText, new ForegroundColorSpan(color));
        message.findAndSpan(priceText, new ForegroundColorSpan(color));
        message.findAndSpan(cardInfoText, new ForegroundColorSpan(color));

        return message;
    }

    /**
     * The period is passed twice, once to pick the plural form and once as the format argument, so
     * 30 yields the plural string for 30 filled with 30.
     */
    public String formatPeriodText(DomainSubscriptionExtended subscription) {
        Tariff tariff = subscription.getCheapestTariff();
        int period = tariff.getRegularPeriod();
        return context.getResources().getQuantityString(
                R.plurals.length_in_days,
                period, period
        );
    }

    public String formatPriceText(DomainSubscriptionExtended subscription) {
        Tariff tariff = subscription.getCheapestTariff();
        return tariff.getPriceValue();
    }

    /**
     * Appends the mask, then a space and the card type, each only if non-empty. With only a type
     * the result starts with a space, and with neither it is empty.
     */
    public String formatCardInfoText(PaymentToken token) {
        StringBuilder builder = new StringBuilder();
        String mask = token.cardMask;
        if (!TextUtils.isEmpty(mask)) {
            builder.append(mask);
        }

        String cardType = token.cardType;
        if (!TextUtils.isEmpty(cardType)) {
            builder.append(" ");
            builder.append(cardType);
        }

        return builder.toString();
    }

    /**
     * Uses the default locale's medium date style, so the same date prints differently depending
     * on the device locale.
     */
    public String formatExpirationText(DomainSubscriptionExtended subscription) {
        Date expiration = DateUtils.parseDate(subscription.getExpiration());
        DateFormat format = SimpleDateFormat.getDateInstance(DateFormat.MEDIUM);
        return format.format(expiration);
    }
}
