/*
 * Wires up a layout whose root is a PaymentMethodSelectableView containing one nested layout,
 * bound through YpayItemCarouselContentCardBinding. inflate creates the tree, optionally adds it
 * to a parent, and calls bind. bind finds the nested root by ID, binds it with the nested
 * binding's own checks, and casts the root.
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

public final class YpayItemPaymentMethodsCardBinding implements ViewBinding {
  @NonNull
  private final PaymentMethodSelectableView rootView;

  @NonNull
  public final YpayItemCarouselContentCardBinding ypayItemCardContent;

  private YpayItemPaymentMethodsCardBinding(@NonNull PaymentMethodSelectableView rootView,
      @NonNull YpayItemCarouselContentCardBinding ypayItemCardContent) {
    this.rootView = rootView;
    this.ypayItemCardContent = ypayItemCardContent;
  }

  @Override
  @NonNull
  public PaymentMethodSelectableView getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemPaymentMethodsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemPaymentMethodsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false; parent only supplies layout
    // params, and addView below attaches it when asked. A true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.ypay_item_payment_methods_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemPaymentMethodsCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one ID is looked up, so if bind fails at this level the message always names
      // ypayItemCardContent.
      id = R.id.ypayItemCardContent;
      View ypayItemCardContent = ViewBindings.findChildViewById(rootView, id);
      if (ypayItemCardContent == null) {
        break missingId;
      }
      // Nested lookups happen inside YpayItemCarouselContentCardBinding.bind; a missing view there
      // throws from that call, not from the block below.
      YpayItemCarouselContentCardBinding ypayItemCardContentBinding = YpayItemCarouselContentCardBinding.bind(ypayItemCardContent);

      // The root must be a PaymentMethodSelectableView, or the cast throws ClassCastException.
      return new YpayItemPaymentMethodsCardBinding((PaymentMethodSelectableView) rootView,
          ypayItemCardContentBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
