/*
 * Wires up a layout whose root is a PaymentMethodSelectableView holding one nested layout, bound
 * through YpayItemCarouselContentPayCardBinding. inflate creates the tree, optionally adds it to a
 * parent, and calls bind. bind finds the nested root by ID, lets the nested binding check its own
 * children, then casts the root.
 */
package com.yandex.pay.inapps.core.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.core.widgets.R;
import com.yandex.pay.inapps.core.widgets.view.carousel.PaymentMethodSelectableView;

public final class YpayItemPaymentMethodsPayCardBinding implements ViewBinding {
  @NonNull
  private final PaymentMethodSelectableView rootView;

  @NonNull
  public final YpayItemCarouselContentPayCardBinding ypayItemPayCardContent;

  private YpayItemPaymentMethodsPayCardBinding(@NonNull PaymentMethodSelectableView rootView,
      @NonNull YpayItemCarouselContentPayCardBinding ypayItemPayCardContent) {
    this.rootView = rootView;
    this.ypayItemPayCardContent = ypayItemPayCardContent;
  }

  @Override
  @NonNull
  public PaymentMethodSelectableView getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemPaymentMethodsPayCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemPaymentMethodsPayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so layout params come from parent without adding the view;
    // addView does the attach, and needs a non-null parent.
    View root = inflater.inflate(R.layout.ypay_item_payment_methods_pay_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemPaymentMethodsPayCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only ID checked at this level, so a failure here always reports
      // ypayItemPayCardContent.
      id = R.id.ypayItemPayCardContent;
      View ypayItemPayCardContent = ViewBindings.findChildViewById(rootView, id);
      if (ypayItemPayCardContent == null) {
        break missingId;
      }
      // The nested bind performs its own ID lookups, and a missing inner view throws from inside
      // that call.
      YpayItemCarouselContentPayCardBinding ypayItemPayCardContentBinding = YpayItemCarouselContentPayCardBinding.bind(ypayItemPayCardContent);

      // The cast throws ClassCastException if the layout root is not a
      // PaymentMethodSelectableView.
      return new YpayItemPaymentMethodsPayCardBinding((PaymentMethodSelectableView) rootView,
          ypayItemPayCardContentBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
