// Generated-style ViewBinding for layout zenvitec_feed_view_cta_frame (the first commit names it; written by hand from the layout).
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvitec.buzzad.benefit.presentation.feed.R;

/**
 * Holds the FrameLayout root of zenvitec_feed_view_cta_frame and the one CtaView found in it by
 * the id ctaView.
 */
public final class ZenvitecFeedViewCtaFrameBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final com.zenvitec.buzzad.benefit.presentation.media.CtaView ctaView;

  private ZenvitecFeedViewCtaFrameBinding(@NonNull android.widget.FrameLayout rootView, @NonNull com.zenvitec.buzzad.benefit.presentation.media.CtaView ctaView) {
    this.rootView = rootView;
    this.ctaView = ctaView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedViewCtaFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedViewCtaFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added here instead, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.zenvitec_feed_view_cta_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedViewCtaFrameBinding bind(@NonNull View rootView) {
    // The CtaView is the only required child; without it bind throws NullPointerException naming
    // the ctaView resource.
    com.zenvitec.buzzad.benefit.presentation.media.CtaView ctaView = rootView.findViewById(R.id.ctaView);
    if (ctaView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ctaView)));
    }
    // Throws ClassCastException if the root is not a FrameLayout.
    return new ZenvitecFeedViewCtaFrameBinding((android.widget.FrameLayout) rootView, ctaView);
  }
}
