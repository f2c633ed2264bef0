/*
 * Gives non-null typed access to the views of the daily-point terms bottom sheet. These are an
 * agree-all row with its own check box, four agreement check boxes, a text and a show image per
 * terms entry by name, plus close, confirm and container views. The constructor only stores the
 * views it is handed, so the concrete subclass decides which inflated view fills each field.
 * Inflate and bind overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones naming R.layout.fragment_point_touch_daily_bottomsheet.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bririria.playgeto.R;

/**
 * Data binding base for fragment_point_touch_daily_bottomsheet (daily-point terms bottom sheet). It has no variables.
 */
public abstract class FragmentPointTouchDailyBottomsheetBinding extends ViewDataBinding {
  /**
   * Agree-all row; its check box is held separately in agreeAllCheck.
   */
  @NonNull
  public final LinearLayoutCompat agreeAll;

  @NonNull
  public final AppCompatCheckBox agreeAllCheck;

  /**
   * The four agreement check boxes pair by name with the terms texts and show images declared
   * further down.
   */
  @NonNull
  public final AppCompatCheckBox agreeGeto3rd;

  @NonNull
  public final AppCompatCheckBox agreeTerms3rdInfo;

  @NonNull
  public final AppCompatCheckBox agreeTermsIndividual;

  @NonNull
  public final AppCompatCheckBox agreeTermsService;

  @NonNull
  public final ImageView close;

  @NonNull
  public final AppCompatTextView confirm;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatTextView terms3rdInfo;

  @NonNull
  public final ImageView terms3rdInfoShow;

  @NonNull
  public final AppCompatTextView termsGeto3rd;

  @NonNull
  public final ImageView termsGeto3rdShow;

  @NonNull
  public final AppCompatTextView termsIndividual;

  @NonNull
  public final ImageView termsIndividualShow;

  @NonNull
  public final AppCompatTextView termsService;

  @NonNull
  public final ImageView termsServiceShow;

  /**
   * Parameters come in alphabetical order of field name and each is assigned to the field of the
   * same name. A subclass must pass views in exactly this order, because several share a type and
   * a swap would still compile.
   */
  protected FragmentPointTouchDailyBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat agreeAll, AppCompatCheckBox agreeAllCheck, AppCompatCheckBox agreeGeto3rd, AppCompatCheckBox agreeTerms3rdInfo, AppCompatCheckBox agreeTermsIndividual, AppCompatCheckBox agreeTermsService, ImageView close, AppCompatTextView confirm, LinearLayoutCompat container, AppCompatTextView terms3rdInfo, ImageView terms3rdInfoShow, AppCompatTextView termsGeto3rd, ImageView termsGeto3rdShow, AppCompatTextView termsIndividual, ImageView termsIndividualShow, AppCompatTextView termsService, ImageView termsServiceShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeAll = agreeAll;
    this.agreeAllCheck = agreeAllCheck;
    this.agreeGeto3rd = agreeGeto3rd;
    this.agreeTerms3rdInfo = agreeTerms3rdInfo;
    this.agreeTermsIndividual = agreeTermsIndividual;
    this.agreeTermsService = agreeTermsService;
    this.close = close;
    this.confirm = confirm;
    this.container = container;
    this.terms3rdInfo = terms3rdInfo;
    this.terms3rdInfoShow = terms3rdInfoShow;
    this.termsGeto3rd = termsGeto3rd;
    this.termsGeto3rdShow = termsGeto3rdShow;
    this.termsIndividual = termsIndividual;
    this.termsIndividualShow = termsIndividualShow;
    this.termsService = termsService;
    this.termsServiceShow = termsServiceShow;
  }

  @NonNull
  public static FragmentPointTouchDailyBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component path; with attachToRoot true the tree joins root, but this binding is
    // still what is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointTouchDailyBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding the library constructs.
    return ViewDataBinding.<FragmentPointTouchDailyBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_point_touch_daily_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPointTouchDailyBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointTouchDailyBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so XML layout parameters on the root are dropped until it is added to a
    // container.
    return ViewDataBinding.<FragmentPointTouchDailyBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_point_touch_daily_bottomsheet, null, false, component);
  }

  public static FragmentPointTouchDailyBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointTouchDailyBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree already inflated from this layout instead of inflating a new one.
    return (FragmentPointTouchDailyBottomsheetBinding)bind(component, view, R.layout.fragment_point_touch_daily_bottomsheet);
  }
}
