/*
 * Defines a BleException carrying error code 102 and a caller-supplied description.
 */
package com.application.primoapplication.fastble.exception;

public class OtherException extends BleException {

    public OtherException(String description) {
        super(102, description);
    }
}
