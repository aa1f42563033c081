/*
 * Binds the ypay_item_payment_result_cart layout to a FrameLayout root and its single RecyclerView
 * child. The inflate overloads inflate the layout, optionally attach it, and pass the root to
 * bind, which finds the RecyclerView or throws if it is absent.
 */
package com.yandex.pay.inapps.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.base.R;

public final class YpayItemPaymentResultCartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView ypayPaymentResultCartRecycler;

  private YpayItemPaymentResultCartBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView ypayPaymentResultCartRecycler) {
    this.rootView = rootView;
    this.ypayPaymentResultCartRecycler = ypayPaymentResultCartRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemPaymentResultCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemPaymentResultCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself while still using parent
    // for layout parameters; the optional attach follows separately.
    View root = inflater.inflate(R.layout.ypay_item_payment_result_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemPaymentResultCartBinding bind(@NonNull View rootView) {
    int id;
    // Only one view is required, so a single failed lookup breaks out with id already set to the
    // recycler's ID for the error message.
    missingId: {
      id = R.id.ypay_payment_result_cart_recycler;
      RecyclerView ypayPaymentResultCartRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ypayPaymentResultCartRecycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new YpayItemPaymentResultCartBinding((FrameLayout) rootView,
          ypayPaymentResultCartRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
