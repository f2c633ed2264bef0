/*
 * View-binding holder for the alert detail layout, built without the data-binding runtime. bind
 * looks up each required view by id under the given root and builds the holder only when all eight
 * are found. inflate always inflates detached and attaches afterwards if asked, so bind receives
 * the layout root either way. The first view not found stops the lookup and throws a
 * NullPointerException that names that id's resource.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.sdk.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.bririria.playgeto.custom.NPGTextView;

public final class ActivityAlertboxDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final NPGTextView tvDetailContent;

  @NonNull
  public final NPGTextView tvRegDate;

  @NonNull
  public final NPGTextView tvTitle;

  @NonNull
  public final View vwMidLine;

  @NonNull
  public final ScrollView vwScollView;

  @NonNull
  public final View vwTopSpace;

  private ActivityAlertboxDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull MaterialToolbar toolbar,
      @NonNull NPGTextView tvDetailContent, @NonNull NPGTextView tvRegDate,
      @NonNull NPGTextView tvTitle, @NonNull View vwMidLine, @NonNull ScrollView vwScollView,
      @NonNull View vwTopSpace) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.toolbar = toolbar;
    this.tvDetailContent = tvDetailContent;
    this.tvRegDate = tvRegDate;
    this.tvTitle = tvTitle;
    this.vwMidLine = vwMidLine;
    this.vwScollView = vwScollView;
    this.vwTopSpace = vwTopSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlertboxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root's XML layout params are not applied until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertboxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the returned view is the layout root and not parent; the
    // attach happens on the next line.
    View root = inflater.inflate(R.layout.activity_alertbox_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertboxDetailBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below it, and a full match
    // returns from inside, skipping that path.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDetailContent;
      NPGTextView tvDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_reg_date;
      NPGTextView tvRegDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRegDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NPGTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vw_mid_line;
      View vwMidLine = ViewBindings.findChildViewById(rootView, id);
      if (vwMidLine == null) {
        break missingId;
      }

      id = R.id.vw_scoll_view;
      ScrollView vwScollView = ViewBindings.findChildViewById(rootView, id);
      if (vwScollView == null) {
        break missingId;
      }

      id = R.id.vw_top_space;
      View vwTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (vwTopSpace == null) {
        break missingId;
      }

      // Casting assumes the layout root is a ConstraintLayout; a root of another type throws
      // ClassCastException here.
      return new ActivityAlertboxDetailBinding((ConstraintLayout) rootView, appbarLayout, toolbar,
          tvDetailContent, tvRegDate, tvTitle, vwMidLine, vwScollView, vwTopSpace);
    }
    // Turns the numeric id into its full resource name so the exception message names the view
    // that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
