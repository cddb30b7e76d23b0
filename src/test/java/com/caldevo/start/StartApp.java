package com.caldevo.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command's host (README): runs StartScreenTest, which starts the backend stand-in,
 * logs a demo user in, launches the app's launcher screen under Robolectric and writes a picture
 * of it under target/.
 */
public class StartApp {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartScreenTest.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
