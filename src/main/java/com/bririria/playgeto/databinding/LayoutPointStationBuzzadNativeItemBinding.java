/*
 * Exposes seven views of the point station native ad row: an icon, a title, a description, a media
 * view, a call-to-action view, an empty-ad placeholder, and the native ad container. Here the
 * container is a NativeAd2View rather than the feed row's NativeAdView. The subclass supplies
 * these views through the protected constructor. Every inflate and bind overload routes to
 * inflateInternal or ViewDataBinding.bind with this layout's id, and uses
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
 * Data-binding base for layout layout_point_station_buzzad_native_item. It declares no bindable variables; the layout root carries
 * the tag "layout/layout_point_station_buzzad_native_item_0".
 */
public abstract class LayoutPointStationBuzzadNativeItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView adIcon;

  @NonNull
  public final com.bririria.playgeto.point.station.NPGBuzzAdNativeCtaView cta;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView description;

  /**
   * Typed as plain View, so a layout element of any view class with this id fits the cast.
   */
  @NonNull
  public final android.view.View emptyAd;

  @NonNull
  public final com.zenvitec.buzzad.benefit.presentation.media.MediaView media;

  /**
   * Cast from the mapped view, so the layout element must be of this class or construction fails.
   */
  @NonNull
  public final com.zenvitec.buzzad.benefit.nativead2.api.NativeAd2View nativeAd;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  /**
   * description and title are both text views; passing them in swapped order would compile but
   * bind each to the other's view.
   */
  protected LayoutPointStationBuzzadNativeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView adIcon, com.bririria.playgeto.point.station.NPGBuzzAdNativeCtaView cta, androidx.appcompat.widget.AppCompatTextView description, android.view.View emptyAd, com.zenvitec.buzzad.benefit.presentation.media.MediaView media, com.zenvitec.buzzad.benefit.nativead2.api.NativeAd2View nativeAd, androidx.appcompat.widget.AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adIcon = adIcon;
    this.cta = cta;
    this.description = description;
    this.emptyAd = emptyAd;
    this.media = media;
    this.nativeAd = nativeAd;
    this.title = title;
  }

  @NonNull
  public static LayoutPointStationBuzzadNativeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPointStationBuzzadNativeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root only supplies layout params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPointStationBuzzadNativeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPointStationBuzzadNativeItemBinding>inflateInternal(inflater, R.layout.layout_point_station_buzzad_native_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutPointStationBuzzadNativeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit component; otherwise it behaves the same as the default-component
    // overloads.
    return ViewDataBinding.<LayoutPointStationBuzzadNativeItemBinding>inflateInternal(inflater, R.layout.layout_point_station_buzzad_native_item, root, attachToRoot, component);
  }

  public static LayoutPointStationBuzzadNativeItemBinding bind(@NonNull View view) {
    // For views that were already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPointStationBuzzadNativeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPointStationBuzzadNativeItemBinding)bind(component, view, R.layout.layout_point_station_buzzad_native_item);
  }
}
