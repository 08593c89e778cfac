/*
 * Holds one log entry as a Sugar ORM record with integer fields and a time stamp kept as text.
 * Each setter stores its argument unchanged, with no range checks.
 */
package com.application.primoapplication.module;

import com.orm.SugarRecord;

public class DeviceLogInfo extends SugarRecord {

    /**
     * The field name No is capitalized, so setNo assigns it directly without this; the parameter
     * no differs only in case.
     */
    private int No;                // 序号
    /**
     * Unlike ProtocalRecordInfo.setUnit, setUnit here does not clamp, so a value of 3 is stored as
     * 3.
     */
    private int unit;                // 单位
    private int errorScope;                // 误差范围 百分数
    private int recordMode;                 // 存储模式
    private int recordResult;                 // 存储结果
    private int retryMode;                 // 存储失败操作

    private int recordCnt;                 // 存储失败次数
    private int recordLastSec;                 // 存储失败持续秒数
    /**
     * targetTorqueVar and recordTorqueVar hold what ProtocalRecordInfo names targetTorque and
     * recordTorque, so code copying between the two types must map the names.
     */
    private int targetTorqueVar;                // 目标力矩数值
    private int recordTorqueVar;                 // 存储结果
    private int workID;                 // 作业ID

    /**
     * The log time is kept as a string, so ordering by it depends on the text format that is
     * written into it.
     */
    private String logCalendar;

    public int getNo() {
        return No;
    }

    public void setNo(int no) {
        No = no;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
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
        this.recordMode = recordMode;
    }

    public int getRecordResult() {
        return recordResult;
    }

    public void setRecordResult(int recordResult) {
        this.recordResult = recordResult;
    }

    public int getRetryMode() {
        return retryMode;
    }

    public void setRetryMode(int retryMode) {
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

    public int getTargetTorqueVar() {
        return targetTorqueVar;
    }

    public void setTargetTorqueVar(int targetTorqueVar) {
        this.targetTorqueVar = targetTorqueVar;
    }

    public int getRecordTorqueVar() {
        return recordTorqueVar;
    }

    public void setRecordTorqueVar(int recordTorqueVar) {
        this.recordTorqueVar = recordTorqueVar;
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
