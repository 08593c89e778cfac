/*
 * Shows a splash image that fades from half to full opacity over two seconds, then either opens
 * MainActivity directly or, when isFirst reports a changed app version or no stored agreement,
 * swaps to a paged guide of full-screen images with a dot indicator. Agreement to the privacy
 * terms is held in isAgareePrivacyAgreement: the dialog sets it in memory, the skip and start
 * buttons refuse to leave until it is set, and toMain writes it to the "config" preferences just
 * before opening MainActivity. onCreate builds the dialog right after starting the animation, and
 * onAnimationEnd may show it.
 */
package com.application.primoapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.primoapplication.R;
import com.application.primoapplication.adapter.GuidePageAdapter;
import com.application.primoapplication.base.BaseActivity;
import com.application.primoapplication.utils.OrdinaryDialog;
import com.application.primoapplication.view.NToast;

import java.util.ArrayList;
import java.util.List;

public class StartUpActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {
    private ImageView img_skip;
    
    private ImageView img_start;
    
    private ImageView btn_start;
    
    private RelativeLayout rl_guide;
    
    private int pageCount;
    
    private ViewPager viewPager;
    
    // 底部小点的图片
    private LinearLayout idotLayout;
    
    private GuidePageAdapter mAdapter;
    
    private List<View> mPagerList;
    
    /**
     * One guide page is built per entry, in this order; the length also sets the dot count and
     * which page index counts as the last.
     */
    int[] resIds = {R.mipmap.yindaoye1, R.mipmap.yindaoye2, R.mipmap.yindaoye3};
    
    /**
     * Index of the dot currently drawn as selected, so onPageSelected can reset it before marking
     * the new page; it starts at 0 to match setOvalLayout.
     */
    private int curIndex = 0;
    
    private AlphaAnimation mHideAnimation;
    
    private SharedPreferences sp;
    
    private TextView tvUseProtocol;
    
    private TextView tvPrivacyAgreement;
    
    private OrdinaryDialog agareementTipDialog;
    
    /**
     * In-memory agreement flag; it reaches storage only when toMain runs.
     */
    private boolean isAgareePrivacyAgreement = false;
    
