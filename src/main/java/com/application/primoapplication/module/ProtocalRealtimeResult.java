/*
 * Holds one result as a Sugar ORM record: workMode, recordResult, dynamic and stop torque, a retry
 * flag and count, a job ID and a text calendar. Every setter stores its argument unchanged.
 */
package com.application.primoapplication.module;

import com.orm.SugarRecord;

public class ProtocalRealtimeResult extends SugarRecord {
    private int workMode;                // 工作模式
    private int recordResult;                // 存储结果
    private int dynamicTorque;                // 动态力矩
    /**
     * ProtocalRealtimeTorque has no stopTorque and carries curTorque and unit instead; the two
     * types share workMode, recordResult, dynamicTorque, workID and calendar.
     */
    private int stopTorque;                // 扭力值
    private int retryMode;                // 重拧标志位
    private int retryCnt;                // 重拧次数
    private int workID;                // 作业ID
    /**
     * calendar is plain text; nothing here parses or checks it.
     */
    private String calendar;                // 日历

    public int getWorkMode() {
        return workMode;
    }

    public void setWorkMode(int workMode) {
        // Unlike DeviceInformation.setWorkMode, this setter keeps a value above 1 as it is.
        this.workMode = workMode;
    }

    public int getRecordResult() {
        return recordResult;
    }

    public void setRecordResult(int recordResult) {
        this.recordResult = recordResult;
    }

    public int getDynamicTorque() {
        return dynamicTorque;
    }

    public void setDynamicTorque(int dynamicTorque) {
        this.dynamicTorque = dynamicTorque;
    }

    public int getStopTorque() {
        return stopTorque;
    }

    public void setStopTorque(int stopTorque) {
        this.stopTorque = stopTorque;
    }

    public int getRetryMode() {
        return retryMode;
    }

    public void setRetryMode(int retryMode) {
        this.retryMode = retryMode;
    }

    public int getRetryCnt() {
        return retryCnt;
    }

    public void setRetryCnt(int retryCnt) {
        this.retryCnt = retryCnt;
    }

    public int getWorkID() {
        return workID;
    }

    public void setWorkID(int workID) {
        this.workID = workID;
    }

    public String getCalendar() {
        return calendar;
    }

    public void setCalendar(String calendar) {
        this.calendar = calendar;
    }
}
