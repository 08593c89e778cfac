/*
 * Binds ProtocalRecordInfo records to item_title_record rows. String arrays supply the mode, unit
 * and result names, and CmdUtils shows the torques in the record's own unit. Each bind reads the
 * three arrays afresh from the row's resources and then fills the ten text views in one chain.
 */
package com.application.primoapplication.adapter;

import android.content.res.Resources;

import com.application.primoapplication.R;
import com.application.primoapplication.module.ProtocalRecordInfo;
import com.application.primoapplication.utils.CmdUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * One row per device record, with the ten columns RecordFragment exports, in the same order and
 * units: number, mode, time, work ID, target, torque, unit, error, duration, result.
 */
public class CatcheRecordInfoAdapter extends BaseQuickAdapter<ProtocalRecordInfo, BaseViewHolder> {

    public CatcheRecordInfoAdapter() {
        super(R.layout.item_title_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProtocalRecordInfo item) {
        Resources res = helper.itemView.getResources();
        String[] unitStr = res.getStringArray(R.array.units);
        String[] workModeStr = res.getStringArray(R.array.work_mode);
        String[] recordStr = res.getStringArray(R.array.result_record);
        // The error is shown only for mode 0 with a nonzero target, which also keeps the division
        // away from zero. Integer math truncates toward zero, so a record of 1050 against a target
        // of 1000 gives 5%, 950 gives -5%, and 1009 gives 0%.
        String error = item.getRecordMode() == 0 && item.getTargetTorque() != 0
                ? (item.getRecordTorque() - item.getTargetTorque()) * 100 / item.getTargetTorque() + "%"
                : "-";
        // The raw mode, unit and result codes serve as array indexes. Converted torques are then
        // divided by 100 in integer math, so 12345 shows as 123.
        helper.setText(R.id.tv_record_item_0, String.valueOf(item.getNo()))
                .setText(R.id.tv_record_item_1, workModeStr[item.getRecordMode()])
                .setText(R.id.tv_record_item_2, item.getLogCalendar())
                .setText(R.id.tv_record_item_3, String.valueOf(item.getWorkID()))
                .setText(R.id.tv_record_item_4, String.valueOf(CmdUtils.torqueUnitConFromNm(item.getUnit(), item.getTargetTorque()) / 100))
                .setText(R.id.tv_record_item_5, String.valueOf(CmdUtils.torqueUnitConFromNm(item.getUnit(), item.getRecordTorque()) / 100))
                .setText(R.id.tv_record_item_6, unitStr[item.getUnit()])
                .setText(R.id.tv_record_item_7, error)
                .setText(R.id.tv_record_item_8, item.getRecordLastSec() + "s")
                .setText(R.id.tv_record_item_9, recordStr[item.getRecordResult()]);
    }
}
