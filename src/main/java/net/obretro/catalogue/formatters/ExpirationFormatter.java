/*
 * Builds the expiry lines shown for purchases: a fixed text for DTO, a time-left or watch-window
 * text for TVOD, and an end date for subscriptions. Each method returns null when there is no
 * purchase of that kind or nothing to show. tvod reads the VOD model's expires value in seconds,
 * with two reserved values.
 */
package net.obretro.catalogue.formatters;

import android.content.Context;
import android.content.res.Resources;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import net.obretro.model.billing.DeliveryType;
import net.obretro.model.billing.DomainSubscription;
import net.obretro.model.billing.PurchaseInfo;
import net.obretro.model.billing.VodModel;
import net.obretro.utils.DateUtils;
import net.obretro.utils.LangUtils;

public final class ExpirationFormatter {

    /**
     * expires value for a rental that never runs out; tvod then returns null.
     */
    private static final int TVOD_UNLIMITED = -1;
    /**
     * expires value for which the text shows the model's period in days rather than a remaining
     * time.
     */
    private static final int TVOD_EXPIRATION_ON_PLAY = 0;

    private ExpirationFormatter() {
    }

    public static CharSequence dto(Context context, PurchaseInfo purchaseInfo) {
        CharSequence text = null;
        if (purchaseInfo.isBought(DeliveryType.DTO)) {
            text = context.getString(R.string.expiration_dto);
        }
        return text;
    }

    public static CharSequence tvod(Context context, PurchaseInfo purchaseInfo) {
        CharSequence text = null;
        if (purchaseInfo.isBought(DeliveryType.TVOD)) {
            StringBuilder expirationString = new StringBuilder();

            Resources resources = context.getResources();
            VodModel vodModel = purchaseInfo.getVodModel(DeliveryType.TVOD);

            int vodExpires = vodModel.getExpires();
            if (vodExpires != TVOD_UNLIMITED) {
                if (vodExpires == TVOD_EXPIRATION_ON_PLAY) {
                    String duration = resources.getQuantityString(R.plurals.length_in_days,
                            vodModel.getPeriod(), vodModel.getPeriod());
                    text = resources.getString(R.string.expiration_tvod_no_watch, duration);
                } else {
                    // expires is in seconds: 93,780 s is 1 day; 26 total hours minus 24 gives 2
                    // hours; 1,563 minutes minus 26×60 gives 3 minutes.
                    long days = TimeUnit.SECONDS.toDays(vodExpires);
                    int hours = (int) (TimeUnit.SECONDS.toHours(vodExpires) - TimeUnit.DAYS.toHours(days));
                    int minutes = (int) (TimeUnit.SECONDS.toMinutes(vodExpires) - TimeUnit.SECONDS
                            .toHours(vodExpires) * 60);

                    if (days > 0) {
                        expirationString.append(resources.getQuantityString(R.plurals.length_in_days,
                                (int) days, (int) days));
                    }

                    if (hours > 0) {
                        if (expirationString.length() > 0) {
                            expirationString.append(" ");
                        }
                        expirationString.append(resources.getQuantityString(R.plurals.length_in_hours,
                                hours, hours));
                    }

                    // Minutes are shown only when there are no days or hours, so 93,780 s reads as
                    // 1 day 2 hours.
                    if (expirationString.length() == 0 && minutes > 0) {
                        if (expirationString.length() > 0) {
                            expirationString.append(" ");
                        }
                        expirationString.append(resources.getQuantityString(R.plurals.length_in_minutes,
                                minutes, minutes));
                    }

                    // With nothing else to show, less than a minute left still displays as 1
                    // minute rather than an empty badge.
                    if (expirationString.length() == 0 && minutes <= 0) {
                        expirationString.append(resources.getQuantityString(R.plurals.length_in_minutes,
                                1, 1));
                    }

                    text = resources.getString(R.string.badge_time_remaining, expirationString);
                }
            }
        }
        return text;
    }

    public static CharSequence svod(Context context, PurchaseInfo purchaseInfo) {
        // Only the first SVOD subscription the purchase info returns is used.
        return subscription(context, purchaseInfo.getFirstSubscription(DeliveryType.SVOD));
    }

    public static CharSequence subscription(Context context, DomainSubscription subscription) {
        CharSequence text = null;
        // A missing subscription or expiration string gives null; otherwise the parsed date is
        // shown in the default locale's medium date format.
        if (subscription != null && LangUtils.isNotEmpty(subscription.getExpiration())) {
            Date expiration = DateUtils.parseDate(subscription.getExpiration());
            String date = SimpleDateFormat.getDateInstance(DateFormat.MEDIUM).format(expiration);
            Resources resources = context.getResources();
            text = resources.getString(R.string.expiration_svod, date);
        }
        return text;
    }
}
