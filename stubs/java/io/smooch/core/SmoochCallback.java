// Stand-in for the Smooch chat SDK (not served by any registry): receives the result of a Smooch call.
package io.smooch.core;

public interface SmoochCallback<T> {
    void run(Response<T> response);

    /** The app ignores the result, so a response carries nothing but its type. */
    final class Response<T> {
    }
}
