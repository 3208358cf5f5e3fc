/*
 * Carries one success flag for a payment-setting call, which isSuccess returns.
 */
package net.obretro.model.billing;

public class PaymentSettingResult {

    public boolean status;

    public PaymentSettingResult(boolean status) {
        this.status = status;
    }

    public boolean isSuccess() {
        return status;
    }

}
