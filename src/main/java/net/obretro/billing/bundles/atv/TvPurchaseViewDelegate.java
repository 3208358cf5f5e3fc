/*
 * Turns purchase outcomes into a PurchaseResultInfo and opens TvPurchaseResultActivity with it.
 * Success, failed payment and general errors all reach the same result screen; only the info built
 * by PurchaseResultInfoProvider differs.
 */
package net.obretro.billing.bundles.atv;

import android.content.Context;

import net.obretro.billing.core.PurchaseData;
import net.obretro.billing.core.PurchaseViewDelegate;
import net.obretro.bundles.commons.PurchaseResultInfo;
import net.obretro.bundles.commons.PurchaseResultInfoProvider;
import net.obretro.errors.ErrorInfo;
import net.obretro.model.billing.PaymentResult;

public class TvPurchaseViewDelegate implements PurchaseViewDelegate {

    private final PurchaseResultInfoProvider resultInfoProvider;

    /**
     * The info provider is built once from this context's resources. The context passed to each
     * callback is used only to start the result activity.
     */
    public TvPurchaseViewDelegate(Context context) {
        resultInfoProvider = new PurchaseResultInfoProvider(context.getResources());
    }

    @Override
    public void setPurchaseResult(Context context, PurchaseData data, PaymentResult result) {
        PurchaseResultInfo info = resultInfoProvider.getSuccessResultInfo(data, result);
        TvPurchaseResultActivity.show(context, info);
    }

    @Override
    public void setPurchaseError(Context context, PurchaseData data, PaymentResult result) {
        // A failed payment still has its purchase data and result to describe, unlike setError
        // below, which has only the ErrorInfo.
        PurchaseResultInfo info = resultInfoProvider.getFailedResultInfo(data, result);
        TvPurchaseResultActivity.show(context, info);
    }

    @Override
    public void setError(Context context, ErrorInfo errorInfo) {
        PurchaseResultInfo info = resultInfoProvider.getErrorResultInfo(errorInfo);
        TvPurchaseResultActivity.show(context, info);
    }

}
