/*
 * Parcelable holder for an integer balance, readable through getBalance; the no-argument
 * constructor leaves it at zero.
 */
package net.obretro.model2;

import org.parceler.Parcel;

@Parcel
public class LoyaltyBalance {
    public int balance;

    public LoyaltyBalance() {
    }

    public LoyaltyBalance(int balance) {
        this.balance = balance;
    }

    public int getBalance() {
        return balance;
    }
}
