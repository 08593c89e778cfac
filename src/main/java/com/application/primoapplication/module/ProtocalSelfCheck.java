/*
 * Holds self-check values as a Sugar ORM record: storageVolume, unit, batVolume, hwType and
 * recordTotleCnt. Each setter stores its argument unchanged.
 */
package com.application.primoapplication.module;

import com.orm.SugarRecord;

public class ProtocalSelfCheck extends SugarRecord {
    private int storageVolume;                    // 总工作存储量
    private int unit;                    // 当前单位
    private int batVolume;                    // 电池容量
    /**
     * hwType is the only text field; the others start at 0.
     */
    private String hwType;                    // 硬件版本号
    /**
     * recordTotleCnt and storageVolume share their names and int type with fields of
     * DeviceInformation.
     */
    private int recordTotleCnt;                    // 历史记录数量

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
        // This setUnit does no clamping, so 3 is stored as 3, unlike
        // ProtocalRealtimeTorque.setUnit, which stores 0.
        this.unit = unit;
    }

    public int getBatVolume() {
        return batVolume;
    }

    public void setBatVolume(int batVolume) {
        this.batVolume = batVolume;
    }

    public String getHwType() {
        return hwType;
    }

    public void setHwType(String hwType) {
        this.hwType = hwType;
    }

    public int getRecordTotleCnt() {
        return recordTotleCnt;
    }

    public void setRecordTotleCnt(int recordTotleCnt) {
        this.recordTotleCnt = recordTotleCnt;
    }
}
