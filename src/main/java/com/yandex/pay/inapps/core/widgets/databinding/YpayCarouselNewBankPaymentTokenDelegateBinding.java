/*
 * Wraps the ypay_carousel_new_bank_payment_token_delegate view tree, exposing its two required
 * text views under a FrameLayout root. inflate builds the tree and defers to bind, which locates
 * both views and either returns a complete binding or throws naming the absent view.
 */
package com.yandex.pay.inapps.core.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.core.widgets.R;

public final class YpayCarouselNewBankPaymentTokenDelegateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ypayCarouselNewPaymentTokenCashback;

  @NonNull
  public final TextView ypayCarouselNewPaymentTokenData;

  private YpayCarouselNewBankPaymentTokenDelegateBinding(@NonNull FrameLayout rootView,
      @NonNull TextView ypayCarouselNewPaymentTokenCashback,
      @NonNull TextView ypayCarouselNewPaymentTokenData) {
    this.rootView = rootView;
    this.ypayCarouselNewPaymentTokenCashback = ypayCarouselNewPaymentTokenCashback;
    this.ypayCarouselNewPaymentTokenData = ypayCarouselNewPaymentTokenData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayCarouselNewBankPaymentTokenDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayCarouselNewBankPaymentTokenDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view is added afterwards when attachToParent is
    // true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.ypay_carousel_new_bank_payment_token_delegate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayCarouselNewBankPaymentTokenDelegateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run cashback first, then data. The first null breaks out with id still set to that
    // view, so if both are missing the message names the cashback view.
    missingId: {
      id = R.id.ypayCarouselNewPaymentTokenCashback;
      TextView ypayCarouselNewPaymentTokenCashback = ViewBindings.findChildViewById(rootView, id);
      if (ypayCarouselNewPaymentTokenCashback == null) {
        break missingId;
      }

      id = R.id.ypayCarouselNewPaymentTokenData;
      TextView ypayCarouselNewPaymentTokenData = ViewBindings.findChildViewById(rootView, id);
      if (ypayCarouselNewPaymentTokenData == null) {
        break missingId;
      }

      // The FrameLayout cast runs after both lookups succeed, so a wrong root type surfaces as
      // ClassCastException only when the children exist.
      return new YpayCarouselNewBankPaymentTokenDelegateBinding((FrameLayout) rootView,
          ypayCarouselNewPaymentTokenCashback, ypayCarouselNewPaymentTokenData);
    }
    // getResourceName converts the numeric id to its package:id/name form so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
