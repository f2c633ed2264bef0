/*
 * Gives typed access to the views of the in-app message layout: the close button, the close and
 * skip-today texts, the image list, and an inner LinearLayout whose id is rootView. bind finds
 * each view by id and throws naming the first one it cannot find. The layout's actual root is a
 * FrameLayout, held in rootView_ and returned by getRoot. The public rootView field is the inner
 * LinearLayout, not the root.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;

/**
 * Binding for R.layout.bst_activity_in_app_message (the class that view binding generates for it).
 */
public final class BstActivityInAppMessageBinding implements ViewBinding {
  /**
   * This field holds the outer root, renamed because the public field rootView is taken by the
   * inner view with that id.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView closeTextView;

  @NonNull
  public final RecyclerView imageRecyclerView;

  /**
   * This is the child view with id rootView, which is different from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView skipTodayTextView;

  private BstActivityInAppMessageBinding(@NonNull FrameLayout rootView_, @NonNull ImageView closeButton, @NonNull TextView closeTextView, @NonNull RecyclerView imageRecyclerView, @NonNull LinearLayout rootView, @NonNull TextView skipTodayTextView) {
    this.rootView_ = rootView_;
    this.closeButton = closeButton;
    this.closeTextView = closeTextView;
    this.imageRecyclerView = imageRecyclerView;
    this.rootView = rootView;
    this.skipTodayTextView = skipTodayTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static BstActivityInAppMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstActivityInAppMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added to the parent when asked, so attachToParent
    // true needs a parent.
    View root = inflater.inflate(R.layout.bst_activity_in_app_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstActivityInAppMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves id on the missing view for the error
    // message.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.closeTextView;
      TextView closeTextView = ViewBindings.findChildViewById(rootView, id);
      if (closeTextView == null) {
        break missingId;
      }

      id = R.id.imageRecyclerView;
      RecyclerView imageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imageRecyclerView == null) {
        break missingId;
      }

      // Inside bind the names swap: the parameter rootView is the whole layout, while the local
      // rootView_ is the inner child found by R.id.rootView.
      id = R.id.rootView;
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.skipTodayTextView;
      TextView skipTodayTextView = ViewBindings.findChildViewById(rootView, id);
      if (skipTodayTextView == null) {
        break missingId;
      }

      // The outer view is cast to FrameLayout for the root, and the inner child goes into the
      // public rootView field. A root of any other type throws ClassCastException.
      return new BstActivityInAppMessageBinding((FrameLayout) rootView, closeButton, closeTextView, imageRecyclerView, rootView_, skipTodayTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the first missing id by its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
