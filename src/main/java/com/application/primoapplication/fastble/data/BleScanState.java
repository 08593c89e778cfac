/*
 * Enumerates two scan states, each carrying an integer code: idle is -1, scanning is 1.
 */
package com.application.primoapplication.fastble.data;

// 枚举类的使用
public enum BleScanState {
    STATE_IDLE(-1),
    STATE_SCANNING(1);

    private int code;

    private BleScanState(int mCode) {
        this.code = mCode;
    }

    public int getCode(){
        return code;
    }
}
