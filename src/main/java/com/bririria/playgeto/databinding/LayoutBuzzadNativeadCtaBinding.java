/*
 * Binds the layout_buzzad_nativead_cta layout: a LinearLayoutCompat root holding two
 * AppCompatTextViews, cta and ctaReward, and an AppCompatImageView, rewardIcon. Both inflate
 * overloads end in bind. bind finds the three children in field order and passes them, with the
 * cast root, to the private constructor. If any child is missing, bind throws an exception that
 * names it.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririria.playgeto.R;

public final class LayoutBuzzadNativeadCtaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView cta;

  @NonNull
  public final AppCompatTextView ctaReward;

  @NonNull
  public final AppCompatImageView rewardIcon;

  private LayoutBuzzadNativeadCtaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView cta, @NonNull AppCompatTextView ctaReward,
      @NonNull AppCompatImageView rewardIcon) {
    this.rootView = rootView;
    this.cta = cta;
    this.ctaReward = ctaReward;
    this.rewardIcon = rewardIcon;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBuzzadNativeadCtaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the XML root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBuzzadNativeadCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_buzzad_nativead_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBuzzadNativeadCtaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run cta, then cta_reward, then reward_icon, and id is overwritten before each. If
      // cta and reward_icon were both absent, the message would name only cta.
      id = R.id.cta;
      AppCompatTextView cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.cta_reward;
      AppCompatTextView ctaReward = ViewBindings.findChildViewById(rootView, id);
      if (ctaReward == null) {
        break missingId;
      }

      id = R.id.reward_icon;
      AppCompatImageView rewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon == null) {
        break missingId;
      }

      // The root is cast without a check, so bind needs a LinearLayoutCompat root or it throws
      // ClassCastException.
      return new LayoutBuzzadNativeadCtaBinding((LinearLayoutCompat) rootView, cta, ctaReward,
          rewardIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
