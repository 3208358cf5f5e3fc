package net.obretro.billing.store.google.persistence;

/**
 * The price paid in a stored transaction, embedded in TariffInfo as price_ columns.
 */
public class PriceInfo {
    /**
     * Through the prefix in TariffInfo, Room stores this as price_amount. As a double, the amount
     * is subject to binary floating-point rounding.
     */
    private double amount;
    private String currencyCode;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
}
