/*
 * Binds one row of the my_pc_shop account list: a ConstraintLayout root with six NPGTextView
 * children. bind resolves the six in a fixed order and returns an instance only when every one is
 * present. Both inflate overloads funnel into bind, so a directly bound view gets the same checks.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.sdk.R;
import com.bririria.playgeto.custom.NPGTextView;

public final class HolderMyPcShopAccountListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NPGTextView tvReinvalidate;

  @NonNull
  public final NPGTextView tvRemainTime;

  @NonNull
  public final NPGTextView tvRemainTimeTitle;

  @NonNull
  public final NPGTextView tvUserGrade;

  @NonNull
  public final NPGTextView tvUserGradeTitle;

  @NonNull
  public final NPGTextView tvUserId;

  /**
   * Private, so instances come only from bind, after each view has been checked for null.
   */
  private HolderMyPcShopAccountListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull NPGTextView tvReinvalidate, @NonNull NPGTextView tvRemainTime,
      @NonNull NPGTextView tvRemainTimeTitle, @NonNull NPGTextView tvUserGrade,
      @NonNull NPGTextView tvUserGradeTitle, @NonNull NPGTextView tvUserId) {
    this.rootView = rootView;
    this.tvReinvalidate = tvReinvalidate;
    this.tvRemainTime = tvRemainTime;
    this.tvRemainTimeTitle = tvRemainTimeTitle;
    this.tvUserGrade = tvUserGrade;
    this.tvUserGradeTitle = tvUserGradeTitle;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMyPcShopAccountListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMyPcShopAccountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; the view is attached through addView, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.holder_my_pc_shop_account_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMyPcShopAccountListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups stop at the first failure. For example, if only tv_user_grade_title is absent,
    // the first four succeed and id is then overwritten with R.id.tv_user_grade_title. The
    // exception message carries its name, and tv_user_id is never searched.
    missingId: {
      id = R.id.tv_reinvalidate;
      NPGTextView tvReinvalidate = ViewBindings.findChildViewById(rootView, id);
      if (tvReinvalidate == null) {
        break missingId;
      }

      id = R.id.tv_remain_time;
      NPGTextView tvRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTime == null) {
        break missingId;
      }

      id = R.id.tv_remain_time_title;
      NPGTextView tvRemainTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_grade;
      NPGTextView tvUserGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUserGrade == null) {
        break missingId;
      }

      id = R.id.tv_user_grade_title;
      NPGTextView tvUserGradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserGradeTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      NPGTextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root type throws ClassCastException.
      return new HolderMyPcShopAccountListItemBinding((ConstraintLayout) rootView, tvReinvalidate,
          tvRemainTime, tvRemainTimeTitle, tvUserGrade, tvUserGradeTitle, tvUserId);
    }
    // Builds a readable package:type/name string from the int id so the exception points at the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
