/*
 * View binding for the total row of the user time info list: a calendar icon, month, time, visit
 * and visit title text views, and two dividers. inflate builds the row from
 * list_user_time_info_total_item, optionally attaches it, and calls bind. bind searches the seven
 * ids in declaration order and stops at the first one missing. It then throws a
 * NullPointerException with that id's resource name, so a row is returned only with all seven
 * views present.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririria.playgeto.R;
import com.bririria.playgeto.custom.NPGTextView;

public final class ListUserTimeInfoTotalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final NPGTextView tvMonth;

  @NonNull
  public final NPGTextView tvTime;

  @NonNull
  public final NPGTextView tvVisit;

  @NonNull
  public final NPGTextView tvVisitTitle;

  /**
   * The dividers are held as plain View, so only their shared View features are reachable through
   * these fields.
   */
  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider3;

  private ListUserTimeInfoTotalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCalendar, @NonNull NPGTextView tvMonth, @NonNull NPGTextView tvTime,
      @NonNull NPGTextView tvVisit, @NonNull NPGTextView tvVisitTitle, @NonNull View vDivider1,
      @NonNull View vDivider3) {
    this.rootView = rootView;
    this.ivCalendar = ivCalendar;
    this.tvMonth = tvMonth;
    this.tvTime = tvTime;
    this.tvVisit = tvVisit;
    this.tvVisitTitle = tvVisitTitle;
    this.vDivider1 = vDivider1;
    this.vDivider3 = vDivider3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListUserTimeInfoTotalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListUserTimeInfoTotalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated without attaching so bind gets the row root. The parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.list_user_time_info_total_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListUserTimeInfoTotalItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out leaves it on the first view not found.
    missingId: {
      id = R.id.iv_calendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.tv_month;
      NPGTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // This searches the same tv_time id name as the plain time info row, but only inside this
      // row's hierarchy.
      id = R.id.tv_time;
      NPGTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_visit;
      NPGTextView tvVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvVisit == null) {
        break missingId;
      }

      id = R.id.tv_visit_title;
      NPGTextView tvVisitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitTitle == null) {
        break missingId;
      }

      // Example: if all five earlier views exist but v_divider1 is missing, the exception names
      // v_divider1 and v_divider3 is never checked.
      id = R.id.v_divider1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.v_divider3;
      View vDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider3 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, and the root must be a
      // ConstraintLayout for the cast.
      return new ListUserTimeInfoTotalItemBinding((ConstraintLayout) rootView, ivCalendar, tvMonth,
          tvTime, tvVisit, tvVisitTitle, vDivider1, vDivider3);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
