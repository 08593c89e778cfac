/*
 * Holds device status values as a Sugar ORM record: batVolume, total run seconds, and the largest
 * and smallest torque values with their seconds counts and times. Each setter stores its argument
 * as given.
 */
package com.application.primoapplication.module;

import com.orm.SugarRecord;

public class DeviceStatus extends SugarRecord {

    /**
     * batVolume has no range check, and a new object holds 0 until it is set.
     */
    private int batVolume;
    private int totleRunSecCnt;                // 总共已运行秒数
    private int maxTorqueVar;                // 最大力矩数值
    private int maxTorqueSecCnt;                // 最大力矩设置的秒数
    private int minTorqueVar;                // 最小力矩数值
    private int minTorqueSecCnt;                 // 最小力矩设置的秒数
    /**
     * Both times are plain strings, so comparing or sorting them depends on the format the writer
     * uses.
     */
    private String maxTorqueCalendar;                 // 记录最大力矩的时间
    private String minTorqueCalendar;                 // 记录最小力矩的时间

    public int getBatVolume() {
        return batVolume;
    }

    public void setBatVolume(int batVolume) {
        this.batVolume = batVolume;
    }

    public int getTotleRunSecCnt() {
        return totleRunSecCnt;
    }

    public void setTotleRunSecCnt(int totleRunSecCnt) {
        this.totleRunSecCnt = totleRunSecCnt;
    }

    public int getMaxTorqueSecCnt() {
        return maxTorqueSecCnt;
    }

    public void setMaxTorqueSecCnt(int maxTorqueSecCnt) {
        this.maxTorqueSecCnt = maxTorqueSecCnt;
    }

    /**
     * The value, its seconds count and maxTorqueCalendar are separate fields, so updating the
     * maximum means setting all three together to keep them consistent; the same holds for the
     * minimum.
     */
    public int getMaxTorqueVar() {
        return maxTorqueVar;
    }

    public void setMaxTorqueVar(int maxTorqueVar) {
        this.maxTorqueVar = maxTorqueVar;
    }

    public int getMinTorqueSecCnt() {
        return minTorqueSecCnt;
    }

    public void setMinTorqueSecCnt(int minTorqueSecCnt) {
        this.minTorqueSecCnt = minTorqueSecCnt;
    }

    public int getMinTorqueVar() {
        return minTorqueVar;
    }

    public void setMinTorqueVar(int minTorqueVar) {
        this.minTorqueVar = minTorqueVar;
    }

    public String getMaxTorqueCalendar() {
        return maxTorqueCalendar;
    }

    public void setMaxTorqueCalendar(String maxTorqueCalendar) {
        this.maxTorqueCalendar = maxTorqueCalendar;
    }

    public String getMinTorqueCalendar() {
        return minTorqueCalendar;
    }

    public void setMinTorqueCalendar(String minTorqueCalendar) {
        this.minTorqueCalendar = minTorqueCalendar;
    }
}
