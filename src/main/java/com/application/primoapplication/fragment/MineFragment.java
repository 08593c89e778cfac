/*
 * Shows a menu page of five tappable rows and routes each tap. Four rows open activities with a
 * title extra, and one of those also passes a URL. The fifth sends a find command through the
 * BlueToothManager singleton. The host may call setDeviceFindLayout at any time. The requested
 * visibility is cached in a field, applied directly only once onCreateView has set isCreated, and
 * otherwise applied by onCreateView when the layout is inflated.
 */
package com.application.primoapplication.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.application.primoapplication.R;
import com.application.primoapplication.activity.MineAboutListActivity;
import com.application.primoapplication.activity.MineInstructionListActivity;
import com.application.primoapplication.activity.MineSetActivity;
import com.application.primoapplication.activity.WebViewActivity;
import com.application.primoapplication.global.BlueToothManager;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MineFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MineFragment extends Fragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private LinearLayout llUserInstruction;//用户手册
    private LinearLayout llDeviceSetting;//设备设置
    private LinearLayout llDeviceFind;//查找扳手
    private LinearLayout llEnterpriseWebsite;//企业官网
    private LinearLayout llAbout;//关于

    /**
     * Becomes true only at the end of onCreateView. Before that the row fields may be null, so
     * setDeviceFindLayout must not touch them.
     */
    private boolean isCreated = false;
    /**
     * Last visibility requested for the find row, as a View visibility constant. It starts as
     * GONE, so the row stays hidden until the host asks otherwise.
     */
    private int llDeviceFindVisible = View.GONE;



    public MineFragment() {
        // Required empty public constructor
    }

    /**
     * Can be called before or after the view exists. For example,
     * setDeviceFindLayout(View.VISIBLE) before inflation only stores VISIBLE, and onCreateView
     * applies it later.
     */
    public void setDeviceFindLayout(int visible) {
        if (isCreated) {
            llDeviceFind.setVisibility(visible);
        }
        // The value is stored even when it was applied directly, so a later onCreateView restores
        // the same visibility.
        llDeviceFindVisible = visible;
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MineFragment.
     */
    public static MineFragment newInstance(String param1, String param2) {
        // Arguments go through a Bundle rather than the constructor, because Android recreates
        // fragments with the empty constructor and restores only the argument bundle.
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment was built with the plain constructor, so both
        // params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        llUserInstruction = (LinearLayout) view.findViewById(R.id.mine_ll_user_instruction);
        llDeviceSetting = (LinearLayout) view.findViewById(R.id.mine_ll_device_setting);
        llDeviceFind = (LinearLayout) view.findViewById(R.id.mine_ll_device_find);
        llEnterpriseWebsite = (LinearLayout) view.findViewById(R.id.mine_ll_enterprise_website);
        llAbout = (LinearLayout) view.findViewById(R.id.mine_ll_about);
        llUserInstruction.setOnClickListener(this);
        llDeviceSetting.setOnClickListener(this);
        llDeviceFind.setOnClickListener(this);
        llEnterpriseWebsite.setOnClickListener(this);
        llAbout.setOnClickListener(this);

        // Applies any visibility requested before the view existed.
        llDeviceFind.setVisibility(llDeviceFindVisible);

        // This is set last, after every view field is assigned, so setDeviceFindLayout never sees
        // a null field.
        isCreated = true;
        return view;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onClick(View v) {
        // All five rows share this listener, so the view id selects the action. Any id not listed
        // falls through to default and does nothing.
        switch (v.getId()) {
            case R.id.mine_ll_user_instruction:
                // 用户手册
                Intent instructionIntent = new Intent(getActivity(), MineInstructionListActivity.class);
                // Each target screen receives its heading through the title extra, read from a
                // string resource.
                instructionIntent.putExtra("title", getString(R.string.mine_tv_use_instruction));
                startActivity(instructionIntent);
                break;
            case R.id.mine_ll_device_setting:
                // 设备设置
                Intent settingIntent = new Intent(getActivity(), MineSetActivity.class);
                settingIntent.putExtra("title", getString(R.string.mine_tv_device_setting));
                startActivity(settingIntent);
                break;
            case R.id.mine_ll_device_find:
                // 查找扳手
                BlueToothManager.getInstance().sendFindDevice();
                break;
            case R.id.mine_ll_enterprise_website:
                // 企业官网
                Intent webViewIntent = new Intent(getActivity(), WebViewActivity.class);
                webViewIntent.putExtra("title", getString(R.string.mine_tv_enterprise_website));
                // The web screen also needs the address, which is passed in the url extra
                // alongside the title.
                webViewIntent.putExtra("url", "https://www.vendor.example/");
                startActivity(webViewIntent);
                break;
            case R.id.mine_ll_about:
                // 关于
                Intent aboutIntent = new Intent(getActivity(), MineAboutListActivity.class);
                aboutIntent.putExtra("title", getString(R.string.mine_tv_about));
                startActivity(aboutIntent);
                break;
            default:
                break;
        }
    }
}
