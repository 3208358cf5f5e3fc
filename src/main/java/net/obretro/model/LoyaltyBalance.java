/*
 * Parcelable holder for one integer balance, which is zero after the no-argument constructor until
 * it is set.
 */
package net.obretro.model;

import org.parceler.Parcel;

@Parcel
public class LoyaltyBalance {

    public static final int ERROR_VALUE = - 1;

    public int balance;

    public LoyaltyBalance() { }

    public LoyaltyBalance(int balance) {
        this.balance = balance;
    }

    public int getBalance() {
        return balance;
    }
}
