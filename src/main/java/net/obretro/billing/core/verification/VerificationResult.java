/*
 * The two outcomes a purchase verifier can emit: success or failure.
 */
package net.obretro.billing.core.verification;

public enum VerificationResult {

    OK, ERROR
}
