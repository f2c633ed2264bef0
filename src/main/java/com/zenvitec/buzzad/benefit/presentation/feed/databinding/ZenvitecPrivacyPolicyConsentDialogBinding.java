// Generated-style ViewBinding for layout zenvitec_privacy_policy_consent_dialog (written by hand from the layout).
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvitec.buzzad.benefit.presentation.feed.R;

/**
 * Five public view handles for the consent dialog layout: the consent CheckBox and four TextViews,
 * among them agreeButton and disagreeButton, which are TextViews rather than Buttons. All are
 * final and non-null once built.
 */
public final class ZenvitecPrivacyPolicyConsentDialogBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Declared as CheckBox, so its checked state can be read and set directly.
   */
  @NonNull
  public final android.widget.CheckBox consentCheckBox;

  @NonNull
  public final android.widget.TextView policyLink;

  @NonNull
  public final android.widget.TextView noticeText;

  @NonNull
  public final android.widget.TextView agreeButton;

  @NonNull
  public final android.widget.TextView disagreeButton;

  /**
   * Only bind calls this, after each of the five lookups has returned a view.
   */
  private ZenvitecPrivacyPolicyConsentDialogBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.CheckBox consentCheckBox, @NonNull android.widget.TextView policyLink, @NonNull android.widget.TextView noticeText, @NonNull android.widget.TextView agreeButton, @NonNull android.widget.TextView disagreeButton) {
    this.rootView = rootView;
    this.consentCheckBox = consentCheckBox;
    this.policyLink = policyLink;
    this.noticeText = noticeText;
    this.agreeButton = agreeButton;
    this.disagreeButton = disagreeButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecPrivacyPolicyConsentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: no parent, no layout params from a container, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecPrivacyPolicyConsentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false for the inflater so it hands back the root itself; the manual addView
    // afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.zenvitec_privacy_policy_consent_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecPrivacyPolicyConsentDialogBinding bind(@NonNull View rootView) {
    // Views are looked up in field order, consentCheckBox, policyLink, noticeText, agreeButton,
    // disagreeButton, and the first missing one throws NullPointerException with its resource name
    // while later ones go unchecked. Example: a layout lacking both noticeText and agreeButton
    // reports only noticeText.
    android.widget.CheckBox consentCheckBox = rootView.findViewById(R.id.consentCheckBox);
    if (consentCheckBox == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.consentCheckBox)));
    }
    android.widget.TextView policyLink = rootView.findViewById(R.id.policyLink);
    if (policyLink == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.policyLink)));
    }
    android.widget.TextView noticeText = rootView.findViewById(R.id.noticeText);
    if (noticeText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.noticeText)));
    }
    android.widget.TextView agreeButton = rootView.findViewById(R.id.agreeButton);
    if (agreeButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.agreeButton)));
    }
    android.widget.TextView disagreeButton = rootView.findViewById(R.id.disagreeButton);
    if (disagreeButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.disagreeButton)));
    }
    // Requires a LinearLayout root; any other root type throws ClassCastException.
    return new ZenvitecPrivacyPolicyConsentDialogBinding((android.widget.LinearLayout) rootView, consentCheckBox, policyLink, noticeText, agreeButton, disagreeButton);
  }
}
