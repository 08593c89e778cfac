/*
 * Holds one device's settings, torque readings and factory identity as a Sugar ORM record, whose
 * instance fields are what get stored. Getters and setters pass values straight through, except
 * setWorkMode, setLanguage and setUnit, which replace out-of-range input with 0 before storing it.
 * Several fields start with set values, and a new object keeps them until a setter changes them.
 */
package com.application.primoapplication.module;

import com.orm.SugarRecord;

public class DeviceInformation extends SugarRecord {
    private String deviceName;
    /**
     * workMode and language accept 0 and 1; their setters turn anything larger into 0.
     */
    private int workMode = 0;
    private int language = 0;
    /**
     * recordTotleCnt and storageVolume start at 0, and their setters apply no range check.
     */
    private int recordTotleCnt = 0;
    private int storageVolume = 0;
    /**
     * unit, recordResult and passWordLen have no initializer, so they start at 0 like any int
     * field.
     */
    private int unit ;
    private int errorScope = 1;
    private int synFrequency = 100;
    private int recordResult ;
    private int passWordLen ;
    private int shutDownSec = 0;
    private int targetTorque = 100000;
    private int recordTorque = 0;
    private int dynamicTorque = 0;
    private int peakTorque = 0;
    private int curTorque = 0;
    private int workID = 0;

    /**
     * factoryName, factorySequence, hwType, uniqueID, maxTorque and minTorque match the fields of
     * ProtocalFactoryInfo by name and type.
     */
    private String passAdminWord;
    private String factoryName;
    private String factorySequence;
    private String hwType;
    /**
     * uniqueID is numeric while the other identity fields are strings.
     */
    private int uniqueID = 0;
    private String swVersion;

    /**
     * maxTorque and minTorque are kept as strings, unlike the int torque fields above, so any
     * arithmetic on them needs parsing first.
     */
    private String maxTorque;
    private String minTorque;
    private String btName;


    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getWorkMode() {
        return workMode;
    }

    public void setWorkMode(int workMode) {
        // Only values above 1 are replaced: setWorkMode(2) stores 0, while a negative value such
        // as -1 is stored unchanged.
        if (workMode > 1)
            workMode = 0;
        this.workMode = workMode;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        // Same rule as setWorkMode: setLanguage(5) stores 0 and setLanguage(1) stores 1.
        if (language > 1)
            language = 0;
        this.language = language;
    }

    public int getRecordTotleCnt() {
        return recordTotleCnt;
    }

    public void setRecordTotleCnt(int recordTotleCnt) {
        this.recordTotleCnt = recordTotleCnt;
    }

    public int getStorageVolume() {
        return storageVolume;
    }

    public void setStorageVolume(int storageVolume) {
        this.storageVolume = storageVolume;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        // Units run from 0 to 2 here: setUnit(2) stores 2, setUnit(3) stores 0, and negative
        // values pass through.
        if (unit > 2)
            unit = 0;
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

    public int getRecordResult() {
        return recordResult;
    }

    public void setRecordResult(int recordResult) {
        this.recordResult = recordResult;
    }

    public int getPassWordLen() {
        return passWordLen;
    }

    public void setPassWordLen(int passWordLen) {
        this.passWordLen = passWordLen;
    }

    public int getShutDownSec() {
        return shutDownSec;
    }

    public void setShutDownSec(int shutDownSec) {
        this.shutDownSec = shutDownSec;
    }

    public int getTargetTorque() {
        return targetTorque;
    }

    public void setTargetTorque(int targetTorque) {
        this.targetTorque = targetTorque;
    }

    public int getRecordTorque() {
        return recordTorque;
    }

    public void setRecordTorque(int recordTorque) {
        this.recordTorque = recordTorque;
    }

    public int getDynamicTorque() {
        return dynamicTorque;
    }

    public void setDynamicTorque(int dynamicTorque) {
        this.dynamicTorque = dynamicTorque;
    }

    public int getPeakTorque() {
        return peakTorque;
    }

    public void setPeakTorque(int peakTorque) {
        this.peakTorque = peakTorque;
    }

    public int getCurTorque() {
        return curTorque;
    }

    public void setCurTorque(int curTorque) {
        this.curTorque = curTorque;
    }

    public int getWorkID() {
        return workID;
    }

    public void setWorkID(int workID) {
        this.workID = workID;
    }

    public String getPassAdminWord() {
        return passAdminWord;
    }

    public void setPassAdminWord(String passAdminWord) {
        this.passAdminWord = passAdminWord;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public String getFactorySequence() {
        return factorySequence;
    }

    public void setFactorySequence(String factorySequence) {
        this.factorySequence = factorySequence;
    }

    public String getHwType() {
        return hwType;
    }

    public void setHwType(String hwType) {
        this.hwType = hwType;
    }

    public int getUniqueID() {
        return uniqueID;
    }

    public void setUniqueID(int uniqueID) {
        this.uniqueID = uniqueID;
    }

    public String getMaxTorque() {
        return maxTorque;
    }

    public void setMaxTorque(String maxTorque) {
        this.maxTorque = maxTorque;
    }

    public String getMinTorque() {
        return minTorque;
    }

    public void setMinTorque(String minTorque) {
        this.minTorque = minTorque;
    }

    public String getBtName() {
        return btName;
    }

    public void setBtName(String btName) {
        this.btName = btName;
    }
}
