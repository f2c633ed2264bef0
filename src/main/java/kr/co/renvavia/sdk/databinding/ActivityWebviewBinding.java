/*
 * Gives typed access to the views of a layout that holds a WebView, an action bar and an error
 * page. The action bar and error page are included sub-layouts wrapped in CustomActionbarBinding
 * and ErrorPageBinding. bind fetches the eight required children in a fixed order and stops at the
 * first one missing, throwing a NullPointerException that names it. The inflate overloads inflate
 * unattached, optionally add the view to the parent, then bind.
 */
package kr.co.renvavia.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.dorlaro.coviad.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  public final CustomActionbarBinding actionBarMain;
  
  @NonNull
  public final FrameLayout content;
  
  @NonNull
  public final RelativeLayout defaultPageLayout;
  
  @NonNull
  public final ErrorPageBinding errorPage;
  
  @NonNull
  public final RelativeLayout errorPageLayout;
  
  @NonNull
  private final RelativeLayout rootView;
  
  @NonNull
  public final WebView webview;
  
  @NonNull
  public final FrameLayout webviewFrame;
  
  @NonNull
  public final RelativeLayout webviewRelativeLayout;
  
  private ActivityWebviewBinding(@NonNull RelativeLayout rootView, @NonNull CustomActionbarBinding actionBarMain, @NonNull FrameLayout content, @NonNull RelativeLayout defaultPageLayout, @NonNull ErrorPageBinding errorPage, @NonNull RelativeLayout errorPageLayout, @NonNull WebView webview, @NonNull FrameLayout webviewFrame, @NonNull RelativeLayout webviewRelativeLayout) {
    this.rootView = rootView;
    this.actionBarMain = actionBarMain;
    this.content = content;
    this.defaultPageLayout = defaultPageLayout;
    this.errorPage = errorPage;
    this.errorPageLayout = errorPageLayout;
    this.webview = webview;
    this.webviewFrame = webviewFrame;
    this.webviewRelativeLayout = webviewRelativeLayout;
  }
  
  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View view) {
    // id always holds the view being looked up, so a failure reports the missing one
    int id = R.id.action_bar_main;
    // The action bar is resolved first, so if any of its own children is missing,
    // CustomActionbarBinding.bind throws with that child's id before the rest of this layout is
    // checked.
    View actionBarView = ViewBindings.findChildViewById(view, id);
    if (actionBarView != null) {
      CustomActionbarBinding actionBarMain = CustomActionbarBinding.bind(actionBarView);
      id = R.id.content;
      FrameLayout content = (FrameLayout)ViewBindings.findChildViewById(view, id);
      if (content != null) {
        id = R.id.defaultPageLayout;
        RelativeLayout defaultPageLayout = (RelativeLayout)ViewBindings.findChildViewById(view, id);
        if (defaultPageLayout != null) {
          // The assignment inside the call keeps id in step with the lookup, so a missing error
          // page reports R.id.errorPage.
          View errorPageView = ViewBindings.findChildViewById(view, id = R.id.errorPage);
          if (errorPageView != null) {
            ErrorPageBinding errorPage = ErrorPageBinding.bind(errorPageView);
            id = R.id.errorPageLayout;
            RelativeLayout errorPageLayout = (RelativeLayout)ViewBindings.findChildViewById(view, id);
            if (errorPageLayout != null) {
              id = R.id.webview;
              WebView webview = (WebView)ViewBindings.findChildViewById(view, id);
              if (webview != null) {
                id = R.id.webview_frame;
                FrameLayout webviewFrame = (FrameLayout)ViewBindings.findChildViewById(view, id);
                if (webviewFrame != null) {
                  id = R.id.webview_relative_layout;
                  RelativeLayout webviewRelativeLayout = (RelativeLayout)ViewBindings.findChildViewById(view, id);
                  // The root cast requires the passed view to be a RelativeLayout; any other root
                  // type fails with ClassCastException even when every child was found.
                  if (webviewRelativeLayout != null)
                    return new ActivityWebviewBinding((RelativeLayout)view, actionBarMain, content, defaultPageLayout, errorPage, errorPageLayout, webview, webviewFrame, webviewRelativeLayout); 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
  
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given, so inflate returns the layout's own
    // root view rather than the parent, which bind needs; the parent still supplies layout
    // parameters.
    View view = inflater.inflate(R.layout.activity_webview, parent, false);
    // With attachToParent true, a null parent fails here with NullPointerException before binding.
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @NonNull
  public RelativeLayout getRoot() {
    return this.rootView;
  }
}
