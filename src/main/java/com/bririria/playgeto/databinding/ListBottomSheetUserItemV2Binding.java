/*
 * Wraps the list_bottom_sheet_user_item_v2 layout and exposes its root LinearLayout with two text
 * views, tvShopName and tvUserId. The inflate methods create the tree and then call bind. bind
 * resolves tv_shopName first and then tv_user_id, and the first lookup that fails determines the
 * reported id.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririria.playgeto.R;
import com.bririria.playgeto.custom.NPGTextView;

public final class ListBottomSheetUserItemV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NPGTextView tvShopName;

  @NonNull
  public final NPGTextView tvUserId;

  private ListBottomSheetUserItemV2Binding(@NonNull LinearLayout rootView,
      @NonNull NPGTextView tvShopName, @NonNull NPGTextView tvUserId) {
    this.rootView = rootView;
    this.tvShopName = tvShopName;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBottomSheetUserItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBottomSheetUserItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The addView call below attaches the view and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_bottom_sheet_user_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBottomSheetUserItemV2Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labelled block skips the constructor and reaches the exception, and id
    // still holds the id that was not found.
    missingId: {
      id = R.id.tv_shopName;
      NPGTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // This lookup runs only after tv_shopName is found. If both views are missing, the error
      // names tv_shopName.
      id = R.id.tv_user_id;
      NPGTextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ListBottomSheetUserItemV2Binding((LinearLayout) rootView, tvShopName, tvUserId);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
