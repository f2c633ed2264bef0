/*
 * Binds layout_full_size_event_banner_item, a MaterialCardView root with one ImageView,
 * bannerImage. The root is exposed twice: through getRoot and as the public field
 * fullsizeBannerLayout, which bind fills from the root rather than from a child lookup. Only the
 * image can be missing, and then bind throws a NullPointerException naming its id.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bririria.playgeto.R;

public final class LayoutFullSizeEventBannerItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final MaterialCardView fullsizeBannerLayout;

  private LayoutFullSizeEventBannerItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView bannerImage, @NonNull MaterialCardView fullsizeBannerLayout) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.fullsizeBannerLayout = fullsizeBannerLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFullSizeEventBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFullSizeEventBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the card itself, which both casts in bind
    // need. Attaching is a separate step when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_full_size_event_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFullSizeEventBannerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // The root card itself is the banner layout.
      MaterialCardView fullsizeBannerLayout = (MaterialCardView) rootView;

      // rootView and fullsizeBannerLayout are the same object, so a change made through either one
      // reaches the same card.
      return new LayoutFullSizeEventBannerItemBinding((MaterialCardView) rootView, bannerImage,
          fullsizeBannerLayout);
    }
    // Reached only from the banner_image check, since that is the sole child lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
