/*
 * Abstract data binding for the activity_attendance_event layout. It exposes the layout's views as
 * public final fields: three gauge progress views with their containers and titles, a recycler
 * view, an attendance button, a thumbnail card, text fields and a network-error section with a
 * refresh text. It also holds a bindable NPGAttendanceEventViewModel. A concrete subclass resolves
 * the views and implements setViewModel. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout's ID, using the default binding
 * component unless one is passed explicitly.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.zenvitec.sdk.R;
import com.bririria.playgeto.custom.NPGTextView;
import com.bririria.playgeto.event.NPGAttendanceEventViewModel;
import com.bririria.playgeto.event.NPGEventGaugeProgressView;

/**
 * Each view field is assigned once in the constructor, from views the subclass has already looked
 * up in the inflated layout.
 */
public abstract class ActivityAttendanceEventBinding extends ViewDataBinding {
  @NonNull
  public final NPGEventGaugeProgressView accumulateGaugeProgress;

  @NonNull
  public final ConstraintLayout accumulateGaugeProgressContainer;

  @NonNull
  public final NPGTextView accumulateTitle;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView attendanceButton;

  @NonNull
  public final FrameLayout attendanceButtonContainer;

  @NonNull
  public final RecyclerView attendanceRecyclerView;

  @NonNull
  public final NPGTextView benefitMessage;

  @NonNull
  public final NPGTextView contents;

  @NonNull
  public final NPGEventGaugeProgressView continuityGaugeProgress;

  @NonNull
  public final ConstraintLayout continuityGaugeProgressContainer;

  @NonNull
  public final NPGTextView continuityTitle;

  @NonNull
  public final CardView cvThumbnailContainer;

  @NonNull
  public final NPGTextView dueDate;

  @NonNull
  public final NPGTextView guideText;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final LinearLayout llNetworkError;

  @NonNull
  public final NPGTextView noticeMessage;

  @NonNull
  public final NPGTextView subTitle;

  @NonNull
  public final NPGTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final NPGEventGaugeProgressView totalPointGaugeProgress;

  @NonNull
  public final ConstraintLayout totalPointGaugeProgressContainer;

  @NonNull
  public final NPGTextView tvRefresh;

  /**
   * Protected so the subclass's setViewModel can store it. It stays null until a view model is
   * set.
   */
  @Bindable
  protected NPGAttendanceEventViewModel mViewModel;

  /**
   * Takes the views in the same alphabetical order as the fields. _localFieldCount goes to the
   * base class as the number of observable local fields the subclass tracks.
   */
  protected ActivityAttendanceEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NPGEventGaugeProgressView accumulateGaugeProgress,
      ConstraintLayout accumulateGaugeProgressContainer, NPGTextView accumulateTitle,
      AppBarLayout appbarLayout, TextView attendanceButton, FrameLayout attendanceButtonContainer,
      RecyclerView attendanceRecyclerView, NPGTextView benefitMessage, NPGTextView contents,
      NPGEventGaugeProgressView continuityGaugeProgress,
      ConstraintLayout continuityGaugeProgressContainer, NPGTextView continuityTitle,
      CardView cvThumbnailContainer, NPGTextView dueDate, NPGTextView guideText,
      AppCompatImageView ivThumbnail, LinearLayout llNetworkError, NPGTextView noticeMessage,
      NPGTextView subTitle, NPGTextView title, MaterialToolbar toolbar,
      NPGEventGaugeProgressView totalPointGaugeProgress,
      ConstraintLayout totalPointGaugeProgressContainer, NPGTextView tvRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accumulateGaugeProgress = accumulateGaugeProgress;
    this.accumulateGaugeProgressContainer = accumulateGaugeProgressContainer;
    this.accumulateTitle = accumulateTitle;
    this.appbarLayout = appbarLayout;
    this.attendanceButton = attendanceButton;
    this.attendanceButtonContainer = attendanceButtonContainer;
    this.attendanceRecyclerView = attendanceRecyclerView;
    this.benefitMessage = benefitMessage;
    this.contents = contents;
    this.continuityGaugeProgress = continuityGaugeProgress;
    this.continuityGaugeProgressContainer = continuityGaugeProgressContainer;
    this.continuityTitle = continuityTitle;
    this.cvThumbnailContainer = cvThumbnailContainer;
    this.dueDate = dueDate;
    this.guideText = guideText;
    this.ivThumbnail = ivThumbnail;
    this.llNetworkError = llNetworkError;
    this.noticeMessage = noticeMessage;
    this.subTitle = subTitle;
    this.title = title;
    this.toolbar = toolbar;
    this.totalPointGaugeProgress = totalPointGaugeProgress;
    this.totalPointGaugeProgressContainer = totalPointGaugeProgressContainer;
    this.tvRefresh = tvRefresh;
  }

  /**
   * Returns null until setViewModel has been called with a view model.
   */
  @Nullable
  public NPGAttendanceEventViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Left abstract, so the concrete subclass decides how a new view model is stored and rebound.
   */
  public abstract void setViewModel(@Nullable NPGAttendanceEventViewModel viewModel);

  @NonNull
  public static ActivityAttendanceEventBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttendanceEventBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout into root, honouring attachToRoot, and returns the
    // binding built for it.
    return ViewDataBinding.<ActivityAttendanceEventBinding>inflateInternal(layoutInflater, R.layout.activity_attendance_event, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAttendanceEventBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Delegates with the default component. The overload it reaches inflates with no parent and no
    // attachment.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttendanceEventBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object bindingComponent) {
    // Passing null and false leaves the inflated root detached and without parent layout params.
    return ViewDataBinding.<ActivityAttendanceEventBinding>inflateInternal(layoutInflater, R.layout.activity_attendance_event, null, false, bindingComponent);
  }

  public static ActivityAttendanceEventBinding bind(@NonNull View view) {
    // Uses the default component, like the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttendanceEventBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind returns ViewDataBinding, so the result is cast to this binding type.
    return (ActivityAttendanceEventBinding)bind(bindingComponent, view, R.layout.activity_attendance_event);
  }
}
