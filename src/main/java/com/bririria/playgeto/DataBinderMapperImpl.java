/*
 * Maps layout resource ids to binding classes so the data binding library can build a binding for
 * an inflated root view. getDataBinder narrows an R.layout id to a local number from 1 to 111
 * through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that number checks the root view's tag against
 * one fixed string and constructs the matching binding class. getLayoutId goes from a tag string
 * back to an R.layout id through InnerLayoutIdLookup, and convertBrIdToString names a bindable
 * property id through InnerBrLookup. All tables are static and must agree on layout names and tag
 * strings; collectDependencies adds two further mappers.
 */
package com.bririria.playgeto;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bririria.playgeto.databinding.ActivityAgreeChildLocationParentAuthBindingImpl;
import com.bririria.playgeto.databinding.ActivityAlertboxBindingImpl;
import com.bririria.playgeto.databinding.ActivityAppPermissionGrantBindingImpl;
import com.bririria.playgeto.databinding.ActivityAttendanceEventBindingImpl;
import com.bririria.playgeto.databinding.ActivityAuthTermsDetailBindingImpl;
import com.bririria.playgeto.databinding.ActivityAuthtermsLayoutBindingImpl;
import com.bririria.playgeto.databinding.ActivityCouponDetailBindingImpl;
import com.bririria.playgeto.databinding.ActivityCsDetailBindingImpl;
import com.bririria.playgeto.databinding.ActivityCsListBindingImpl;
import com.bririria.playgeto.databinding.ActivityCsWriteBindingImpl;
import com.bririria.playgeto.databinding.ActivityGroupInventoryListBindingImpl;
import com.bririria.playgeto.databinding.ActivityInviteEventBindingImpl;
import com.bririria.playgeto.databinding.ActivityKakaoAutoPayHistoryBindingImpl;
import com.bririria.playgeto.databinding.ActivityKakaoAutoPayManagementBindingImpl;
import com.bririria.playgeto.databinding.ActivityMainBindingImpl;
import com.bririria.playgeto.databinding.ActivityManagementIdBindingImpl;
import com.bririria.playgeto.databinding.ActivityManagementPrivacyBindingImpl;
import com.bririria.playgeto.databinding.ActivityMyPcRegistTagBindingImpl;
import com.bririria.playgeto.databinding.ActivityMyPcRoomBindingImpl;
import com.bririria.playgeto.databinding.ActivityMyPcShopDisconnectAccountBindingImpl;
import com.bririria.playgeto.databinding.ActivityMyPcShopListBindingImpl;
import com.bririria.playgeto.databinding.ActivityMypcEventDetailBindingImpl;
import com.bririria.playgeto.databinding.ActivityMypcUserInfoBindingImpl;
import com.bririria.playgeto.databinding.ActivityNoticeDetailBindingImpl;
import com.bririria.playgeto.databinding.ActivityNoticeListBindingImpl;
import com.bririria.playgeto.databinding.ActivityPaymentBindingImpl;
import com.bririria.playgeto.databinding.ActivityPaymentHistoryBindingImpl;
import com.bririria.playgeto.databinding.ActivityPaymentManagementBindingImpl;
import com.bririria.playgeto.databinding.ActivityPcPasswordChangeBindingImpl;
import com.bririria.playgeto.databinding.ActivityPcPasswordResetBindingImpl;
import com.bririria.playgeto.databinding.ActivityPcPasswordSetBindingImpl;
import com.bririria.playgeto.databinding.ActivityPointDailyBindingImpl;
import com.bririria.playgeto.databinding.ActivityPointDetailBindingImpl;
import com.bririria.playgeto.databinding.ActivityPointHistoryBindingImpl;
import com.bririria.playgeto.databinding.ActivityPointShopBindingImpl;
import com.bririria.playgeto.databinding.ActivityPointSpendReceiveBindingImpl;
import com.bririria.playgeto.databinding.ActivityPointStationBindingImpl;
import com.bririria.playgeto.databinding.ActivityPopularSalesBindingImpl;
import com.bririria.playgeto.databinding.ActivityPromotionDetailBindingImpl;
import com.bririria.playgeto.databinding.ActivityQrBindingImpl;
import com.bririria.playgeto.databinding.ActivityRegAuthTermsBindingImpl;
import com.bririria.playgeto.databinding.ActivityRegUserInfoBindingImpl;
import com.bririria.playgeto.databinding.ActivityRenewalAuthTermBindingImpl;
import com.bririria.playgeto.databinding.ActivitySettingBindingImpl;
import com.bririria.playgeto.databinding.ActivityShopInfoMapBindingImpl;
import com.bririria.playgeto.databinding.ActivityShopSettingBindingImpl;
import com.bririria.playgeto.databinding.ActivitySignUpBindingImpl;
import com.bririria.playgeto.databinding.ActivitySignupCompleteWithEventBindingImpl;
import com.bririria.playgeto.databinding.ActivityUserInfoBindingImpl;
import com.bririria.playgeto.databinding.ActivityWebEventBindingImpl;
import com.bririria.playgeto.databinding.ActivityWithdrawalBindingImpl;
import com.bririria.playgeto.databinding.BaseBottomSheetDialogBindingImpl;
import com.bririria.playgeto.databinding.BaseBottomSheetDialogV2BindingImpl;
import com.bririria.playgeto.databinding.DialogReceiveEventPointBindingImpl;
import com.bririria.playgeto.databinding.DialogRegisterInviteCodeBindingImpl;
import com.bririria.playgeto.databinding.DialogSelectReceiveEventPointBindingImpl;
import com.bririria.playgeto.databinding.DialogUserGuideBindingImpl;
import com.bririria.playgeto.databinding.FragmentAccountListBottomsheetBindingImpl;
import com.bririria.playgeto.databinding.FragmentAddAccountBottomsheetBindingImpl;
import com.bririria.playgeto.databinding.FragmentBottomsheetQrCodeBindingImpl;
import com.bririria.playgeto.databinding.FragmentCautionLackTimeBindingImpl;
import com.bririria.playgeto.databinding.FragmentInventoryListBindingImpl;
import com.bririria.playgeto.databinding.FragmentKakaoAutoPayHistoryBindingImpl;
import com.bririria.playgeto.databinding.FragmentKakaoAutoPayHistoryDetailBindingImpl;
import com.bririria.playgeto.databinding.FragmentMainHomeBindingImpl;
import com.bririria.playgeto.databinding.FragmentMainHomeSelectPcShopBindingImpl;
import com.bririria.playgeto.databinding.FragmentMainInventoryBindingImpl;
import com.bririria.playgeto.databinding.FragmentMainInventoryInduceReviewBindingImpl;
import com.bririria.playgeto.databinding.FragmentMainInventoryNewBindingImpl;
import com.bririria.playgeto.databinding.FragmentMainMoreBindingImpl;
import com.bririria.playgeto.databinding.FragmentMainPcShopBottomsheetBindingImpl;
import com.bririria.playgeto.databinding.FragmentPaymentAgreementBindingImpl;
import com.bririria.playgeto.databinding.FragmentPaymentHistoryBindingImpl;
import com.bririria.playgeto.databinding.FragmentPaymentHistoryDetailBindingImpl;
import com.bririria.playgeto.databinding.FragmentPaymentProductBindingImpl;
import com.bririria.playgeto.databinding.FragmentPaymentProductListBindingImpl;
import com.bririria.playgeto.databinding.FragmentPaymentWebviewBindingImpl;
import com.bririria.playgeto.databinding.FragmentPointStation3BottomsheetBindingImpl;
import com.bririria.playgeto.databinding.FragmentPointTouchDailyBottomsheetBindingImpl;
import com.bririria.playgeto.databinding.FragmentPointTouchSpendReceiveBottomsheetBindingImpl;
import com.bririria.playgeto.databinding.FragmentUserInfoCalendarBottomsheetBindingImpl;
import com.bririria.playgeto.databinding.HolderInventoryCategoryItemBindingImpl;
import com.bririria.playgeto.databinding.HolderInventoryGroupItemBindingImpl;
import com.bririria.playgeto.databinding.HolderInventoryItemBindingImpl;
import com.bririria.playgeto.databinding.HolderMainNativeAdBindingImpl;
import com.bririria.playgeto.databinding.LayoutInventoryCategoryItemBindingImpl;
import com.bririria.playgeto.databinding.LayoutKakaoAutoPayHistoryItemBindingImpl;
import com.bririria.playgeto.databinding.LayoutKakaoAutoPayManagementItemBindingImpl;
import com.bririria.playgeto.databinding.LayoutMainHomeAlertPaymentBindingImpl;
import com.bririria.playgeto.databinding.LayoutMainHomeMyInfoBindingImpl;
import com.bririria.playgeto.databinding.LayoutMainHomeMyPcShopBindingImpl;
import com.bririria.playgeto.databinding.LayoutMainHomeMyPcShopBottomBindingImpl;
import com.bririria.playgeto.databinding.LayoutMainHomeMyPcShopMiddleBindingImpl;
import com.bririria.playgeto.databinding.LayoutMainHomeMyPcShopRevalidateBindingImpl;
import com.bririria.playgeto.databinding.LayoutMainHomeMyPcShopTopBindingImpl;
import com.bririria.playgeto.databinding.LayoutMainHomePopularSalesBindingImpl;
import com.bririria.playgeto.databinding.LayoutMyMenuItemBindingImpl;
import com.bririria.playgeto.databinding.LayoutMyMenuPaymentItemBindingImpl;
import com.bririria.playgeto.databinding.LayoutPaymentHistoryItemBindingImpl;
import com.bririria.playgeto.databinding.LayoutPaymentProductTicketItemBindingImpl;
import com.bririria.playgeto.databinding.LayoutPointStationDraririaVideoRewardItemBindingImpl;
import com.bririria.playgeto.databinding.LayoutPointStationBuzzadFeedItemBindingImpl;
import com.bririria.playgeto.databinding.LayoutPointStationBuzzadNativeItemBindingImpl;
import com.bririria.playgeto.databinding.LayoutPointStationTnkPlacementItemBindingImpl;
import com.bririria.playgeto.databinding.ListAttendanceEventItemBindingImpl;
import com.bririria.playgeto.databinding.ListRenewalAuthTermHeaderItemBindingImpl;
import com.bririria.playgeto.databinding.ListRenewalAuthTermItemBindingImpl;
import com.bririria.playgeto.databinding.ViewEventGaugeProgressBindingImpl;
import com.bririria.playgeto.databinding.ViewGuideItemLayoutBindingImpl;
import com.bririria.playgeto.databinding.ViewUserInfoInputLayoutBindingImpl;
import com.bririria.playgeto.databinding.ViewUserInfoLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Its only state is static tables, so every instance gives the same answers. The tables are filled
 * once, when the class and its nested lookup classes are initialised, not per instance, so
 * creating several mappers costs nothing beyond the objects themselves.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder only goes on when the local number is above 0. A layout given 0 would look
   * exactly like an unknown one and could never be bound.
   */
  private static final int LAYOUT_ACTIVITYAGREECHILDLOCATIONPARENTAUTH = 1;

  /**
   * Each of these constants is used in two places: as the value stored against its R.layout id in
   * the static block, and as a case label in getDataBinder. Both uses must carry the same number.
   * No two constants may share a value, because a switch with duplicate constant labels does not
   * compile.
   */
  private static final int LAYOUT_ACTIVITYALERTBOX = 2;

  private static final int LAYOUT_ACTIVITYAPPPERMISSIONGRANT = 3;

  private static final int LAYOUT_ACTIVITYATTENDANCEEVENT = 4;

  private static final int LAYOUT_ACTIVITYAUTHTERMSDETAIL = 5;

  private static final int LAYOUT_ACTIVITYAUTHTERMSLAYOUT = 6;

  private static final int LAYOUT_ACTIVITYCOUPONDETAIL = 7;

  private static final int LAYOUT_ACTIVITYCSDETAIL = 8;

  private static final int LAYOUT_ACTIVITYCSLIST = 9;

  private static final int LAYOUT_ACTIVITYCSWRITE = 10;

  private static final int LAYOUT_ACTIVITYGROUPINVENTORYLIST = 11;

  private static final int LAYOUT_ACTIVITYINVITEEVENT = 12;

  private static final int LAYOUT_ACTIVITYKAKAOAUTOPAYHISTORY = 13;

  private static final int LAYOUT_ACTIVITYKAKAOAUTOPAYMANAGEMENT = 14;

  /**
   * Worked example used throughout this class: the static block stores R.layout.activity_main
   * against 15. getDataBinder's lookup for that id therefore yields 15 and reaches the case that
   * accepts only the tag "layout/activity_main_0".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 15;

  private static final int LAYOUT_ACTIVITYMANAGEMENTID = 16;

  private static final int LAYOUT_ACTIVITYMANAGEMENTPRIVACY = 17;

  private static final int LAYOUT_ACTIVITYMYPCREGISTTAG = 18;

  private static final int LAYOUT_ACTIVITYMYPCROOM = 19;

  private static final int LAYOUT_ACTIVITYMYPCSHOPDISCONNECTACCOUNT = 20;

  private static final int LAYOUT_ACTIVITYMYPCSHOPLIST = 21;

  private static final int LAYOUT_ACTIVITYMYPCEVENTDETAIL = 22;

  private static final int LAYOUT_ACTIVITYMYPCUSERINFO = 23;

  private static final int LAYOUT_ACTIVITYNOTICEDETAIL = 24;

  private static final int LAYOUT_ACTIVITYNOTICELIST = 25;

  /**
   * activity_payment is 26, followed by payment history at 27 and payment management at 28. The
   * fragment payment layouts sit apart at 72 to 77 because fragment_ layouts are numbered in a run
   * of their own.
   */
  private static final int LAYOUT_ACTIVITYPAYMENT = 26;

  private static final int LAYOUT_ACTIVITYPAYMENTHISTORY = 27;

  private static final int LAYOUT_ACTIVITYPAYMENTMANAGEMENT = 28;

  private static final int LAYOUT_ACTIVITYPCPASSWORDCHANGE = 29;

  private static final int LAYOUT_ACTIVITYPCPASSWORDRESET = 30;

  private static final int LAYOUT_ACTIVITYPCPASSWORDSET = 31;

  private static final int LAYOUT_ACTIVITYPOINTDAILY = 32;

  private static final int LAYOUT_ACTIVITYPOINTDETAIL = 33;

  private static final int LAYOUT_ACTIVITYPOINTHISTORY = 34;

  private static final int LAYOUT_ACTIVITYPOINTSHOP = 35;

  private static final int LAYOUT_ACTIVITYPOINTSPENDRECEIVE = 36;

  private static final int LAYOUT_ACTIVITYPOINTSTATION = 37;

  private static final int LAYOUT_ACTIVITYPOPULARSALES = 38;

  private static final int LAYOUT_ACTIVITYPROMOTIONDETAIL = 39;

  private static final int LAYOUT_ACTIVITYQR = 40;

  private static final int LAYOUT_ACTIVITYREGAUTHTERMS = 41;

  private static final int LAYOUT_ACTIVITYREGUSERINFO = 42;

  private static final int LAYOUT_ACTIVITYRENEWALAUTHTERM = 43;

  private static final int LAYOUT_ACTIVITYSETTING = 44;

  private static final int LAYOUT_ACTIVITYSHOPINFOMAP = 45;

  private static final int LAYOUT_ACTIVITYSHOPSETTING = 46;

  private static final int LAYOUT_ACTIVITYSIGNUP = 47;

  private static final int LAYOUT_ACTIVITYSIGNUPCOMPLETEWITHEVENT = 48;

  private static final int LAYOUT_ACTIVITYUSERINFO = 49;

  private static final int LAYOUT_ACTIVITYWEBEVENT = 50;

  /**
   * The activity_ layouts take local numbers 1 to 51. The other groups follow in runs by prefix:
   * base_ 52 to 53, dialog_ 54 to 57, fragment_ 58 to 81, holder_ 82 to 85, layout_ 86 to 104,
   * list_ 105 to 107 and view_ 108 to 111.
   */
  private static final int LAYOUT_ACTIVITYWITHDRAWAL = 51;

  /**
   * The two base bottom sheet layouts get separate numbers, 52 and 53, because the _v2 layout is
   * its own resource with its own id, tag string and binding class. A view inflated from one
   * cannot be bound through the other's case.
   */
  private static final int LAYOUT_BASEBOTTOMSHEETDIALOG = 52;

  private static final int LAYOUT_BASEBOTTOMSHEETDIALOGV2 = 53;

  /**
   * Dialog layouts 54 to 57 are bound the same way as activity layouts. getDataBinder only reads
   * the root view's tag, so the kind of screen that inflated the view plays no part in the lookup.
   */
  private static final int LAYOUT_DIALOGRECEIVEEVENTPOINT = 54;

  private static final int LAYOUT_DIALOGREGISTERINVITECODE = 55;

  private static final int LAYOUT_DIALOGSELECTRECEIVEEVENTPOINT = 56;

  private static final int LAYOUT_DIALOGUSERGUIDE = 57;

  /**
   * Fragment layouts run from 58 to 81, the largest group after the activities. The bottom sheet
   * fragments are among them and take the same lookup path as every other entry.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTLISTBOTTOMSHEET = 58;

  private static final int LAYOUT_FRAGMENTADDACCOUNTBOTTOMSHEET = 59;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETQRCODE = 60;

  private static final int LAYOUT_FRAGMENTCAUTIONLACKTIME = 61;

  private static final int LAYOUT_FRAGMENTINVENTORYLIST = 62;

  private static final int LAYOUT_FRAGMENTKAKAOAUTOPAYHISTORY = 63;

  private static final int LAYOUT_FRAGMENTKAKAOAUTOPAYHISTORYDETAIL = 64;

  private static final int LAYOUT_FRAGMENTMAINHOME = 65;

  private static final int LAYOUT_FRAGMENTMAINHOMESELECTPCSHOP = 66;

  private static final int LAYOUT_FRAGMENTMAININVENTORY = 67;

  /**
   * The induce review layout at 68 and the new layout at 69 sit beside the main inventory layout
   * at 67. Each has its own constant, case and binding class, so the binding built depends only on
   * the layout id and tag passed in.
   */
  private static final int LAYOUT_FRAGMENTMAININVENTORYINDUCEREVIEW = 68;

  private static final int LAYOUT_FRAGMENTMAININVENTORYNEW = 69;

  private static final int LAYOUT_FRAGMENTMAINMORE = 70;

  private static final int LAYOUT_FRAGMENTMAINPCSHOPBOTTOMSHEET = 71;

  private static final int LAYOUT_FRAGMENTPAYMENTAGREEMENT = 72;

  private static final int LAYOUT_FRAGMENTPAYMENTHISTORY = 73;

  private static final int LAYOUT_FRAGMENTPAYMENTHISTORYDETAIL = 74;

  private static final int LAYOUT_FRAGMENTPAYMENTPRODUCT = 75;

  private static final int LAYOUT_FRAGMENTPAYMENTPRODUCTLIST = 76;

  private static final int LAYOUT_FRAGMENTPAYMENTWEBVIEW = 77;

  /**
   * The digit in the layout name survives in this constant as POINTSTATION3, while the underscores
   * around it are dropped. The tag literal in getDataBinder keeps them:
   * "layout/fragment_point_station_3_bottomsheet_0".
   */
  private static final int LAYOUT_FRAGMENTPOINTSTATION3BOTTOMSHEET = 78;

  private static final int LAYOUT_FRAGMENTPOINTTOUCHDAILYBOTTOMSHEET = 79;

  private static final int LAYOUT_FRAGMENTPOINTTOUCHSPENDRECEIVEBOTTOMSHEET = 80;

  private static final int LAYOUT_FRAGMENTUSERINFOCALENDARBOTTOMSHEET = 81;

  /**
   * Holder layouts take 82 to 85. Each getDataBinder call constructs a new binding object, so
   * every item view bound here goes through one table lookup and one tag comparison.
   */
  private static final int LAYOUT_HOLDERINVENTORYCATEGORYITEM = 82;

  private static final int LAYOUT_HOLDERINVENTORYGROUPITEM = 83;

  private static final int LAYOUT_HOLDERINVENTORYITEM = 84;

  private static final int LAYOUT_HOLDERMAINNATIVEAD = 85;

  /**
   * The layout_ layouts run from 86 to 104. Several of these names share long prefixes, so the
   * exact tag string decides which binding class is built, not the prefix.
   */
  private static final int LAYOUT_LAYOUTINVENTORYCATEGORYITEM = 86;

  private static final int LAYOUT_LAYOUTKAKAOAUTOPAYHISTORYITEM = 87;

  private static final int LAYOUT_LAYOUTKAKAOAUTOPAYMANAGEMENTITEM = 88;

  private static final int LAYOUT_LAYOUTMAINHOMEALERTPAYMENT = 89;

  private static final int LAYOUT_LAYOUTMAINHOMEMYINFO = 90;

  private static final int LAYOUT_LAYOUTMAINHOMEMYPCSHOP = 91;

  /**
   * The four main home pc shop parts (bottom 92, middle 93, revalidate 94 and top 95) are distinct
   * layouts with distinct binding classes, next to the whole pc shop layout at 91. A tag for one
   * part is rejected by every other part's case.
   */
  private static final int LAYOUT_LAYOUTMAINHOMEMYPCSHOPBOTTOM = 92;

  private static final int LAYOUT_LAYOUTMAINHOMEMYPCSHOPMIDDLE = 93;

  private static final int LAYOUT_LAYOUTMAINHOMEMYPCSHOPREVALIDATE = 94;

  private static final int LAYOUT_LAYOUTMAINHOMEMYPCSHOPTOP = 95;

  private static final int LAYOUT_LAYOUTMAINHOMEPOPULARSALES = 96;

  private static final int LAYOUT_LAYOUTMYMENUITEM = 97;

  private static final int LAYOUT_LAYOUTMYMENUPAYMENTITEM = 98;

  private static final int LAYOUT_LAYOUTPAYMENTHISTORYITEM = 99;

  private static final int LAYOUT_LAYOUTPAYMENTPRODUCTTICKETITEM = 100;

  /**
   * Value 101 is paired with layout_point_station_drariria_video_reward_item in both the static
   * block and the switch. Search by this value or that layout name to find its entries.
   */
  private static final int LAYOUT_LAYOUTPOINTSTATIONADISCOPEVIDEOREWARDITEM = 101;

  private static final int LAYOUT_LAYOUTPOINTSTATIONBUZZADFEEDITEM = 102;

  private static final int LAYOUT_LAYOUTPOINTSTATIONBUZZADNATIVEITEM = 103;

  private static final int LAYOUT_LAYOUTPOINTSTATIONTNKPLACEMENTITEM = 104;

  /**
   * List layouts take 105 to 107. The renewal term header item and the term item are separate
   * layouts, each with its own binding class and tag.
   */
  private static final int LAYOUT_LISTATTENDANCEEVENTITEM = 105;

  private static final int LAYOUT_LISTRENEWALAUTHTERMHEADERITEM = 106;

  private static final int LAYOUT_LISTRENEWALAUTHTERMITEM = 107;

  private static final int LAYOUT_VIEWEVENTGAUGEPROGRESS = 108;

  private static final int LAYOUT_VIEWGUIDEITEMLAYOUT = 109;

  private static final int LAYOUT_VIEWUSERINFOINPUTLAYOUT = 110;

  /**
   * 111 is both the highest local number and the count of layouts. The same figure is passed as
   * initial capacity to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. Adding a layout
   * means adding a new constant, a put in each table, a case in getDataBinder and an import.
   */
  private static final int LAYOUT_VIEWUSERINFOLAYOUT = 111;

  /**
   * Keys are R.layout resource ids, which are large and scattered, so they cannot index an array
   * directly. Values are the dense local numbers 1 to 111 that the switch branches on. A missing
   * key reads back as 0, and sizing for 111 entries lets the static block fill it without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(111);

  static {
    // Runs once when the class is initialised, so the table is full before any getDataBinder call
    // can read it. SparseIntArray keeps one value per key, so if two lines ever put the same
    // R.layout id, the later one would silently win.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agree_child_location_parent_auth, LAYOUT_ACTIVITYAGREECHILDLOCATIONPARENTAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alertbox, LAYOUT_ACTIVITYALERTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_permission_grant, LAYOUT_ACTIVITYAPPPERMISSIONGRANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attendance_event, LAYOUT_ACTIVITYATTENDANCEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_terms_detail, LAYOUT_ACTIVITYAUTHTERMSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authterms_layout, LAYOUT_ACTIVITYAUTHTERMSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_detail, LAYOUT_ACTIVITYCOUPONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cs_detail, LAYOUT_ACTIVITYCSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cs_list, LAYOUT_ACTIVITYCSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cs_write, LAYOUT_ACTIVITYCSWRITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_inventory_list, LAYOUT_ACTIVITYGROUPINVENTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_event, LAYOUT_ACTIVITYINVITEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kakao_auto_pay_history, LAYOUT_ACTIVITYKAKAOAUTOPAYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kakao_auto_pay_management, LAYOUT_ACTIVITYKAKAOAUTOPAYMANAGEMENT);
    // Example entry: activity_main maps to 15, the value traced through getDataBinder and
    // getLayoutId below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_management_id, LAYOUT_ACTIVITYMANAGEMENTID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_management_privacy, LAYOUT_ACTIVITYMANAGEMENTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_pc_regist_tag, LAYOUT_ACTIVITYMYPCREGISTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_pc_room, LAYOUT_ACTIVITYMYPCROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_pc_shop_disconnect_account, LAYOUT_ACTIVITYMYPCSHOPDISCONNECTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_pc_shop_list, LAYOUT_ACTIVITYMYPCSHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mypc_event_detail, LAYOUT_ACTIVITYMYPCEVENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mypc_user_info, LAYOUT_ACTIVITYMYPCUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_detail, LAYOUT_ACTIVITYNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_list, LAYOUT_ACTIVITYNOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_history, LAYOUT_ACTIVITYPAYMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_management, LAYOUT_ACTIVITYPAYMENTMANAGEMENT);
    // The three pc password layouts are put with 29, 30 and 31. The order of these lines has no
    // effect, since each put is keyed by its own R.layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pc_password_change, LAYOUT_ACTIVITYPCPASSWORDCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pc_password_reset, LAYOUT_ACTIVITYPCPASSWORDRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pc_password_set, LAYOUT_ACTIVITYPCPASSWORDSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_daily, LAYOUT_ACTIVITYPOINTDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_detail, LAYOUT_ACTIVITYPOINTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_history, LAYOUT_ACTIVITYPOINTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_shop, LAYOUT_ACTIVITYPOINTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_spend_receive, LAYOUT_ACTIVITYPOINTSPENDRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_station, LAYOUT_ACTIVITYPOINTSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_popular_sales, LAYOUT_ACTIVITYPOPULARSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promotion_detail, LAYOUT_ACTIVITYPROMOTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr, LAYOUT_ACTIVITYQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reg_auth_terms, LAYOUT_ACTIVITYREGAUTHTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reg_user_info, LAYOUT_ACTIVITYREGUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_renewal_auth_term, LAYOUT_ACTIVITYRENEWALAUTHTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_info_map, LAYOUT_ACTIVITYSHOPINFOMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_setting, LAYOUT_ACTIVITYSHOPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup_complete_with_event, LAYOUT_ACTIVITYSIGNUPCOMPLETEWITHEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_event, LAYOUT_ACTIVITYWEBEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal, LAYOUT_ACTIVITYWITHDRAWAL);
    // The _v2 layout is a separate resource, so it gets its own id and its own local number, 53,
    // instead of reusing 52.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_bottom_sheet_dialog, LAYOUT_BASEBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_bottom_sheet_dialog_v2, LAYOUT_BASEBOTTOMSHEETDIALOGV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_receive_event_point, LAYOUT_DIALOGRECEIVEEVENTPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_register_invite_code, LAYOUT_DIALOGREGISTERINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_receive_event_point, LAYOUT_DIALOGSELECTRECEIVEEVENTPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_guide, LAYOUT_DIALOGUSERGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_list_bottomsheet, LAYOUT_FRAGMENTACCOUNTLISTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_account_bottomsheet, LAYOUT_FRAGMENTADDACCOUNTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottomsheet_qr_code, LAYOUT_FRAGMENTBOTTOMSHEETQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_caution_lack_time, LAYOUT_FRAGMENTCAUTIONLACKTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inventory_list, LAYOUT_FRAGMENTINVENTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kakao_auto_pay_history, LAYOUT_FRAGMENTKAKAOAUTOPAYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kakao_auto_pay_history_detail, LAYOUT_FRAGMENTKAKAOAUTOPAYHISTORYDETAIL);
    // fragment_main_home maps to 65. Its tag string "layout/fragment_main_home_0" is also a key in
    // InnerLayoutIdLookup, which returns this same R.layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_home, LAYOUT_FRAGMENTMAINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_home_select_pc_shop, LAYOUT_FRAGMENTMAINHOMESELECTPCSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_inventory, LAYOUT_FRAGMENTMAININVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_inventory_induce_review, LAYOUT_FRAGMENTMAININVENTORYINDUCEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_inventory_new, LAYOUT_FRAGMENTMAININVENTORYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_more, LAYOUT_FRAGMENTMAINMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_pc_shop_bottomsheet, LAYOUT_FRAGMENTMAINPCSHOPBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_agreement, LAYOUT_FRAGMENTPAYMENTAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_history, LAYOUT_FRAGMENTPAYMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_history_detail, LAYOUT_FRAGMENTPAYMENTHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_product, LAYOUT_FRAGMENTPAYMENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_product_list, LAYOUT_FRAGMENTPAYMENTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_webview, LAYOUT_FRAGMENTPAYMENTWEBVIEW);
    // The resource name keeps the digit between underscores. The constant, this put and the tag
    // literal all refer to this one id, so renaming the layout touches all three.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_point_station_3_bottomsheet, LAYOUT_FRAGMENTPOINTSTATION3BOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_point_touch_daily_bottomsheet, LAYOUT_FRAGMENTPOINTTOUCHDAILYBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_point_touch_spend_receive_bottomsheet, LAYOUT_FRAGMENTPOINTTOUCHSPENDRECEIVEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info_calendar_bottomsheet, LAYOUT_FRAGMENTUSERINFOCALENDARBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_inventory_category_item, LAYOUT_HOLDERINVENTORYCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_inventory_group_item, LAYOUT_HOLDERINVENTORYGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_inventory_item, LAYOUT_HOLDERINVENTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_main_native_ad, LAYOUT_HOLDERMAINNATIVEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_inventory_category_item, LAYOUT_LAYOUTINVENTORYCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_kakao_auto_pay_history_item, LAYOUT_LAYOUTKAKAOAUTOPAYHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_kakao_auto_pay_management_item, LAYOUT_LAYOUTKAKAOAUTOPAYMANAGEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_home_alert_payment, LAYOUT_LAYOUTMAINHOMEALERTPAYMENT);
    // Main home my info (90) and the pc shop layouts (91 to 95) are stored one after another, but
    // each key is looked up on its own. A single getDataBinder call never builds more than one
    // binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_home_my_info, LAYOUT_LAYOUTMAINHOMEMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_home_my_pc_shop, LAYOUT_LAYOUTMAINHOMEMYPCSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_home_my_pc_shop_bottom, LAYOUT_LAYOUTMAINHOMEMYPCSHOPBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_home_my_pc_shop_middle, LAYOUT_LAYOUTMAINHOMEMYPCSHOPMIDDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_home_my_pc_shop_revalidate, LAYOUT_LAYOUTMAINHOMEMYPCSHOPREVALIDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_home_my_pc_shop_top, LAYOUT_LAYOUTMAINHOMEMYPCSHOPTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_home_popular_sales, LAYOUT_LAYOUTMAINHOMEPOPULARSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_menu_item, LAYOUT_LAYOUTMYMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_menu_payment_item, LAYOUT_LAYOUTMYMENUPAYMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_history_item, LAYOUT_LAYOUTPAYMENTHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_product_ticket_item, LAYOUT_LAYOUTPAYMENTPRODUCTTICKETITEM);
    // Stored against 101, which the switch maps to
    // LayoutPointStationDraririaVideoRewardItemBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_point_station_drariria_video_reward_item, LAYOUT_LAYOUTPOINTSTATIONADISCOPEVIDEOREWARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_point_station_buzzad_feed_item, LAYOUT_LAYOUTPOINTSTATIONBUZZADFEEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_point_station_buzzad_native_item, LAYOUT_LAYOUTPOINTSTATIONBUZZADNATIVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_point_station_tnk_placement_item, LAYOUT_LAYOUTPOINTSTATIONTNKPLACEMENTITEM);
    // List layouts start at 105 here. Like every other entry, the value is a local number, never
    // an R.layout id, so it only serves as a switch key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_attendance_event_item, LAYOUT_LISTATTENDANCEEVENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_renewal_auth_term_header_item, LAYOUT_LISTRENEWALAUTHTERMHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_renewal_auth_term_item, LAYOUT_LISTRENEWALAUTHTERMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_event_gauge_progress, LAYOUT_VIEWEVENTGAUGEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_guide_item_layout, LAYOUT_VIEWGUIDEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_info_input_layout, LAYOUT_VIEWUSERINFOINPUTLAYOUT);
    // A layout missing from this block reads back as 0, so getDataBinder returns null for it even
    // if a case exists below. A layout listed here without a case passes the tag check and also
    // ends in return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_info_layout, LAYOUT_VIEWUSERINFOLAYOUT);
  }

  /**
   * Builds the binding for one inflated root view. A layout id not in the table gives null, and
   * the view is never touched. A known id needs a non-null tag equal to that layout's fixed
   * string, otherwise an exception is thrown, so a view whose tag names another layout is never
   * bound with the wrong class. The component is passed unchanged to the binding constructor, and
   * a new binding object is returned on each successful call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that was never put, such as any layout id not listed
    // in the static block. The check below turns that 0 into a null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only local numbers 1 to 111 go on. The view's tag is not read for unknown layouts, so a null
    // or foreign tag there causes no exception.
    if(localizedLayoutId > 0) {
      // Read once and reused by the single equals test in whichever case is chosen.
      final Object tag = view.getTag();
      // A known layout without a tag is a hard error, not a null result. The caller learns that
      // the view does not fit the layout id it was given.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with one literal, construct one binding
      // class on a match, and otherwise throw an IllegalArgumentException that quotes the received
      // tag. No case falls through to the next, since each block ends in return or throw. Every
      // local number from 1 to 111 has a case, so leaving the switch without returning is
      // impossible for a known layout.
      switch(localizedLayoutId) {
        case LAYOUT_ACTIVITYAGREECHILDLOCATIONPARENTAUTH: {
          // The literal is the receiver of equals, so a tag that is not a String simply fails the
          // test instead of causing a ClassCastException. A null tag was already rejected above.
          if ("layout/activity_agree_child_location_parent_auth_0".equals(tag)) {
            // The binding constructor receives the same component and root view that were passed
            // in; this mapper adds nothing of its own.
            return new ActivityAgreeChildLocationParentAuthBindingImpl(component, view);
          }
          // Appending the received tag to the message shows which layout string the view actually
          // carried. That is the quickest way to see which layout id and view were mismatched.
          throw new IllegalArgumentException("The tag for activity_agree_child_location_parent_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALERTBOX: {
          // Like every case, this accepts exactly one string. A tag that differs only in its
          // prefix or suffix still reaches the throw.
          if ("layout/activity_alertbox_0".equals(tag)) {
            return new ActivityAlertboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alertbox is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPPERMISSIONGRANT: {
          // A tag equal to "layout/activity_app_permission_grant_0" is the only way to get this
          // binding. Passing this layout id with a view carrying any other tag always ends in the
          // throw.
          if ("layout/activity_app_permission_grant_0".equals(tag)) {
            return new ActivityAppPermissionGrantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_permission_grant is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTENDANCEEVENT: {
          if ("layout/activity_attendance_event_0".equals(tag)) {
            return new ActivityAttendanceEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attendance_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHTERMSDETAIL: {
          if ("layout/activity_auth_terms_detail_0".equals(tag)) {
            return new ActivityAuthTermsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth_terms_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHTERMSLAYOUT: {
          if ("layout/activity_authterms_layout_0".equals(tag)) {
            return new ActivityAuthtermsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authterms_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONDETAIL: {
          if ("layout/activity_coupon_detail_0".equals(tag)) {
            return new ActivityCouponDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCSDETAIL: {
          if ("layout/activity_cs_detail_0".equals(tag)) {
            return new ActivityCsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cs_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCSLIST: {
          // The three cs layouts (detail 8, list 9 and write 10) sit side by side but share
          // nothing: each case checks only its own tag.
          if ("layout/activity_cs_list_0".equals(tag)) {
            return new ActivityCsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cs_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCSWRITE: {
          if ("layout/activity_cs_write_0".equals(tag)) {
            return new ActivityCsWriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cs_write is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPINVENTORYLIST: {
          if ("layout/activity_group_inventory_list_0".equals(tag)) {
            return new ActivityGroupInventoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_inventory_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITEEVENT: {
          if ("layout/activity_invite_event_0".equals(tag)) {
            return new ActivityInviteEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_event is invalid. Received: " + tag);
        }
        // Names that look alike are still separate cases. The activity auto pay history layout is
        // 13 here and the fragment one is 63, each with its own tag and binding class.
        case  LAYOUT_ACTIVITYKAKAOAUTOPAYHISTORY: {
          if ("layout/activity_kakao_auto_pay_history_0".equals(tag)) {
            return new ActivityKakaoAutoPayHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kakao_auto_pay_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKAKAOAUTOPAYMANAGEMENT: {
          if ("layout/activity_kakao_auto_pay_management_0".equals(tag)) {
            return new ActivityKakaoAutoPayManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kakao_auto_pay_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          // Worked example: getDataBinder(component, view, R.layout.activity_main) finds 15 in the
          // table and enters this case. With the tag "layout/activity_main_0" it returns a new
          // ActivityMainBindingImpl. With the tag "layout/activity_setting_0" it reaches the throw
          // below, even though that tag is valid for another layout.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The message names activity_main as the expected layout, so a log line alone tells
          // which case rejected the tag.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGEMENTID: {
          if ("layout/activity_management_id_0".equals(tag)) {
            return new ActivityManagementIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_management_id is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGEMENTPRIVACY: {
          if ("layout/activity_management_privacy_0".equals(tag)) {
            return new ActivityManagementPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_management_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPCREGISTTAG: {
          // The tag literal keeps "regist" exactly as spelled in the layout name. The comparison
          // is exact, so the tag must match it letter for letter.
          if ("layout/activity_my_pc_regist_tag_0".equals(tag)) {
            return new ActivityMyPcRegistTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_pc_regist_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPCROOM: {
          if ("layout/activity_my_pc_room_0".equals(tag)) {
            return new ActivityMyPcRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_pc_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPCSHOPDISCONNECTACCOUNT: {
          if ("layout/activity_my_pc_shop_disconnect_account_0".equals(tag)) {
            return new ActivityMyPcShopDisconnectAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_pc_shop_disconnect_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPCSHOPLIST: {
          if ("layout/activity_my_pc_shop_list_0".equals(tag)) {
            return new ActivityMyPcShopListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_pc_shop_list is invalid. Received: " + tag);
        }
        // activity_my_pc_shop_list (21) and activity_mypc_event_detail (22) differ in whether an
        // underscore follows "my". The tag strings keep that difference, so each is accepted only
        // by its own case.
        case  LAYOUT_ACTIVITYMYPCEVENTDETAIL: {
          if ("layout/activity_mypc_event_detail_0".equals(tag)) {
            return new ActivityMypcEventDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mypc_event_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPCUSERINFO: {
          if ("layout/activity_mypc_user_info_0".equals(tag)) {
            return new ActivityMypcUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mypc_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICEDETAIL: {
          if ("layout/activity_notice_detail_0".equals(tag)) {
            return new ActivityNoticeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICELIST: {
          if ("layout/activity_notice_list_0".equals(tag)) {
            return new ActivityNoticeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENT: {
          // Because the match is exact, "layout/activity_payment_0" is accepted here, while
          // "layout/activity_payment_history_0" only passes in case 27, even though it starts the
          // same way.
          if ("layout/activity_payment_0".equals(tag)) {
            return new ActivityPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTHISTORY: {
          if ("layout/activity_payment_history_0".equals(tag)) {
            return new ActivityPaymentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTMANAGEMENT: {
          if ("layout/activity_payment_management_0".equals(tag)) {
            return new ActivityPaymentManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_management is invalid. Received: " + tag);
        }
        // The three pc password layouts (change 29, reset 30 and set 31) are separate cases with
        // separate binding classes. The layout id passed in must belong to the layout whose tag
        // the view carries.
        case  LAYOUT_ACTIVITYPCPASSWORDCHANGE: {
          if ("layout/activity_pc_password_change_0".equals(tag)) {
            return new ActivityPcPasswordChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pc_password_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPCPASSWORDRESET: {
          if ("layout/activity_pc_password_reset_0".equals(tag)) {
            return new ActivityPcPasswordResetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pc_password_reset is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPCPASSWORDSET: {
          if ("layout/activity_pc_password_set_0".equals(tag)) {
            return new ActivityPcPasswordSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pc_password_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTDAILY: {
          // With the layout id R.layout.activity_point_daily, a view tagged
          // "layout/activity_point_detail_0" fails this test and throws, even though case 33
          // accepts that tag.
          if ("layout/activity_point_daily_0".equals(tag)) {
            return new ActivityPointDailyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_daily is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTDETAIL: {
          if ("layout/activity_point_detail_0".equals(tag)) {
            return new ActivityPointDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTHISTORY: {
          if ("layout/activity_point_history_0".equals(tag)) {
            return new ActivityPointHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTSHOP: {
          if ("layout/activity_point_shop_0".equals(tag)) {
            return new ActivityPointShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTSPENDRECEIVE: {
          if ("layout/activity_point_spend_receive_0".equals(tag)) {
            return new ActivityPointSpendReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_spend_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTSTATION: {
          if ("layout/activity_point_station_0".equals(tag)) {
            return new ActivityPointStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_station is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOPULARSALES: {
          if ("layout/activity_popular_sales_0".equals(tag)) {
            return new ActivityPopularSalesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_popular_sales is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROMOTIONDETAIL: {
          if ("layout/activity_promotion_detail_0".equals(tag)) {
            return new ActivityPromotionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_promotion_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQR: {
          // The shortest tag in the table; the check is still an exact equals, not a prefix match.
          if ("layout/activity_qr_0".equals(tag)) {
            return new ActivityQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGAUTHTERMS: {
          if ("layout/activity_reg_auth_terms_0".equals(tag)) {
            return new ActivityRegAuthTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reg_auth_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGUSERINFO: {
          if ("layout/activity_reg_user_info_0".equals(tag)) {
            return new ActivityRegUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reg_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRENEWALAUTHTERM: {
          if ("layout/activity_renewal_auth_term_0".equals(tag)) {
            return new ActivityRenewalAuthTermBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_renewal_auth_term is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPINFOMAP: {
          if ("layout/activity_shop_info_map_0".equals(tag)) {
            return new ActivityShopInfoMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_info_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPSETTING: {
          if ("layout/activity_shop_setting_0".equals(tag)) {
            return new ActivityShopSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          // Sign up (47) and signup complete with event (48) spell the words differently,
          // "sign_up" and "signup". Each tag literal keeps its own layout's spelling.
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUPCOMPLETEWITHEVENT: {
          if ("layout/activity_signup_complete_with_event_0".equals(tag)) {
            return new ActivitySignupCompleteWithEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signup_complete_with_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBEVENT: {
          if ("layout/activity_web_event_0".equals(tag)) {
            return new ActivityWebEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWAL: {
          if ("layout/activity_withdrawal_0".equals(tag)) {
            return new ActivityWithdrawalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal is invalid. Received: " + tag);
        }
        // First of the two base bottom sheet cases. The _v2 case after it expects
        // "layout/base_bottom_sheet_dialog_v2_0", so a view from either file is accepted only by
        // its own case.
        case  LAYOUT_BASEBOTTOMSHEETDIALOG: {
          if ("layout/base_bottom_sheet_dialog_0".equals(tag)) {
            return new BaseBottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEBOTTOMSHEETDIALOGV2: {
          if ("layout/base_bottom_sheet_dialog_v2_0".equals(tag)) {
            return new BaseBottomSheetDialogV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_bottom_sheet_dialog_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECEIVEEVENTPOINT: {
          // Receive event point (54) and select receive event point (56) differ only by the
          // "select_" part. Since the match is on the whole string, neither tag satisfies the
          // other case.
          if ("layout/dialog_receive_event_point_0".equals(tag)) {
            return new DialogReceiveEventPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_receive_event_point is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREGISTERINVITECODE: {
          if ("layout/dialog_register_invite_code_0".equals(tag)) {
            return new DialogRegisterInviteCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_register_invite_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTRECEIVEEVENTPOINT: {
          if ("layout/dialog_select_receive_event_point_0".equals(tag)) {
            return new DialogSelectReceiveEventPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_receive_event_point is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERGUIDE: {
          if ("layout/dialog_user_guide_0".equals(tag)) {
            return new DialogUserGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_guide is invalid. Received: " + tag);
        }
        // Fragment cases start here at local number 58. They are bound exactly like activity
        // layouts, from the root view and its tag alone.
        case  LAYOUT_FRAGMENTACCOUNTLISTBOTTOMSHEET: {
          if ("layout/fragment_account_list_bottomsheet_0".equals(tag)) {
            return new FragmentAccountListBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_list_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDACCOUNTBOTTOMSHEET: {
          if ("layout/fragment_add_account_bottomsheet_0".equals(tag)) {
            return new FragmentAddAccountBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_account_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETQRCODE: {
          if ("layout/fragment_bottomsheet_qr_code_0".equals(tag)) {
            return new FragmentBottomsheetQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottomsheet_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAUTIONLACKTIME: {
          if ("layout/fragment_caution_lack_time_0".equals(tag)) {
            return new FragmentCautionLackTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_caution_lack_time is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVENTORYLIST: {
          if ("layout/fragment_inventory_list_0".equals(tag)) {
            return new FragmentInventoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inventory_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKAKAOAUTOPAYHISTORY: {
          if ("layout/fragment_kakao_auto_pay_history_0".equals(tag)) {
            return new FragmentKakaoAutoPayHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kakao_auto_pay_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKAKAOAUTOPAYHISTORYDETAIL: {
          if ("layout/fragment_kakao_auto_pay_history_detail_0".equals(tag)) {
            return new FragmentKakaoAutoPayHistoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kakao_auto_pay_history_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINHOME: {
          // The same literal is a key in InnerLayoutIdLookup, mapped to
          // R.layout.fragment_main_home. Calling getLayoutId on this tag and passing the result to
          // getDataBinder lands back in this case and succeeds.
          if ("layout/fragment_main_home_0".equals(tag)) {
            return new FragmentMainHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINHOMESELECTPCSHOP: {
          if ("layout/fragment_main_home_select_pc_shop_0".equals(tag)) {
            return new FragmentMainHomeSelectPcShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_home_select_pc_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAININVENTORY: {
          // The three inventory variants (67, 68 and 69) each accept only their own tag;
          // fragment_main_inventory_new does not stand in for fragment_main_inventory.
          if ("layout/fragment_main_inventory_0".equals(tag)) {
            return new FragmentMainInventoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_inventory is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAININVENTORYINDUCEREVIEW: {
          if ("layout/fragment_main_inventory_induce_review_0".equals(tag)) {
            return new FragmentMainInventoryInduceReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_inventory_induce_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAININVENTORYNEW: {
          if ("layout/fragment_main_inventory_new_0".equals(tag)) {
            return new FragmentMainInventoryNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_inventory_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINMORE: {
          if ("layout/fragment_main_more_0".equals(tag)) {
            return new FragmentMainMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINPCSHOPBOTTOMSHEET: {
          if ("layout/fragment_main_pc_shop_bottomsheet_0".equals(tag)) {
            return new FragmentMainPcShopBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_pc_shop_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTAGREEMENT: {
          if ("layout/fragment_payment_agreement_0".equals(tag)) {
            return new FragmentPaymentAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTHISTORY: {
          if ("layout/fragment_payment_history_0".equals(tag)) {
            return new FragmentPaymentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTHISTORYDETAIL: {
          if ("layout/fragment_payment_history_detail_0".equals(tag)) {
            return new FragmentPaymentHistoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_history_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTPRODUCT: {
          if ("layout/fragment_payment_product_0".equals(tag)) {
            return new FragmentPaymentProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTPRODUCTLIST: {
          if ("layout/fragment_payment_product_list_0".equals(tag)) {
            return new FragmentPaymentProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTWEBVIEW: {
          // Tags are compared as plain strings, and nothing in this method inspects the view's
          // class. A root view of any type passes as long as its tag matches.
          if ("layout/fragment_payment_webview_0".equals(tag)) {
            return new FragmentPaymentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTSTATION3BOTTOMSHEET: {
          // The tag keeps the underscores around the digit that the constant name drops.
          if ("layout/fragment_point_station_3_bottomsheet_0".equals(tag)) {
            return new FragmentPointStation3BottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_point_station_3_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTTOUCHDAILYBOTTOMSHEET: {
          if ("layout/fragment_point_touch_daily_bottomsheet_0".equals(tag)) {
            return new FragmentPointTouchDailyBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_point_touch_daily_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTTOUCHSPENDRECEIVEBOTTOMSHEET: {
          if ("layout/fragment_point_touch_spend_receive_bottomsheet_0".equals(tag)) {
            return new FragmentPointTouchSpendReceiveBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_point_touch_spend_receive_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERINFOCALENDARBOTTOMSHEET: {
          if ("layout/fragment_user_info_calendar_bottomsheet_0".equals(tag)) {
            return new FragmentUserInfoCalendarBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_info_calendar_bottomsheet is invalid. Received: " + tag);
        }
        // Holder cases cover 82 to 85. Each call builds a fresh binding object, so every item view
        // passed through here gets its own binding.
        case  LAYOUT_HOLDERINVENTORYCATEGORYITEM: {
          if ("layout/holder_inventory_category_item_0".equals(tag)) {
            return new HolderInventoryCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_inventory_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERINVENTORYGROUPITEM: {
          if ("layout/holder_inventory_group_item_0".equals(tag)) {
            return new HolderInventoryGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_inventory_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERINVENTORYITEM: {
          if ("layout/holder_inventory_item_0".equals(tag)) {
            return new HolderInventoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_inventory_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERMAINNATIVEAD: {
          if ("layout/holder_main_native_ad_0".equals(tag)) {
            // The mapper keeps no cache of bindings, so binding the same view twice produces two
            // separate binding objects.
            return new HolderMainNativeAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_main_native_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINVENTORYCATEGORYITEM: {
          if ("layout/layout_inventory_category_item_0".equals(tag)) {
            return new LayoutInventoryCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_inventory_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTKAKAOAUTOPAYHISTORYITEM: {
          if ("layout/layout_kakao_auto_pay_history_item_0".equals(tag)) {
            return new LayoutKakaoAutoPayHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_kakao_auto_pay_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTKAKAOAUTOPAYMANAGEMENTITEM: {
          if ("layout/layout_kakao_auto_pay_management_item_0".equals(tag)) {
            // The two auto pay item layouts (87 and 88) live in the layout_ run, apart from the
            // activity (13, 14) and fragment (63, 64) layouts with similar names.
            return new LayoutKakaoAutoPayManagementItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_kakao_auto_pay_management_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAINHOMEALERTPAYMENT: {
          if ("layout/layout_main_home_alert_payment_0".equals(tag)) {
            return new LayoutMainHomeAlertPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_main_home_alert_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAINHOMEMYINFO: {
          if ("layout/layout_main_home_my_info_0".equals(tag)) {
            return new LayoutMainHomeMyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_main_home_my_info is invalid. Received: " + tag);
        }
        // The whole main home pc shop layout (91) and its top, middle, bottom and revalidate parts
        // (92 to 95) each have their own case, tag and binding class. A tag for one part fails
        // every other part's check.
        case  LAYOUT_LAYOUTMAINHOMEMYPCSHOP: {
          if ("layout/layout_main_home_my_pc_shop_0".equals(tag)) {
            return new LayoutMainHomeMyPcShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_main_home_my_pc_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAINHOMEMYPCSHOPBOTTOM: {
          if ("layout/layout_main_home_my_pc_shop_bottom_0".equals(tag)) {
            return new LayoutMainHomeMyPcShopBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_main_home_my_pc_shop_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAINHOMEMYPCSHOPMIDDLE: {
          if ("layout/layout_main_home_my_pc_shop_middle_0".equals(tag)) {
            return new LayoutMainHomeMyPcShopMiddleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_main_home_my_pc_shop_middle is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAINHOMEMYPCSHOPREVALIDATE: {
          if ("layout/layout_main_home_my_pc_shop_revalidate_0".equals(tag)) {
            return new LayoutMainHomeMyPcShopRevalidateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_main_home_my_pc_shop_revalidate is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAINHOMEMYPCSHOPTOP: {
          if ("layout/layout_main_home_my_pc_shop_top_0".equals(tag)) {
            return new LayoutMainHomeMyPcShopTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_main_home_my_pc_shop_top is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAINHOMEPOPULARSALES: {
          if ("layout/layout_main_home_popular_sales_0".equals(tag)) {
            return new LayoutMainHomePopularSalesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_main_home_popular_sales is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMYMENUITEM: {
          if ("layout/layout_my_menu_item_0".equals(tag)) {
            return new LayoutMyMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMYMENUPAYMENTITEM: {
          if ("layout/layout_my_menu_payment_item_0".equals(tag)) {
            return new LayoutMyMenuPaymentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_menu_payment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYMENTHISTORYITEM: {
          if ("layout/layout_payment_history_item_0".equals(tag)) {
            return new LayoutPaymentHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYMENTPRODUCTTICKETITEM: {
          if ("layout/layout_payment_product_ticket_item_0".equals(tag)) {
            return new LayoutPaymentProductTicketItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_product_ticket_item is invalid. Received: " + tag);
        }
        // Local number 101 selects this case, which expects the drariria layout's tag and builds
        // LayoutPointStationDraririaVideoRewardItemBindingImpl.
        case  LAYOUT_LAYOUTPOINTSTATIONADISCOPEVIDEOREWARDITEM: {
          if ("layout/layout_point_station_drariria_video_reward_item_0".equals(tag)) {
            return new LayoutPointStationDraririaVideoRewardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_point_station_drariria_video_reward_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOINTSTATIONBUZZADFEEDITEM: {
          if ("layout/layout_point_station_buzzad_feed_item_0".equals(tag)) {
            return new LayoutPointStationBuzzadFeedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_point_station_buzzad_feed_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOINTSTATIONBUZZADNATIVEITEM: {
          if ("layout/layout_point_station_buzzad_native_item_0".equals(tag)) {
            return new LayoutPointStationBuzzadNativeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_point_station_buzzad_native_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOINTSTATIONTNKPLACEMENTITEM: {
          if ("layout/layout_point_station_tnk_placement_item_0".equals(tag)) {
            return new LayoutPointStationTnkPlacementItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_point_station_tnk_placement_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTATTENDANCEEVENTITEM: {
          // First list case, 105. It is reached only when the table lookup returned 105 for
          // R.layout.list_attendance_event_item.
          if ("layout/list_attendance_event_item_0".equals(tag)) {
            return new ListAttendanceEventItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_attendance_event_item is invalid. Received: " + tag);
        }
        // The header and the term item are two layouts, 106 and 107, and each is bound with its
        // own class.
        case  LAYOUT_LISTRENEWALAUTHTERMHEADERITEM: {
          if ("layout/list_renewal_auth_term_header_item_0".equals(tag)) {
            return new ListRenewalAuthTermHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_renewal_auth_term_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTRENEWALAUTHTERMITEM: {
          if ("layout/list_renewal_auth_term_item_0".equals(tag)) {
            return new ListRenewalAuthTermItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_renewal_auth_term_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEVENTGAUGEPROGRESS: {
          // View layouts 108 to 111 take the same path as all others. This method has no special
          // handling by layout kind, only by local number.
          if ("layout/view_event_gauge_progress_0".equals(tag)) {
            return new ViewEventGaugeProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_event_gauge_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGUIDEITEMLAYOUT: {
          if ("layout/view_guide_item_layout_0".equals(tag)) {
            return new ViewGuideItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_guide_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUSERINFOINPUTLAYOUT: {
          // view_user_info_input_layout (110) and view_user_info_layout (111) share a prefix, but
          // each exact literal accepts only its own layout's tag.
          if ("layout/view_user_info_input_layout_0".equals(tag)) {
            return new ViewUserInfoInputLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_user_info_input_layout is invalid. Received: " + tag);
        }
        // Last case, local number 111. With this, every value the table can return has a case in
        // the switch.
        case  LAYOUT_VIEWUSERINFOLAYOUT: {
          if ("layout/view_user_info_layout_0".equals(tag)) {
            return new ViewUserInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_user_info_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, since every known local number has a
    // case that returns or throws. The caller gets null instead of an exception.
    return null;
  }

  /**
   * Variant for a binding made from several root views. A null or empty array gives null.
   * Otherwise only the first view's tag is read, and a null tag on a known layout throws. The
   * switch has no cases, so once past the tag check, every call returns null whatever the layout
   * id, and no binding object is ever built here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, which would throw NullPointerException for a null array or
    // ArrayIndexOutOfBoundsException for an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view method. An unlisted layout id gives 0 and returns null without
    // any view being inspected.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; tags on the remaining views are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, this switch matches none of the local numbers 1 to 111, so control
      // always continues to return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a root view's tag string into its R.layout
   * id. A null tag and any string not in the table both give 0, the same value the SparseIntArray
   * lookup uses for not found. A result of 0 passed to getDataBinder therefore comes back as null,
   * without any exception.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here keeps a null tag away from InnerLayoutIdLookup, so a call with null does not
    // even cause that nested class to be initialised.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block, so its 111
    // entries are built on the first non-null lookup, not when this class loads. For example,
    // "layout/activity_qr_0" gives R.layout.activity_qr, while "activity_qr" without the prefix
    // and suffix is not a key and gives null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing, since unboxing a null Integer throws
    // NullPointerException. A miss therefore becomes 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a bindable property id through InnerBrLookup. Ids 0 to 40 are listed. SparseArray.get
   * returns null for any other id, and that null is returned unchanged, so callers must allow for
   * it. For example, 18 gives "pcShopName", 40 gives "viewModel" and 41 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the nested table is built on first access, so the first call pays for
    // all 41 puts.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Hands the data binding library the mappers of other modules, so layouts and property ids not
   * listed in this class can be answered by them. A new list holding two new mapper instances is
   * built on every call, and nothing is cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 2 matches the two adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The library's base adapters mapper goes in first. This method only fixes the order within
    // the list, not how the caller walks it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second entry is a mapper from another package, and like the first it is a fresh instance
    // on every call.
    result.add(new com.zenvitec.sdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table in its own nested class, so it is built only when
   * convertBrIdToString first runs, not when the outer class loads. Ids are dense from 0 to 40,
   * giving 41 entries to match the capacity given. They follow the character order of the names,
   * with "_all" first because '_' sorts before the lowercase letters.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray suits int keys. With dense keys 0 to 40, each get is a binary search over 41
     * sorted keys.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(41);

    static {
      // Id 0 is "_all", the id data binding uses to stand for every property of an observable at
      // once instead of a single one.
      sKeys.put(0, "_all");
      sKeys.put(1, "allowLogin");
      sKeys.put(2, "approvalNumber");
      sKeys.put(3, "creditCompany");
      // firstItem (4), secondItem (29) and thirdItem (34) are far apart because ids follow name
      // order, not meaning; neighbouring ids carry no relation.
      sKeys.put(4, "firstItem");
      sKeys.put(5, "hasMinUseTime");
      sKeys.put(6, "hasOtherShop");
      sKeys.put(7, "icon");
      sKeys.put(8, "image");
      sKeys.put(9, "latestVisitDate");
      sKeys.put(10, "loggedIn");
      sKeys.put(11, "loginDate");
      sKeys.put(12, "minUseTime");
      // The payment properties, paymentAmount to paymentType, hold consecutive ids 13 to 17 only
      // because their names sort together.
      sKeys.put(13, "paymentAmount");
      sKeys.put(14, "paymentDate");
      sKeys.put(15, "paymentMethod");
      sKeys.put(16, "paymentStatus");
      sKeys.put(17, "paymentType");
      sKeys.put(18, "pcShopName");
      sKeys.put(19, "point");
      // productHours (20) and productMinutes (21) follow the same pattern as remainHours (25) and
      // remainMinutes (26). A lookup by id returns just the one name; for example, 21 gives
      // "productMinutes".
      sKeys.put(20, "productHours");
      sKeys.put(21, "productMinutes");
      sKeys.put(22, "productName");
      sKeys.put(23, "productPrice");
      sKeys.put(24, "refreshTime");
      sKeys.put(25, "remainHours");
      sKeys.put(26, "remainMinutes");
      sKeys.put(27, "revalidate");
      // seatNumber (28) comes before secondItem (29) because "sea" sorts before "sec".
      sKeys.put(28, "seatNumber");
      sKeys.put(29, "secondItem");
      sKeys.put(30, "shopAddress");
      sKeys.put(31, "shopName");
      sKeys.put(32, "shopUserId");
      sKeys.put(33, "text");
      sKeys.put(34, "thirdItem");
      sKeys.put(35, "title");
      sKeys.put(36, "usageFee");
      sKeys.put(37, "usageTime");
      sKeys.put(38, "userId");
      sKeys.put(39, "userName");
      // viewModel is the last id, 40; convertBrIdToString returns null for 41 and above.
      sKeys.put(40, "viewModel");
    }
  }

  /**
   * Tag-to-layout table behind getLayoutId, kept in a nested class so it is built on first use.
   * Its 111 keys are the same literals the switch in getDataBinder compares against. Each maps to
   * the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into the local number of that case. This
   * round trip only works while all three places spell each tag the same way.
   */
  private static class InnerLayoutIdLookup {
    /**
     * String keys need a map, not a SparseArray. The capacity argument is only a starting size,
     * and the HashMap grows as needed during the puts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(111);

    static {
      // Every key has the form "layout/<name>_0", where <name> is the layout resource name, and
      // the value is that layout's R.layout id. Each line here mirrors one put in
      // INTERNAL_LAYOUT_ID_LOOKUP and one case in getDataBinder.
      sKeys.put("layout/activity_agree_child_location_parent_auth_0", R.layout.activity_agree_child_location_parent_auth);
      sKeys.put("layout/activity_alertbox_0", R.layout.activity_alertbox);
      sKeys.put("layout/activity_app_permission_grant_0", R.layout.activity_app_permission_grant);
      sKeys.put("layout/activity_attendance_event_0", R.layout.activity_attendance_event);
      sKeys.put("layout/activity_auth_terms_detail_0", R.layout.activity_auth_terms_detail);
      sKeys.put("layout/activity_authterms_layout_0", R.layout.activity_authterms_layout);
      sKeys.put("layout/activity_coupon_detail_0", R.layout.activity_coupon_detail);
      sKeys.put("layout/activity_cs_detail_0", R.layout.activity_cs_detail);
      sKeys.put("layout/activity_cs_list_0", R.layout.activity_cs_list);
      sKeys.put("layout/activity_cs_write_0", R.layout.activity_cs_write);
      sKeys.put("layout/activity_group_inventory_list_0", R.layout.activity_group_inventory_list);
      sKeys.put("layout/activity_invite_event_0", R.layout.activity_invite_event);
      sKeys.put("layout/activity_kakao_auto_pay_history_0", R.layout.activity_kakao_auto_pay_history);
      sKeys.put("layout/activity_kakao_auto_pay_management_0", R.layout.activity_kakao_auto_pay_management);
      // Round trip example: "layout/activity_main_0" gives R.layout.activity_main here.
      // INTERNAL_LAYOUT_ID_LOOKUP turns that into 15, and case 15 accepts this very tag and builds
      // ActivityMainBindingImpl.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_management_id_0", R.layout.activity_management_id);
      sKeys.put("layout/activity_management_privacy_0", R.layout.activity_management_privacy);
      sKeys.put("layout/activity_my_pc_regist_tag_0", R.layout.activity_my_pc_regist_tag);
      sKeys.put("layout/activity_my_pc_room_0", R.layout.activity_my_pc_room);
      sKeys.put("layout/activity_my_pc_shop_disconnect_account_0", R.layout.activity_my_pc_shop_disconnect_account);
      sKeys.put("layout/activity_my_pc_shop_list_0", R.layout.activity_my_pc_shop_list);
      sKeys.put("layout/activity_mypc_event_detail_0", R.layout.activity_mypc_event_detail);
      sKeys.put("layout/activity_mypc_user_info_0", R.layout.activity_mypc_user_info);
      sKeys.put("layout/activity_notice_detail_0", R.layout.activity_notice_detail);
      sKeys.put("layout/activity_notice_list_0", R.layout.activity_notice_list);
      sKeys.put("layout/activity_payment_0", R.layout.activity_payment);
      sKeys.put("layout/activity_payment_history_0", R.layout.activity_payment_history);
      sKeys.put("layout/activity_payment_management_0", R.layout.activity_payment_management);
      sKeys.put("layout/activity_pc_password_change_0", R.layout.activity_pc_password_change);
      sKeys.put("layout/activity_pc_password_reset_0", R.layout.activity_pc_password_reset);
      sKeys.put("layout/activity_pc_password_set_0", R.layout.activity_pc_password_set);
      sKeys.put("layout/activity_point_daily_0", R.layout.activity_point_daily);
      sKeys.put("layout/activity_point_detail_0", R.layout.activity_point_detail);
      sKeys.put("layout/activity_point_history_0", R.layout.activity_point_history);
      sKeys.put("layout/activity_point_shop_0", R.layout.activity_point_shop);
      sKeys.put("layout/activity_point_spend_receive_0", R.layout.activity_point_spend_receive);
      sKeys.put("layout/activity_point_station_0", R.layout.activity_point_station);
      sKeys.put("layout/activity_popular_sales_0", R.layout.activity_popular_sales);
      sKeys.put("layout/activity_promotion_detail_0", R.layout.activity_promotion_detail);
      sKeys.put("layout/activity_qr_0", R.layout.activity_qr);
      sKeys.put("layout/activity_reg_auth_terms_0", R.layout.activity_reg_auth_terms);
      // Every key in this block is distinct, so no put overwrites another and the 111 puts leave
      // 111 entries.
      sKeys.put("layout/activity_reg_user_info_0", R.layout.activity_reg_user_info);
      sKeys.put("layout/activity_renewal_auth_term_0", R.layout.activity_renewal_auth_term);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_shop_info_map_0", R.layout.activity_shop_info_map);
      sKeys.put("layout/activity_shop_setting_0", R.layout.activity_shop_setting);
      sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      sKeys.put("layout/activity_signup_complete_with_event_0", R.layout.activity_signup_complete_with_event);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_web_event_0", R.layout.activity_web_event);
      sKeys.put("layout/activity_withdrawal_0", R.layout.activity_withdrawal);
      sKeys.put("layout/base_bottom_sheet_dialog_0", R.layout.base_bottom_sheet_dialog);
      // A separate key for the _v2 tag. HashMap keys are compared with equals, so
      // "layout/base_bottom_sheet_dialog_0" never matches this entry.
      sKeys.put("layout/base_bottom_sheet_dialog_v2_0", R.layout.base_bottom_sheet_dialog_v2);
      sKeys.put("layout/dialog_receive_event_point_0", R.layout.dialog_receive_event_point);
      sKeys.put("layout/dialog_register_invite_code_0", R.layout.dialog_register_invite_code);
      sKeys.put("layout/dialog_select_receive_event_point_0", R.layout.dialog_select_receive_event_point);
      sKeys.put("layout/dialog_user_guide_0", R.layout.dialog_user_guide);
      sKeys.put("layout/fragment_account_list_bottomsheet_0", R.layout.fragment_account_list_bottomsheet);
      sKeys.put("layout/fragment_add_account_bottomsheet_0", R.layout.fragment_add_account_bottomsheet);
      sKeys.put("layout/fragment_bottomsheet_qr_code_0", R.layout.fragment_bottomsheet_qr_code);
      sKeys.put("layout/fragment_caution_lack_time_0", R.layout.fragment_caution_lack_time);
      // Values are resource ids, not local numbers. getLayoutId returns
      // R.layout.fragment_inventory_list, and only getDataBinder narrows it to 62.
      sKeys.put("layout/fragment_inventory_list_0", R.layout.fragment_inventory_list);
      sKeys.put("layout/fragment_kakao_auto_pay_history_0", R.layout.fragment_kakao_auto_pay_history);
      sKeys.put("layout/fragment_kakao_auto_pay_history_detail_0", R.layout.fragment_kakao_auto_pay_history_detail);
      sKeys.put("layout/fragment_main_home_0", R.layout.fragment_main_home);
      sKeys.put("layout/fragment_main_home_select_pc_shop_0", R.layout.fragment_main_home_select_pc_shop);
      sKeys.put("layout/fragment_main_inventory_0", R.layout.fragment_main_inventory);
      sKeys.put("layout/fragment_main_inventory_induce_review_0", R.layout.fragment_main_inventory_induce_review);
      sKeys.put("layout/fragment_main_inventory_new_0", R.layout.fragment_main_inventory_new);
      sKeys.put("layout/fragment_main_more_0", R.layout.fragment_main_more);
      sKeys.put("layout/fragment_main_pc_shop_bottomsheet_0", R.layout.fragment_main_pc_shop_bottomsheet);
      sKeys.put("layout/fragment_payment_agreement_0", R.layout.fragment_payment_agreement);
      sKeys.put("layout/fragment_payment_history_0", R.layout.fragment_payment_history);
      sKeys.put("layout/fragment_payment_history_detail_0", R.layout.fragment_payment_history_detail);
      sKeys.put("layout/fragment_payment_product_0", R.layout.fragment_payment_product);
      sKeys.put("layout/fragment_payment_product_list_0", R.layout.fragment_payment_product_list);
      sKeys.put("layout/fragment_payment_webview_0", R.layout.fragment_payment_webview);
      // The key keeps the underscores around the digit, matching the tag literal in the switch.
      sKeys.put("layout/fragment_point_station_3_bottomsheet_0", R.layout.fragment_point_station_3_bottomsheet);
      sKeys.put("layout/fragment_point_touch_daily_bottomsheet_0", R.layout.fragment_point_touch_daily_bottomsheet);
      sKeys.put("layout/fragment_point_touch_spend_receive_bottomsheet_0", R.layout.fragment_point_touch_spend_receive_bottomsheet);
      sKeys.put("layout/fragment_user_info_calendar_bottomsheet_0", R.layout.fragment_user_info_calendar_bottomsheet);
      sKeys.put("layout/holder_inventory_category_item_0", R.layout.holder_inventory_category_item);
      sKeys.put("layout/holder_inventory_group_item_0", R.layout.holder_inventory_group_item);
      sKeys.put("layout/holder_inventory_item_0", R.layout.holder_inventory_item);
      sKeys.put("layout/holder_main_native_ad_0", R.layout.holder_main_native_ad);
      sKeys.put("layout/layout_inventory_category_item_0", R.layout.layout_inventory_category_item);
      sKeys.put("layout/layout_kakao_auto_pay_history_item_0", R.layout.layout_kakao_auto_pay_history_item);
      sKeys.put("layout/layout_kakao_auto_pay_management_item_0", R.layout.layout_kakao_auto_pay_management_item);
      sKeys.put("layout/layout_main_home_alert_payment_0", R.layout.layout_main_home_alert_payment);
      sKeys.put("layout/layout_main_home_my_info_0", R.layout.layout_main_home_my_info);
      sKeys.put("layout/layout_main_home_my_pc_shop_0", R.layout.layout_main_home_my_pc_shop);
      // The pc shop part tags map to five different resource ids, which narrow to 91 to 95, so
      // getLayoutId never merges them.
      sKeys.put("layout/layout_main_home_my_pc_shop_bottom_0", R.layout.layout_main_home_my_pc_shop_bottom);
      sKeys.put("layout/layout_main_home_my_pc_shop_middle_0", R.layout.layout_main_home_my_pc_shop_middle);
      sKeys.put("layout/layout_main_home_my_pc_shop_revalidate_0", R.layout.layout_main_home_my_pc_shop_revalidate);
      sKeys.put("layout/layout_main_home_my_pc_shop_top_0", R.layout.layout_main_home_my_pc_shop_top);
      sKeys.put("layout/layout_main_home_popular_sales_0", R.layout.layout_main_home_popular_sales);
      sKeys.put("layout/layout_my_menu_item_0", R.layout.layout_my_menu_item);
      sKeys.put("layout/layout_my_menu_payment_item_0", R.layout.layout_my_menu_payment_item);
      sKeys.put("layout/layout_payment_history_item_0", R.layout.layout_payment_history_item);
      sKeys.put("layout/layout_payment_product_ticket_item_0", R.layout.layout_payment_product_ticket_item);
      // This key leads to R.layout.layout_point_station_drariria_video_reward_item, which is
      // stored against 101, whose case builds
      // LayoutPointStationDraririaVideoRewardItemBindingImpl.
      sKeys.put("layout/layout_point_station_drariria_video_reward_item_0", R.layout.layout_point_station_drariria_video_reward_item);
      sKeys.put("layout/layout_point_station_buzzad_feed_item_0", R.layout.layout_point_station_buzzad_feed_item);
      sKeys.put("layout/layout_point_station_buzzad_native_item_0", R.layout.layout_point_station_buzzad_native_item);
      sKeys.put("layout/layout_point_station_tnk_placement_item_0", R.layout.layout_point_station_tnk_placement_item);
      // List tags start here. Like the others, they map to resource ids that getDataBinder narrows
      // to 105, 106 and 107.
      sKeys.put("layout/list_attendance_event_item_0", R.layout.list_attendance_event_item);
      sKeys.put("layout/list_renewal_auth_term_header_item_0", R.layout.list_renewal_auth_term_header_item);
      sKeys.put("layout/list_renewal_auth_term_item_0", R.layout.list_renewal_auth_term_item);
      sKeys.put("layout/view_event_gauge_progress_0", R.layout.view_event_gauge_progress);
      sKeys.put("layout/view_guide_item_layout_0", R.layout.view_guide_item_layout);
      sKeys.put("layout/view_user_info_input_layout_0", R.layout.view_user_info_input_layout);
      // Last of the 111 keys. A tag missing from this block makes getLayoutId return 0, even when
      // getDataBinder would accept that tag for its layout id.
      sKeys.put("layout/view_user_info_layout_0", R.layout.view_user_info_layout);
    }
  }
}
