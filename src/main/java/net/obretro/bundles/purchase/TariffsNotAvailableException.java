/*
 * Error shown when the initial load yields an empty tariff list.
 */
package net.obretro.bundles.purchase;

public class TariffsNotAvailableException extends RuntimeException {
}
