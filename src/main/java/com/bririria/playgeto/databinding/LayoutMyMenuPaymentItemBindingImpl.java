/*
 * Implements the payment menu row binding. setIcon and setTitle store their values, set a dirty
 * bit and request a rebind, and executeBindings applies the pending changes on the next pass. Here
 * icon is bit 0x1, title is 0x2 and invalidate-all is 0x4, so the masks used when binding are 0x5
 * for the background and 0x6 for the text. Three views without binding expressions, the arrow icon
 * and the two payment text views, are mapped by id into slots 3 to 5.
 */
package com.bririria.playgeto.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.bririria.playgeto.R;
import com.bririria.playgeto.custom.NPGTextView;

public class LayoutMyMenuPaymentItemBindingImpl extends LayoutMyMenuPaymentItemBinding {
  @Nullable

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable

  private static final SparseIntArray sViewsWithIds;

  static  {

    sIncludes = null;

     // The slots must agree with the private constructor: slot 4 becomes paymentManage and slot 5
     // becomes paymentHistory.
     sViewsWithIds = new SparseIntArray();

     sViewsWithIds.put(R.id.menu_right_arrow_icon, 3);

     sViewsWithIds.put(R.id.payment_manage, 4);

     sViewsWithIds.put(R.id.payment_history, 5);


  }

  // dirty flags
  private long mDirtyFlags = -1L;

  public LayoutMyMenuPaymentItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: 0 is container, 1 is anchor, 2 is menuTitle, 3 is the arrow icon, and 4 and 5 are
    // the payment views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LayoutMyMenuPaymentItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (View)bindings[1], (View)bindings[3], (ConstraintLayout)bindings[0], (AppCompatTextView)bindings[2], (NPGTextView)bindings[5], (NPGTextView)bindings[4]);

     // Clears the tags on the three views that were found by tag during mapping.
     this.anchor.setTag(null);


     this.container.setTag(null);


     this.menuTitle.setTag(null);



    setRootTag(root);

    // Sets 0x4 and schedules the first bind, so anchor and menuTitle are set even if no variable
    // is ever assigned.
    invalidateAll();

  }

  public void invalidateAll() {

    synchronized(this) {

       // 0x4 intersects both 0x5 and 0x6, so both views are refreshed.
       mDirtyFlags = 0x4;

    }

    requestRebind();

  }


  public boolean hasPendingBindings() {

    synchronized(this) {

      if (mDirtyFlags != 0) {

        return true;

      }

    }

    return false;

  }

  @Override

  public boolean setVariable(int variableId, @Nullable Object variable)  {


    boolean variableSet = true;

    // 7 selects the icon and 35 the title, the same ids their setters notify; any other id returns
    // false.
    if (7 == variableId) {


       setIcon((Drawable) variable);

    }


     else if (35 == variableId) {


       setTitle((String) variable);

    }


    else {

      variableSet = false;

    }


    return variableSet;

  }

  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {


    return false;

  }


  public void setIcon(@Nullable Drawable Icon)  {




    this.mIcon = Icon;


     synchronized(this) {

       // Icon owns 0x1 here, unlike the single menu row binding, where icon is 0x2.
       mDirtyFlags |= 0x1;

    }


     notifyPropertyChanged(7);

     super.requestRebind();

  }


  public void setTitle(@Nullable String Title)  {




    this.mTitle = Title;


     synchronized(this) {

       mDirtyFlags |= 0x2;

    }


     notifyPropertyChanged(35);

     super.requestRebind();

  }




  @Override

  protected void executeBindings() {
    long dirtyFlags = 0;



    // Reads and clears the mask under the lock, so bits that setters add after this point remain
    // for the next pass.
    synchronized(this) {

      dirtyFlags = mDirtyFlags;

      mDirtyFlags = 0;

    }



    Drawable icon = mIcon;

    android.graphics.drawable.Drawable iconJavaLangObjectNullAnchorAndroidDrawableDrawableCallbackAnchorAndroidContentResColorsRedAnchorAndroidDrawableDrawableCallbackAnchorAndroidContentResColorsRedGetDrawableAnchorContextIcon = null;

    android.graphics.drawable.Drawable iconJavaLangObjectNullAnchorAndroidDrawableDrawableCallbackAnchorAndroidContentResColorsRedIcon = null;



    String title = mTitle;

    boolean iconJavaLangObjectNull = false;


     // For example, setIcon(null) alone leaves the mask at 0x1. 0x1 & 0x5 is nonzero, so the null
     // check picks the fallback drawable, and 0x1 & 0x6 is 0, so the title text is not rewritten.
     if ((dirtyFlags & 0x5) != 0) {




        iconJavaLangObjectNull = (icon) != (null);





        if((dirtyFlags & 0x5)!= 0) {



            if(iconJavaLangObjectNull) {



                // Records the chosen branch in the local mask only.
                dirtyFlags |= 0x10;



            }

            else {



                dirtyFlags |= 0x8;



            }


        }







            // The resource is loaded again on every bind where the icon is null, using anchor's
            // context.
            if (iconJavaLangObjectNull) {


              iconJavaLangObjectNullAnchorAndroidDrawableDrawableCallbackAnchorAndroidContentResColorsRedIcon = icon;

            }



            else {


                // fall back to the default arrow drawable
                iconJavaLangObjectNullAnchorAndroidDrawableDrawableCallbackAnchorAndroidContentResColorsRedAnchorAndroidDrawableDrawableCallbackAnchorAndroidContentResColorsRedGetDrawableAnchorContextIcon = AppCompatResources.getDrawable(anchor.getContext(), R.drawable.bg_rounded_corner_square);


                iconJavaLangObjectNullAnchorAndroidDrawableDrawableCallbackAnchorAndroidContentResColorsRedIcon = iconJavaLangObjectNullAnchorAndroidDrawableDrawableCallbackAnchorAndroidContentResColorsRedAnchorAndroidDrawableDrawableCallbackAnchorAndroidContentResColorsRedGetDrawableAnchorContextIcon;


            }




    }



    if ((dirtyFlags & 0x5) != 0) {










            // The chosen drawable becomes anchor's background.
            ViewBindingAdapter.setBackground(this.anchor, iconJavaLangObjectNullAnchorAndroidDrawableDrawableCallbackAnchorAndroidContentResColorsRedIcon);




    }



    if ((dirtyFlags & 0x6) != 0) {











            // A null title is passed straight to the adapter.
            TextViewBindingAdapter.setText(this.menuTitle, title);



    }
  }
}
