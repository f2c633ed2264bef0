/*
 * Holds a LinearLayoutCompat root with two text views for a shop list item. It is built by
 * inflating the layout or by wrapping an existing view. Inflation never attaches on its own; the
 * root is added to the parent only on request, and then bind resolves both children by id or
 * throws naming the first one missing.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bririria.playgeto.R;

public final class LayoutMainHomeSelectPcShopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView remainTime;

  @NonNull
  public final AppCompatTextView userId;

  private LayoutMainHomeSelectPcShopItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView remainTime, @NonNull AppCompatTextView userId) {
    this.rootView = rootView;
    this.remainTime = remainTime;
    this.userId = userId;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainHomeSelectPcShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainHomeSelectPcShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so addView below is the only attach; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_main_home_select_pc_shop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainHomeSelectPcShopItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.remain_time;
      AppCompatTextView remainTime = ViewBindings.findChildViewById(rootView, id);
      if (remainTime == null) {
        break missingId;
      }

      id = R.id.user_id;
      AppCompatTextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; any other root type throws
      // ClassCastException.
      return new LayoutMainHomeSelectPcShopItemBinding((LinearLayoutCompat) rootView, remainTime,
          userId);
    }
    // id still holds the id of the lookup that failed, because the later assignments were skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
