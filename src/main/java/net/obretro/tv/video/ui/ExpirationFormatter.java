/*
 * Static helpers that build the expiry line for a bought video, one per delivery type, each
 * returning null when the matching purchase is absent. The DTO text is fixed, the TVOD text
 * depends on the seconds left, and the SVOD text on the first bought subscription's expiration
 * date.
 */
package net.obretro.tv.video.ui;

import android.content.Context;
import android.content.res.Resources;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import net.obretro.model2.billing.DeliveryType;
import net.obretro.model2.billing.DomainSubscription;
import net.obretro.model2.billing.PurchaseInfo;
import net.obretro.model2.billing.VodModel;
import net.obretro.tv.R;
import net.obretro.tv.utils.Utils;
import net.obretro.utils.LangUtils;

public final class ExpirationFormatter {

    private ExpirationFormatter() {}

    public static CharSequence dtoExpirationMessage(Context context, PurchaseInfo purchaseInfo) {
        return purchaseInfo.isBought(DeliveryType.DTO)
            ? context.getString(R.string.details_expiration_dto) : null;
    }

    public static CharSequence tvodExpirationMessage(Context context, PurchaseInfo purchaseInfo) {
        if (purchaseInfo.isBought(DeliveryType.TVOD)) {
            Resources resources = context.getResources();
            VodModel vod = purchaseInfo.getVodModel(DeliveryType.TVOD);
            int expires = vod.getExpires();
            // -1 gives no message at all; 0 means the rental has not started yet, so the text
            // states the rental period in days instead.
            if (expires == -1) {
                return null;
            }
            if (expires == 0) {
                return resources.getString(R.string.details_expiration_tvod_first_time,
                        resources.getQuantityString(R.plurals.length_in_days, vod.getPeriod(), vod.getPeriod()));
            }

            long days = TimeUnit.SECONDS.toDays(expires);
            // More than three days left shows an absolute date: the current time plus the
            // remaining seconds, in the locale's medium date format. For example, 345600 seconds
            // is 4 days and takes this branch.
            if (days > 3) {
                DateFormat df = SimpleDateFormat.getDateInstance(DateFormat.MEDIUM);
                Date expirationDate = new Date(System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(expires));
                return resources.getString(R.string.details_expiration_tvod_date, df.format(expirationDate));
            } else {
                // Hours and minutes are remainders after the larger units. For 93784 seconds this
                // gives 1 day, 26 total hours minus 24 = 2 hours, and 1563 total minutes minus
                // 1560 = 3 minutes. Each part is appended only when positive, separated by spaces,
                // so less than a minute leaves the duration text empty.
                int hours = (int) (TimeUnit.SECONDS.toHours(expires) - 24 * days);
                int minutes = (int) (TimeUnit.SECONDS.toMinutes(expires) - 60 * TimeUnit.SECONDS.toHours(expires));
                StringBuilder timeString = new StringBuilder();
                if (days > 0) {
                    timeString.append(resources.getQuantityString(R.plurals.length_in_days, (int) days, (int) days));
                }
                if (hours > 0) {
                    if (timeString.length() > 0) {
                        timeString.append(" ");
                    }
                    timeString.append(resources.getQuantityString(R.plurals.length_in_hours_expiration, hours, hours));
                }
                if (minutes > 0) {
                    if (timeString.length() > 0) {
                        timeString.append(" ");
                    }
                    timeString.append(resources.getQuantityString(R.plurals.length_in_minutes_expiration, minutes, minutes));
                }
                return resources.getString(R.string.details_expiration_tvod_time, timeString);
            }
        }
        return null;
    }

    public static CharSequence svodExpirationMessage(Context context, PurchaseInfo purchaseInfo) {
        CharSequence poster = null;
        DomainSubscription subscription = purchaseInfo.getFirstBoughtSubscription(DeliveryType.SVOD);
        // A subscription without an expiration string produces no poster text.
        if (subscription != null && LangUtils.isNotEmpty(subscription.getExpiration())) {
            Date date = Utils.parseDate(subscription.getExpiration());
            DateFormat df = SimpleDateFormat.getDateInstance(DateFormat.MEDIUM);
            poster = context.getResources().getString(R.string.purchase_poster_date, df.format(date));
        }
        return poster;
    }

}
