/*
 * Gives typed, non-null access to the four views of the payment product list screen: an
 * empty-state container, the product RecyclerView, a purchase text view and the
 * SwipeRefreshLayout. It also offers the static ways to obtain that binding. Every inflate and
 * bind overload ends in either ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_payment_product_list, and the library then constructs the concrete subclass
 * for that layout. Overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated component-taking versions.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.bririria.playgeto.R;

/**
 * Data binding base for fragment_payment_product_list (payment product list). It has no variables.
 */
public abstract class FragmentPaymentProductListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat emptyContainer;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final AppCompatTextView purchase;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Only subclasses call this, handing in views already located in the inflated tree;
   * _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected FragmentPaymentProductListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat emptyContainer, RecyclerView productList, AppCompatTextView purchase, SwipeRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyContainer = emptyContainer;
    this.productList = productList;
    this.purchase = purchase;
    this.refresh = refresh;
  }

  @NonNull
  public static FragmentPaymentProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated tree is added to root, but
    // this binding is still what is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id here decides which concrete binding the library builds.
    return ViewDataBinding.<FragmentPaymentProductListBinding>inflateInternal(inflater, R.layout.fragment_payment_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout parameters on the XML root are dropped
    // until the caller adds the view to a container.
    return ViewDataBinding.<FragmentPaymentProductListBinding>inflateInternal(inflater, R.layout.fragment_payment_product_list, null, false, component);
  }

  public static FragmentPaymentProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from this layout instead of creating a new one; the cast
    // narrows the general result to this type.
    return (FragmentPaymentProductListBinding)bind(component, view, R.layout.fragment_payment_product_list);
  }
}
