/*
 * Instruction list: two rows each open MineInstructionInfoActivity with a PDF asset name and a
 * title made of the tool's name plus the instructions label. Back finishes the screen directly.
 */
package com.application.primoapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.application.primoapplication.CommConstants;
import com.application.primoapplication.R;
import com.application.primoapplication.base.BaseActivity;

public class MineInstructionListActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout llUserInstructionTool0;
    private LinearLayout llUserInstructionTool1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_instructions_list);

        setTitle(getIntent().getStringExtra(CommConstants.M_TITLE));

        llUserInstructionTool0 = (LinearLayout) findViewById(R.id.ll_mine_instruction_tool0);
        llUserInstructionTool0.setOnClickListener(this);
        llUserInstructionTool1 = (LinearLayout) findViewById(R.id.ll_mine_instruction_tool1);
        llUserInstructionTool1.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each row sends its own asset file under "filename"; other view ids fall to default and
        // do nothing.
        switch (view.getId()) {
            case R.id.ll_mine_instruction_tool0: {
                Intent intent = new Intent(this, MineInstructionInfoActivity.class);
                // The title is the tool name and the label joined with no separator.
                intent.putExtra(CommConstants.M_TITLE, getString(R.string.mine_instruction_tool0) + getString(R.string.mine_tv_use_instruction));
                intent.putExtra("filename", "UserInstrcuction0.pdf");
                startActivity(intent);
                break;
            }
            case R.id.ll_mine_instruction_tool1: {
                Intent intent = new Intent(this, MineInstructionInfoActivity.class);
                intent.putExtra(CommConstants.M_TITLE, getString(R.string.mine_instruction_tool1) + getString(R.string.mine_tv_use_instruction));
                intent.putExtra("filename", "UserInstrcuction1.pdf");
                startActivity(intent);
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
