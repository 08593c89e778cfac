/*
 * Lists the stored records in a scrolling table. At creation it copies each entry in the static
 * MainActivity.mRecordItemList into a new ProtocalRecordInfo, field by field, and appends it to
 * the adapter. The list is read only once, here, so entries added to it later do not appear until
 * the screen is opened again.
 */
package com.application.primoapplication.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.application.primoapplication.R;
import com.application.primoapplication.adapter.CatcheRecordInfoAdapter;
import com.application.primoapplication.base.BaseActivity;
import com.application.primoapplication.database.RecordItem;
import com.application.primoapplication.module.ProtocalRecordInfo;

import java.util.ArrayList;

public class RecordTableActivity extends BaseActivity {

    private RecyclerView rvRecordList;
    private CatcheRecordInfoAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_table);
        setTitle(getIntent().getStringExtra("title"));

        rvRecordList = (RecyclerView) findViewById(R.id.table_record_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvRecordList.setLayoutManager(layoutManager);

        mAdapter = new CatcheRecordInfoAdapter();
        rvRecordList.setAdapter(mAdapter);
        // The adapter starts with a fresh empty list so that the addData calls below append only
        // the copied records.
        mAdapter.setNewData(new ArrayList<ProtocalRecordInfo>());

        initRecordTable();
    }

    private void initRecordTable(){
        // If the shared list is empty, the table is left with no rows.
        if (!MainActivity.mRecordItemList.isEmpty()){
            for (int i = 0; i < MainActivity.mRecordItemList.size(); i++) {
                RecordItem item = MainActivity.mRecordItemList.get(i);
                ProtocalRecordInfo info = new ProtocalRecordInfo();
                // Each RecordItem field is copied to the setter of the same meaning. A field added
                // to RecordItem only appears in the table if a matching copy line is added here.
                info.setNo(item.recordNo);
                info.setTotleCnt(item.totleCnt);
                info.setLogCalendar(item.recordCalendar);
                info.setWorkID(item.workID);
                info.setUnit(item.unit);
                info.setErrorScope(item.errorScope);
                info.setRecordMode(item.recordMode);
                info.setTargetTorque(item.targetTorque);
                info.setRecordResult(item.recordResult);
                info.setRecordTorque(item.recordTorque);
                info.setRetryMode(item.retryMode);
                info.setRecordCnt(item.recordCnt);
                info.setRecordLastSec(item.recordLastSec);
                mAdapter.addData(info);
                // The adapter is refreshed after each appended row, not once at the end.
                mAdapter.notifyDataSetChanged();
            }
        }

    }
}
