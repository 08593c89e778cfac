/*
 * Holds one history record as a Sugar ORM record with the same fields as DeviceLogInfo plus
 * totleCnt, named targetTorque and recordTorque where DeviceLogInfo uses targetTorqueVar and
 * recordTorqueVar. Two setters limit their input: setUnit turns values above 2 into 0, and
 * setRecordMode turns values above 1 into 0.
 */
package com.application.primoapplication.module;

import com.orm.SugarRecord;

public class ProtocalRecordInfo extends SugarRecord {

    private int No;                // 序号
    private int unit;                // 单位
    private int errorScope;                // 误差范围 百分数
    private int recordMode;                 // 存储模式
    private int recordResult;                 // 存储结果
    private int retryMode;                 // 存储失败操作

    private int recordCnt;                 // 存储失败次数
    private int recordLastSec;                 // 存储失败持续秒数
    private int targetTorque;                // 目标力矩数值
    private int recordTorque;                 // 存储结果
    private int workID;                 // 作业ID

    /**
     * logCalendar is kept as text; nothing here parses or checks it.
     */
    private String logCalendar;
    /**
     * totleCnt is the one field DeviceLogInfo lacks.
     */
    private int totleCnt;

    public int getTotleCnt() {
        return totleCnt;
    }

    public void setTotleCnt(int totleCnt) {
        this.totleCnt = totleCnt;
    }

    public int getNo() {
        return No;
    }

    /**
     * The capitalized field No lets setNo assign it without this.
     */
    public void setNo(int no) {
        No = no;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        // setUnit(3) stores 0 and setUnit(2) stores 2; negative values pass through unchanged.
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

    public int getRecordMode() {
        return recordMode;
    }

    public void setRecordMode(int recordMode) {
        // recordMode accepts 0 and 1: setRecordMode(2) stores 0, setRecordMode(1) stores 1, and -1
        // is stored as -1.
        if(recordMode > 1){
            recordMode = 0;
        }
        this.recordMode = recordMode;
    }

    public int getRecordResult() {
        return recordResult;
    }

    public void setRecordResult(int recordResult) {
        // recordResult is stored unchanged, unlike recordMode.
        this.recordResult = recordResult;
    }

    public int getRetryMode() {
        return retryMode;
    }

    public void setRetryMode(int retryMode) {
        // retryMode, recordCnt and recordLastSec get no range checks.
        this.retryMode = retryMode;
    }

    public int getRecordCnt() {
        return recordCnt;
    }

    public void setRecordCnt(int recordCnt) {
        this.recordCnt = recordCnt;
    }

    public int getRecordLastSec() {
        return recordLastSec;
    }

    public void setRecordLastSec(int recordLastSec) {
        this.recordLastSec = recordLastSec;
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

    public int getWorkID() {
        return workID;
    }

    public void setWorkID(int workID) {
        this.workID = workID;
    }

    public String getLogCalendar() {
        return logCalendar;
    }

    public void setLogCalendar(String logCalendar) {
        this.logCalendar = logCalendar;
    }
}
