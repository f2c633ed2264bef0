/*
 * Gives typed access to the four views of com_tnk_ad_placement_feed_layout through plain view
 * binding, with no data-binding expressions. Both inflate overloads funnel into bind. bind looks
 * up each child by id in a fixed order and fails on the first one it cannot find. The layout's
 * root view must be a LinearLayout.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bririria.playgeto.R;

public final class ComTnkAdPlacementFeedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout comTnkOffLlPageControl;

  @NonNull
  public final ViewPager2 comTnkOffVpPopularList;

  @NonNull
  public final TextView comTnkOfferwallMore;

  @NonNull
  public final TextView tnkPlacementViewTvTitle;

  private ComTnkAdPlacementFeedLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout comTnkOffLlPageControl, @NonNull ViewPager2 comTnkOffVpPopularList,
      @NonNull TextView comTnkOfferwallMore, @NonNull TextView tnkPlacementViewTvTitle) {
    this.rootView = rootView;
    this.comTnkOffLlPageControl = comTnkOffLlPageControl;
    this.comTnkOffVpPopularList = comTnkOffVpPopularList;
    this.comTnkOfferwallMore = comTnkOfferwallMore;
    this.tnkPlacementViewTvTitle = tnkPlacementViewTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComTnkAdPlacementFeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach gives a detached view whose layout params are not taken from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComTnkAdPlacementFeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the returned view is the layout's
    // own root and not the parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.com_tnk_ad_placement_feed_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComTnkAdPlacementFeedLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below with id still
    // holding the view that was missing. For example, if the ViewPager2 is absent, the loop stops
    // with id set to com_tnk_off_vp_popular_list.
    missingId: {
      id = R.id.com_tnk_off_ll_page_control;
      LinearLayout comTnkOffLlPageControl = ViewBindings.findChildViewById(rootView, id);
      if (comTnkOffLlPageControl == null) {
        break missingId;
      }

      id = R.id.com_tnk_off_vp_popular_list;
      ViewPager2 comTnkOffVpPopularList = ViewBindings.findChildViewById(rootView, id);
      if (comTnkOffVpPopularList == null) {
        break missingId;
      }

      id = R.id.com_tnk_offerwall_more;
      TextView comTnkOfferwallMore = ViewBindings.findChildViewById(rootView, id);
      if (comTnkOfferwallMore == null) {
        break missingId;
      }

      id = R.id.tnk_placement_view_tv_title;
      TextView tnkPlacementViewTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tnkPlacementViewTvTitle == null) {
        break missingId;
      }

      // Every view was found; the cast requires the root to be a LinearLayout and throws
      // ClassCastException otherwise.
      return new ComTnkAdPlacementFeedLayoutBinding((LinearLayout) rootView, comTnkOffLlPageControl,
          comTnkOffVpPopularList, comTnkOfferwallMore, tnkPlacementViewTvTitle);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // resource name so the message names the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
