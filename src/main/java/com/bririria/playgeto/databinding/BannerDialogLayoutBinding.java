/*
 * Binds the banner_dialog_layout layout from this app's own R class: a ConstraintLayout root with
 * an ImageView for the banner and two NPGTextViews, bannerStopTodayLayout and popupClose. inflate
 * builds the view tree, and bind resolves the three children in order. bind returns a binding only
 * when all three are present; otherwise it throws NullPointerException with the missing resource
 * name.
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

@SuppressWarnings("unused")
public final class BannerDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  /**
   * Typed NPGTextView, so the view with id banner_stop_today_layout must be an NPGTextView, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NPGTextView bannerStopTodayLayout;

  @NonNull
  public final NPGTextView popupClose;

  private BannerDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerImage, @NonNull NPGTextView bannerStopTodayLayout,
      @NonNull NPGTextView popupClose) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.bannerStopTodayLayout = bannerStopTodayLayout;
    this.popupClose = popupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Requesting attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.banner_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // A break jumps past the return to the error path, with id set to the lookup that failed. If
    // banner_image is present but popup_close is not, the message names popup_close.
    missingId: {
      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.banner_stop_today_layout;
      NPGTextView bannerStopTodayLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerStopTodayLayout == null) {
        break missingId;
      }

      id = R.id.popup_close;
      NPGTextView popupClose = ViewBindings.findChildViewById(rootView, id);
      if (popupClose == null) {
        break missingId;
      }

      return new BannerDialogLayoutBinding((ConstraintLayout) rootView, bannerImage,
          bannerStopTodayLayout, popupClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
