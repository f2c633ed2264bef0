/*
 * Gives typed access to the views of the full-screen ad layout. bind walks the inflated tree and
 * fetches each required child by resource id in a fixed order. It hands the included error page to
 * ErrorPageBinding. The first lookup that comes back null ends the walk with a
 * NullPointerException naming that id. Both inflate overloads inflate the layout unattached,
 * optionally add it to a parent, then call bind, so an inflated layout is always checked before
 * use.
 */
package kr.co.renvavia.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.dorlaro.coviad.R;

public final class ActivityFullAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final FrameLayout content;
  
  @NonNull
  public final ErrorPageBinding errorPage;
  
  @NonNull
  public final RelativeLayout errorPageLayout;
  
  @NonNull
  public final RelativeLayout fullAdViewLayout;
  
  @NonNull
  public final WebView webview;
  
  @NonNull
  public final FrameLayout webviewFrame;
  
  private ActivityFullAdBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout content, @NonNull ErrorPageBinding errorPage, @NonNull RelativeLayout errorPageLayout, @NonNull RelativeLayout fullAdViewLayout, @NonNull WebView webview, @NonNull FrameLayout webviewFrame) {
    this.rootView = rootView;
    this.content = content;
    this.errorPage = errorPage;
    this.errorPageLayout = errorPageLayout;
    this.fullAdViewLayout = fullAdViewLayout;
    this.webview = webview;
    this.webviewFrame = webviewFrame;
  }
  
  @NonNull
  public static ActivityFullAdBinding bind(@NonNull View view) {
    // id always holds the view being looked up, so a failure reports the missing one
    int id = R.id.content;
    FrameLayout content = (FrameLayout)ViewBindings.findChildViewById(view, id);
    if (content != null) {
      // The error page is an included sub-layout: its root is found here, and
      // ErrorPageBinding.bind resolves its own children, throwing with the id of whichever of
      // those is missing.
      View errorPageView = ViewBindings.findChildViewById(view, id = R.id.errorPage);
      if (errorPageView != null) {
        ErrorPageBinding errorPage = ErrorPageBinding.bind(errorPageView);
        id = R.id.errorPageLayout;
        RelativeLayout errorPageLayout = (RelativeLayout)ViewBindings.findChildViewById(view, id);
        if (errorPageLayout != null) {
          id = R.id.fullAdViewLayout;
          RelativeLayout fullAdViewLayout = (RelativeLayout)ViewBindings.findChildViewById(view, id);
          if (fullAdViewLayout != null) {
            id = R.id.webview;
            WebView webview = (WebView)ViewBindings.findChildViewById(view, id);
            if (webview != null) {
              id = R.id.webview_frame;
              FrameLayout webviewFrame = (FrameLayout)ViewBindings.findChildViewById(view, id);
              // A binding is built only when all six lookups succeed; the root cast needs the
              // passed view to be a LinearLayout, otherwise a ClassCastException is thrown
              // instead.
              if (webviewFrame != null)
                return new ActivityFullAdBinding((LinearLayout)view, content, errorPage, errorPageLayout, fullAdViewLayout, webview, webviewFrame); 
            } 
          } 
        } 
      } 
    } 
    // Reached after any failed lookup. For example, if only webview_frame is absent, id still
    // holds R.id.webview_frame and the message ends with its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
  
  @NonNull
  public static ActivityFullAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ActivityFullAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.activity_full_ad, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }
}
