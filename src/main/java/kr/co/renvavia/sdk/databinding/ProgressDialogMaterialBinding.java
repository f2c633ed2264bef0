/*
 * Gives typed access to the progress_dialog_material layout: a body layout, a message text and a
 * ProgressWheel view. bind looks up these three children in order, throws a NullPointerException
 * naming the first one missing, and requires the root to be a FrameLayout. The inflate overloads
 * inflate unattached, optionally add the view to the parent, then bind.
 */
package kr.co.renvavia.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.dorlaro.coviad.R;
import kr.co.renvavia.sdk.common.ui.ProgressWheel;

public final class ProgressDialogMaterialBinding implements ViewBinding {
  @NonNull
  public final LinearLayout body;
  
  @NonNull
  public final TextView message;
  
  @NonNull
  public final ProgressWheel progressWheel;
  
  @NonNull
  private final FrameLayout rootView;
  
  private ProgressDialogMaterialBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout body, @NonNull TextView message, @NonNull ProgressWheel progressWheel) {
    this.rootView = rootView;
    this.body = body;
    this.message = message;
    this.progressWheel = progressWheel;
  }
  
  @NonNull
  public static ProgressDialogMaterialBinding bind(@NonNull View view) {
    // id always holds the view being looked up, so a failure reports the missing one
    int id = R.id.body;
    LinearLayout body = (LinearLayout)ViewBindings.findChildViewById(view, id);
    if (body != null) {
      id = R.id.message;
      TextView message = (TextView)ViewBindings.findChildViewById(view, id);
      if (message != null) {
        id = R.id.progress_wheel;
        ProgressWheel progressWheel = (ProgressWheel)ViewBindings.findChildViewById(view, id);
        // The binding exists only once body, message and progress_wheel are all found; the
        // FrameLayout cast throws ClassCastException for any other root.
        if (progressWheel != null)
          return new ProgressDialogMaterialBinding((FrameLayout)view, body, message, progressWheel); 
      } 
    } 
    // Example: with message missing, id was last set to R.id.message, so the thrown message names
    // that resource rather than body.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
  
  @NonNull
  public static ProgressDialogMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ProgressDialogMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back for bind; the parent only
    // supplies layout parameters.
    View view = inflater.inflate(R.layout.progress_dialog_material, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @NonNull
  public FrameLayout getRoot() {
    return this.rootView;
  }
}
