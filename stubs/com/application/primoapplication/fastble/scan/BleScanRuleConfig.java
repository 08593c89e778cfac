/*
 * Stand-in for FastBle's BleScanRuleConfig (the library is not served here): the scan rule with
 * its time-out (10 s unless set). The autoConnect flag is kept only: the stand-in socket is always
 * reached by a direct connect.
 */
package com.application.primoapplication.fastble.scan;

public class BleScanRuleConfig {
    private boolean autoConnect;
    private long scanTimeOut = 10000;

    public long getScanTimeOut() {
        return scanTimeOut;
    }

    /**
     * FastBle's builder also sets UUID, name and MAC filters; this one cannot.
     */
    public static class Builder {
        private final BleScanRuleConfig config = new BleScanRuleConfig();

        public Builder setAutoConnect(boolean autoConnect) {
            config.autoConnect = autoConnect;
            return this;
        }

        public Builder setScanTimeOut(long scanTimeOut) {
            config.scanTimeOut = scanTimeOut;
            return this;
        }

        public BleScanRuleConfig build() {
            return config;
        }
    }
}
