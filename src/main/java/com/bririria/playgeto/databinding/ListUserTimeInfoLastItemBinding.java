/*
 * View binding for the final row of the user time info list, holding one text view. inflate builds
 * the row from list_user_time_info_last_item without attaching it, adds it to the parent only when
 * asked, and calls bind. bind finds the text view by id and throws a NullPointerException naming
 * that id if it is not in the hierarchy.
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

public final class ListUserTimeInfoLastItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NPGTextView tvInfo;

  private ListUserTimeInfoLastItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull NPGTextView tvInfo) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListUserTimeInfoLastItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListUserTimeInfoLastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here, and attachment happens separately below.
    View root = inflater.inflate(R.layout.list_user_time_info_last_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListUserTimeInfoLastItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the error path can only report tv_info.
    missingId: {
      id = R.id.tv_info;
      NPGTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ListUserTimeInfoLastItemBinding((ConstraintLayout) rootView, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
