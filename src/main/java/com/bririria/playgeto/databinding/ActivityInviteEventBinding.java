/*
 * Declares the typed view handle for the R.layout.activity_invite_event screen, where each public
 * final field holds one view of that layout and NPGInviteEventViewModel is the only bindable
 * variable. Callers get an instance through the static inflate or bind methods, all of which end
 * in ViewDataBinding.inflateInternal or bind with that layout id. A concrete subclass looks up the
 * views, passes them to the constructor and implements setViewModel. After creation, setViewModel
 * hands in the model and getViewModel returns whatever mViewModel last held.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.bririria.playgeto.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.bririria.playgeto.custom.NPGTextView;
import com.bririria.playgeto.event.NPGEventGaugeProgressView;
import com.bririria.playgeto.event.NPGInviteEventViewModel;

public abstract class ActivityInviteEventBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final NPGTextView benefitMessage;

  @NonNull
  public final ConstraintLayout bottomButtonContainer;

  @NonNull
  public final ConstraintLayout clInviteCodeView;

  @NonNull
  public final ConstraintLayout clMinorUserView;

  @NonNull
  public final NPGTextView contents;

  @NonNull
  public final CardView cvThumbnailContainer;

  @NonNull
  public final NPGTextView dueDate;

  @NonNull
  public final NPGTextView eventStatus;

  @NonNull
  public final NPGTextView guideText;

  @NonNull
  public final TextView inviteButton;

  @NonNull
  public final ConstraintLayout inviteButtonContainer;

  @NonNull
  public final NPGTextView inviteCode;

  @NonNull
  public final NPGTextView inviteCodeCopyButton;

  @NonNull
  public final NPGTextView inviteTitle;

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
  public final NPGTextView tvMinorUserText;

  @NonNull
  public final NPGTextView tvRefresh;

  @NonNull
  public final NPGTextView tvSelfAuthButton;

  /**
   * Written only by the subclass's setViewModel, which announces each change with
   * notifyPropertyChanged so that listeners on this binding see the new model.
   */
  @Bindable
  protected NPGInviteEventViewModel mViewModel;

  /**
   * Takes every view already looked up and cast by the subclass, in this fixed parameter order; a
   * swapped argument would store a view in the wrong field or fail its cast before reaching here.
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivityInviteEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, NPGTextView benefitMessage, ConstraintLayout bottomButtonContainer,
      ConstraintLayout clInviteCodeView, ConstraintLayout clMinorUserView, NPGTextView contents,
      CardView cvThumbnailContainer, NPGTextView dueDate, NPGTextView eventStatus,
      NPGTextView guideText, TextView inviteButton, ConstraintLayout inviteButtonContainer,
      NPGTextView inviteCode, NPGTextView inviteCodeCopyButton, NPGTextView inviteTitle,
      AppCompatImageView ivThumbnail, LinearLayout llNetworkError, NPGTextView noticeMessage,
      NPGTextView subTitle, NPGTextView title, MaterialToolbar toolbar,
      NPGEventGaugeProgressView totalPointGaugeProgress,
      ConstraintLayout totalPointGaugeProgressContainer, NPGTextView tvMinorUserText,
      NPGTextView tvRefresh, NPGTextView tvSelfAuthButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.benefitMessage = benefitMessage;
    this.bottomButtonContainer = bottomButtonContainer;
    this.clInviteCodeView = clInviteCodeView;
    this.clMinorUserView = clMinorUserView;
    this.contents = contents;
    this.cvThumbnailContainer = cvThumbnailContainer;
    this.dueDate = dueDate;
    this.eventStatus = eventStatus;
    this.guideText = guideText;
    this.inviteButton = inviteButton;
    this.inviteButtonContainer = inviteButtonContainer;
    this.inviteCode = inviteCode;
    this.inviteCodeCopyButton = inviteCodeCopyButton;
    this.inviteTitle = inviteTitle;
    this.ivThumbnail = ivThumbnail;
    this.llNetworkError = llNetworkError;
    this.noticeMessage = noticeMessage;
    this.subTitle = subTitle;
    this.title = title;
    this.toolbar = toolbar;
    this.totalPointGaugeProgress = totalPointGaugeProgress;
    this.totalPointGaugeProgressContainer = totalPointGaugeProgressContainer;
    this.tvMinorUserText = tvMinorUserText;
    this.tvRefresh = tvRefresh;
    this.tvSelfAuthButton = tvSelfAuthButton;
  }

  /**
   * The subclass stores the model and queues a rebind; null is accepted, and the next pass then
   * writes null text and the false-availability visibility to the bound views.
   */
  public abstract void setViewModel(@Nullable NPGInviteEventViewModel viewModel);

  @Nullable
  public NPGInviteEventViewModel getViewModel() {
    // Null until setViewModel is first called, and null again after setViewModel(null).
    return mViewModel;
  }

  @NonNull
  public static ActivityInviteEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInviteEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInviteEventBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviteEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads with a parent end here; with attachToRoot true the tree is added to
    // root, and the binding still refers to the inflated layout's own views.
    return ViewDataBinding.<ActivityInviteEventBinding>inflateInternal(inflater, R.layout.activity_invite_event, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInviteEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteEventBinding>inflateInternal(inflater, R.layout.activity_invite_event, null, false, component);
  }

  @Deprecated
  public static ActivityInviteEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, so the cast narrows it to this
    // type.
    return (ActivityInviteEventBinding)bind(component, view, R.layout.activity_invite_event);
  }
}
