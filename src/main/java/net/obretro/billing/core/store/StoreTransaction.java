/*
 * Declares an empty class with no fields or methods.
 */
package net.obretro.billing.core.store;

public class StoreTransaction {
}
