/*
 * Wraps the list_bottom_sheet_calendar_item layout and exposes its root ConstraintLayout and its
 * tvDate text view. The inflate methods build the view tree and then call bind. bind looks up
 * tv_date under the root and fails with a NullPointerException that names the missing id.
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

import com.bririria.playgeto.R;
import com.bririria.playgeto.custom.NPGTextView;

public final class ListBottomSheetCalendarItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NPGTextView tvDate;

  private ListBottomSheetCalendarItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull NPGTextView tvDate) {
    this.rootView = rootView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBottomSheetCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBottomSheetCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens separately below, so bind
    // always receives the inflated layout root.
    View root = inflater.inflate(R.layout.list_bottom_sheet_calendar_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBottomSheetCalendarItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to the error path, with id still holding the
    // id that was not found.
    missingId: {
      id = R.id.tv_date;
      NPGTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new ListBottomSheetCalendarItemBinding((ConstraintLayout) rootView, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
