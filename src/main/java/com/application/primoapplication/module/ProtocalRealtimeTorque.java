/*
 * Holds a torque reading as a Sugar ORM record: workMode, recordResult, dynamic and current
 * torque, unit, a job ID and a text calendar. Only setUnit checks its input.
 */
package com.application.primoapplication.module;

import com.orm.SugarRecord;

public class ProtocalRealtimeTorque extends SugarRecord{
    private int workMode;                // 工作模式
    private int recordResult;                 // 存储结果
    private int dynamicTorque;                // 动态力矩
    private int curTorque;                // 当前力矩数值
    private int unit;                // 单位
    private int workID;                 // 作业ID
    private String calendar;                 // 历史记录日历

    public int getWorkMode() {
        return workMode;
    }

    public void setWorkMode(int workMode) {
        // workMode is stored unchanged, so 2 stays 2 here, while DeviceInformation.setWorkMode
        // would store 0.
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

    public int getCurTorque() {
        return curTorque;
    }

    public void setCurTorque(int curTorque) {
        this.curTorque = curTorque;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        // Units above 2 become 0: setUnit(3) stores 0, setUnit(2) stores 2, and a negative value
        // is stored unchanged.
        if (unit > 2)
            unit = 0;
        this.unit = unit;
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
