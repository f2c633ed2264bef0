/*
 * Abstract data-binding holder for the activity_point_station layout. It keeps final references to
 * that layout's views, to three nested bindings (drariria, buzzadNative, pointStation3Bottomsheet)
 * and to one bindable String, mUserName. Instances come from the static inflate and bind
 * factories, which hand the layout id to ViewDataBinding so it can build the concrete subclass and
 * fill these fields through the constructor. Callers set the user name through the abstract
 * setUserName, which the subclass implements by storing mUserName and scheduling a rebind;
 * getUserName only reads the stored value.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bririria.playgeto.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.bririria.playgeto.util.ui.DigitCountTextView;

public abstract class ActivityPointStationBinding extends ViewDataBinding {
  @NonNull
  public final LayoutPointStationDraririaVideoRewardItemBinding drariria;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView buzzadFeed;

  @NonNull
  public final LayoutPointStationBuzzadNativeItemBinding buzzadNative;

  @NonNull
  public final AppCompatTextView displayUserName;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView moveBuzzadFeed;

  @NonNull
  public final AppCompatTextView moveTnkOfferwall;

  @NonNull
  public final DigitCountTextView myPoint;

  /**
   * The binding of the included bottom-sheet layout; like drariria and buzzadNative, the subclass
   * registers it as contained so rebinds reach it.
   */
  @NonNull
  public final FragmentPointStation3BottomsheetBinding pointStation3Bottomsheet;

  @NonNull
  public final View pointStation3Dim;

  @NonNull
  public final AppCompatTextView pointTitle;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final AppCompatTextView tnkOfferwall;

  @NonNull
  public final FrameLayout tnkPlacementContainer;

  @NonNull
  public final ConstraintLayout tnkPlacementEmptyAd;

  @NonNull
  public final AppCompatTextView tnkPlacementEmptyAdDesc;

  @NonNull
  public final AppCompatImageView tnkPlacementEmptyAdImage;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected String mUserName;

  protected ActivityPointStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutPointStationDraririaVideoRewardItemBinding drariria, AppBarLayout appbarLayout,
      Barrier barrier, AppCompatTextView buzzadFeed,
      LayoutPointStationBuzzadNativeItemBinding buzzadNative, AppCompatTextView displayUserName,
      Guideline guideline, AppCompatTextView moveBuzzadFeed, AppCompatTextView moveTnkOfferwall,
      DigitCountTextView myPoint, FragmentPointStation3BottomsheetBinding pointStation3Bottomsheet,
      View pointStation3Dim, AppCompatTextView pointTitle, SwipeRefreshLayout refresh,
      AppCompatTextView tnkOfferwall, FrameLayout tnkPlacementContainer,
      ConstraintLayout tnkPlacementEmptyAd, AppCompatTextView tnkPlacementEmptyAdDesc,
      AppCompatImageView tnkPlacementEmptyAdImage, MaterialToolbar toolbar) {
    // The super call records the binding component, the root view and how many observable local
    // fields the subclass tracks (the subclass passes 3) before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.drariria = drariria;
    this.appbarLayout = appbarLayout;
    this.barrier = barrier;
    this.buzzadFeed = buzzadFeed;
    this.buzzadNative = buzzadNative;
    this.displayUserName = displayUserName;
    this.guideline = guideline;
    this.moveBuzzadFeed = moveBuzzadFeed;
    this.moveTnkOfferwall = moveTnkOfferwall;
    this.myPoint = myPoint;
    this.pointStation3Bottomsheet = pointStation3Bottomsheet;
    this.pointStation3Dim = pointStation3Dim;
    this.pointTitle = pointTitle;
    this.refresh = refresh;
    this.tnkOfferwall = tnkOfferwall;
    this.tnkPlacementContainer = tnkPlacementContainer;
    this.tnkPlacementEmptyAd = tnkPlacementEmptyAd;
    this.tnkPlacementEmptyAdDesc = tnkPlacementEmptyAdDesc;
    this.tnkPlacementEmptyAdImage = tnkPlacementEmptyAdImage;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must store the value in mUserName and trigger a rebind; null is accepted and
   * reaches the bound text view as is.
   */
  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  @NonNull
  public static ActivityPointStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the inflated hierarchy is added
    // to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPointStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPointStationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here; passing the layout id lets ViewDataBinding pick the matching
    // concrete binding class.
    return ViewDataBinding.<ActivityPointStationBinding>inflateInternal(inflater, R.layout.activity_point_station, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPointStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false, so the result has no
    // parent until the caller adds it.
    return ViewDataBinding.<ActivityPointStationBinding>inflateInternal(inflater, R.layout.activity_point_station, null, false, component);
  }

  @Deprecated
  public static ActivityPointStationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result. The view must come from
    // activity_point_station for the lookup by layout id to match this type.
    return (ActivityPointStationBinding)bind(component, view, R.layout.activity_point_station);
  }
}
