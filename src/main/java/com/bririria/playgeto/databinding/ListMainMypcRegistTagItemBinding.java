/*
 * Binds the two TextView children of one list_main_mypc_regist_tag_item layout to final fields
 * under a ConstraintLayout root. The inflate overloads create the views and hand the root to bind.
 * bind finds both children and either returns the holder or throws with the missing view's
 * resource name.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririria.playgeto.R;

public final class ListMainMypcRegistTagItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tagExplain;

  @NonNull
  public final TextView tagTitle;

  private ListMainMypcRegistTagItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tagExplain, @NonNull TextView tagTitle) {
    this.rootView = rootView;
    this.tagExplain = tagExplain;
    this.tagTitle = tagTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMainMypcRegistTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMainMypcRegistTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View the layout's own root rather than
    // the parent, which the root cast in bind relies on.
    View root = inflater.inflate(R.layout.list_main_mypc_regist_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMainMypcRegistTagItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tagExplain;
      TextView tagExplain = ViewBindings.findChildViewById(rootView, id);
      if (tagExplain == null) {
        break missingId;
      }

      id = R.id.tagTitle;
      TextView tagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tagTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root type makes this cast throw
      // ClassCastException even though both children were found.
      return new ListMainMypcRegistTagItemBinding((ConstraintLayout) rootView, tagExplain, tagTitle);
    }
    // getResourceName converts the ID left in id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
