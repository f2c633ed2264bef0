/*
 * Wraps an inflated FAQ list row and holds direct references to its title, date, expandable
 * contents and arrow icon views, each looked up once by id. Both inflate overloads funnel into
 * bind, which either returns a complete binding or throws an exception naming the first view it
 * could not find, so callers never receive a binding with a null field.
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

public final class HolderFaqListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NPGTextView tvDate;

  @NonNull
  public final NPGTextView tvExpandableContents;

  @NonNull
  public final NPGTextView tvTitle;

  @NonNull
  public final View vwArrowIcon;

  private HolderFaqListItemBinding(@NonNull ConstraintLayout rootView, @NonNull NPGTextView tvDate,
      @NonNull NPGTextView tvExpandableContents, @NonNull NPGTextView tvTitle,
      @NonNull View vwArrowIcon) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvExpandableContents = tvExpandableContents;
    this.tvTitle = tvTitle;
    this.vwArrowIcon = vwArrowIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFaqListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFaqListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so root is the layout's own top
    // view, which is what bind expects; with attachToParent true, parent must be non-null for
    // addView to be reached.
    View root = inflater.inflate(R.layout.holder_faq_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFaqListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so the first null breaks out with id still
    // naming that view, and every later lookup is skipped.
    missingId: {
      id = R.id.tvDate;
      NPGTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvExpandableContents;
      NPGTextView tvExpandableContents = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandableContents == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      NPGTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vwArrowIcon;
      View vwArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (vwArrowIcon == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast throws.
      return new HolderFaqListItemBinding((ConstraintLayout) rootView, tvDate,
          tvExpandableContents, tvTitle, vwArrowIcon);
    }
    // Turns the numeric id into its resource name so the exception message identifies which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
