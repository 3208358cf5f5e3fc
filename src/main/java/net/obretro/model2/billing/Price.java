/*
 * Plain price value holding an amount, a currency and an optional preformatted text, with helpers
 * that format the amount for display.
 */
package net.obretro.model2.billing;

import org.parceler.Parcel;

@Parcel
public class Price {

    public double amount;
    public String currency;
    public String representation;

    public Price() {
    }

    public Price(double amount, String currency) {
        this(amount, currency, null);
    }

    public Price(double amount, String currency, String representation) {
        this.amount = amount;
        this.currency = currency;
        this.representation = representation;
    }

    public String getAmountAsString() {
        // A whole amount drops its fractional part: 5.0 gives "5", while 5.5 gives "5.5".
        if (amount % 1 == 0) {
            return String.valueOf((int) amount);
        }
        return String.valueOf(amount);
    }

    public double getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getRepresentation() {
        // Without a stored text, one is built from amount and currency, e.g. 5.0 with "USD" gives
        // "5 USD.".
        if (representation == null) {
            return getAmountAsString() + " " + getCurrency() + ".";
        } else {
            return representation;
        }
    }

}
