/*
 * Gives every screen a shared frame. onCreate installs layout_base as the real content, wires the
 * toolbar's left button to back navigation and registers the activity with ActivityCollector,
 * which onDestroy undoes. Subclasses call setContentView as usual, but their layout lands inside
 * layout_container, and the title and right-hand text are set through the binding.
 */
package com.application.primoapplication.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.application.primoapplication.databinding.LayoutBaseBinding;
import com.application.primoapplication.utils.ActivityCollector;

/**
 * Shows layout_base with its toolbar and puts each screen into layout_container.
 */
public class BaseActivity extends AppCompatActivity {
    protected Context mContext;

    private LayoutBaseBinding baseBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        baseBinding = LayoutBaseBinding.inflate(getLayoutInflater());
        // This calls the parent's setContentView because this class's own override only fills
        // layout_container.
        super.setContentView(baseBinding.getRoot());
        setToolbarVisibility(isShowToolbar() ? View.VISIBLE : View.GONE);
        baseBinding.btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ActivityCollector.addActivity(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Subclasses must call super.onCreate first, because baseBinding is null until then. Any
        // content already in the container is removed.
        baseBinding.layoutContainer.removeAllViews();
        getLayoutInflater().inflate(layoutResID, baseBinding.layoutContainer, true);
    }

    protected boolean isShowToolbar() {
        return true;
    }

    public void setToolbarVisibility(int visibility) {
        baseBinding.baseToolbar.setVisibility(visibility);
    }

    /**
     * This is an overload, not an override: calls with a CharSequence or a resource id still reach
     * Activity's own setTitle.
     */
    public void setTitle(String title) {
        baseBinding.tvTitle.setText(title);
    }

    public void setHeadRightText(String text) {
        baseBinding.textRight.setText(text);
    }

    public void setHeadRightTextVisibility(int visibility) {
        baseBinding.textRight.setVisibility(visibility);
    }

    public TextView getHeadRightText() {
        return baseBinding.textRight;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }
}
