/*
 * An IOException whose getMessage always returns one fixed text.
 */
package com.fendatia.app.network;

import java.io.IOException;

public class TimeOutException extends IOException {
    @Override
    public String getMessage() {
        return "Time Out Connection";
    }
}
