/*
 * Binds activity_login_layout with view binding, not data binding: inflate builds the view tree,
 * and bind looks up four views by id under the root, throwing if any of them is absent. The result
 * holds only the root and the views it found, with no variables and no rebind cycle.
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

/**
 * View binding for activity_login_layout: the three sign-in buttons and the "browse without
 * sign-up" link.
 */
public final class ActivityLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NPGTextView signInApple;

  @NonNull
  public final NPGTextView signInGoogle;

  @NonNull
  public final NPGTextView signInKaKao;

  @NonNull
  public final NPGTextView tvViewWithoutSignUp;

  private ActivityLoginLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull NPGTextView signInApple, @NonNull NPGTextView signInGoogle,
      @NonNull NPGTextView signInKaKao, @NonNull NPGTextView tvViewWithoutSignUp) {
    this.rootView = rootView;
    this.signInApple = signInApple;
    this.signInGoogle = signInGoogle;
    this.signInKaKao = signInKaKao;
    this.tvViewWithoutSignUp = tvViewWithoutSignUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, so bind receives the
    // layout's own root rather than the parent; parent still supplies layout params. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break the error names the first view that was
    // missing.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below instead of nesting the ifs.
    missingId: {
      id = R.id.sign_in_apple;
      NPGTextView signInApple = ViewBindings.findChildViewById(rootView, id);
      if (signInApple == null) {
        break missingId;
      }

      id = R.id.sign_in_google;
      NPGTextView signInGoogle = ViewBindings.findChildViewById(rootView, id);
      if (signInGoogle == null) {
        break missingId;
      }

      id = R.id.sign_in_ka_kao;
      NPGTextView signInKaKao = ViewBindings.findChildViewById(rootView, id);
      if (signInKaKao == null) {
        break missingId;
      }

      id = R.id.tv_view_without_sign_up;
      NPGTextView tvViewWithoutSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvViewWithoutSignUp == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast assumes the layout's root is a
      // ConstraintLayout.
      return new ActivityLoginLayoutBinding((ConstraintLayout) rootView, signInApple,
          signInGoogle, signInKaKao, tvViewWithoutSignUp);
    }
    // getResourceName turns the int id into its full resource name, e.g. a missing Google button
    // gives a message ending in ":id/sign_in_google".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
