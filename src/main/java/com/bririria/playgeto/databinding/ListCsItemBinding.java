/*
 * Wraps the list_cs_item layout and exposes its root ConstraintLayout. It also exposes three text
 * views for date, state and title, plus a bottom line view. The inflate methods inflate the layout
 * and then call bind. bind resolves tv_date, tv_state, tv_title and vw_bottom_line in that order.
 * It throws a NullPointerException naming the first missing id, and otherwise returns a binding
 * with all four views set.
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

public final class ListCsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NPGTextView tvDate;

  @NonNull
  public final NPGTextView tvState;

  @NonNull
  public final NPGTextView tvTitle;

  @NonNull
  public final View vwBottomLine;

  private ListCsItemBinding(@NonNull ConstraintLayout rootView, @NonNull NPGTextView tvDate,
      @NonNull NPGTextView tvState, @NonNull NPGTextView tvTitle, @NonNull View vwBottomLine) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.vwBottomLine = vwBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. Attaching is done below through addView, which
    // throws if attachToParent is true and the parent is null.
    View root = inflater.inflate(R.layout.list_cs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCsItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it identifies exactly the view that
    // was not found under rootView.
    missingId: {
      id = R.id.tv_date;
      NPGTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_state;
      NPGTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NPGTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The bottom line is matched as a plain View, so its actual widget class does not matter to
      // the lookup.
      id = R.id.vw_bottom_line;
      View vwBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vwBottomLine == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and any other root type throws
      // ClassCastException here.
      return new ListCsItemBinding((ConstraintLayout) rootView, tvDate, tvState, tvTitle,
          vwBottomLine);
    }
    // For example, a missing tv_state produces a message ending in the package:type/entry name for
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
