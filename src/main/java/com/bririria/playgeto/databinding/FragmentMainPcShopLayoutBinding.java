/*
 * Plain view binding for the main pc shop screen, whose root is a CoordinatorLayout. inflate loads
 * the layout unattached, may add it to the parent, and hands it to bind. bind looks up 36 required
 * child views one at a time in a fixed order and passes them, with the root, to the private
 * constructor. The bottom sheet child is stored as its own nested binding, not as a view. If any
 * view is missing, the whole bind fails with an exception naming the first missing id in that
 * order.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kakao.vectormap.MapView;
import com.bririria.playgeto.R;
import com.bririria.playgeto.custom.NPGEditText;
import com.bririria.playgeto.custom.NPGTextView;

public final class FragmentMainPcShopLayoutBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind casts the view it was given to this type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field is final and is set to a found, non-null view or binding before the
   * constructor returns, so callers need no null checks.
   */
  @NonNull
  public final ConstraintLayout clListLayout;

  @NonNull
  public final ConstraintLayout clMapLayout;

  /**
   * A ConstraintLayout helper that only positions other views, yet bind still requires it to be
   * present.
   */
  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final View lineArea;

  @NonNull
  public final HorizontalScrollView llFilterLayout;

  @NonNull
  public final View mAlphaView;

  @NonNull
  public final RecyclerView mAreaChildRecyclerView;

  @NonNull
  public final RecyclerView mAreaPatentsRecyclerView;

  @NonNull
  public final NPGTextView mBtnLocaleSearch;

  @NonNull
  public final NPGTextView mBtnMap;

  @NonNull
  public final NPGTextView mBtnResearch;

  @NonNull
  public final ImageView mBtnSearchView;

  @NonNull
  public final ImageView mBtnViewMode;

  @NonNull
  public final LinearLayout mEmptyLayout;

  @NonNull
  public final NPGTextView mListModeEmptyView;

  @NonNull
  public final RecyclerView mListModeShopListView;

  @NonNull
  public final ConstraintLayout mLocaleLayout;

  @NonNull
  public final ImageView mMyLocationView;

  @NonNull
  public final ImageView mSearchKeywordClearView;

  /**
   * Typed as the app's NPGEditText, so the lookup accepts that class or a subclass of it under
   * this id.
   */
  @NonNull
  public final NPGEditText mSearchKeywordView;

  @NonNull
  public final View mSearchLayoutAlphaView;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * A map view from the Kakao vector map library. This binding only holds the reference and does
   * not start or stop it.
   */
  @NonNull
  public final MapView mvSearch;

  /**
   * A nested binding, not a view: bind wraps the found child with
   * FragmentMainPcShopBottomsheetBinding.bind, so the sheet's own children are reached through
   * this object.
   */
  @NonNull
  public final FragmentMainPcShopBottomsheetBinding pcSearchBottomSheet;

  /**
   * These filter views are found under camelCase ids such as tvFilterAll. Those ids differ from
   * the snake_case ids, such as tv_filter_all, that the bottom sheet binding maps, so these are
   * separate views from the sheet's filter row.
   */
  @NonNull
  public final NPGTextView tvFilterAll;

  @NonNull
  public final NPGTextView tvFilterEvent;

  /**
   * Typed as ImageView, unlike the other filter fields, which are NPGTextView. The view under this
   * id must therefore be an ImageView, or bind fails on the cast.
   */
  @NonNull
  public final ImageView tvFilterKakao;

  @NonNull
  public final NPGTextView tvFilterMobile;

  @NonNull
  public final NPGTextView tvFilterNew;

  @NonNull
  public final NPGTextView tvFilterPoint;

  @NonNull
  public final NPGTextView tvFilterTimeCoupon;

  @NonNull
  public final NPGTextView tvRefresh;

  @NonNull
  public final View vFilterBackground;

  @NonNull
  public final View vLocaleTabDivider;

  @NonNull
  public final View vMapTabDivider;

  @NonNull
  public final LinearLayout vwListModeEmptyView;

  @NonNull
  public static FragmentMainPcShopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root is detached until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainPcShopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so bind always receives the layout's own root. When
    // attachToParent is true, parent must not be null, because addView is called on it afterwards.
    View root = inflater.inflate(R.layout.fragment_main_pc_shop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Called only from bind, and only after every lookup has succeeded, so none of its arguments is
   * null.
   */
  private FragmentMainPcShopLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clListLayout, @NonNull ConstraintLayout clMapLayout,
      @NonNull Guideline guidelineTop, @NonNull View lineArea,
      @NonNull HorizontalScrollView llFilterLayout, @NonNull View mAlphaView,
      @NonNull RecyclerView mAreaChildRecyclerView, @NonNull RecyclerView mAreaPatentsRecyclerView,
      @NonNull NPGTextView mBtnLocaleSearch, @NonNull NPGTextView mBtnMap,
      @NonNull NPGTextView mBtnResearch, @NonNull ImageView mBtnSearchView,
      @NonNull ImageView mBtnViewMode, @NonNull LinearLayout mEmptyLayout,
      @NonNull NPGTextView mListModeEmptyView, @NonNull RecyclerView mListModeShopListView,
      @NonNull ConstraintLayout mLocaleLayout, @NonNull ImageView mMyLocationView,
      @NonNull ImageView mSearchKeywordClearView, @NonNull NPGEditText mSearchKeywordView,
      @NonNull View mSearchLayoutAlphaView, @NonNull ConstraintLayout mainLayout,
      @NonNull MapView mvSearch, @NonNull FragmentMainPcShopBottomsheetBinding pcSearchBottomSheet,
      @NonNull NPGTextView tvFilterAll, @NonNull NPGTextView tvFilterEvent,
      @NonNull ImageView tvFilterKakao, @NonNull NPGTextView tvFilterMobile,
      @NonNull NPGTextView tvFilterNew, @NonNull NPGTextView tvFilterPoint,
      @NonNull NPGTextView tvFilterTimeCoupon, @NonNull NPGTextView tvRefresh,
      @NonNull View vFilterBackground, @NonNull View vLocaleTabDivider,
      @NonNull View vMapTabDivider, @NonNull LinearLayout vwListModeEmptyView) {
    this.rootView = rootView;
    this.clListLayout = clListLayout;
    this.clMapLayout = clMapLayout;
    this.guidelineTop = guidelineTop;
    this.lineArea = lineArea;
    this.llFilterLayout = llFilterLayout;
    this.mAlphaView = mAlphaView;
    this.mAreaChildRecyclerView = mAreaChildRecyclerView;
    this.mAreaPatentsRecyclerView = mAreaPatentsRecyclerView;
    this.mBtnLocaleSearch = mBtnLocaleSearch;
    this.mBtnMap = mBtnMap;
    this.mBtnResearch = mBtnResearch;
    this.mBtnSearchView = mBtnSearchView;
    this.mBtnViewMode = mBtnViewMode;
    this.mEmptyLayout = mEmptyLayout;
    this.mListModeEmptyView = mListModeEmptyView;
    this.mListModeShopListView = mListModeShopListView;
    this.mLocaleLayout = mLocaleLayout;
    this.mMyLocationView = mMyLocationView;
    this.mSearchKeywordClearView = mSearchKeywordClearView;
    this.mSearchKeywordView = mSearchKeywordView;
    this.mSearchLayoutAlphaView = mSearchLayoutAlphaView;
    this.mainLayout = mainLayout;
    this.mvSearch = mvSearch;
    this.pcSearchBottomSheet = pcSearchBottomSheet;
    this.tvFilterAll = tvFilterAll;
    this.tvFilterEvent = tvFilterEvent;
    this.tvFilterKakao = tvFilterKakao;
    this.tvFilterMobile = tvFilterMobile;
    this.tvFilterNew = tvFilterNew;
    this.tvFilterPoint = tvFilterPoint;
    this.tvFilterTimeCoupon = tvFilterTimeCoupon;
    this.tvRefresh = tvRefresh;
    this.vFilterBackground = vFilterBackground;
    this.vLocaleTabDivider = vLocaleTabDivider;
    this.vMapTabDivider = vMapTabDivider;
    this.vwListModeEmptyView = vwListModeEmptyView;
  }

  @NonNull
  public static FragmentMainPcShopLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. It is set again before each lookup, so after a break it names
    // the view that was missing.
    int id;
    missingId: {
      id = R.id.clListLayout;
      // findChildViewById searches below the root, and its generic result is cast to the declared
      // type when assigned. A view of another class under this id therefore raises
      // ClassCastException, not the missing-id exception.
      ConstraintLayout clListLayout = ViewBindings.findChildViewById(rootView, id);
      if (clListLayout == null) {
        break missingId;
      }

      id = R.id.clMapLayout;
      ConstraintLayout clMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (clMapLayout == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.lineArea;
      View lineArea = ViewBindings.findChildViewById(rootView, id);
      if (lineArea == null) {
        break missingId;
      }

      // The id is ll_filter_layout, but the view must be a HorizontalScrollView to match the field
      // type.
      id = R.id.ll_filter_layout;
      HorizontalScrollView llFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFilterLayout == null) {
        break missingId;
      }

      id = R.id.mAlphaView;
      View mAlphaView = ViewBindings.findChildViewById(rootView, id);
      if (mAlphaView == null) {
        break missingId;
      }

      id = R.id.mAreaChildRecyclerView;
      RecyclerView mAreaChildRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mAreaChildRecyclerView == null) {
        break missingId;
      }

      id = R.id.mAreaPatentsRecyclerView;
      RecyclerView mAreaPatentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mAreaPatentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.mBtnLocaleSearch;
      NPGTextView mBtnLocaleSearch = ViewBindings.findChildViewById(rootView, id);
      if (mBtnLocaleSearch == null) {
        break missingId;
      }

      id = R.id.mBtnMap;
      NPGTextView mBtnMap = ViewBindings.findChildViewById(rootView, id);
      if (mBtnMap == null) {
        break missingId;
      }

      id = R.id.mBtnResearch;
      NPGTextView mBtnResearch = ViewBindings.findChildViewById(rootView, id);
      if (mBtnResearch == null) {
        break missingId;
      }

      id = R.id.mBtnSearchView;
      ImageView mBtnSearchView = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSearchView == null) {
        break missingId;
      }

      id = R.id.mBtnViewMode;
      ImageView mBtnViewMode = ViewBindings.findChildViewById(rootView, id);
      if (mBtnViewMode == null) {
        break missingId;
      }

      id = R.id.mEmptyLayout;
      LinearLayout mEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyLayout == null) {
        break missingId;
      }

      id = R.id.mListModeEmptyView;
      NPGTextView mListModeEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (mListModeEmptyView == null) {
        break missingId;
      }

      id = R.id.mListModeShopListView;
      RecyclerView mListModeShopListView = ViewBindings.findChildViewById(rootView, id);
      if (mListModeShopListView == null) {
        break missingId;
      }

      id = R.id.mLocaleLayout;
      ConstraintLayout mLocaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLocaleLayout == null) {
        break missingId;
      }

      id = R.id.mMyLocationView;
      ImageView mMyLocationView = ViewBindings.findChildViewById(rootView, id);
      if (mMyLocationView == null) {
        break missingId;
      }

      id = R.id.mSearchKeywordClearView;
      ImageView mSearchKeywordClearView = ViewBindings.findChildViewById(rootView, id);
      if (mSearchKeywordClearView == null) {
        break missingId;
      }

      id = R.id.mSearchKeywordView;
      NPGEditText mSearchKeywordView = ViewBindings.findChildViewById(rootView, id);
      if (mSearchKeywordView == null) {
        break missingId;
      }

      id = R.id.mSearchLayoutAlphaView;
      View mSearchLayoutAlphaView = ViewBindings.findChildViewById(rootView, id);
      if (mSearchLayoutAlphaView == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mvSearch;
      MapView mvSearch = ViewBindings.findChildViewById(rootView, id);
      if (mvSearch == null) {
        break missingId;
      }

      id = R.id.pcSearchBottomSheet;
      // Only the presence of the sheet view is checked here; its inner views are left to the
      // nested bind call below.
      View pcSearchBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (pcSearchBottomSheet == null) {
        break missingId;
      }
      // Runs before the later lookups, so a failure inside the sheet's own binding shows up before
      // any missing id further down the list is reported.
      FragmentMainPcShopBottomsheetBinding binding_pcSearchBottomSheet = FragmentMainPcShopBottomsheetBinding.bind(pcSearchBottomSheet);

      id = R.id.tvFilterAll;
      NPGTextView tvFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterAll == null) {
        break missingId;
      }

      id = R.id.tvFilterEvent;
      NPGTextView tvFilterEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterEvent == null) {
        break missingId;
      }

      id = R.id.tvFilterKakao;
      ImageView tvFilterKakao = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterKakao == null) {
        break missingId;
      }

      id = R.id.tvFilterMobile;
      NPGTextView tvFilterMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterMobile == null) {
        break missingId;
      }

      id = R.id.tvFilterNew;
      NPGTextView tvFilterNew = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterNew == null) {
        break missingId;
      }

      id = R.id.tvFilterPoint;
      NPGTextView tvFilterPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterPoint == null) {
        break missingId;
      }

      id = R.id.tvFilterTimeCoupon;
      NPGTextView tvFilterTimeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTimeCoupon == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      NPGTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.v_filter_background;
      View vFilterBackground = ViewBindings.findChildViewById(rootView, id);
      if (vFilterBackground == null) {
        break missingId;
      }

      id = R.id.v_locale_tab_divider;
      View vLocaleTabDivider = ViewBindings.findChildViewById(rootView, id);
      if (vLocaleTabDivider == null) {
        break missingId;
      }

      id = R.id.v_map_tab_divider;
      View vMapTabDivider = ViewBindings.findChildViewById(rootView, id);
      if (vMapTabDivider == null) {
        break missingId;
      }

      // The last lookup: getting past it means all 36 required views were found.
      id = R.id.vwListModeEmptyView;
      LinearLayout vwListModeEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (vwListModeEmptyView == null) {
        break missingId;
      }

      // The root is cast only here, after all the lookups. A root that is not a CoordinatorLayout
      // therefore fails with ClassCastException even when every child exists.
      return new FragmentMainPcShopLayoutBinding((CoordinatorLayout) rootView, clListLayout,
          clMapLayout, guidelineTop, lineArea, llFilterLayout, mAlphaView, mAreaChildRecyclerView,
          mAreaPatentsRecyclerView, mBtnLocaleSearch, mBtnMap, mBtnResearch, mBtnSearchView,
          mBtnViewMode, mEmptyLayout, mListModeEmptyView, mListModeShopListView, mLocaleLayout,
          mMyLocationView, mSearchKeywordClearView, mSearchKeywordView, mSearchLayoutAlphaView,
          mainLayout, mvSearch, binding_pcSearchBottomSheet, tvFilterAll, tvFilterEvent,
          tvFilterKakao, tvFilterMobile, tvFilterNew, tvFilterPoint, tvFilterTimeCoupon, tvRefresh,
          vFilterBackground, vLocaleTabDivider, vMapTabDivider, vwListModeEmptyView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message, so the error names the missing view's layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
