// Generated-style ViewBinding for layout buzz_base_view_permission_dialog (the first commit names it; written by hand from the layout).
package com.zenvitec.buzzad.benefit.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvitec.buzzad.benefit.base.R;

/**
 * Holds the views of the permission dialog layout under a LinearLayout root: title, message, the
 * permission line, allowPermissionSwitch, negativeButton and positiveButton. Only bind creates an
 * instance, and it fills every field with a non-null view.
 */
public final class BuzzBaseViewPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView textTitle;

  @NonNull
  public final android.widget.TextView textMessage;

  @NonNull
  public final android.widget.TextView textMessageAllowPermission;

  @NonNull
  public final android.widget.ImageView allowPermissionSwitch;

  @NonNull
  public final android.widget.TextView negativeButton;

  @NonNull
  public final android.widget.TextView positiveButton;

  private BuzzBaseViewPermissionDialogBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView textTitle, @NonNull android.widget.TextView textMessage, @NonNull android.widget.TextView textMessageAllowPermission, @NonNull android.widget.ImageView allowPermissionSwitch, @NonNull android.widget.TextView negativeButton, @NonNull android.widget.TextView positiveButton) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.textMessage = textMessage;
    this.textMessageAllowPermission = textMessageAllowPermission;
    this.allowPermissionSwitch = allowPermissionSwitch;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzBaseViewPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-generated layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzBaseViewPermissionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the layout's root rather than
    // parent, which bind needs. Attaching is done separately, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.buzz_base_view_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzBaseViewPermissionDialogBinding bind(@NonNull View rootView) {
    // Lookups run in field order, searching under rootView. The first absent view stops bind with
    // a NullPointerException whose message ends in its resource name, such as id/textTitle, and
    // later lookups never run.
    android.widget.TextView textTitle = rootView.findViewById(R.id.textTitle);
    if (textTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textTitle)));
    }
    android.widget.TextView textMessage = rootView.findViewById(R.id.textMessage);
    if (textMessage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textMessage)));
    }
    android.widget.TextView textMessageAllowPermission = rootView.findViewById(R.id.textMessageAllowPermission);
    if (textMessageAllowPermission == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textMessageAllowPermission)));
    }
    // findViewById infers its type from the assignment. If the view under this id is not an
    // ImageView, a ClassCastException is thrown here before the null check, and the same holds for
    // every typed lookup in this method.
    android.widget.ImageView allowPermissionSwitch = rootView.findViewById(R.id.allowPermissionSwitch);
    if (allowPermissionSwitch == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.allowPermissionSwitch)));
    }
    android.widget.TextView negativeButton = rootView.findViewById(R.id.negativeButton);
    if (negativeButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.negativeButton)));
    }
    android.widget.TextView positiveButton = rootView.findViewById(R.id.positiveButton);
    if (positiveButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.positiveButton)));
    }
    // Runs only after all six lookups succeed. The cast needs the layout's top element to be a
    // LinearLayout, or a ClassCastException is thrown.
    return new BuzzBaseViewPermissionDialogBinding((android.widget.LinearLayout) rootView, textTitle, textMessage, textMessageAllowPermission, allowPermissionSwitch, negativeButton, positiveButton);
  }
}
