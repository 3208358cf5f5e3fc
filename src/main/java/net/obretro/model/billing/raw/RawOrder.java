/*
 * Gson model of an order, holding its integer id and status string.
 */
package net.obretro.model.billing.raw;

public class RawOrder {

    public int id;
    public String status;

}
