/*
 * Holds factoryName, factorySequence, hwType, uniqueID, maxTorque and minTorque as a Sugar ORM
 * record. Every setter stores its argument unchanged.
 */
package com.application.primoapplication.module;

import com.orm.SugarRecord;

public class ProtocalFactoryInfo extends SugarRecord {
    private String factoryName;
    private String factorySequence;
    private String hwType;
    /**
     * uniqueID is the only numeric field and starts at 0.
     */
    private int uniqueID;
    /**
     * The torque limits are strings here, as in DeviceInformation, which has these same six fields
     * with the same types.
     */
    private String maxTorque;
    private String minTorque;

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
}
