/*
 * Binds an NPGPointDetailViewModel to the coupon-detail views by observing five LiveData values
 * from it: point amount, load result, expiration flag, used date and end date. A LiveData change
 * or a new view model sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits, re-reads only the sources whose bits are set and re-registers observers
 * on them. It then writes the derived text, visibility and alpha into the matching views. Bit 0x20
 * (view model) and bit 0x40 (full invalidation) are in every section's mask, so either one
 * refreshes everything.
 */
package com.bririria.playgeto.databinding;

import app.support.AndroidExtensionsKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.sdk.R;

public class ActivityPointDetailBindingImpl extends ActivityPointDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included; the ids below belong to views with no binding expression and
        // are placed in array slots 12 to 16.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.iv_remove, 14);
        sViewsWithIds.put(R.id.swipe_refresh, 15);
        sViewsWithIds.put(R.id.iv_promotion_image, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The scroll container takes its alpha from the expiration flag, and mboundView7 takes its
     * visibility from the same flag.
     */
    @NonNull
    private final android.widget.ScrollView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    public ActivityPointDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 slots cover the root, the views bound by expressions at 1 to 11 and the id-only
        // views at 12 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPointDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the local field count, one for each LiveData observed in executeBindings,
        // matching their registration ids 0 to 4.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[13]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[2]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[10]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[6]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[5]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[4]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[9]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[8]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[3]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvContent.setTag(null);
        this.tvCouponState.setTag(null);
        this.tvCouponTitile.setTag(null);
        this.tvDate.setTag(null);
        this.tvGetDate.setTag(null);
        this.tvGetPoint.setTag(null);
        this.tvPromotionName.setTag(null);
        this.tvUsage.setTag(null);
        setRootTag(root);
        // mDirtyFlags was set to all ones by its initializer, which runs after the super call.
        // invalidateAll here replaces that value with 0x40 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit is set. Because 0x40 is inside every section's
                // mask in executeBindings, it still causes all sources to be re-read.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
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
        // 40 is the same property id that setViewModel announces with notifyPropertyChanged; any
        // other id is left unset and reported with false.
        if (40 == variableId) {
            // A value of the wrong type fails here with a ClassCastException.
            setViewModel((com.bririria.playgeto.coupon.NPGPointDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bririria.playgeto.coupon.NPGPointDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the view-model bit 0x20, which is part of every section mask, so a new view
            // model refreshes all five sources and re-points their observers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so 0
        // is the point LiveData and 4 is the end date. Each case marks its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataForPoint((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeViewModelDataForLoadResult((androidx.lifecycle.LiveData<com.bririria.playgeto.network.response.NPGTimeTicketDetailRes>) object, fieldId);
            case 2 :
                return onChangeViewModelDataForExpiration((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDataForUsedDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDataForEndDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataForPoint(androidx.lifecycle.LiveData<java.lang.Long> ViewModelDataForPoint, int fieldId) {
        // Field id 0 means the LiveData value changed. Setting 0x1 makes the next pass redo only
        // the point text, because 0x1 falls in mask 0x61 alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataForLoadResult(androidx.lifecycle.LiveData<com.bririria.playgeto.network.response.NPGTimeTicketDetailRes> ViewModelDataForLoadResult, int fieldId) {
        // 0x2 falls only in mask 0x62, so a new load result re-reads the five response fields and
        // rewrites company, content, serial key, promotion and usage.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataForExpiration(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDataForExpiration, int fieldId) {
        // 0x4 falls only in mask 0x64, which recomputes the coupon title, the alpha and the two
        // visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataForUsedDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelDataForUsedDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataForEndDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelDataForEndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so changes reported while binding set fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelDataForExpirationGetValue = null;
        java.lang.String viewModelDataForUsedDateGetValue = null;
        java.lang.String viewModelDataForEndDateGetValue = null;
        java.lang.String detailContents = null;
        float viewModelDataForExpirationAlpha = 0.0f;
        java.lang.String mTimeTicketSerialKey = null;
        java.lang.String mClientCompany = null;
        java.lang.Long viewModelDataForPointGetValue = null;
        // Reads mViewModel once, so every section of this pass works from the same view model.
        com.bririria.playgeto.coupon.NPGPointDetailViewModel viewModel = mViewModel;
        java.lang.String mDetailNotice = null;
        java.lang.String viewModelDataForExpirationTitle = null;
        com.bririria.playgeto.network.response.NPGTimeTicketDetailRes viewModelDataForLoadResultGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDataForUsedDate = null;
        int viewModelDataForExpirationVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDataForExpiration = null;
        java.lang.String mPromotionName = null;
        java.lang.String viewModelDataForPointText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDataForEndDate = null;
        androidx.lifecycle.LiveData<com.bririria.playgeto.network.response.NPGTimeTicketDetailRes> viewModelDataForLoadResult = null;
        androidx.lifecycle.LiveData<java.lang.Long> viewModelDataForPoint = null;

        // 0x7f covers bits 0 to 6: every source bit plus the view-model and invalidation bits.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataForPoint
                        viewModelDataForPoint = viewModel.getDataForPoint();
                    }
                    // Registers an observer on the current LiveData in slot 0 and replaces any
                    // earlier one. With a null view model it registers null, so no observer
                    // remains and the value stays null.
                    updateLiveDataRegistration(0, viewModelDataForPoint);


                    if (viewModelDataForPoint != null) {
                        // read viewModel.dataForPoint.getValue()
                        viewModelDataForPointGetValue = viewModelDataForPoint.getValue();
                    }


                    // Formats whatever value was read, including null when the view model or its
                    // LiveData is missing; the result goes to tvGetPoint at the end of the pass.
                    viewModelDataForPointText = tvGetPoint.getResources().getString(R.string.inventory_point_value_format, viewModelDataForPointGetValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataForLoadResult
                        viewModelDataForLoadResult = viewModel.getDataForLoadResult();
                    }
                    // Slot 1 observes the load result. When the response or its LiveData is null,
                    // all five text fields below stay null, and those nulls are written to the
                    // views.
                    updateLiveDataRegistration(1, viewModelDataForLoadResult);


                    if (viewModelDataForLoadResult != null) {
                        // read viewModel.dataForLoadResult.getValue()
                        viewModelDataForLoadResultGetValue = viewModelDataForLoadResult.getValue();
                    }


                    // All five fields come from the same response object, so they are updated
                    // together whenever the load result changes.
                    if (viewModelDataForLoadResultGetValue != null) {
                        // read viewModel.dataForLoadResult.getValue().getMDetailNotice()
                        mDetailNotice = viewModelDataForLoadResultGetValue.getMDetailNotice();
                        // read viewModel.dataForLoadResult.getValue().getMTimeTicketSerialKey()
                        mTimeTicketSerialKey = viewModelDataForLoadResultGetValue.getMTimeTicketSerialKey();
                        // read viewModel.dataForLoadResult.getValue().getMClientCompany()
                        mClientCompany = viewModelDataForLoadResultGetValue.getMClientCompany();
                        // read viewModel.dataForLoadResult.getValue().getMDetailContents()
                        detailContents = viewModelDataForLoadResultGetValue.getMDetailContents();
                        // read viewModel.dataForLoadResult.getValue().getMPromotionName()
                        mPromotionName = viewModelDataForLoadResultGetValue.getMPromotionName();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataForExpiration
                        viewModelDataForExpiration = viewModel.getDataForExpiration();
                    }
                    updateLiveDataRegistration(2, viewModelDataForExpiration);


                    if (viewModelDataForExpiration != null) {
                        // read viewModel.dataForExpiration.getValue()
                        viewModelDataForExpirationGetValue = viewModelDataForExpiration.getValue();
                    }


                    // read safeUnbox(viewModel.dataForExpiration.getValue())
                    boolean viewModelDataForExpirationGetValueBoolean = safeUnbox(viewModelDataForExpirationGetValue);
                    if ((dirtyFlags & 0x64L) != 0) {
                        // safeUnbox turns a null flag into false. With no expiration value the
                        // coupon shows as valid: the usage section and state are visible, alpha is
                        // 1.0 and the valid title is used.
                        if (viewModelDataForExpirationGetValueBoolean) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // expired coupons hide the usage section and are dimmed
                    viewModelDataForExpirationVisibility = ((viewModelDataForExpirationGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    viewModelDataForExpirationAlpha = ((viewModelDataForExpirationGetValueBoolean) ? (0.5f) : (1.0f));
                    viewModelDataForExpirationTitle = ((viewModelDataForExpirationGetValueBoolean) ? (tvCouponTitile.getResources().getString(R.string.inventory_point_expired_title)) : (tvCouponTitile.getResources().getString(R.string.inventory_point_valid_title)));
            }
            // Masks 0x68 and 0x70 read only the current date strings, which are passed to the date
            // views unformatted.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataForUsedDate
                        viewModelDataForUsedDate = viewModel.getDataForUsedDate();
                    }
                    updateLiveDataRegistration(3, viewModelDataForUsedDate);


                    if (viewModelDataForUsedDate != null) {
                        // read viewModel.dataForUsedDate.getValue()
                        viewModelDataForUsedDateGetValue = viewModelDataForUsedDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataForEndDate
                        viewModelDataForEndDate = viewModel.getDataForEndDate();
                    }
                    updateLiveDataRegistration(4, viewModelDataForEndDate);


                    if (viewModelDataForEndDate != null) {
                        // read viewModel.dataForEndDate.getValue()
                        viewModelDataForEndDateGetValue = viewModelDataForEndDate.getValue();
                    }
            }
        }
        // View writes happen after all reads, and each is guarded by the same mask as the read
        // that produced its value. A view is touched only when its source, the view model or full
        // invalidation is flagged.
        if ((dirtyFlags & 0x64L) != 0) {

                // setAlpha exists only from API level 11, so older platforms skip the dimming.
                if (getBuildSdkInt() >= 11) {

                    this.mboundView1.setAlpha(viewModelDataForExpirationAlpha);
                }
                this.mboundView7.setVisibility(viewModelDataForExpirationVisibility);
                // tvCouponState is hidden for expired coupons, even though its text is the serial
                // key set below.
                this.tvCouponState.setVisibility(viewModelDataForExpirationVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponTitile, viewModelDataForExpirationTitle);
        }
        if ((dirtyFlags & 0x62L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, mClientCompany);
                // Content and usage notice are passed to setHtmlText from AndroidExtensionsKt
                // instead of the plain text adapter used for the other fields.
                AndroidExtensionsKt.setHtmlText(this.tvContent, detailContents);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponState, mTimeTicketSerialKey);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPromotionName, mPromotionName);
                AndroidExtensionsKt.setHtmlText(this.tvUsage, mDetailNotice);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelDataForEndDateGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetDate, viewModelDataForUsedDateGetValue);
        }
        // Point text updates under mask 0x61. Its bits 0x1, 0x20 and 0x40 stand for a point
        // change, a new view model and full invalidation.
        if ((dirtyFlags & 0x61L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetPoint, viewModelDataForPointText);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this value before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataForPoint
        flag 1 (0x2L): viewModel.dataForLoadResult
        flag 2 (0x4L): viewModel.dataForExpiration
        flag 3 (0x8L): viewModel.dataForUsedDate
        flag 4 (0x10L): viewModel.dataForEndDate
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flags 7-12 (0x80L-0x1000L): branches of safeUnbox(viewModel.dataForExpiration.getValue())
    flag mapping end*/
}
