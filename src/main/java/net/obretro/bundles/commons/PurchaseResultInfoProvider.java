/*
 * Builds PurchaseResultInfo objects for three purchase outcomes: success, a failed payment, and an
 * error. Each outcome sets an icon and an action label from resources or from the given result. A
 * subtitle is set only on success, worded by product type and, for video and audio, by the
 * tariff's delivery type.
 */
package net.obretro.bundles.commons;

import android.content.res.Resources;

import net.obretro.billing.core.PurchaseData;
import net.obretro.errors.ErrorInfo;
import net.obretro.model.billing.DeliveryType;
import net.obretro.model.billing.PaymentResult;
import net.obretro.model.billing.Tariff;

public class PurchaseResultInfoProvider {
    private final Resources res;

    public PurchaseResultInfoProvider(Resources res) {
        this.res = res;
    }

    /**
     * paymentResult is not read here; the text depends only on the product and its tariff.
     */
    public PurchaseResultInfo getSuccessResultInfo(PurchaseData purchaseData, PaymentResult paymentResult) {
        PurchaseResultInfo info = new PurchaseResultInfo();
        info.iconResId = R.drawable.ic_payment_done;
        info.actionText = res.getString(R.string.ok);

        // Product types and delivery types without a case leave title and subtitle null, keeping
        // only the done icon and the OK label.
        switch (purchaseData.getProduct().getType()) {
            case VIDEO:
                Tariff tariff =  purchaseData.getTariff();
                DeliveryType type = tariff.getDeliveryType();
                switch (type) {
                    case DTO:
                        info.titleText = res.getString(R.string.purchase_toast_success_forever);
                        info.subtitleText = res.getString(R.string.purchase_toast_success_forever_description);
                        break;
                    // TVOD names the access period: a tariff period of 30 is passed both to pick
                    // the plural form of length_in_days and as its number, and the result fills
                    // the description string.
                    case TVOD:
                        info.titleText = res.getString(R.string.purchase_toast_success);
                        info.subtitleText = res.getString(
                                R.string.purchase_toast_success_description,
                                res.getQuantityString(
                                        R.plurals.length_in_days,
                                        tariff.getPeriod(),
                                        tariff.getPeriod()
                                )
                        );
                        break;
                }
                break;

            case AUDIO:

                tariff = purchaseData.getTariff();
                // Audio differs from video only in the TVOD title and description strings; DTO
                // uses the same forever text.
                type = purchaseData.getTariff().getDeliveryType();

                switch (type) {
                    case DTO:
                        info.titleText = res.getString(R.string.purchase_toast_success_forever);
                        info.subtitleText = res.getString(R.string.purchase_toast_success_forever_description);
                        break;
                    case TVOD:
                        info.titleText = res.getString(R.string.purchase_toast_success_audio);
                        int audioPeriod = tariff.getPeriod();
                        info.subtitleText = res.getString(R.string.purchase_toast_success_audio_description,
                                res.getQuantityString(R.plurals.length_in_days, audioPeriod, audioPeriod));
                        break;
                }
                break;

            case SUBSCRIPTION:
                // Subscriptions ignore the tariff and put the product title in the subtitle.
                info.titleText = res.getString(R.string.purchase_subscription_toast_success);
                info.subtitleText = res.getString(R.string.purchase_toast_subscription_success, purchaseData.getProduct().getTitle());
                break;
        }

        return info;
    }

    public PurchaseResultInfo getFailedResultInfo(PurchaseData purchaseData, PaymentResult paymentResult) {
        PurchaseResultInfo info = new PurchaseResultInfo();
        info.iconResId = R.drawable.ic_payment_error;
        info.actionText = res.getString(R.string.close);
        // The title is the payment result's own message, shown as-is.
        info.titleText = paymentResult.getMessage();

        return info;
    }

    public PurchaseResultInfo getErrorResultInfo(ErrorInfo errorInfo) {
        PurchaseResultInfo info = new PurchaseResultInfo();
        // Error results copy the icon, message and action from ErrorInfo and leave the subtitle
        // null.
        info.iconResId = errorInfo.getIconResId();
        info.titleText = errorInfo.getMessageText();
        info.actionText = errorInfo.getActionText();
        return info;
    }
}
