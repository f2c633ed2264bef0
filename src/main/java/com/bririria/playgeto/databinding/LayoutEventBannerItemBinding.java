/*
 * Binds layout_event_banner_item: a MaterialCardView root holding a ConstraintLayout, two
 * ImageViews, two NPGTextViews and a CardView, each exposed as a final field. inflate builds the
 * view and always hands it to bind. bind looks up the six children one by one and calls the
 * private constructor only once all are found. All six lookups share the single throw after the
 * labeled block, so a binding never exists with a null field.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bririria.playgeto.R;
import com.bririria.playgeto.custom.NPGTextView;

public final class LayoutEventBannerItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView eventArrow;

  @NonNull
  public final ConstraintLayout eventBannerLayout;

  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final NPGTextView eventSubTitle;

  @NonNull
  public final NPGTextView eventTitle;

  @NonNull
  public final CardView imageContainer;

  private LayoutEventBannerItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView eventArrow, @NonNull ConstraintLayout eventBannerLayout,
      @NonNull ImageView eventImage, @NonNull NPGTextView eventSubTitle,
      @NonNull NPGTextView eventTitle, @NonNull CardView imageContainer) {
    this.rootView = rootView;
    this.eventArrow = eventArrow;
    this.eventBannerLayout = eventBannerLayout;
    this.eventImage = eventImage;
    this.eventSubTitle = eventSubTitle;
    this.eventTitle = eventTitle;
    this.imageContainer = imageContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEventBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEventBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is the MaterialCardView root itself; bind relies on this for its cast, and
    // attaching happens only afterwards.
    View root = inflater.inflate(R.layout.layout_event_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEventBannerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run event_arrow, event_banner_layout, event_image, event_sub_title, event_title,
      // image_container. If event_image and event_title were both missing, id stops at event_image
      // and only that one is reported.
      id = R.id.event_arrow;
      ImageView eventArrow = ViewBindings.findChildViewById(rootView, id);
      if (eventArrow == null) {
        break missingId;
      }

      id = R.id.event_banner_layout;
      ConstraintLayout eventBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventBannerLayout == null) {
        break missingId;
      }

      id = R.id.event_image;
      ImageView eventImage = ViewBindings.findChildViewById(rootView, id);
      if (eventImage == null) {
        break missingId;
      }

      id = R.id.event_sub_title;
      NPGTextView eventSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventSubTitle == null) {
        break missingId;
      }

      id = R.id.event_title;
      NPGTextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.image_container;
      // findChildViewById is generic, so this assignment fixes the expected type. A view with this
      // id but of another type fails with ClassCastException rather than the missing-view message.
      CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      // Arguments follow the same alphabetical order as the fields and lookups. Reordering one
      // side alone could swap the two images or the two NPGTextViews without any type error.
      return new LayoutEventBannerItemBinding((MaterialCardView) rootView, eventArrow,
          eventBannerLayout, eventImage, eventSubTitle, eventTitle, imageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
