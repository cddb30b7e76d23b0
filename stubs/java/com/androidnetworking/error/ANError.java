// Stand-in for Fast Android Networking's ANError: the failure of a request (HTTP error status,
// IO failure, cancellation or unparsable body), with a message.
package com.androidnetworking.error;

public class ANError extends Exception {

    public ANError(String message) {
        super(message);
    }

    public ANError(Throwable cause) {
        super(cause.getMessage() != null ? cause.getMessage() : cause.toString(), cause);
    }
}
