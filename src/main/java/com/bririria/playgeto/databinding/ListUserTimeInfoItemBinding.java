/*
 * View binding for a user time info row with three text views: date, time and use time. inflate
 * builds the row from list_user_time_info_item, attaches it only on request, and passes it to
 * bind. bind resolves the three ids in a fixed order and builds the binding only when all are
 * present. The first missing one stops the search, and its resource name goes into the thrown
 * NullPointerException.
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

public final class ListUserTimeInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NPGTextView tvDate;

  @NonNull
  public final NPGTextView tvTime;

  @NonNull
  public final NPGTextView tvUseTime;

  private ListUserTimeInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull NPGTextView tvDate, @NonNull NPGTextView tvTime, @NonNull NPGTextView tvUseTime) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvUseTime = tvUseTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListUserTimeInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListUserTimeInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind always receives this row's root rather than the parent.
    View root = inflater.inflate(R.layout.list_user_time_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListUserTimeInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so the error path knows which view failed.
    missingId: {
      id = R.id.tv_date;
      NPGTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only if tv_date was found. Example: with tv_date present and tv_time missing, the
      // exception names tv_time and tv_use_time is never searched.
      id = R.id.tv_time;
      NPGTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_use_time;
      NPGTextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be of that type.
      return new ListUserTimeInfoItemBinding((ConstraintLayout) rootView, tvDate, tvTime,
          tvUseTime);
    }
    // getResourceName turns the numeric id into its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
