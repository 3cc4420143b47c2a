/*
 * Declares an empty final class with no fields or methods.
 */
package com.fendatia.app.travelshopsso;

public final class SsoConfig {
}
