package com.caldevo.start;

import com.caldevo.backend.BackendServer;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command's host (README): starts the backend stand-in, points the app at it, runs the
 * app's launcher screen under Robolectric and writes a picture of it under target/.
 */
public class StartApp {
    public static void main(String[] args) {
        BackendServer server = BackendServer.start(0);
        System.setProperty("caldevo.server", server.baseUrl());
        Result result = JUnitCore.runClasses(StartScreen.class);
        server.stop();
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
