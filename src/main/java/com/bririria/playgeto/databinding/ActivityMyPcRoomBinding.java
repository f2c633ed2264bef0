/*
 * Abstract data-binding class for the activity_my_pc_room layout. It holds that screen's views,
 * two nested bottom-sheet bindings, a MapView, a ViewPager2 and a RecyclerView. Its static
 * factories either inflate the layout or bind an existing root view. Each overload without a
 * component argument supplies DataBindingUtil.getDefaultComponent() and delegates, so inflation
 * ends in ViewDataBinding.inflateInternal and binding ends in the inherited bind, both with
 * R.layout.activity_my_pc_room. All fields are final, set once in the protected constructor and
 * annotated @NonNull.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bririria.playgeto.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.kakao.vectormap.MapView;
import com.bririria.playgeto.custom.NPGTextView;

public abstract class ActivityMyPcRoomBinding extends ViewDataBinding {
  /**
   * Typed as a binding class rather than a View, so the views inside this part of the screen are
   * reached through that object's own fields.
   */
  @NonNull
  public final FragmentAccountListBottomsheetBinding accountListBottomsheet;

  /**
   * Held as a bare View, so without a cast only View-level calls such as visibility changes or
   * click listeners are available.
   */
  @NonNull
  public final View accountListDim;

  /**
   * A second nested binding, held the same way as accountListBottomsheet.
   */
  @NonNull
  public final FragmentAddAccountBottomsheetBinding addAccountBottomsheet;

  @NonNull
  public final View addAccountShadow;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout clUserInfoLayout;

  @NonNull
  public final ConstraintLayout clUserRegisterLayout;

  /**
   * An ImageView rather than a button or text type; any click handling has to be attached by the
   * owning screen.
   */
  @NonNull
  public final ImageView copyAddress;

  @NonNull
  public final TextView eventIndicator;

  @NonNull
  public final ConstraintLayout idInfoLayout;

  @NonNull
  public final ImageView ivEvent;

  @NonNull
  public final ImageView ivGetoApp;

  @NonNull
  public final ImageView ivKakao;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final ImageView ivSelectID;

  @NonNull
  public final ImageView ivTimeCoupon;

  /**
   * A ViewPager2 shows no pages until the owner sets an adapter on it.
   */
  @NonNull
  public final ViewPager2 mEventList;

  @NonNull
  public final View mMapCoverView;

  @NonNull
  public final ConstraintLayout mMapLayout;

  /**
   * This type comes from the imported vector map library. The binding only holds the reference and
   * calls nothing on it.
   */
  @NonNull
  public final MapView mMapView;

  /**
   * Typed as CoordinatorLayout, the container whose direct children can carry coordinated
   * behaviors.
   */
  @NonNull
  public final CoordinatorLayout myPcRoomLayout;

  @NonNull
  public final LinearLayout payInfo;

  /**
   * Most text fields in this class are NPGTextView. The exceptions are eventIndicator and
   * tvUserRecentVisit, which are plain TextView, and remainTimeBubble, which is AppCompatTextView.
   * Code that relies on NPGTextView-specific members must not assume those members exist on these
   * three.
   */
  @NonNull
  public final NPGTextView paymentTime;

  @NonNull
  public final NPGTextView pcShopAddressInfo;

  /**
   * pcShopComfort, pcShopGamingEquip, pcShopSeat and pcShopSpec are each a ConstraintLayout. Each
   * is followed by text fields that share its name prefix, so code that fills one group needs both
   * the container field and the matching text fields.
   */
  @NonNull
  public final ConstraintLayout pcShopComfort;

  @NonNull
  public final NPGTextView pcShopComfortInfo;

  @NonNull
  public final NPGTextView pcShopComfortTitle;

  @NonNull
  public final ConstraintLayout pcShopGamingEquip;

  @NonNull
  public final NPGTextView pcShopGamingEquipInfo;

  @NonNull
  public final NPGTextView pcShopGamingEquipTitle;

  @NonNull
  public final ConstraintLayout pcShopInfo;

  @NonNull
  public final NPGTextView pcShopLocationTitle;

  @NonNull
  public final ConstraintLayout pcShopSeat;

  @NonNull
  public final NPGTextView pcShopSeatInfo;

  @NonNull
  public final NPGTextView pcShopSeatTitle;

  @NonNull
  public final ConstraintLayout pcShopSpec;

  @NonNull
  public final NPGTextView pcShopSpecCpu;

  @NonNull
  public final NPGTextView pcShopSpecCpuInfo;

  @NonNull
  public final NPGTextView pcShopSpecRam;

  @NonNull
  public final NPGTextView pcShopSpecRamInfo;

  @NonNull
  public final NPGTextView pcShopSpecTitle;

  @NonNull
  public final NPGTextView pcShopSpecVga;

  @NonNull
  public final NPGTextView pcShopSpecVgaInfo;

  @NonNull
  public final ConstraintLayout recentVisitLayout;

  @NonNull
  public final AppCompatTextView remainTimeBubble;

  @NonNull
  public final ConstraintLayout remainTimeLayout;

  @NonNull
  public final NPGTextView tagExplain;

  @NonNull
  public final NPGTextView tagJoin;

  /**
   * Like any RecyclerView, this one shows no rows until a layout manager and an adapter are set.
   */
  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final ConstraintLayout tagListLayout;

  @NonNull
  public final NPGTextView tagTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final NPGTextView tvAddPCShopID;

  @NonNull
  public final NPGTextView tvDeletePCShopID;

  /**
   * Despite the tv prefix, this is a ConstraintLayout, not a text view.
   */
  @NonNull
  public final ConstraintLayout tvEventLayout;

  @NonNull
  public final NPGTextView tvMyPCAdd;

  /**
   * Despite the tv prefix, this is an ImageView, so text calls are not available on it.
   */
  @NonNull
  public final ImageView tvShare;

  @NonNull
  public final NPGTextView tvShopName;

  @NonNull
  public final NPGTextView tvUserId;

  @NonNull
  public final TextView tvUserRecentVisit;

  @NonNull
  public final NPGTextView tvUserRecentVisitTitle;

  @NonNull
  public final NPGTextView tvUserRegister;

  @NonNull
  public final NPGTextView tvUserRemainTime;

  /**
   * Despite the tv prefix, this is a LinearLayout, so TextView calls such as setText do not exist
   * on it.
   */
  @NonNull
  public final LinearLayout tvUserRemainTimeTitle;

  @NonNull
  public final View viewUserChange;

  @NonNull
  public final NPGTextView visitReport;

  /**
   * A Barrier is a ConstraintLayout helper that lines up with the edge of the views it references.
   * It draws nothing itself, so it only affects layout.
   */
  @NonNull
  public final Barrier vwButtonBarrier;

  /**
   * The parameters follow field-name order, and a subclass must pass them in exactly that order.
   * Many neighbouring parameters share a type, such as NPGTextView or ConstraintLayout, so
   * swapping two of them would still compile but bind the wrong view.
   */
  protected ActivityMyPcRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentAccountListBottomsheetBinding accountListBottomsheet, View accountListDim,
      FragmentAddAccountBottomsheetBinding addAccountBottomsheet, View addAccountShadow,
      AppBarLayout appbarLayout, ConstraintLayout clUserInfoLayout,
      ConstraintLayout clUserRegisterLayout, ImageView copyAddress, TextView eventIndicator,
      ConstraintLayout idInfoLayout, ImageView ivEvent, ImageView ivGetoApp, ImageView ivKakao,
      ImageView ivNew, ImageView ivPoint, ImageView ivSelectID, ImageView ivTimeCoupon,
      ViewPager2 mEventList, View mMapCoverView, ConstraintLayout mMapLayout, MapView mMapView,
      CoordinatorLayout myPcRoomLayout, LinearLayout payInfo, NPGTextView paymentTime,
      NPGTextView pcShopAddressInfo, ConstraintLayout pcShopComfort, NPGTextView pcShopComfortInfo,
      NPGTextView pcShopComfortTitle, ConstraintLayout pcShopGamingEquip,
      NPGTextView pcShopGamingEquipInfo, NPGTextView pcShopGamingEquipTitle,
      ConstraintLayout pcShopInfo, NPGTextView pcShopLocationTitle, ConstraintLayout pcShopSeat,
      NPGTextView pcShopSeatInfo, NPGTextView pcShopSeatTitle, ConstraintLayout pcShopSpec,
      NPGTextView pcShopSpecCpu, NPGTextView pcShopSpecCpuInfo, NPGTextView pcShopSpecRam,
      NPGTextView pcShopSpecRamInfo, NPGTextView pcShopSpecTitle, NPGTextView pcShopSpecVga,
      NPGTextView pcShopSpecVgaInfo, ConstraintLayout recentVisitLayout,
      AppCompatTextView remainTimeBubble, ConstraintLayout remainTimeLayout,
      NPGTextView tagExplain, NPGTextView tagJoin, RecyclerView tagList,
      ConstraintLayout tagListLayout, NPGTextView tagTitle, MaterialToolbar toolbar,
      NPGTextView tvAddPCShopID, NPGTextView tvDeletePCShopID, ConstraintLayout tvEventLayout,
      NPGTextView tvMyPCAdd, ImageView tvShare, NPGTextView tvShopName, NPGTextView tvUserId,
      TextView tvUserRecentVisit, NPGTextView tvUserRecentVisitTitle, NPGTextView tvUserRegister,
      NPGTextView tvUserRemainTime, LinearLayout tvUserRemainTimeTitle, View viewUserChange,
      NPGTextView visitReport, Barrier vwButtonBarrier) {
    // _localFieldCount tells the base class how many observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores the reference unchanged, so the fields are the same objects as the
    // views in the inflated hierarchy, not copies.
    this.accountListBottomsheet = accountListBottomsheet;
    this.accountListDim = accountListDim;
    this.addAccountBottomsheet = addAccountBottomsheet;
    this.addAccountShadow = addAccountShadow;
    this.appbarLayout = appbarLayout;
    this.clUserInfoLayout = clUserInfoLayout;
    this.clUserRegisterLayout = clUserRegisterLayout;
    this.copyAddress = copyAddress;
    this.eventIndicator = eventIndicator;
    this.idInfoLayout = idInfoLayout;
    this.ivEvent = ivEvent;
    this.ivGetoApp = ivGetoApp;
    this.ivKakao = ivKakao;
    this.ivNew = ivNew;
    this.ivPoint = ivPoint;
    this.ivSelectID = ivSelectID;
    this.ivTimeCoupon = ivTimeCoupon;
    this.mEventList = mEventList;
    this.mMapCoverView = mMapCoverView;
    this.mMapLayout = mMapLayout;
    this.mMapView = mMapView;
    this.myPcRoomLayout = myPcRoomLayout;
    this.payInfo = payInfo;
    this.paymentTime = paymentTime;
    this.pcShopAddressInfo = pcShopAddressInfo;
    this.pcShopComfort = pcShopComfort;
    this.pcShopComfortInfo = pcShopComfortInfo;
    this.pcShopComfortTitle = pcShopComfortTitle;
    this.pcShopGamingEquip = pcShopGamingEquip;
    this.pcShopGamingEquipInfo = pcShopGamingEquipInfo;
    this.pcShopGamingEquipTitle = pcShopGamingEquipTitle;
    this.pcShopInfo = pcShopInfo;
    this.pcShopLocationTitle = pcShopLocationTitle;
    this.pcShopSeat = pcShopSeat;
    this.pcShopSeatInfo = pcShopSeatInfo;
    this.pcShopSeatTitle = pcShopSeatTitle;
    this.pcShopSpec = pcShopSpec;
    this.pcShopSpecCpu = pcShopSpecCpu;
    this.pcShopSpecCpuInfo = pcShopSpecCpuInfo;
    this.pcShopSpecRam = pcShopSpecRam;
    this.pcShopSpecRamInfo = pcShopSpecRamInfo;
    this.pcShopSpecTitle = pcShopSpecTitle;
    this.pcShopSpecVga = pcShopSpecVga;
    this.pcShopSpecVgaInfo = pcShopSpecVgaInfo;
    this.recentVisitLayout = recentVisitLayout;
    this.remainTimeBubble = remainTimeBubble;
    this.remainTimeLayout = remainTimeLayout;
    this.tagExplain = tagExplain;
    this.tagJoin = tagJoin;
    this.tagList = tagList;
    this.tagListLayout = tagListLayout;
    this.tagTitle = tagTitle;
    this.toolbar = toolbar;
    this.tvAddPCShopID = tvAddPCShopID;
    this.tvDeletePCShopID = tvDeletePCShopID;
    this.tvEventLayout = tvEventLayout;
    this.tvMyPCAdd = tvMyPCAdd;
    this.tvShare = tvShare;
    this.tvShopName = tvShopName;
    this.tvUserId = tvUserId;
    this.tvUserRecentVisit = tvUserRecentVisit;
    this.tvUserRecentVisitTitle = tvUserRecentVisitTitle;
    this.tvUserRegister = tvUserRegister;
    this.tvUserRemainTime = tvUserRemainTime;
    this.tvUserRemainTimeTitle = tvUserRemainTimeTitle;
    this.viewUserChange = viewUserChange;
    this.visitReport = visitReport;
    this.vwButtonBarrier = vwButtonBarrier;
  }

  @NonNull
  public static ActivityMyPcRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyPcRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPcRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated hierarchy is added to root; the
    // binding is returned in both cases.
    return ViewDataBinding.<ActivityMyPcRoomBinding>inflateInternal(inflater, R.layout.activity_my_pc_room, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyPcRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params are applied to the
    // inflated root.
    return ViewDataBinding.<ActivityMyPcRoomBinding>inflateInternal(inflater, R.layout.activity_my_pc_room, null, false, component);
  }

  public static ActivityMyPcRoomBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without a component argument.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPcRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the inherited bind is cast to this type, so the view passed in should be the
    // root of a layout inflated from activity_my_pc_room.
    return (ActivityMyPcRoomBinding)bind(component, view, R.layout.activity_my_pc_room);
  }
}
