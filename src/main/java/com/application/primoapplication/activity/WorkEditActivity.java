/*
 * Lets the user edit one text value passed in the "data" extra and returns it as the "result"
 * extra with result code 11, or returns WORK_ITEM_EDIT_BACK with an empty intent when the user
 * backs out. The "title" extra both labels the screen and chooses the keyboard type in
 * setRestrictions, and the update button is enabled only while the field is non-empty.
 */
package com.application.primoapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.application.primoapplication.CommConstants;
import com.application.primoapplication.R;
import com.application.primoapplication.base.BaseActivity;

public class WorkEditActivity extends BaseActivity implements View.OnClickListener, TextWatcher {
    private Button btn_update;
    
    private Button btn_return;
    
    private EditText edit_info;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_edit);
        setTitle(getIntent().getStringExtra("title"));
        btn_update = findViewById(R.id.btn_work_edit_update);
        btn_return = findViewById(R.id.btn_work_edit_return);
        btn_update.setOnClickListener(this);
        btn_return.setOnClickListener(this);
        edit_info = findViewById(R.id.et_work_edit_update);
        // Input type and watcher are set before setText, so loading the initial data already runs
        // onTextChanged and sets the update button's state for it.
        setRestrictions();
        edit_info.addTextChangedListener(this);
        edit_info.setText(getIntent().getStringExtra("data"));
    }
    
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_work_edit_return: {
                // The return button goes through the same onBackPressed path, so both ways out
                // report WORK_ITEM_EDIT_BACK.
                onBackPressed();
            }
            break;
            
            case R.id.btn_work_edit_update: {
                Intent intent = new Intent();
                intent.putExtra("result", edit_info.getText().toString());
                // Result code 11 marks an accepted edit; the text is sent exactly as typed, with
                // no trimming.
                setResult(11, intent);
                finish();
            }
            break;
            
            default: {
                
            }
            break;
        }
    }
    
    
    @Override
    public void onBackPressed() {
        setResult(CommConstants.WORK_ITEM_EDIT_BACK, new Intent());
        finish();
    }
    
    private void setRestrictions() {
        String title = getIntent().getStringExtra("title");
        // These seven identifier titles get the visible-password variation, which keeps text
        // readable while keyboards typically drop suggestions and autocorrect; every other title
        // gets plain text input.
        if (title.equals(getString(R.string.work_machine_no)) ||
                    title.equals(getString(R.string.work_pump_no)) ||
                    title.equals(getString(R.string.work_tool_type)) ||
                    title.equals(getString(R.string.work_tool_no)) ||
                    title.equals(getString(R.string.work_sensor_no)) ||
                    title.equals(getString(R.string.work_bolt_type)) ||
                    title.equals(getString(R.string.work_bolt_no))) {
            edit_info.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            edit_info.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }
    
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    
    }
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An empty field disables update, so this button never returns an empty result to the
        // caller.
        if (edit_info.length() > 0) {
            btn_update.setEnabled(true);
        } else {
            btn_update.setEnabled(false);
        }
    }
    
    @Override
    public void afterTextChanged(Editable s) {
    
    }
}
