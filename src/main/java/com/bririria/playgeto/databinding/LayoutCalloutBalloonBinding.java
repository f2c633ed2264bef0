/*
 * Binds layout_callout_balloon, a LinearLayout root with a single TextView, tvCalloutBalloon.
 * inflate defers to bind, which finds that TextView by id. If the TextView is absent, bind throws
 * a NullPointerException naming the id, so any binding it returns has both references set.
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

import com.bririria.playgeto.R;

public final class LayoutCalloutBalloonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCalloutBalloon;

  private LayoutCalloutBalloonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCalloutBalloon) {
    this.rootView = rootView;
    this.tvCalloutBalloon = tvCalloutBalloon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalloutBalloonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalloutBalloonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while attachToRoot false holds
    // off the add. addView then attaches only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_callout_balloon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalloutBalloonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_callout_balloon;
      TextView tvCalloutBalloon = ViewBindings.findChildViewById(rootView, id);
      if (tvCalloutBalloon == null) {
        break missingId;
      }

      // The cast means bind must be given this layout's LinearLayout root, not a child or some
      // other container.
      return new LayoutCalloutBalloonBinding((LinearLayout) rootView, tvCalloutBalloon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
