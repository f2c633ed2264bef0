/*
 * Binds the alert_custom_login_complete layout, a LinearLayout holding four NPGTextView children,
 * to typed fields. Callers either use an inflate overload, which ends in bind, or pass a root they
 * already inflated straight to bind. bind looks up every child by id and throws if any is absent,
 * so a constructed binding holds four non-null views.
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

import com.zenvitec.sdk.R;
import com.bririria.playgeto.custom.NPGTextView;

@SuppressWarnings("unused")
public final class AlertCustomLoginCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NPGTextView message;

  @NonNull
  public final NPGTextView tvAccountId;

  @NonNull
  public final NPGTextView tvLoginTime;

  @NonNull
  public final NPGTextView tvShopInfo;

  private AlertCustomLoginCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull NPGTextView message, @NonNull NPGTextView tvAccountId,
      @NonNull NPGTextView tvLoginTime, @NonNull NPGTextView tvShopInfo) {
    this.rootView = rootView;
    this.message = message;
    this.tvAccountId = tvAccountId;
    this.tvLoginTime = tvLoginTime;
    this.tvShopInfo = tvShopInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertCustomLoginCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertCustomLoginCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false holds off
    // attaching. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.alert_custom_login_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertCustomLoginCompleteBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it names the first missing view in check
    // order. For example, if message is found but tvAccountId is not, the exception reports the
    // resource name of tvAccountId.
    missingId: {
      id = R.id.message;
      NPGTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.tvAccountId;
      NPGTextView tvAccountId = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountId == null) {
        break missingId;
      }

      id = R.id.tvLoginTime;
      NPGTextView tvLoginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTime == null) {
        break missingId;
      }

      // The tvShopInfo field is bound from the tv_shop_info id, so a rename of that id in the
      // layout must be matched here.
      id = R.id.tv_shop_info;
      NPGTextView tvShopInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShopInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new AlertCustomLoginCompleteBinding((LinearLayout) rootView, message, tvAccountId,
          tvLoginTime, tvShopInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
