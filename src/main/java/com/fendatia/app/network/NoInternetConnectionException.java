/*
 * An IOException whose getMessage always returns one fixed text.
 */
package com.fendatia.app.network;

import java.io.IOException;

public class NoInternetConnectionException extends IOException {
    @Override
    public String getMessage() {
        return "No Internet Connection";
    }
}
