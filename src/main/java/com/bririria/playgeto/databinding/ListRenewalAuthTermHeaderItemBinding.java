/*
 * Declares the data-binding holder for list_renewal_auth_term_header_item, exposing a CheckBox,
 * two NPGTextViews, a plain View named line and a ConstraintLayout container. Every static inflate
 * and bind method routes to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's ID and casts the result to this type. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so any object these methods return
 * belongs to a concrete subclass.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririria.playgeto.R;
import com.bririria.playgeto.custom.NPGTextView;

public abstract class ListRenewalAuthTermHeaderItemBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkButton;
    @NonNull
    public final NPGTextView checkTitle;
    @NonNull
    public final View line;
    @NonNull
    public final NPGTextView serviceInfoText;
    @NonNull
    public final ConstraintLayout checkContainer;

    /** Inflates and binds a view. */
    @NonNull
    public static ListRenewalAuthTermHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates and binds a view. */
    @NonNull
    @Deprecated
    public static ListRenewalAuthTermHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // inflateInternal inflates this layout and returns its binding as a ViewDataBinding, hence
        // the cast; root and attachToRoot behave as in LayoutInflater.inflate.
        return (ListRenewalAuthTermHeaderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_renewal_auth_term_header_item, root, attachToRoot,
            bindingComponent);
    }

    /** Inflates a view. */
    @NonNull
    public static ListRenewalAuthTermHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates a view. */
    @NonNull
    @Deprecated
    public static ListRenewalAuthTermHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Same as the overload above with no parent and no attachment, so the root gets no layout
        // parameters from a container.
        return (ListRenewalAuthTermHeaderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_renewal_auth_term_header_item, null, false,
            bindingComponent);
    }

    /** Binds a view. */
    public static ListRenewalAuthTermHeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /** Binds a view. */
    @Deprecated
    public static ListRenewalAuthTermHeaderItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout ID is passed so ViewDataBinding.bind can pick the binding for a view that is
        // already inflated; the view is expected to come from this layout.
        return (ListRenewalAuthTermHeaderItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.list_renewal_auth_term_header_item);
    }

    /**
     * Parameter order differs from field order: checkContainer is the second view argument but is
     * assigned last, so callers must follow this signature, not the declarations above.
     * _localFieldCount goes straight to the superclass.
     */
    protected ListRenewalAuthTermHeaderItemBinding(Object _bindingComponent,
        View _root, int _localFieldCount, CheckBox checkButton,
        ConstraintLayout checkContainer, NPGTextView checkTitle, View line,
        NPGTextView serviceInfoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkButton = checkButton;
        this.checkTitle = checkTitle;
        this.line = line;
        this.serviceInfoText = serviceInfoText;
        this.checkContainer = checkContainer;
    }
}
