package com.fendatia.app.keychainsecret;

/**
 * Empty marker type.
 */
public final class KeychainSecretMarkerA {
}
