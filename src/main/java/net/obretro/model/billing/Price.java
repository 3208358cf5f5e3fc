/*
 * Holds an amount with its Currency and an optional ready-made display string, and formats them
 * for display.
 */
package net.obretro.model.billing;

import org.parceler.Parcel;

@Parcel
public class Price {

    public double amount;
    public Currency currency;
    public String value;

    public Price() {
    }

    public Price(double amount, Currency currency) {
        this(amount, currency, null);
    }

    public Price(double amount, Currency currency, String value) {
        this.amount = amount;
        this.currency = currency;
        this.value = value;
    }

    public String getAmountAsString() {
        // The remainder by 1 is zero only for whole amounts, for example 5.0 gives "5" while 4.99
        // stays "4.99".
        double fraction = amount % 1;
        // amount has round number and not fraction part
        if (fraction == 0) {
            int intAmount = (int) amount;
            return String.valueOf(intAmount);
        }
        return String.valueOf(amount);
    }

    public double getAmount() {
        return amount;
    }

    public String getValue() {
        // A preset value wins. Otherwise the text is built, for example 5.0 gives "5 " followed by
        // the currency's getString text.
        if (value != null) {
            return value;
        }
        return getAmountAsString() + " " + currency.getString();
    }

    public String getCurrencyCode() {
        return currency.getCode();
    }

    public String getCurrencyString() {
        return currency.getString();
    }
}
