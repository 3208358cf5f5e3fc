/*
 * View contract for the SMS payment screen. It adds the phone input form, a confirmation for the
 * entered number, an error shown beside the input, and a warning for empty input to the common
 * purchase view.
 */
package net.obretro.billing.store.mixplat;

import net.obretro.billing.core.PurchaseData;
import net.obretro.billing.core.PurchaseView;
import net.obretro.errors.ErrorInfo;

public interface MixplatPurchaseView extends PurchaseView {
    void showInput(PurchaseData purchase);

    void showConfirmation(String phoneNumber);

    void setInlineError(ErrorInfo errorInfo);

    void showEmptyInputError();
}
