/*
 * Binds a layout whose root is itself a single NPGTextView, so there are no children to look up.
 * bind checks for null and casts the root, and that one view becomes both the private root and the
 * public testTag field.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bririria.playgeto.R;
import com.bririria.playgeto.custom.NPGTextView;

public final class PcShopTagTextviewBinding implements ViewBinding {
  @NonNull
  private final NPGTextView rootView;

  @NonNull
  public final NPGTextView testTag;

  private PcShopTagTextviewBinding(@NonNull NPGTextView rootView, @NonNull NPGTextView testTag) {
    this.rootView = rootView;
    this.testTag = testTag;
  }

  @Override
  @NonNull
  public NPGTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PcShopTagTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PcShopTagTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pc_shop_tag_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PcShopTagTextviewBinding bind(@NonNull View rootView) {
    // Casting null would succeed in Java, so without this check a binding holding null fields
    // could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the view passed in is not an NPGTextView, such as a
    // container that merely holds one.
    NPGTextView testTag = (NPGTextView) rootView;
    return new PcShopTagTextviewBinding((NPGTextView) rootView, testTag);
  }
}
