// Generated-style ViewBinding for layout zenvitec_feed_fragment_benefit_hub_profile_bottom_sheet_dialog (the first commit names it; written by hand from the layout).
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvitec.buzzad.benefit.presentation.feed.R;

/**
 * Wraps the profile bottom sheet layout. It has a LinearLayout root with a birth year input, two
 * radio buttons, and submit and close views, and all five children are required.
 */
public final class ZenvitecFeedFragmentBenefitHubProfileBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.EditText birthYearEditText;

  @NonNull
  public final android.widget.RadioButton maleButton;

  @NonNull
  public final android.widget.RadioButton femaleButton;

  @NonNull
  public final android.widget.TextView submitButton;

  @NonNull
  public final android.widget.TextView closeButton;

  /**
   * Private, and bind reaches it only after all five lookups succeed, so no field is ever null.
   */
  private ZenvitecFeedFragmentBenefitHubProfileBottomSheetDialogBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.EditText birthYearEditText, @NonNull android.widget.RadioButton maleButton, @NonNull android.widget.RadioButton femaleButton, @NonNull android.widget.TextView submitButton, @NonNull android.widget.TextView closeButton) {
    this.rootView = rootView;
    this.birthYearEditText = birthYearEditText;
    this.maleButton = maleButton;
    this.femaleButton = femaleButton;
    this.submitButton = submitButton;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubProfileBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubProfileBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and attaching afterwards means bind always receives the
    // layout's own root and never the parent.
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_profile_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubProfileBottomSheetDialogBinding bind(@NonNull View rootView) {
    android.widget.EditText birthYearEditText = rootView.findViewById(R.id.birthYearEditText);
    if (birthYearEditText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.birthYearEditText)));
    }
    android.widget.RadioButton maleButton = rootView.findViewById(R.id.maleButton);
    if (maleButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.maleButton)));
    }
    android.widget.RadioButton femaleButton = rootView.findViewById(R.id.femaleButton);
    if (femaleButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.femaleButton)));
    }
    android.widget.TextView submitButton = rootView.findViewById(R.id.submitButton);
    if (submitButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.submitButton)));
    }
    android.widget.TextView closeButton = rootView.findViewById(R.id.closeButton);
    if (closeButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.closeButton)));
    }
    // The cast requires a LinearLayout root. Any other root type raises ClassCastException, even
    // when all the children were found.
    return new ZenvitecFeedFragmentBenefitHubProfileBottomSheetDialogBinding((android.widget.LinearLayout) rootView, birthYearEditText, maleButton, femaleButton, submitButton, closeButton);
  }
}
