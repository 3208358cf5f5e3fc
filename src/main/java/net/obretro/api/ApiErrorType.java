/*
 * Broad categories for where an API failure came from: server, network, offline or unknown.
 */
package net.obretro.api;

public enum ApiErrorType {
    SERVER,
    NETWORK,
    OFFLINE,
    UNKNOWN
}
