/*
 * Exposes ten views of the point station ad feed row to callers: an icon, a title, a description,
 * a media view, a call-to-action view, the native ad container, a price layout, and original,
 * discounted and discount-percentage texts. Since there are no variables, the binding itself sets
 * no text. The subclass passes the views into the protected constructor in its parameter order.
 * Every static inflate and bind overload ends in inflateInternal or ViewDataBinding.bind with this
 * layout's id, defaulting the component to DataBindingUtil.getDefaultComponent().
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bririria.playgeto.R;

/**
 * Data-binding base for layout layout_point_station_buzzad_feed_item. It declares no bindable variables; the layout root carries
 * the tag "layout/layout_point_station_buzzad_feed_item_0".
 */
public abstract class LayoutPointStationBuzzadFeedItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView adIcon;

  @NonNull
  public final android.widget.LinearLayout cpsPrices;

  /**
   * An app-side view class; the subclass casts the mapped view to it, so the layout element with
   * this id must be of this class.
   */
  @NonNull
  public final com.bririria.playgeto.point.station.NPGBuzzAdNativeCtaView cta;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView description;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView discountPercentageText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView discountedPriceText;

  /**
   * The type comes from the ad library's presentation package; a layout element of any other class
   * makes construction fail with ClassCastException.
   */
  @NonNull
  public final com.zenvitec.buzzad.benefit.presentation.media.MediaView media;

  /**
   * The same cast rule holds: the layout element with this id must be a NativeAdView.
   */
  @NonNull
  public final com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView nativeAd;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView originalPriceText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  /**
   * Parameters follow alphabetical field order, and the subclass must pass views in that same
   * order; swapping two text views would still compile but bind the wrong view.
   */
  protected LayoutPointStationBuzzadFeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView adIcon, android.widget.LinearLayout cpsPrices, com.bririria.playgeto.point.station.NPGBuzzAdNativeCtaView cta, androidx.appcompat.widget.AppCompatTextView description, androidx.appcompat.widget.AppCompatTextView discountPercentageText, androidx.appcompat.widget.AppCompatTextView discountedPriceText, com.zenvitec.buzzad.benefit.presentation.media.MediaView media, com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView nativeAd, androidx.appcompat.widget.AppCompatTextView originalPriceText, androidx.appcompat.widget.AppCompatTextView title) {
    // The subclass passes 0, because nothing observable is bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.adIcon = adIcon;
    this.cpsPrices = cpsPrices;
    this.cta = cta;
    this.description = description;
    this.discountPercentageText = discountPercentageText;
    this.discountedPriceText = discountedPriceText;
    this.media = media;
    this.nativeAd = nativeAd;
    this.originalPriceText = originalPriceText;
    this.title = title;
  }

  @NonNull
  public static LayoutPointStationBuzzadFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component, which inflates the view
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPointStationBuzzadFeedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPointStationBuzzadFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated overloads take an explicit component, and the non-deprecated ones pass the
    // default component into them.
    return ViewDataBinding.<LayoutPointStationBuzzadFeedItemBinding>inflateInternal(inflater, R.layout.layout_point_station_buzzad_feed_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutPointStationBuzzadFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the concrete binding for this layout id from the inflated view.
    return ViewDataBinding.<LayoutPointStationBuzzadFeedItemBinding>inflateInternal(inflater, R.layout.layout_point_station_buzzad_feed_item, root, attachToRoot, component);
  }

  public static LayoutPointStationBuzzadFeedItemBinding bind(@NonNull View view) {
    // Binds a view that already exists; the cast assumes it was inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPointStationBuzzadFeedItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPointStationBuzzadFeedItemBinding)bind(component, view, R.layout.layout_point_station_buzzad_feed_item);
  }
}
