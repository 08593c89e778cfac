/*
 * Holds a single public integer constant, DATA_WRITE_SINGLE, with value 1.
 */
package com.application.primoapplication.fastble.data;

public class BleWriteState {
    public final static int DATA_WRITE_SINGLE = 1;
}
