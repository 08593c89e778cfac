/*
 * Defines a BleException with fixed code 100 and a fixed timeout message.
 */
package com.application.primoapplication.fastble.exception;

public class TimeoutException extends BleException {

    public TimeoutException() {
        super(100, "Timeout Exception Occurred!");
    }
}
