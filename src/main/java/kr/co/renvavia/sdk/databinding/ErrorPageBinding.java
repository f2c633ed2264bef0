/*
 * Gives typed access to the error page sub-layout: two message texts, a back-button text with its
 * layout, and a refresh layout. bind checks five children in a fixed order and throws a
 * NullPointerException naming the first missing one. Both activity bindings call it on their
 * included error page. The inflate overloads inflate unattached, optionally add the view to the
 * parent, then bind.
 */
package kr.co.renvavia.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.dorlaro.coviad.R;

public final class ErrorPageBinding implements ViewBinding {
  @NonNull
  public final TextView backButtonTextView;
  
  @NonNull
  public final LinearLayout backPageButtonLayout;
  
  @NonNull
  public final TextView errorMainTextView;
  
  @NonNull
  public final TextView errorSubTextView;
  
  @NonNull
  public final LinearLayout refreshLayout;
  
  @NonNull
  private final ConstraintLayout rootView;
  
  private ErrorPageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView backButtonTextView, @NonNull LinearLayout backPageButtonLayout, @NonNull TextView errorMainTextView, @NonNull TextView errorSubTextView, @NonNull LinearLayout refreshLayout) {
    this.rootView = rootView;
    this.backButtonTextView = backButtonTextView;
    this.backPageButtonLayout = backPageButtonLayout;
    this.errorMainTextView = errorMainTextView;
    this.errorSubTextView = errorSubTextView;
    this.refreshLayout = refreshLayout;
  }
  
  @NonNull
  public static ErrorPageBinding bind(@NonNull View view) {
    // id always holds the view being looked up, so a failure reports the missing one
    int id = R.id.backButtonTextView;
    // Lookup order decides which id a failure reports: with both errorSubTextView and
    // refreshLayout absent, only errorSubTextView is named, since the walk stops there.
    TextView backButtonTextView = (TextView)ViewBindings.findChildViewById(view, id);
    if (backButtonTextView != null) {
      id = R.id.backPageButtonLayout;
      LinearLayout backPageButtonLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
      if (backPageButtonLayout != null) {
        id = R.id.errorMainTextView;
        TextView errorMainTextView = (TextView)ViewBindings.findChildViewById(view, id);
        if (errorMainTextView != null) {
          id = R.id.errorSubTextView;
          TextView errorSubTextView = (TextView)ViewBindings.findChildViewById(view, id);
          if (errorSubTextView != null) {
            id = R.id.refreshLayout;
            LinearLayout refreshLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
            // The root cast requires a ConstraintLayout, so an included error page whose root is
            // another type throws ClassCastException after all children are found.
            if (refreshLayout != null)
              return new ErrorPageBinding((ConstraintLayout)view, backButtonTextView, backPageButtonLayout, errorMainTextView, errorSubTextView, refreshLayout); 
          } 
        } 
      } 
    } 
    // getResourceName turns the numeric id into a package:type/entry name for the message; an id
    // with no resource would instead throw Resources.NotFoundException.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
  
  @NonNull
  public static ErrorPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ErrorPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.error_page, parent, false);
    // When attachToParent is true the parent must be non-null, or addView fails with
    // NullPointerException.
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
