/*
 * Binds a layout that holds a single BasePaymentView under a ConstraintLayout root. Both inflate
 * overloads end in bind, which finds the payment view by id and throws a NullPointerException
 * naming that id if it is absent.
 */
package com.yandex.pay.inapps.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.base.R;
import com.yandex.pay.inapps.core.widgets.payments.BasePaymentView;

public final class YpayItemPaymentDefaultMethodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BasePaymentView ypayBasePaymentMethods;

  /**
   * Reached only from bind, after the payment view has been found.
   */
  private YpayItemPaymentDefaultMethodsBinding(@NonNull ConstraintLayout rootView, @NonNull BasePaymentView ypayBasePaymentMethods) {
    this.rootView = rootView;
    this.ypayBasePaymentMethods = ypayBasePaymentMethods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemPaymentDefaultMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemPaymentDefaultMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; with attachToParent true it must be non-null, since
    // the root is added to it next.
    View root = inflater.inflate(R.layout.ypay_item_payment_default_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemPaymentDefaultMethodsBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so the error below can name it.
    int id;
    missingId: {
      id = R.id.ypay_base_payment_methods;
      BasePaymentView ypayBasePaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (ypayBasePaymentMethods == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is another view type.
      return new YpayItemPaymentDefaultMethodsBinding((ConstraintLayout) rootView, ypayBasePaymentMethods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
