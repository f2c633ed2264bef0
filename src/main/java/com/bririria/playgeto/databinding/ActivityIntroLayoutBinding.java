/*
 * Binds the activity_intro_layout layout through view binding, exposing its two AppCompatImageView
 * children over a ConstraintLayout root. inflate loads the layout and passes the root to bind,
 * which looks up both views by id. If either view is missing, bind throws and names it.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.sdk.R;

public final class ActivityIntroLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView introBg;

  @NonNull
  public final AppCompatImageView introLogo;

  private ActivityIntroLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView introBg, @NonNull AppCompatImageView introLogo) {
    this.rootView = rootView;
    this.introBg = introBg;
    this.introLogo = introLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root. The root is added manually
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_intro_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so leaving the labeled block early reports the missing
    // view by its resource name. The root must be a ConstraintLayout for the final cast.
    missingId: {
      id = R.id.introBg;
      AppCompatImageView introBg = ViewBindings.findChildViewById(rootView, id);
      if (introBg == null) {
        break missingId;
      }

      id = R.id.introLogo;
      AppCompatImageView introLogo = ViewBindings.findChildViewById(rootView, id);
      if (introLogo == null) {
        break missingId;
      }

      return new ActivityIntroLayoutBinding((ConstraintLayout) rootView, introBg, introLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
