/*
 * Holds a workMode, a targetTorque and a workID as a Sugar ORM record; all three setters store
 * their argument unchanged, so a workMode of 2 stays 2 here.
 */
package com.application.primoapplication.module;

import com.orm.SugarRecord;

public class ProtocalWorkMode extends SugarRecord{

    private int workMode;                // 工作模式
    private int targetTorque;                 // 目标扭力值
    private int workID;                 // 作业ID

    public int getWorkMode() {
        return workMode;
    }

    public void setWorkMode(int workMode) {
        this.workMode = workMode;
    }

    public int getTargetTorque() {
        return targetTorque;
    }

    public void setTargetTorque(int targetTorque) {
        this.targetTorque = targetTorque;
    }

    public int getWorkID() {
        return workID;
    }

    public void setWorkID(int workID) {
        this.workID = workID;
    }
}
