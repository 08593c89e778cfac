/*
 * Stand-in for FastBle's BleException (the library is not served here): an error code and its
 * description, as the vendored OtherException and TimeoutException pass them.
 */
package com.application.primoapplication.fastble.exception;

public abstract class BleException {
    private final int code;
    private final String description;

    public BleException(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
