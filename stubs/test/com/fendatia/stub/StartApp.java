// Stands in for the phone: starts the stand-in server, then runs the app under Robolectric from the manifest's launcher
// activity with the real application class, and takes simple steps from standard input (see Phone for the steps).
package com.fendatia.stub;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

public class StartApp {
    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer(java.net.URI.create(System.getProperty("fendatia.baseUrl", "http://127.0.0.1:8089/")).getPort());
        server.start();
        Result result = new JUnitCore().run(Phone.class);
        result.getFailures().forEach(f -> System.out.println("phone stopped: " + f.getTrace()));
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
