/*
 * Declares the views of the spend-and-receive point-touch bottom sheet as public final fields and
 * supplies the static entry points that create or recover a binding for that layout. The subclass
 * that maps views to array slots calls the protected constructor once, and these fields never
 * change after that. The inflate overloads without a component all forward to the deprecated
 * overloads, passing DataBindingUtil's default component. Those overloads reach the library
 * through inflateInternal or bind, always naming this one layout resource. The cast on each result
 * relies on the library returning the binding class registered for that layout.
 */
package com.bririria.playgeto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.bririria.playgeto.R;

/**
 * Abstract because the concrete view wiring and rebind logic live in a subclass; callers work with
 * this type.
 */
public abstract class FragmentPointTouchSpendReceiveBottomsheetBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat agreeAll;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox agreeAllCheck;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox agreeGeto3rd;
    /**
     * The one check box this sheet has beyond the daily sheet's set of agreement boxes.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox agreeGetoPushSpendReceive;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox agreeTerms3rdInfo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox agreeTermsIndividual;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox agreeTermsService;
    @NonNull
    public final android.widget.ImageView close;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView confirm;
    /**
     * The root of the layout; the subclass fills it from slot 0 of its bindings array.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView terms3rdInfo;
    @NonNull
    public final android.widget.ImageView terms3rdInfoShow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView termsGeto3rd;
    @NonNull
    public final android.widget.ImageView termsGeto3rdShow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView termsIndividual;
    @NonNull
    public final android.widget.ImageView termsIndividualShow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView termsService;
    @NonNull
    public final android.widget.ImageView termsServiceShow;
    /**
     * Holds no variables of its own. _localFieldCount tells the base class how many observable
     * fields to track, and the subclass passes 0.
     */
    protected FragmentPointTouchSpendReceiveBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat agreeAll
        , androidx.appcompat.widget.AppCompatCheckBox agreeAllCheck
        , androidx.appcompat.widget.AppCompatCheckBox agreeGeto3rd
        , androidx.appcompat.widget.AppCompatCheckBox agreeGetoPushSpendReceive
        , androidx.appcompat.widget.AppCompatCheckBox agreeTerms3rdInfo
        , androidx.appcompat.widget.AppCompatCheckBox agreeTermsIndividual
        , androidx.appcompat.widget.AppCompatCheckBox agreeTermsService
        , android.widget.ImageView close
        , androidx.appcompat.widget.AppCompatTextView confirm
        , androidx.appcompat.widget.LinearLayoutCompat container
        , androidx.appcompat.widget.AppCompatTextView terms3rdInfo
        , android.widget.ImageView terms3rdInfoShow
        , androidx.appcompat.widget.AppCompatTextView termsGeto3rd
        , android.widget.ImageView termsGeto3rdShow
        , androidx.appcompat.widget.AppCompatTextView termsIndividual
        , android.widget.ImageView termsIndividualShow
        , androidx.appcompat.widget.AppCompatTextView termsService
        , android.widget.ImageView termsServiceShow
    ) {
        // The base class must be set up before the fields, because it keeps the root view and
        // component that later binding calls use.
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeAll = agreeAll;
        this.agreeAllCheck = agreeAllCheck;
        this.agreeGeto3rd = agreeGeto3rd;
        this.agreeGetoPushSpendReceive = agreeGetoPushSpendReceive;
        this.agreeTerms3rdInfo = agreeTerms3rdInfo;
        this.agreeTermsIndividual = agreeTermsIndividual;
        this.agreeTermsService = agreeTermsService;
        this.close = close;
        this.confirm = confirm;
        this.container = container;
        this.terms3rdInfo = terms3rdInfo;
        this.terms3rdInfoShow = terms3rdInfoShow;
        this.termsGeto3rd = termsGeto3rd;
        this.termsGeto3rdShow = termsGeto3rdShow;
        this.termsIndividual = termsIndividual;
        this.termsIndividualShow = termsIndividualShow;
        this.termsService = termsService;
        this.termsServiceShow = termsServiceShow;
    }

    @NonNull
    public static FragmentPointTouchSpendReceiveBottomsheetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, so a null parent and
        // attachToRoot=false behave as in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPointTouchSpendReceiveBottomsheetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and never attaches, leaving the caller to add getRoot() to a
        // container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPointTouchSpendReceiveBottomsheetBinding bind(@NonNull android.view.View view) {
        // Recovers or creates the binding for a view already inflated from this layout, using the
        // default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPointTouchSpendReceiveBottomsheetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates the layout and looks up the binding class registered for its
        // resource id. The cast is correct only while that registration points at a subclass of
        // this type.
        return (FragmentPointTouchSpendReceiveBottomsheetBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_point_touch_spend_receive_bottomsheet, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentPointTouchSpendReceiveBottomsheetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Same as above, but with no parent and no attachment.
        return (FragmentPointTouchSpendReceiveBottomsheetBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_point_touch_spend_receive_bottomsheet, null, false, component);
    }
    @Deprecated
    public static FragmentPointTouchSpendReceiveBottomsheetBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Hands the layout id to the base bind, so the view must come from this layout for the
        // cast to succeed.
        return (FragmentPointTouchSpendReceiveBottomsheetBinding)bind(component, view, R.layout.fragment_point_touch_spend_receive_bottomsheet);
    }
}
