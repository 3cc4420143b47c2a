/*
 * Declares an empty final class with no fields or methods.
 */
package com.fendatia.app.network;

public final class NetworkConfig {
}
