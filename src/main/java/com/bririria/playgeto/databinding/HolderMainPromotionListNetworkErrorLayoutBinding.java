/*
 * Binds the promotion list's network error layout: a LinearLayout root holding a refresh TextView.
 * Inflation delegates to bind, which finds the button by id and throws a NullPointerException
 * naming that id when it is absent.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.sdk.R;

public final class HolderMainPromotionListNetworkErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id among the root's descendants, not only its direct children.
   */
  @NonNull
  public final TextView refreshBtn;

  private HolderMainPromotionListNetworkErrorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView refreshBtn) {
    this.rootView = rootView;
    this.refreshBtn = refreshBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMainPromotionListNetworkErrorLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMainPromotionListNetworkErrorLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the view is added with addView after
    // inflation.
    View root = inflater.inflate(R.layout.holder_main_promotion_list_network_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMainPromotionListNetworkErrorLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    // There is only one required view, so reaching the code after this block means refresh_btn was
    // not found.
    missingId: {
      id = R.id.refresh_btn;
      TextView refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other type throws ClassCastException.
      return new HolderMainPromotionListNetworkErrorLayoutBinding((LinearLayout) rootView,
          refreshBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
