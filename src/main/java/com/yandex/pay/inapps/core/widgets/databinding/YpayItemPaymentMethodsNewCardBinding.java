/*
 * Wires up a layout that is a single PaymentMethodSelectableView with no child views looked up.
 * inflate creates it, optionally adds it to a parent, and calls bind. bind checks for null and
 * casts.
 */
package com.yandex.pay.inapps.core.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yandex.pay.inapps.core.widgets.R;
import com.yandex.pay.inapps.core.widgets.view.carousel.PaymentMethodSelectableView;

public final class YpayItemPaymentMethodsNewCardBinding implements ViewBinding {
  @NonNull
  private final PaymentMethodSelectableView rootView;

  private YpayItemPaymentMethodsNewCardBinding(@NonNull PaymentMethodSelectableView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PaymentMethodSelectableView getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemPaymentMethodsNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemPaymentMethodsNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is built unattached; addView below attaches it only when attachToParent is true,
    // and in that case parent must not be null.
    View root = inflater.inflate(R.layout.ypay_item_payment_methods_new_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemPaymentMethodsNewCardBinding bind(@NonNull View rootView) {
    // Without this check a null root would reach the cast and be stored; the explicit test instead
    // throws NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than PaymentMethodSelectableView throws ClassCastException.
    return new YpayItemPaymentMethodsNewCardBinding((PaymentMethodSelectableView) rootView);
  }
}
