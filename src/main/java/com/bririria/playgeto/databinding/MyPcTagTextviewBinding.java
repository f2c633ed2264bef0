/*
 * Binds a small tag layout whose ConstraintLayout root holds two text views, one for tag text and
 * one for a count. inflate loads the layout and bind looks up both text views, throwing with the
 * missing id's name if either is absent. The root is exposed both through getRoot and as the
 * public testTag field, so both refer to the same view.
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

public final class MyPcTagTextviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NPGTextView tagCount;

  @NonNull
  public final NPGTextView tagText;

  @NonNull
  public final ConstraintLayout testTag;

  private MyPcTagTextviewBinding(@NonNull ConstraintLayout rootView, @NonNull NPGTextView tagCount,
      @NonNull NPGTextView tagText, @NonNull ConstraintLayout testTag) {
    this.rootView = rootView;
    this.tagCount = tagCount;
    this.tagText = tagText;
    this.testTag = testTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPcTagTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static MyPcTagTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_pc_tag_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPcTagTextviewBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the failed lookup so the error path can name it; tag_count is
    // checked first, so it is the one reported when both are missing.
    missingId: {
      id = R.id.tag_count;
      NPGTextView tagCount = ViewBindings.findChildViewById(rootView, id);
      if (tagCount == null) {
        break missingId;
      }
      id = R.id.tag_text;
      NPGTextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // The root layout itself is the tag container.
      ConstraintLayout testTag = (ConstraintLayout) rootView;
      // testTag is passed as both the private root and the public field, so changes through either
      // touch the same view; a root that is not a ConstraintLayout has already failed the cast
      // above.
      return new MyPcTagTextviewBinding(testTag, tagCount, tagText, testTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
