/*
 * Shared constants for the app's screens: torque unit codes, Intent extra keys, broadcast action
 * strings, and request and result codes. Screens pass a title under M_TITLE when starting another
 * screen, and compare request codes in their result handling to tell which child screen returned.
 */
package com.application.primoapplication;

public class CommConstants {
    /**
     * Torque unit codes run 0, 1, 2 in the order Nm, lb_ft, kgm, so code that stores or compares a
     * unit uses these ints rather than unit text.
     */
    public static final int Nm = 0;//扭力单位定义
    public static final int lb_ft = 1;//扭力单位定义
    public static final int kgm = 2;//扭力单位定义
    public static final String WEB_URL = "url";
    /**
     * The launched screens in this document read their title from this key with getStringExtra,
     * and their launchers set it.
     */
    public static final String M_TITLE = "title";
    //广播事件
    public static final String RECORD_SYN_START = "com.application.primoapplication.recordSynReceiver0";
    public static final String RECORD_SYN_STOP = "com.application.primoapplication.recordSynReceiver1";
    public static final String WORK_MODE_EDIT_SELF_CHECK = "com.application.primoapplication.workModeEditReceiver0";
    public static final String WORK_MODE_EDIT_WORK_MODE = "com.application.primoapplication.workModeEditReceiver1";
    //壳体屏幕点亮广播
    public static final String MAIN_ACTIVITY_SCREEN_VISIBLE = "com.application.primoapplication.mainActityScreenVisible";
    public static final String MAIN_ACTIVITY_SCREEN_GONE = "com.application.primoapplication.mainActityScreenGone";
    //页面间传递Request Code
    public static final int WORK_ITEM_EDIT_BACK = 10; //实时数据编辑返回:10
    public static final int WORK_ITEM_FACTORY_NAME_EDIT_RESULT = 11; //实时数据工厂名称编辑返回:11
    public static final int WORK_ITEM_OPERATOR_EDIT_RESULT = 12; //实时数据操作人编辑返回:12
    public static final int WORK_ITEM_MACHINE_TYPE_EDIT_RESULT = 13; //实时数据型号编辑返回:13
    public static final int WORK_ITEM_MACHINE_NO_EDIT_RESULT = 14; //实时数据机号编辑返回:14
    public static final int WORK_ITEM_PUMP_NO_EDIT_RESULT = 15; //实时数据泵号编辑返回:15
    public static final int WORK_ITEM_TOOL_TYPE_EDIT_RESULT = 16; //实时数据工具型号编辑返回:16
    public static final int WORK_ITEM_TOOL_NO_EDIT_RESULT = 17; //实时数据工具编号编辑返回:17
    public static final int WORK_ITEM_WORK_PIECE_EDIT_RESULT = 18; //实时数据工件编辑返回:18
    public static final int WORK_ITEM_WORK_FACE_EDIT_RESULT = 19; //实时数据工面编辑返回:19
    public static final int WORK_ITEM_SENSOR_NO_EDIT_RESULT = 20; //实时数据传感器编辑返回:20
    public static final int WORK_ITEM_BOLT_TYPE_EDIT_RESULT = 21; //实时数据螺栓型号编辑返回:21
    public static final int WORK_ITEM_BOLT_NO_EDIT_RESULT = 22; //实时数据螺栓编号编辑返回:22
    public static final int REALTIME_ITEM_EDIT_BACK = 23; //返回:23
    public static final int REALTIME_ITEM_WORK_MODE_EDIT_RESULT = 24; //工作模式:24
    //蓝牙部分Request Code
    public static final int PERMISSION_BLUETOOTH = 100;//权限:100
    public static final int REQUEST_BLUETOOTH_CONNECT = 101;//连接请求:101
    public static final int RESULT_BLUETOOTH_CONNECT = 102;//连接结果:102
    public static final int PERMISSION_EXTERNAL_STORAGE = 103;//存储权限:103
    public static final int REALTIME_ADD_ENTRY = 104;//返回:104
}
