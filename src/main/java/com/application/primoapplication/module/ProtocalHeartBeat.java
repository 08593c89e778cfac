/*
 * Holds a run-seconds count and a uniqueID as a Sugar ORM record; both setters store their
 * argument unchanged, and both fields start at 0.
 */
package com.application.primoapplication.module;

import com.orm.SugarRecord;

public class ProtocalHeartBeat extends SugarRecord{

    private int totleRunSecCnt;
    private int uniqueID;

    public int getTotleRunSecCnt() {
        return totleRunSecCnt;
    }

    public void setTotleRunSecCnt(int totleRunSecCnt) {
        this.totleRunSecCnt = totleRunSecCnt;
    }

    public int getUniqueID() {
        return uniqueID;
    }

    public void setUniqueID(int uniqueID) {
        this.uniqueID = uniqueID;
    }
}
