/*
 * Holds typed references to the views of the activity_reg_auth_terms layout for data binding, so
 * callers reach each view through a final field instead of looking it up by id. The static bind
 * and inflate methods route through ViewDataBinding, which builds the concrete subclass for that
 * layout and hands the found views to the protected constructor. The overloads without a component
 * argument fill in DataBindingUtil's default component and delegate to the overload that takes
 * one, so every path ends in the same library call.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririria.playgeto.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.bririria.playgeto.custom.NPGCheckBox;
import com.bririria.playgeto.custom.NPGTextView;

/**
 * Abstract, so instances come only from the static factories below or from a subclass calling the
 * protected constructor.
 */
public abstract class ActivityRegAuthTermsBinding extends ViewDataBinding {
   /**
    * Every view field is final and marked non-null; each is assigned exactly once in the
    * constructor and never reassigned.
    */
   @NonNull
   public final AppBarLayout appbarLayout;
   @NonNull
   public final NPGCheckBox cbAllAgree;
   @NonNull
   public final NPGCheckBox cbIndividualAgree;
   @NonNull
   public final NPGCheckBox cbInfoAgree;
   @NonNull
   public final NPGCheckBox cbPCEventInfoAgree;
   @NonNull
   public final NPGCheckBox cbPCEventInfoNightAgree;
   @NonNull
   public final ImageView ivIndividualAgree;
   @NonNull
   public final ImageView ivInfoAgree;
   @NonNull
   public final LinearLayout llGuideTextView;
   @NonNull
   public final MaterialToolbar toolbar;
   @NonNull
   public final NPGTextView tvGuideTextContent;
   @NonNull
   public final NPGTextView tvGuideTextLast;
   @NonNull
   public final NPGTextView tvGuideTextTitle;
   @NonNull
   public final NPGTextView tvShopAddress;
   @NonNull
   public final NPGTextView tvShopName;
   @NonNull
   public final NPGTextView tvUserRegNext;
   @NonNull
   public final View vAppEventInfoNightDivider;
   @NonNull
   public final View vDividerAll;
   @NonNull
   public final View vDividerInfoAgree;
   @NonNull
   public final View vPCEventInfoDivider;
   @NonNull
   public final View vPCInfoBG;
   @NonNull
   public final View vPCInfoLayout;
   @NonNull
   public final View vPCRoomInfoDivider;

   /**
    * Binds an already inflated view using the default component; the view must come from
    * activity_reg_auth_terms, since the result is cast to this type.
    */
   public static ActivityRegAuthTermsBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Inflates with the default component; parent and attachToParent are passed through unchanged
    * to the four-argument overload.
    */
   @NonNull
   public static ActivityRegAuthTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Asks ViewDataBinding to bind the view against the activity_reg_auth_terms layout id with the
    * given component; the cast holds only if the binding produced for that layout is this type.
    */
   @Deprecated
   public static ActivityRegAuthTermsBinding bind(@NonNull View view, @Nullable Object component) {
      return (ActivityRegAuthTermsBinding)ViewDataBinding.bind(component, view, R.layout.activity_reg_auth_terms);
   }

   /**
    * Inflates activity_reg_auth_terms through ViewDataBinding.inflateInternal, forwarding parent
    * and attachToParent as given, then casts the resulting binding.
    */
   @Deprecated
   @NonNull
   public static ActivityRegAuthTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      return (ActivityRegAuthTermsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_reg_auth_terms, parent, attachToParent, component);
   }

   /**
    * Inflates without any parent using the default component; the work is done by the overload
    * that takes a component.
    */
   @NonNull
   public static ActivityRegAuthTermsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Uses a null parent and attachToParent false, so the root is created detached and the caller
    * must add it to a view hierarchy itself.
    */
   @Deprecated
   @NonNull
   public static ActivityRegAuthTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (ActivityRegAuthTermsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_reg_auth_terms, (ViewGroup)null, false, component);
   }

   /**
    * The component, root and localFieldCount go to ViewDataBinding before any view field is
    * stored; the argument order here must match the order in which the subclass passes its views.
    */
   protected ActivityRegAuthTermsBinding(Object component, View root, int localFieldCount, AppBarLayout appbarLayout, NPGCheckBox cbAllAgree, NPGCheckBox cbIndividualAgree, NPGCheckBox cbInfoAgree, NPGCheckBox cbPCEventInfoAgree, NPGCheckBox cbPCEventInfoNightAgree, ImageView ivIndividualAgree, ImageView ivInfoAgree, LinearLayout llGuideTextView, MaterialToolbar toolbar, NPGTextView tvGuideTextContent, NPGTextView tvGuideTextLast, NPGTextView tvGuideTextTitle, NPGTextView tvShopAddress, NPGTextView tvShopName, NPGTextView tvUserRegNext, View vAppEventInfoNightDivider, View vDividerAll, View vDividerInfoAgree, View vPCEventInfoDivider, View vPCInfoBG, View vPCInfoLayout, View vPCRoomInfoDivider) {
      super(component, root, localFieldCount);
      this.appbarLayout = appbarLayout;
      this.cbAllAgree = cbAllAgree;
      this.cbIndividualAgree = cbIndividualAgree;
      this.cbInfoAgree = cbInfoAgree;
      this.cbPCEventInfoAgree = cbPCEventInfoAgree;
      this.cbPCEventInfoNightAgree = cbPCEventInfoNightAgree;
      this.ivIndividualAgree = ivIndividualAgree;
      this.ivInfoAgree = ivInfoAgree;
      this.llGuideTextView = llGuideTextView;
      this.toolbar = toolbar;
      this.tvGuideTextContent = tvGuideTextContent;
      this.tvGuideTextLast = tvGuideTextLast;
      this.tvGuideTextTitle = tvGuideTextTitle;
      this.tvShopAddress = tvShopAddress;
      this.tvShopName = tvShopName;
      this.tvUserRegNext = tvUserRegNext;
      this.vAppEventInfoNightDivider = vAppEventInfoNightDivider;
      this.vDividerAll = vDividerAll;
      this.vDividerInfoAgree = vDividerInfoAgree;
      this.vPCEventInfoDivider = vPCEventInfoDivider;
      this.vPCInfoBG = vPCInfoBG;
      this.vPCInfoLayout = vPCInfoLayout;
      this.vPCRoomInfoDivider = vPCRoomInfoDivider;
   }
}
