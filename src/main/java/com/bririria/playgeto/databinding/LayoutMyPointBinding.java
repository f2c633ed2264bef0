/*
 * Holds direct references to the views of a point summary layout, found by id once at bind time.
 * inflate creates the view tree and hands it to bind. bind looks up each required child in a fixed
 * order, then either builds the binding or throws, naming the first id it could not find. No data
 * is bound here; callers write to the public fields.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririria.playgeto.R;
import com.bririria.playgeto.custom.NPGTextView;
import com.bririria.playgeto.custom.NPGTextViewSandol;

public final class LayoutMyPointBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout, so the layout root
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every field is non-null, because bind refuses to construct the binding if any lookup fails.
   */
  @NonNull
  public final LinearLayout btnContainerRow1;

  @NonNull
  public final NPGTextView chargeBtn;

  @NonNull
  public final ConstraintLayout minorUserLayout;

  @NonNull
  public final NPGTextViewSandol point;

  @NonNull
  public final NPGTextView pointDetail;

  @NonNull
  public final ImageView pointIcon;

  @NonNull
  public final NPGTextViewSandol pointText;

  @NonNull
  public final NPGTextView shopBtn;

  @NonNull
  public final NPGTextView tvAuthBubbleAlert;

  @NonNull
  public final NPGTextView tvAuthButton;

  @NonNull
  public final NPGTextView tvUnderFourteenButton;

  /**
   * Private, so that only bind creates instances, and only after every view has been found.
   */
  private LayoutMyPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnContainerRow1, @NonNull NPGTextView chargeBtn,
      @NonNull ConstraintLayout minorUserLayout, @NonNull NPGTextViewSandol point,
      @NonNull NPGTextView pointDetail, @NonNull ImageView pointIcon,
      @NonNull NPGTextViewSandol pointText, @NonNull NPGTextView shopBtn,
      @NonNull NPGTextView tvAuthBubbleAlert, @NonNull NPGTextView tvAuthButton,
      @NonNull NPGTextView tvUnderFourteenButton) {
    this.rootView = rootView;
    this.btnContainerRow1 = btnContainerRow1;
    this.chargeBtn = chargeBtn;
    this.minorUserLayout = minorUserLayout;
    this.point = point;
    this.pointDetail = pointDetail;
    this.pointIcon = pointIcon;
    this.pointText = pointText;
    this.shopBtn = shopBtn;
    this.tvAuthBubbleAlert = tvAuthBubbleAlert;
    this.tvAuthButton = tvAuthButton;
    this.tvUnderFourteenButton = tvUnderFourteenButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyPointBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so the returned root is
    // always the inflated view rather than parent, while parent still supplies the layout params.
    View root = inflater.inflate(R.layout.layout_my_point, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyPointBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor to the error path, with
    // id still holding the id that failed.
    missingId: {
      // id is set before each search so the error message can name it.
      id = R.id.btn_container_row1;
      // Searches the root's descendants for this id; a null result sends control to the error
      // path.
      LinearLayout btnContainerRow1 = ViewBindings.findChildViewById(rootView, id);
      if (btnContainerRow1 == null) {
        break missingId;
      }

      id = R.id.charge_btn;
      NPGTextView chargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (chargeBtn == null) {
        break missingId;
      }

      id = R.id.minor_user_layout;
      ConstraintLayout minorUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (minorUserLayout == null) {
        break missingId;
      }

      id = R.id.point;
      NPGTextViewSandol point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.point_detail;
      NPGTextView pointDetail = ViewBindings.findChildViewById(rootView, id);
      if (pointDetail == null) {
        break missingId;
      }

      id = R.id.point_icon;
      ImageView pointIcon = ViewBindings.findChildViewById(rootView, id);
      if (pointIcon == null) {
        break missingId;
      }

      id = R.id.point_text;
      NPGTextViewSandol pointText = ViewBindings.findChildViewById(rootView, id);
      if (pointText == null) {
        break missingId;
      }

      id = R.id.shop_btn;
      NPGTextView shopBtn = ViewBindings.findChildViewById(rootView, id);
      if (shopBtn == null) {
        break missingId;
      }

      id = R.id.tv_auth_bubble_alert;
      NPGTextView tvAuthBubbleAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthBubbleAlert == null) {
        break missingId;
      }

      id = R.id.tv_auth_button;
      NPGTextView tvAuthButton = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthButton == null) {
        break missingId;
      }

      id = R.id.tv_underFourteen_button;
      NPGTextView tvUnderFourteenButton = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderFourteenButton == null) {
        break missingId;
      }

      // Reached only if all eleven lookups succeeded.
      return new LayoutMyPointBinding((ConstraintLayout) rootView, btnContainerRow1, chargeBtn,
          minorUserLayout, point, pointDetail, pointIcon, pointText, shopBtn, tvAuthBubbleAlert,
          tvAuthButton, tvUnderFourteenButton);
    }
    // Turns the numeric id into its resource name; for example, a layout without shop_btn reports
    // the full resource name ending in id/shop_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between the layout and this binding shows up at bind time rather than later, when
    // a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
