/*
 * Binds the footer of the my_pc_shop list: a ConstraintLayout with a title text view and five
 * included guide-item layouts. bind finds each include root by id and at once binds it with
 * ViewGuideItemLayoutBinding.bind, so the footer holds five nested bindings instead of raw views.
 * A missing view or a failure inside any include stops the whole bind, and no footer binding is
 * returned.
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

public final class HolderMyPcShopFooterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NPGTextView tvAlertTitle;

  /**
   * Each of the five guide-item fields wraps one included view, which is already bound when this
   * holder is built.
   */
  @NonNull
  public final ViewGuideItemLayoutBinding vwAlert1;

  @NonNull
  public final ViewGuideItemLayoutBinding vwAlert2;

  @NonNull
  public final ViewGuideItemLayoutBinding vwAlert3;

  @NonNull
  public final ViewGuideItemLayoutBinding vwAlert4;

  @NonNull
  public final ViewGuideItemLayoutBinding vwAlert5;

  /**
   * Private, so instances come only from bind, after every lookup and nested bind has succeeded.
   */
  private HolderMyPcShopFooterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull NPGTextView tvAlertTitle, @NonNull ViewGuideItemLayoutBinding vwAlert1,
      @NonNull ViewGuideItemLayoutBinding vwAlert2, @NonNull ViewGuideItemLayoutBinding vwAlert3,
      @NonNull ViewGuideItemLayoutBinding vwAlert4, @NonNull ViewGuideItemLayoutBinding vwAlert5) {
    this.rootView = rootView;
    this.tvAlertTitle = tvAlertTitle;
    this.vwAlert1 = vwAlert1;
    this.vwAlert2 = vwAlert2;
    this.vwAlert3 = vwAlert3;
    this.vwAlert4 = vwAlert4;
    this.vwAlert5 = vwAlert5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMyPcShopFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMyPcShopFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; addView attaches the view when asked and throws for
    // a null parent.
    View root = inflater.inflate(R.layout.holder_my_pc_shop_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMyPcShopFooterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so a break reports the first absent view. For example,
    // with the title and vw_alert_1 and vw_alert_2 present but vw_alert_3 absent, id holds
    // R.id.vw_alert_3, and the two nested bindings already made are dropped.
    missingId: {
      id = R.id.tv_alert_title;
      NPGTextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      id = R.id.vw_alert_1;
      View vwAlert1 = ViewBindings.findChildViewById(rootView, id);
      if (vwAlert1 == null) {
        break missingId;
      }
      // The include is bound right after it is found. Any exception thrown inside
      // ViewGuideItemLayoutBinding.bind leaves this method unchanged and does not go through the
      // missing-id path below.
      ViewGuideItemLayoutBinding binding_vwAlert1 = ViewGuideItemLayoutBinding.bind(vwAlert1);

      id = R.id.vw_alert_2;
      View vwAlert2 = ViewBindings.findChildViewById(rootView, id);
      if (vwAlert2 == null) {
        break missingId;
      }
      ViewGuideItemLayoutBinding binding_vwAlert2 = ViewGuideItemLayoutBinding.bind(vwAlert2);

      id = R.id.vw_alert_3;
      View vwAlert3 = ViewBindings.findChildViewById(rootView, id);
      if (vwAlert3 == null) {
        break missingId;
      }
      ViewGuideItemLayoutBinding binding_vwAlert3 = ViewGuideItemLayoutBinding.bind(vwAlert3);

      id = R.id.vw_alert_4;
      View vwAlert4 = ViewBindings.findChildViewById(rootView, id);
      if (vwAlert4 == null) {
        break missingId;
      }
      ViewGuideItemLayoutBinding binding_vwAlert4 = ViewGuideItemLayoutBinding.bind(vwAlert4);

      id = R.id.vw_alert_5;
      View vwAlert5 = ViewBindings.findChildViewById(rootView, id);
      if (vwAlert5 == null) {
        break missingId;
      }
      ViewGuideItemLayoutBinding binding_vwAlert5 = ViewGuideItemLayoutBinding.bind(vwAlert5);

      // The cast expects a ConstraintLayout root; the nested bindings are passed in the order
      // vwAlert1 to vwAlert5.
      return new HolderMyPcShopFooterItemBinding((ConstraintLayout) rootView, tvAlertTitle,
          binding_vwAlert1, binding_vwAlert2, binding_vwAlert3, binding_vwAlert4,
          binding_vwAlert5);
    }
    // Turns the stored int id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