    @Override
    protected boolean isShowToolbar() {
        return false;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_up);
        sp = getSharedPreferences("config", MODE_PRIVATE);
        initView();
        // The guide, pages and dialog come into play only when this animation ends, so the splash
        // stays on screen for the 2000 ms duration.
        setHideAnimation(img_start, 2000);
        agareementTipDialog = new OrdinaryDialog(this, new OrdinaryDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // Agreeing only sets the flag and keeps the guide open; refusing closes the
                // activity, so the guide cannot be passed without agreeing.
                if (confirm) {
                    isAgareePrivacyAgreement = true;
                } else {
                    finish();
                }
            }
        });
        agareementTipDialog.setContent(getString(R.string.dialog_agreement_tip));
        agareementTipDialog.setShowCancel(true);
        agareementTipDialog.setShowAgreement(true);
        agareementTipDialog.setNegativeButton(getString(R.string.dialog_item_deny));
        agareementTipDialog.setPositiveButton(getString(R.string.dialog_item_agree));
    }
    
    private void initView() {
        viewPager = findViewById(R.id.viewpager);
        tvUseProtocol = findViewById(R.id.tv_use_protocol);
        tvPrivacyAgreement = findViewById(R.id.tv_privacy_agreement);
        idotLayout = findViewById(R.id.ll_dot);
        btn_start = findViewById(R.id.btn_start);
        img_skip = findViewById(R.id.img_skip);
        img_start = findViewById(R.id.img_start);
        rl_guide = findViewById(R.id.rl_guide);
        // Start in splash state, with the guide hidden until onAnimationEnd decides whether it is
        // needed.
        img_start.setVisibility(View.VISIBLE);
        rl_guide.setVisibility(View.GONE);
        
        img_skip.setOnClickListener(this);
        btn_start.setOnClickListener(this);
        tvUseProtocol.setOnClickListener(this);
        tvPrivacyAgreement.setOnClickListener(this);
    }
    
    private void initValues() {
        // Called only from onAnimationEnd when the guide is shown, so pages and dots are never
        // built when the app goes straight to MainActivity.
        pageCount = resIds.length;
        mPagerList = new ArrayList<View>();
        
        LinearLayout.LayoutParams mParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                              LinearLayout.LayoutParams.MATCH_PARENT);
        
        ImageView iamgeview;
        
        for (int i = 0; i < pageCount; i++) {
            iamgeview = new ImageView(this);
            iamgeview.setLayoutParams(mParams);
            // FIT_XY stretches each image to fill the page without keeping its aspect ratio.
            iamgeview.setScaleType(ImageView.ScaleType.FIT_XY);
            iamgeview.setImageResource(resIds[i]);
            mPagerList.add(iamgeview);
        }
        
        mAdapter = new GuidePageAdapter(mPagerList);
        
        // Dots are added before the adapter is attached, so onPageSelected finds a child at every
        // page index.
        setOvalLayout();
        viewPager.setAdapter(mAdapter);
        viewPager.addOnPageChangeListener(this);
        
    }
    
    public void setOvalLayout() {
        for (int i = 0; i < pageCount; i++) {
            idotLayout.addView(LayoutInflater.from(mContext).inflate(R.layout.view_dot, null));
        }
        // The first dot is marked selected to match curIndex starting at 0; this needs pageCount
        // of at least one, or getChildAt(0) returns null.
        idotLayout.getChildAt(0).findViewById(R.id.img_dot).setBackgroundResource(R.mipmap.lunbodian1);
        
    }
    
    @Override
    public void onPageScrollStateChanged(int arg0) {
    }
    
    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }
    
    @Override
    public void onPageSelected(int arg0) {
        // Reset the previously selected dot, then mark the new one; e.g. moving from page 0 to 1
        // turns dot 0 back to lunbodian2 and dot 1 to lunbodian1.
        idotLayout.getChildAt(curIndex).findViewById(R.id.img_dot).setBackgroundResource(R.mipmap.lunbodian2);
        
        idotLayout.getChildAt(arg0).findViewById(R.id.img_dot).setBackgroundResource(R.mipmap.lunbodian1);
        curIndex = arg0;
        // With three images the last index is 2: there the start button replaces the dots, and on
        // any earlier page the dots return and the button hides.
        if (arg0 == resIds.length - 1) {
            btn_start.setVisibility(View.VISIBLE);
            idotLayout.setVisibility(View.GONE);
        } else {
            btn_start.setVisibility(View.GONE);
            idotLayout.setVisibility(View.VISIBLE);
        }
        
    }
    
    public void setHideAnimation(View view, int duration) {
        // A null view or negative duration starts no animation, so the listener that moves on from
        // the splash never runs.
        if (view == null || duration < 0) {
            return;
        }
        // Cancel any running fade so only one listener drives the splash transition.
        if (mHideAnimation != null) {
            mHideAnimation.cancel();
        }
        
        // Alpha rises from 0.5 to 1.0; fillAfter keeps the view at full opacity after the end
        // instead of returning to its prior state.
        mHideAnimation = new AlphaAnimation(0.5f, 1.0f);
        mHideAnimation.setDuration(duration);
        mHideAnimation.setFillAfter(true);
        mHideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            
            @Override
            public void onAnimationEnd(Animation animation) {
                if (isFirst()) {
                    img_start.setVisibility(View.GONE);
                    rl_guide.setVisibility(View.VISIBLE);
                    initValues();
                    // isFirst has already loaded this flag; it is read again here to decide
                    // whether the dialog must appear over the guide.
                    isAgareePrivacyAgreement = sp.getBoolean("isAgareePrivacyAgreement", false);
                    if (!isAgareePrivacyAgreement) {
                        agareementTipDialog.show();
                    }
                } else {
                    toMain();
                }
                
            }
        });
        
        view.startAnimation(mHideAnimation);
    }
    
    @Override
    public void onClick(View v) {
        try {
            // The skip image and the start button pass through the same agreement gate; other
            // clicks do nothing here.
            if (v.getId() == R.id.img_skip || v.getId() == R.id.btn_start) {
                if (!isAgareePrivacyAgreement) {
                    NToast.shortToast(this, getString(R.string.toast_info_privacy_agreement_tip));
                    agareementTipDialog.show();
                } else {
                    toMain();
                }
            }
        } catch (Exception ignored) {
        }
    }
    
    private void toMain() {
        Intent mIntent = new Intent(mContext, MainActivity.class);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isAgareePrivacyAgreement", isAgareePrivacyAgreement);
        // commit writes synchronously, so the flag is stored before MainActivity starts and this
        // activity finishes.
        editor.commit();
        startActivity(mIntent);
        finish();
    }
    
    private boolean isFirst() {
        String versionName_cur = getVersionName();
        // With no saved version, the fixed default string is compared against the installed name
        // instead.
        String versionName_saved = sp.getString("versionname", "0.0001");
        isAgareePrivacyAgreement = sp.getBoolean("isAgareePrivacyAgreement", false);
        // The guide shows when the version changed or agreement was never stored; e.g. after an
        // upgrade with agreement stored it appears once, and on the next launch, with the new
        // version saved, it is skipped.
        if (!versionName_cur.equals(versionName_saved) || !isAgareePrivacyAgreement) {
            SharedPreferences.Editor editor = sp.edit();
            // The current version is saved as soon as the guide is chosen, before the user agrees,
            // so a later launch skips the guide only if agreement was stored too.
            editor.putString("versionname", versionName_cur);
            editor.commit();
            return true;
        }
        return false;
    }
    
    private String getVersionName() {
        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo;
        // Returned as an empty string if the package lookup throws.
        String versionName = "";
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }
}
