/*
 * Binds a layout whose ConstraintLayout root holds one NPGTextView, exposed as tvAreaName. inflate
 * builds the view tree without attaching through the inflater, adds it to the parent only on
 * request, and passes the root to bind. bind resolves the text view by id and throws with its
 * resource name if it is absent.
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

import com.bririria.playgeto.R;
import com.bririria.playgeto.custom.NPGTextView;

public final class ItemPcbangSearchAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NPGTextView tvAreaName;

  private ItemPcbangSearchAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull NPGTextView tvAreaName) {
    this.rootView = rootView;
    this.tvAreaName = tvAreaName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPcbangSearchAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPcbangSearchAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from that parent even when attachToParent is
    // false; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_pcbang_search_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPcbangSearchAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvAreaName;
      NPGTextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
        break missingId;
      }

      // Reached only after tvAreaName is found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemPcbangSearchAreaBinding((ConstraintLayout) rootView, tvAreaName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
