/*
 * Binds the instructions list layout, a LinearLayout root with two row containers and two text
 * views, numbered 0 and 1. Inflation ends in bind, which looks the four views up in a fixed order,
 * containers first. It returns a binding only when all four exist, and otherwise throws naming the
 * first missing id.
 */
package com.application.primoapplication.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.primoapplication.R;

public final class ActivityMineInstructionsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMineInstructionTool0;

  @NonNull
  public final LinearLayout llMineInstructionTool1;

  @NonNull
  public final TextView tvMineInstructionTool0;

  @NonNull
  public final TextView tvMineInstructionTool1;

  /**
   * The constructor is private, so every instance comes from bind with all four views found. The
   * two LinearLayout and two TextView arguments are positional, so swapping same-typed ones would
   * bind the wrong views.
   */
  private ActivityMineInstructionsListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMineInstructionTool0, @NonNull LinearLayout llMineInstructionTool1,
      @NonNull TextView tvMineInstructionTool0, @NonNull TextView tvMineInstructionTool1) {
    this.rootView = rootView;
    this.llMineInstructionTool0 = llMineInstructionTool0;
    this.llMineInstructionTool1 = llMineInstructionTool1;
    this.tvMineInstructionTool0 = tvMineInstructionTool0;
    this.tvMineInstructionTool1 = tvMineInstructionTool1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineInstructionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineInstructionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params. The addView below attaches
    // when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_instructions_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineInstructionsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For instance, with both containers present but tv_mine_instruction_tool0 missing, id holds
    // that id when the block is left, and tv_mine_instruction_tool1 is never looked up.
    missingId: {
      id = R.id.ll_mine_instruction_tool0;
      LinearLayout llMineInstructionTool0 = ViewBindings.findChildViewById(rootView, id);
      if (llMineInstructionTool0 == null) {
        break missingId;
      }

      id = R.id.ll_mine_instruction_tool1;
      LinearLayout llMineInstructionTool1 = ViewBindings.findChildViewById(rootView, id);
      if (llMineInstructionTool1 == null) {
        break missingId;
      }

      id = R.id.tv_mine_instruction_tool0;
      TextView tvMineInstructionTool0 = ViewBindings.findChildViewById(rootView, id);
      if (tvMineInstructionTool0 == null) {
        break missingId;
      }

      id = R.id.tv_mine_instruction_tool1;
      TextView tvMineInstructionTool1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMineInstructionTool1 == null) {
        break missingId;
      }

      return new ActivityMineInstructionsListBinding((LinearLayout) rootView, llMineInstructionTool0,
          llMineInstructionTool1, tvMineInstructionTool0, tvMineInstructionTool1);
    }
    // getResourceName turns the numeric id into its resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
