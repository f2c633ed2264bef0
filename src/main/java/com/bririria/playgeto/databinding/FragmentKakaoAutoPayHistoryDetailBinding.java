/*
 * Base binding type for a layout with eleven nullable String properties, each marked @Bindable so
 * listeners can observe it by property id. The getters return the stored fields, while the setters
 * are abstract: a subclass must store the value, mark it dirty and schedule a rebind. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the same layout resource. When no component is given, DataBindingUtil's default component is
 * used.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bririria.playgeto.R;

public abstract class FragmentKakaoAutoPayHistoryDetailBinding extends ViewDataBinding {

    /**
     * The fields are protected so the implementing subclass can assign them in its setters and
     * read them during a binding pass; each stays null until its setter is called.
     */
    @Bindable
    protected String mApprovalNumber;

    @Bindable
    protected String mPaymentAmount;

    @Bindable
    protected String mPaymentDate;

    @Bindable
    protected String mPaymentMethod;

    @Bindable
    protected String mPaymentStatus;

    @Bindable
    protected String mPaymentType;

    @Bindable
    protected String mProductName;

    @Bindable
    protected String mProductPrice;

    @Bindable
    protected String mShopAddress;

    @Bindable
    protected String mShopName;

    @Bindable
    protected String mUserId;

    /**
     * The implementation must update mApprovalNumber itself, because the getter below reads only
     * that field.
     */
    public abstract void setApprovalNumber(@Nullable String approvalNumber);

    @Nullable
    public String getApprovalNumber() {
        return mApprovalNumber;
    }

    public abstract void setPaymentAmount(@Nullable String paymentAmount);

    @Nullable
    public String getPaymentAmount() {
        return mPaymentAmount;
    }

    public abstract void setPaymentDate(@Nullable String paymentDate);

    @Nullable
    public String getPaymentDate() {
        return mPaymentDate;
    }

    public abstract void setPaymentMethod(@Nullable String paymentMethod);

    @Nullable
    public String getPaymentMethod() {
        return mPaymentMethod;
    }

    public abstract void setPaymentStatus(@Nullable String paymentStatus);

    @Nullable
    public String getPaymentStatus() {
        return mPaymentStatus;
    }

    public abstract void setPaymentType(@Nullable String paymentType);

    @Nullable
    public String getPaymentType() {
        return mPaymentType;
    }

    public abstract void setProductName(@Nullable String productName);

    @Nullable
    public String getProductName() {
        return mProductName;
    }

    public abstract void setProductPrice(@Nullable String productPrice);

    @Nullable
    public String getProductPrice() {
        return mProductPrice;
    }

    public abstract void setShopAddress(@Nullable String shopAddress);

    @Nullable
    public String getShopAddress() {
        return mShopAddress;
    }

    public abstract void setShopName(@Nullable String shopName);

    @Nullable
    public String getShopName() {
        return mShopName;
    }

    public abstract void setUserId(@Nullable String userId);

    @Nullable
    public String getUserId() {
        return mUserId;
    }

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the subclass
     * passes it straight through.
     */
    protected FragmentKakaoAutoPayHistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static FragmentKakaoAutoPayHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentKakaoAutoPayHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout's root view gets no layout parameters from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentKakaoAutoPayHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with no attachment; the caller must add the returned binding's root
        // to a view tree itself.
        return (FragmentKakaoAutoPayHistoryDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_kakao_auto_pay_history_detail, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentKakaoAutoPayHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((FragmentKakaoAutoPayHistoryDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_kakao_auto_pay_history_detail, root, attachToRoot, component));
    }
    /**
     * Use on a view that was already inflated from this layout; the result is cast to this type.
     */
    public static FragmentKakaoAutoPayHistoryDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentKakaoAutoPayHistoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentKakaoAutoPayHistoryDetailBinding) ViewDataBinding.bind(component, view, R.layout.fragment_kakao_auto_pay_history_detail);
    }
}
