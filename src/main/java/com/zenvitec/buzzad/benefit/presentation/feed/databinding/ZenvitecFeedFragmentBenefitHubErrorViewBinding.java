// Generated-style ViewBinding for layout zenvitec_feed_fragment_benefit_hub_error_view (the first commit names it; written by hand from the layout).
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvitec.buzzad.benefit.presentation.feed.R;

/**
 * Holds typed references to the six required children of the benefit hub error view layout, which
 * is rooted at a LinearLayout. They are an ImageView, two TextViews named title and description, a
 * FrameLayout named button, and buttonTextView and buttonLoadingView. Both inflate overloads
 * funnel into bind, which looks each child up by ID beneath the root and throws at the first one
 * it cannot find, so a returned binding has no null fields.
 */
public final class ZenvitecFeedFragmentBenefitHubErrorViewBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView description;

  /**
   * Declared as a FrameLayout, so the view with ID button must be a FrameLayout or a subclass of
   * it; any other class makes its assignment in bind throw ClassCastException.
   */
  @NonNull
  public final android.widget.FrameLayout button;

  @NonNull
  public final android.widget.TextView buttonTextView;

  @NonNull
  public final android.widget.ProgressBar buttonLoadingView;

  private ZenvitecFeedFragmentBenefitHubErrorViewBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView image, @NonNull android.widget.TextView title, @NonNull android.widget.TextView description, @NonNull android.widget.FrameLayout button, @NonNull android.widget.TextView buttonTextView, @NonNull android.widget.ProgressBar buttonLoadingView) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.description = description;
    this.button = button;
    this.buttonTextView = buttonTextView;
    this.buttonLoadingView = buttonLoadingView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, and because there is no parent its layout_ attributes are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, not parent. attachToParent true needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubErrorViewBinding bind(@NonNull View rootView) {
    android.widget.ImageView image = rootView.findViewById(R.id.image);
    // Checks run in field order, so when several IDs are missing the message names only the first;
    // with all six missing it reads "Missing required view with ID: <package>:id/image".
    if (image == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image)));
    }
    android.widget.TextView title = rootView.findViewById(R.id.title);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title)));
    }
    android.widget.TextView description = rootView.findViewById(R.id.description);
    if (description == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.description)));
    }
    android.widget.FrameLayout button = rootView.findViewById(R.id.button);
    if (button == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.button)));
    }
    android.widget.TextView buttonTextView = rootView.findViewById(R.id.buttonTextView);
    if (buttonTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.buttonTextView)));
    }
    android.widget.ProgressBar buttonLoadingView = rootView.findViewById(R.id.buttonLoadingView);
    if (buttonLoadingView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.buttonLoadingView)));
    }
    // The LinearLayout cast comes after all six lookups, so a wrong root class surfaces only once
    // every child has been found.
    return new ZenvitecFeedFragmentBenefitHubErrorViewBinding((android.widget.LinearLayout) rootView, image, title, description, button, buttonTextView, buttonLoadingView);
  }
}
