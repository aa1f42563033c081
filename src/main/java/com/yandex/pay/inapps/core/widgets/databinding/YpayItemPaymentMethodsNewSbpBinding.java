/*
 * Wires up a layout that is a single PaymentMethodSelectableView with no child views looked up.
 * inflate builds it, optionally adds it to a parent, and calls bind. bind checks for null and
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

public final class YpayItemPaymentMethodsNewSbpBinding implements ViewBinding {
  @NonNull
  private final PaymentMethodSelectableView rootView;

  private YpayItemPaymentMethodsNewSbpBinding(@NonNull PaymentMethodSelectableView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PaymentMethodSelectableView getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemPaymentMethodsNewSbpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemPaymentMethodsNewSbpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params during inflation; the actual attach is the addView below,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.ypay_item_payment_methods_new_sbp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemPaymentMethodsNewSbpBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message "rootView", because the cast alone would let
    // null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a PaymentMethodSelectableView throws ClassCastException.
    return new YpayItemPaymentMethodsNewSbpBinding((PaymentMethodSelectableView) rootView);
  }
}
