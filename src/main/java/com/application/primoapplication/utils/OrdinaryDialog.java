/*
 * Shows a confirm-style dialog whose text, button labels and visible parts are stored by chained
 * setters and applied to the views only when onCreate runs initView, so settings made after the
 * first show do not reach the screen. Submit and cancel report true or false to an optional
 * OnCloseListener and then dismiss, while the close icon just dismisses. The two agreement links
 * open TextDocumentActivity with a title and a file name, leaving the dialog open. show adds a
 * window animation on each call.
 */
package com.application.primoapplication.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.primoapplication.R;
import com.application.primoapplication.activity.TextDocumentActivity;

public class OrdinaryDialog extends Dialog implements View.OnClickListener {
    private ImageView imgClose;
    private String title;
    private String content;
    private TextView contentTxt;
    private TextView titleTxt;
    /**
     * Unlike showTitle and showCancel, which default to false, the submit button is visible unless
     * setShowSure(false) is called.
     */
    private boolean showSure = true;
    private TextView submitTxt;
    private TextView cancelTxt;
    private String negativeName;
    private String positiveName;
    /**
     * Left null by the constructors without a listener argument.
     */
    private OnCloseListener listener;
    //是否显示title
    private boolean showTitle;
    //是否显示取消
    private boolean showCancel;
    private Context mContext;

    private TextView tipText;
    private LinearLayout tipContainer;
    /**
     * When true, the content is shown in the tip container instead of the plain content view.
     */
    private boolean isShowTipContainer = false;

    private LinearLayout containerAgreement;
    private TextView tvUseProtocol;
    private TextView tvPrivacyAgreement;
    private boolean isShowAgreement = false;

    /**
     * No listener and no content here, so the text must be supplied with setContent before
     * showing.
     */
    public OrdinaryDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    public OrdinaryDialog(@NonNull Context context, int themeResId, String content) {
        super(context, themeResId);
        mContext = context;
        this.content = content;
    }

    protected OrdinaryDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;

    }

    /**
     * Uses the app's MyDialogStyle theme, so the content must come from setContent.
     */
    public OrdinaryDialog(@NonNull Context context, OnCloseListener listener) {
        super(context, R.style.MyDialogStyle);
        mContext = context;
        this.listener = listener;

    }

    public OrdinaryDialog(@NonNull Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        mContext = context;
        this.content = content;
        this.listener = listener;
    }

    public OrdinaryDialog setTitle(String title) {

        this.title = title;
        return this;
    }

    public OrdinaryDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public OrdinaryDialog setPositiveButton(String positiveButton) {
        this.positiveName = positiveButton;
        return this;

    }

    public OrdinaryDialog setNegativeButton(String negativeButton) {
        this.negativeName = negativeButton;
        return this;
    }

    public OrdinaryDialog setShowCancel(boolean isShow) {
        this.showCancel = isShow;
        return this;

    }

    public OrdinaryDialog setShowSure(boolean isShow) {
        this.showSure = isShow;
        return this;
    }

    public OrdinaryDialog setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
        return this;
    }

    public OrdinaryDialog setTipContainerSure(boolean showTipContainerSure) {
        this.isShowTipContainer = showTipContainerSure;
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views exist only after setContentView, so initView must follow it.
        setContentView(R.layout.dialog_ordinary);

        // The transparent window background leaves only what the dialog layout draws itself
        // visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // A touch outside closes the dialog without notifying the listener.
        setCanceledOnTouchOutside(true);
        initView();

    }

    private void initView() {
        contentTxt = findViewById(R.id.content);
        titleTxt = findViewById(R.id.title);
        submitTxt = findViewById(R.id.submit);
        submitTxt.setOnClickListener(this);
        cancelTxt = findViewById(R.id.cancel);
        cancelTxt.setOnClickListener(this);
        imgClose = findViewById(R.id.img_close);
        imgClose.setOnClickListener(this);

        tipText = findViewById(R.id.tip_content);
        tipContainer = findViewById(R.id.tip_container);

        containerAgreement = findViewById(R.id.container_agreement);
        tvUseProtocol = findViewById(R.id.tv_use_protocol);
        tvPrivacyAgreement = findViewById(R.id.tv_privacy_agreement);

        tvUseProtocol.setOnClickListener(this);
        tvPrivacyAgreement.setOnClickListener(this);

        // The same content goes to both text views; the visibility block below decides which one
        // is seen.
        contentTxt.setText(content);
        tipText.setText(content);

        // An empty or null label keeps whatever text the layout defines for the button.
        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt.setText(positiveName);
        }
        if (!TextUtils.isEmpty(negativeName)) {
            cancelTxt.setText(negativeName);
        }
        if (!TextUtils.isEmpty(title)) {
            titleTxt.setText(title);
        }
        // Title visibility follows showTitle alone, so a title set with setTitle stays hidden
        // unless setShowTitle(true) is also called.
        if (showTitle) {
            titleTxt.setVisibility(View.VISIBLE);
        } else {
            titleTxt.setVisibility(View.GONE);
        }
        if (showCancel) {
            cancelTxt.setVisibility(View.VISIBLE);
        } else {
            cancelTxt.setVisibility(View.GONE);
        }
        if (showSure) {
            submitTxt.setVisibility(View.VISIBLE);
        } else {
            submitTxt.setVisibility(View.GONE);
        }

        // The tip container and the plain content view are mutually exclusive, so exactly one of
        // them is visible.
        if (isShowTipContainer) {
            tipContainer.setVisibility(View.VISIBLE);
            contentTxt.setVisibility(View.GONE);
        } else {
            tipContainer.setVisibility(View.GONE);
            contentTxt.setVisibility(View.VISIBLE);
        }

        if (isShowAgreement) {
            containerAgreement.setVisibility(View.VISIBLE);
        }else {
            containerAgreement.setVisibility(View.GONE);
        }

    }

    /**
     * Not chainable like the other setters, and like them it only takes effect if called before
     * the dialog is first shown.
     */
    public void setShowAgreement(boolean showAgreement) {
        isShowAgreement = showAgreement;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Submit, cancel and close always dismiss, even when no listener is set.
        if (id == R.id.submit) {
            if (listener != null) {
                listener.onClick(this, true);

            }
            dismiss();

        } else if (id == R.id.cancel) {
            if (listener != null) {
                listener.onClick(this, false);

            }
            dismiss();

        } else if (id == R.id.img_close) {
            dismiss();
        } else if (id == R.id.tv_use_protocol) {
            // The title and filename extras are the keys TextDocumentActivity is given; the
            // privacy branch below sends the same keys with its own values.
            Intent intent = new Intent(mContext, TextDocumentActivity.class);
            intent.putExtra("title", mContext.getString(R.string.mine_about_item2));
            intent.putExtra("filename", "UseProtocol.txt");
            mContext.startActivity(intent);
        } else if (id == R.id.tv_privacy_agreement) {
            Intent intent = new Intent(mContext, TextDocumentActivity.class);
            intent.putExtra("title", mContext.getString(R.string.mine_about_item3));
            intent.putExtra("filename", "PrivacyAgreement.txt");
            mContext.startActivity(intent);
        }

    }

    /**
     * confirm is true for the submit button and false for cancel; the close icon does not call it.
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    @Override
    public void show() {
        // The animation is applied on every call, after super.show() has run onCreate on the first
        // one.
        super.show();
        // 加载设置了动画效果的样式
        Window window = getWindow();
        window.setWindowAnimations(R.style.dialogWindowAnim);
    }
}
