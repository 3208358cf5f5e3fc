/*
 * Raw payment system data that PaymentSystemConverter turns into a PaymentSystem.
 */
package net.obretro.model.billing.raw;

public class RawPaymentSystem {
    public int id;
    public String name;
    public String type;
    public RawPaymentSystemProvider provider;
}
