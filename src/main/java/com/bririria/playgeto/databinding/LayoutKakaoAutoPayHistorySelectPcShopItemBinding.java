/*
 * View binding for a single shop-name row: it inflates the layout, checks that its one required
 * child exists and wraps the root LinearLayout together with that text view. Both inflate
 * overloads end in bind. bind fails fast with the missing view's resource name instead of
 * returning a partly filled binding.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bririria.playgeto.R;

public final class LayoutKakaoAutoPayHistorySelectPcShopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView shopName;

  private LayoutKakaoAutoPayHistorySelectPcShopItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView shopName) {
    this.rootView = rootView;
    this.shopName = shopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKakaoAutoPayHistorySelectPcShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKakaoAutoPayHistorySelectPcShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root rather than parent, then adds it
    // by hand; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_kakao_auto_pay_history_select_pc_shop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKakaoAutoPayHistorySelectPcShopItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks out to the error path below; otherwise the binding is
    // returned from inside.
    missingId: {
      id = R.id.shopName;
      AppCompatTextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new LayoutKakaoAutoPayHistorySelectPcShopItemBinding((LinearLayout) rootView, shopName);
    }
    // Puts the missing id's resource name into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
