/*
 * Wires up a layout whose root is a PaymentMethodSelectableView holding one nested layout. inflate
 * builds the view tree, optionally adds it to a parent, and passes it to bind. bind finds the
 * nested root by ID and hands it to YpayItemCarouselContentSbpBinding.bind, which checks that
 * layout's own children, so a failure there surfaces through this call as well.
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

public final class YpayItemPaymentMethodsBindedSbpBinding implements ViewBinding {
  @NonNull
  private final PaymentMethodSelectableView rootView;

  @NonNull
  public final YpayItemCarouselContentSbpBinding ypayCarouselSbpContent;

  private YpayItemPaymentMethodsBindedSbpBinding(@NonNull PaymentMethodSelectableView rootView,
      @NonNull YpayItemCarouselContentSbpBinding ypayCarouselSbpContent) {
    this.rootView = rootView;
    this.ypayCarouselSbpContent = ypayCarouselSbpContent;
  }

  @Override
  @NonNull
  public PaymentMethodSelectableView getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemPaymentMethodsBindedSbpBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent and no attachment; layout params that would come from a parent
    // are therefore not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemPaymentMethodsBindedSbpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached, with parent used only for layout params; attaching
    // is done by hand below. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.ypay_item_payment_methods_binded_sbp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemPaymentMethodsBindedSbpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ypayCarouselSbpContent;
      View ypayCarouselSbpContent = ViewBindings.findChildViewById(rootView, id);
      if (ypayCarouselSbpContent == null) {
        break missingId;
      }
      // The nested binding runs its own lookups against the found child, so its views are checked
      // before this binding is built.
      YpayItemCarouselContentSbpBinding ypayCarouselSbpContentBinding = YpayItemCarouselContentSbpBinding.bind(ypayCarouselSbpContent);

      // The cast requires the layout root to be a PaymentMethodSelectableView; any other root type
      // throws ClassCastException here.
      return new YpayItemPaymentMethodsBindedSbpBinding((PaymentMethodSelectableView) rootView,
          ypayCarouselSbpContentBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
