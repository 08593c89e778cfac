/*
 * About screen: three rows each open TextDocumentActivity with a title and a text file name, and a
 * fourth field shows the installed app's version name. The version comes from the package manager
 * at runtime, not from a fixed string.
 */
package com.application.primoapplication.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.primoapplication.CommConstants;
import com.application.primoapplication.R;
import com.application.primoapplication.base.BaseActivity;

public class MineAboutListActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout llMineAboutItem1;
    private LinearLayout llMineAboutItem2;
    private LinearLayout llMineAboutItem3;
    private TextView tvMineAboutItem4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_about_list);

        // The title is whatever the launching screen put under M_TITLE.
        setTitle(getIntent().getStringExtra(CommConstants.M_TITLE));//设置标题

        llMineAboutItem1 = (LinearLayout) findViewById(R.id.ll_mine_about_item1);
        llMineAboutItem2 = (LinearLayout) findViewById(R.id.ll_mine_about_item2);
        llMineAboutItem3 = (LinearLayout) findViewById(R.id.ll_mine_about_item3);
        tvMineAboutItem4 = (TextView) findViewById(R.id.tv_mine_about_item4);

        llMineAboutItem1.setOnClickListener(this);
        llMineAboutItem2.setOnClickListener(this);
        llMineAboutItem3.setOnClickListener(this);

        // The app looks up its own package, so NameNotFoundException is only logged, which leaves
        // the version text view as laid out.
        try {
            PackageInfo info = getPackageManager().getPackageInfo(this.getPackageName(), 0);
            tvMineAboutItem4.setText(info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Each row sends a localized title under M_TITLE and a text file name under "filename";
        // clicks from any other view fall to default and do nothing.
        switch (view.getId()) {
            case R.id.ll_mine_about_item1: {
                Intent intent = new Intent(this, TextDocumentActivity.class);
                intent.putExtra(CommConstants.M_TITLE, getString(R.string.mine_about_item1));
                intent.putExtra("filename", "EnterpriseIntroduction.txt");
                startActivity(intent);
                break;
            }
            case R.id.ll_mine_about_item2: {
                Intent intent = new Intent(this, TextDocumentActivity.class);
                intent.putExtra(CommConstants.M_TITLE, getString(R.string.mine_about_item2));
                intent.putExtra("filename", "UseProtocol.txt");
                startActivity(intent);
                break;
            }
            case R.id.ll_mine_about_item3: {
                Intent intent = new Intent(this, TextDocumentActivity.class);
                intent.putExtra(CommConstants.M_TITLE, getString(R.string.mine_about_item3));
                intent.putExtra("filename", "PrivacyAgreement.txt");
                startActivity(intent);
                break;
            }
            default: {
                break;
            }
        }
    }
}
