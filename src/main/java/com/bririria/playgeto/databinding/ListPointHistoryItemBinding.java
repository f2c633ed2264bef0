/*
 * Holds references to the seven child views of one list_point_history_item layout: a LinearLayout
 * named dateLayout and six NPGTextView fields. Both inflate overloads produce the view tree and
 * pass its root to bind. bind resolves all seven children in a fixed order and builds the holder
 * only if every one is present. The fields are final and public, so callers fill the views
 * directly, and getRoot gives the ConstraintLayout to use as the item view.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririria.playgeto.R;
import com.bririria.playgeto.custom.NPGTextView;

public final class ListPointHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final NPGTextView tvChanged;

  @NonNull
  public final NPGTextView tvHistoryDesc;

  @NonNull
  public final NPGTextView tvHistoryName;

  @NonNull
  public final NPGTextView tvHistoryShopName;

  @NonNull
  public final NPGTextView tvMonthDay;

  @NonNull
  public final NPGTextView tvYear;

  /**
   * Parameter order must match the call at the end of bind: dateLayout, tvChanged, tvHistoryDesc,
   * tvHistoryName, tvHistoryShopName, tvMonthDay, tvYear. Six of them share a type, so a swapped
   * pair would still compile but would wire labels to the wrong fields.
   */
  private ListPointHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dateLayout, @NonNull NPGTextView tvChanged,
      @NonNull NPGTextView tvHistoryDesc, @NonNull NPGTextView tvHistoryName,
      @NonNull NPGTextView tvHistoryShopName, @NonNull NPGTextView tvMonthDay,
      @NonNull NPGTextView tvYear) {
    this.rootView = rootView;
    this.dateLayout = dateLayout;
    this.tvChanged = tvChanged;
    this.tvHistoryDesc = tvHistoryDesc;
    this.tvHistoryName = tvHistoryName;
    this.tvHistoryShopName = tvHistoryShopName;
    this.tvMonthDay = tvMonthDay;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPointHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPointHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the method always gets the layout's own ConstraintLayout root
    // back. Adding it to the parent follows when attachToParent is true, and the parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.list_point_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPointHistoryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With seven lookups, one absence stops all later ones. For example, if tvHistoryShopName is
    // missing, tvMonthDay and tvYear are never searched and id stays R.id.tvHistoryShopName for
    // the error.
    missingId: {
      id = R.id.dateLayout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.tvChanged;
      NPGTextView tvChanged = ViewBindings.findChildViewById(rootView, id);
      if (tvChanged == null) {
        break missingId;
      }

      id = R.id.tvHistoryDesc;
      NPGTextView tvHistoryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryDesc == null) {
        break missingId;
      }

      id = R.id.tvHistoryName;
      NPGTextView tvHistoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryName == null) {
        break missingId;
      }

      id = R.id.tvHistoryShopName;
      NPGTextView tvHistoryShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryShopName == null) {
        break missingId;
      }

      id = R.id.tvMonthDay;
      NPGTextView tvMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDay == null) {
        break missingId;
      }

      id = R.id.tvYear;
      NPGTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      return new ListPointHistoryItemBinding((ConstraintLayout) rootView, dateLayout, tvChanged,
          tvHistoryDesc, tvHistoryName, tvHistoryShopName, tvMonthDay, tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
