/*
 * Changes the connected device's password. Update is enabled only while the old-password field is
 * not empty and the new and repeated fields match and are not empty. Each edit in any of the three
 * fields re-checks all of them. Pressing Update sends the old and new passwords through
 * BlueToothManager, then clears all three fields.
 */
package com.application.primoapplication.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.application.primoapplication.R;
import com.application.primoapplication.base.BaseActivity;
import com.application.primoapplication.global.BlueToothManager;

public class MineSetDevicePasswordActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    private Button btnUpdate;
    private EditText editPassWordOld;
    private EditText editPassWordNew;
    private EditText editPassWordAgain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_set_device_password);
        setTitle(getIntent().getStringExtra("title"));

        btnUpdate = (Button) findViewById(R.id.btn_mine_set_password_update);
        btnUpdate.setOnClickListener(this);
        btnUpdate.setEnabled(false);
        editPassWordOld = (EditText) findViewById(R.id.et_mine_set_password_old);
        editPassWordNew = (EditText) findViewById(R.id.et_mine_set_password_new);
        editPassWordAgain = (EditText) findViewById(R.id.et_mine_set_password_again);

        setRestrictions();

        // One watcher serves all three fields, so an edit in any of them runs the full check in
        // onTextChanged.
        editPassWordOld.addTextChangedListener(this);
        editPassWordNew.addTextChangedListener(this);
        editPassWordAgain.addTextChangedListener(this);
    }

    private void setRestrictions(){

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_mine_set_password_update:
                BlueToothManager.getInstance().sendDevicePassWordSet(editPassWordOld.getText().toString(),editPassWordNew.getText().toString());
                // Clearing the fields fires the watcher, which finds the old field empty and turns
                // Update back off until the form is filled again.
                editPassWordOld.setText("");
                editPassWordNew.setText("");
                editPassWordAgain.setText("");
            default:
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // The length check is a quick test before comparing the strings. For example, new "abc"
        // and repeat "abcd" fail here, while "abc" and "abd" pass this test but fail the equals
        // check below. Either way Update is disabled.
        if (editPassWordOld.length() > 0 && editPassWordNew.length() > 0 && editPassWordNew.length() == editPassWordAgain.length()){
            if (editPassWordNew.getText().toString().equals(editPassWordAgain.getText().toString())){
                btnUpdate.setEnabled(true);
            }else{
                btnUpdate.setEnabled(false);
            }
        }else{
            btnUpdate.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
