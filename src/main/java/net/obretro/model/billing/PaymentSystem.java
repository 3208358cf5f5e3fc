/*
 * Holds a payment system's id, name, type and provider with plain getters. Its Parcelable wrapper
 * writes and reads these same four fields.
 */
package net.obretro.model.billing;

import org.parceler.Parcel;

@Parcel
public class PaymentSystem {

    public int id;
    public String name;
    public PaymentSystemType type;
    public PaymentSystemProvider provider;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public PaymentSystemType getType() {
        return type;
    }

    public PaymentSystemProvider getProvider() {
        return provider;
    }

}
