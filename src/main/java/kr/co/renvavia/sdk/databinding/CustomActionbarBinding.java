/*
 * Gives typed access to the action bar sub-layout: a back button, a title text and an
 * earned-question button, each with its wrapping layout. bind looks up six children in a fixed
 * order and throws a NullPointerException naming the first one missing. ActivityWebviewBinding
 * calls it for its included action bar. The inflate overloads inflate unattached, optionally add
 * the view to the parent, then bind.
 */
package kr.co.renvavia.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.dorlaro.coviad.R;

public final class CustomActionbarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout actionBarLayout;
  
  @NonNull
  public final ImageView backButton;
  
  @NonNull
  public final RelativeLayout backButtonLayout;
  
  @NonNull
  public final TextView earnedQuestionBtn;
  
  @NonNull
  public final RelativeLayout earnedQuestionBtnLayout;
  
  @NonNull
  private final RelativeLayout rootView;
  
  @NonNull
  public final TextView titleTextView;
  
  private CustomActionbarBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout actionBarLayout, @NonNull ImageView backButton, @NonNull RelativeLayout backButtonLayout, @NonNull TextView earnedQuestionBtn, @NonNull RelativeLayout earnedQuestionBtnLayout, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.backButton = backButton;
    this.backButtonLayout = backButtonLayout;
    this.earnedQuestionBtn = earnedQuestionBtn;
    this.earnedQuestionBtnLayout = earnedQuestionBtnLayout;
    this.titleTextView = titleTextView;
  }
  
  @NonNull
  public static CustomActionbarBinding bind(@NonNull View view) {
    // id always holds the view being looked up, so a failure reports the missing one
    int id = R.id.action_bar_layout;
    // findChildViewById searches only the descendants of a ViewGroup and returns null for a view
    // that is not one. A non-group root therefore fails at this first lookup, and the root's own
    // id is never matched.
    RelativeLayout actionBarLayout = (RelativeLayout)ViewBindings.findChildViewById(view, id);
    if (actionBarLayout != null) {
      id = R.id.back_button;
      ImageView backButton = (ImageView)ViewBindings.findChildViewById(view, id);
      if (backButton != null) {
        id = R.id.back_button_layout;
        RelativeLayout backButtonLayout = (RelativeLayout)ViewBindings.findChildViewById(view, id);
        if (backButtonLayout != null) {
          id = R.id.earned_question_btn;
          TextView earnedQuestionBtn = (TextView)ViewBindings.findChildViewById(view, id);
          if (earnedQuestionBtn != null) {
            id = R.id.earned_question_btn_layout;
            RelativeLayout earnedQuestionBtnLayout = (RelativeLayout)ViewBindings.findChildViewById(view, id);
            if (earnedQuestionBtnLayout != null) {
              id = R.id.title_text_view;
              TextView titleTextView = (TextView)ViewBindings.findChildViewById(view, id);
              // Only with all six found is the binding built; the passed view must be a
              // RelativeLayout for the root cast to succeed.
              if (titleTextView != null)
                return new CustomActionbarBinding((RelativeLayout)view, actionBarLayout, backButton, backButtonLayout, earnedQuestionBtn, earnedQuestionBtnLayout, titleTextView); 
            } 
          } 
        } 
      } 
    } 
    // Example: if earned_question_btn is absent, the walk stops after back_button_layout and id
    // still holds R.id.earned_question_btn, so that resource name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
  
  @NonNull
  public static CustomActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static CustomActionbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this layout's root, which bind expects;
    // the parent, if any, only supplies layout parameters.
    View view = inflater.inflate(R.layout.custom_actionbar, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @NonNull
  public RelativeLayout getRoot() {
    return this.rootView;
  }
}
