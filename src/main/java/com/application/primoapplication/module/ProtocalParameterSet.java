/*
 * Holds six integer settings as a Sugar ORM record: retryMode, language, unit, errorScope,
 * synFrequency and shutDownSec.
 */
package com.application.primoapplication.module;

import com.orm.SugarRecord;

public class ProtocalParameterSet extends SugarRecord {

    private int retryMode;
    private int language;
    private int unit;
    private int errorScope;
    /**
     * synFrequency and shutDownSec start at 0 here, not at the initial values DeviceInformation
     * gives them.
     */
    private int synFrequency;
    private int shutDownSec;

    public int getRetryMode() {
        return retryMode;
    }

    public void setRetryMode(int retryMode) {
        this.retryMode = retryMode;
    }

    public int getLanguage() {
        return language;
    }

    /**
     * No range check here: setLanguage(5) stores 5, whereas DeviceInformation.setLanguage would
     * store 0.
     */
    public void setLanguage(int language) {
        this.language = language;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        // Likewise setUnit keeps 3 as 3, while DeviceInformation, ProtocalRealtimeTorque and
        // ProtocalRecordInfo turn it into 0.
        this.unit = unit;
    }

    public int getErrorScope() {
        return errorScope;
    }

    public void setErrorScope(int errorScope) {
        this.errorScope = errorScope;
    }

    public int getSynFrequency() {
        return synFrequency;
    }

    public void setSynFrequency(int synFrequency) {
        this.synFrequency = synFrequency;
    }

    public int getShutDownSec() {
        return shutDownSec;
    }

    public void setShutDownSec(int shutDownSec) {
        this.shutDownSec = shutDownSec;
    }
}
