/*
 * Binds the stamp campaign view layout, whose root is a ScrollView containing a LinearLayout named
 * campaignDetailLayout. With a single required child, bind either returns a binding or throws an
 * exception naming that child.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;

public final class BstStampCampaignViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout campaignDetailLayout;

  private BstStampCampaignViewBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout campaignDetailLayout) {
    this.rootView = rootView;
    this.campaignDetailLayout = campaignDetailLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Typed as ScrollView rather than View, so callers can use scroll-specific methods without
    // casting.
    return rootView;
  }

  @NonNull
  public static BstStampCampaignViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstStampCampaignViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater compute layout params from the
    // parent while leaving attachment to the addView call below.
    View root = inflater.inflate(R.layout.bst_stamp_campaign_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstStampCampaignViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; on failure, id holds the first one that is missing.
    int id;
    missingId: {
      id = R.id.campaignDetailLayout;
      LinearLayout campaignDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailLayout == null) {
        break missingId;
      }

      // A root that is not a ScrollView makes this cast throw ClassCastException, rather than the
      // NullPointerException used for missing children.
      return new BstStampCampaignViewBinding((ScrollView) rootView, campaignDetailLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
