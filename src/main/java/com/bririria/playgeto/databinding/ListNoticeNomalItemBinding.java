/*
 * Gives typed access to the date and title NPGTextViews and the arrow ImageView of one
 * list_notice_nomal_item layout. Callers either inflate the layout through an inflate overload or
 * pass an existing root to bind. Both paths end in bind, which resolves the three children once so
 * callers need not search the tree again. The instance keeps final references and stays tied to
 * the one view tree it was built from.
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

public final class ListNoticeNomalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NPGTextView tvDate;

  @NonNull
  public final NPGTextView tvTitle;

  @NonNull
  public final ImageView vwRightArrow;

  /**
   * Only reachable from bind, which has confirmed that the three child views are non-null before
   * calling it.
   */
  private ListNoticeNomalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull NPGTextView tvDate, @NonNull NPGTextView tvTitle, @NonNull ImageView vwRightArrow) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.vwRightArrow = vwRightArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNoticeNomalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNoticeNomalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_notice_nomal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNoticeNomalItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID before the search, so when a null result breaks out, id holds that
    // view's ID. If tvTitle is missing, vwRightArrow is never looked up and the message names
    // tvTitle.
    missingId: {
      id = R.id.tvDate;
      NPGTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      NPGTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vwRightArrow;
      ImageView vwRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (vwRightArrow == null) {
        break missingId;
      }

      return new ListNoticeNomalItemBinding((ConstraintLayout) rootView, tvDate, tvTitle,
          vwRightArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
