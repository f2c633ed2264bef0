/*
 * View binding for a service-information screen listing terms and policy entries. inflate builds
 * the activity_service_info view tree, and bind collects the app bar, toolbar and seven text views
 * into one holder whose root is a LinearLayoutCompat. The lookups run one after another, and each
 * stores its resource id in a shared variable before searching. When one fails, control leaves the
 * labeled block and reports exactly that id. The constructor is private, so instances come only
 * from bind, after every lookup has succeeded.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.sdk.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.bririria.playgeto.custom.NPGTextView;

public final class ActivityServiceInfoBinding implements ViewBinding {
  /**
   * The root stays private and is exposed through getRoot, which narrows the return type to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final NPGTextView tvAccessTerms;

  @NonNull
  public final NPGTextView tvDailyPointTerms;

  @NonNull
  public final NPGTextView tvInformationPolicy;

  @NonNull
  public final NPGTextView tvLicense;

  @NonNull
  public final NPGTextView tvLocationTerms;

  @NonNull
  public final NPGTextView tvSpendReceiveTerms;

  @NonNull
  public final NPGTextView tvThirdAppInformationTerms;

  /**
   * Every argument is already known to be non-null here, since bind checks each lookup before
   * reaching this constructor.
   */
  private ActivityServiceInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull MaterialToolbar toolbar,
      @NonNull NPGTextView tvAccessTerms, @NonNull NPGTextView tvDailyPointTerms,
      @NonNull NPGTextView tvInformationPolicy, @NonNull NPGTextView tvLicense,
      @NonNull NPGTextView tvLocationTerms, @NonNull NPGTextView tvSpendReceiveTerms,
      @NonNull NPGTextView tvThirdAppInformationTerms) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.toolbar = toolbar;
    this.tvAccessTerms = tvAccessTerms;
    this.tvDailyPointTerms = tvDailyPointTerms;
    this.tvInformationPolicy = tvInformationPolicy;
    this.tvLicense = tvLicense;
    this.tvLocationTerms = tvLocationTerms;
    this.tvSpendReceiveTerms = tvSpendReceiveTerms;
    this.tvThirdAppInformationTerms = tvThirdAppInformationTerms;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added afterwards, so bind receives the new root
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_service_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceInfoBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id gets reported. The first missing view in this sequence
    // is named in the exception, even if later ones are missing too.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAccessTerms;
      NPGTextView tvAccessTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessTerms == null) {
        break missingId;
      }

      id = R.id.tvDailyPointTerms;
      NPGTextView tvDailyPointTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyPointTerms == null) {
        break missingId;
      }

      id = R.id.tvInformationPolicy;
      NPGTextView tvInformationPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationPolicy == null) {
        break missingId;
      }

      id = R.id.tvLicense;
      NPGTextView tvLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tvLocationTerms;
      NPGTextView tvLocationTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTerms == null) {
        break missingId;
      }

      id = R.id.tvSpendReceiveTerms;
      NPGTextView tvSpendReceiveTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvSpendReceiveTerms == null) {
        break missingId;
      }

      id = R.id.tvThirdAppInformationTerms;
      NPGTextView tvThirdAppInformationTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdAppInformationTerms == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top-level view must be a
      // LinearLayoutCompat or this cast fails.
      return new ActivityServiceInfoBinding((LinearLayoutCompat) rootView, appbarLayout, toolbar,
          tvAccessTerms, tvDailyPointTerms, tvInformationPolicy, tvLicense, tvLocationTerms,
          tvSpendReceiveTerms, tvThirdAppInformationTerms);
    }
    // getResourceName turns the numeric id into its full resource name for the message. A missing
    // view is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
