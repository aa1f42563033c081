/*
 * Wraps one inflated ypay_carousel_bank_payment_token_delegate view tree and exposes its required
 * child views as final fields, so callers reach them without their own id lookups. Both inflate
 * overloads end in bind, which finds and checks every child, so an instance exists only when all
 * five lookups succeeded. ypayCarouselSbpContainerMain is the root itself rather than a looked-up
 * child, so it and getRoot() return the same FrameLayout.
 */
package com.yandex.pay.inapps.core.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.core.widgets.R;

public final class YpayCarouselBankPaymentTokenDelegateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ypayCarouselSbp;

  @NonNull
  public final TextView ypayCarouselSbpBankName;

  @NonNull
  public final TextView ypayCarouselSbpCashback;

  @NonNull
  public final FrameLayout ypayCarouselSbpContainerMain;

  @NonNull
  public final ImageView ypayCarouselSbpLogo;

  @NonNull
  public final ConstraintLayout ypayCarouselSbpTokenData;

  /**
   * Private because instances come only from bind, which has already rejected any missing view, so
   * no field is ever null.
   */
  private YpayCarouselBankPaymentTokenDelegateBinding(@NonNull FrameLayout rootView,
      @NonNull TextView ypayCarouselSbp, @NonNull TextView ypayCarouselSbpBankName,
      @NonNull TextView ypayCarouselSbpCashback, @NonNull FrameLayout ypayCarouselSbpContainerMain,
      @NonNull ImageView ypayCarouselSbpLogo, @NonNull ConstraintLayout ypayCarouselSbpTokenData) {
    this.rootView = rootView;
    this.ypayCarouselSbp = ypayCarouselSbp;
    this.ypayCarouselSbpBankName = ypayCarouselSbpBankName;
    this.ypayCarouselSbpCashback = ypayCarouselSbpCashback;
    this.ypayCarouselSbpContainerMain = ypayCarouselSbpContainerMain;
    this.ypayCarouselSbpLogo = ypayCarouselSbpLogo;
    this.ypayCarouselSbpTokenData = ypayCarouselSbpTokenData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayCarouselBankPaymentTokenDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayCarouselBankPaymentTokenDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, so bind still receives the layout's own root; the add is done by
    // hand below. If attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.ypay_carousel_bank_payment_token_delegate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayCarouselBankPaymentTokenDelegateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup writes its id into id before searching, so a break leaves id naming the view
    // that was missing. Lookups run in field order and stop at the first gap, so if both the logo
    // and the token data are absent, only the logo is reported.
    missingId: {
      id = R.id.ypayCarouselSbp;
      TextView ypayCarouselSbp = ViewBindings.findChildViewById(rootView, id);
      if (ypayCarouselSbp == null) {
        break missingId;
      }

      id = R.id.ypayCarouselSbpBankName;
      TextView ypayCarouselSbpBankName = ViewBindings.findChildViewById(rootView, id);
      if (ypayCarouselSbpBankName == null) {
        break missingId;
      }

      id = R.id.ypayCarouselSbpCashback;
      TextView ypayCarouselSbpCashback = ViewBindings.findChildViewById(rootView, id);
      if (ypayCarouselSbpCashback == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it can never be missing; the cast throws
      // ClassCastException if the layout's root is not a FrameLayout.
      FrameLayout ypayCarouselSbpContainerMain = (FrameLayout) rootView;

      id = R.id.ypayCarouselSbpLogo;
      ImageView ypayCarouselSbpLogo = ViewBindings.findChildViewById(rootView, id);
      if (ypayCarouselSbpLogo == null) {
        break missingId;
      }

      id = R.id.ypayCarouselSbpTokenData;
      ConstraintLayout ypayCarouselSbpTokenData = ViewBindings.findChildViewById(rootView, id);
      if (ypayCarouselSbpTokenData == null) {
        break missingId;
      }

      return new YpayCarouselBankPaymentTokenDelegateBinding((FrameLayout) rootView,
          ypayCarouselSbp, ypayCarouselSbpBankName, ypayCarouselSbpCashback,
          ypayCarouselSbpContainerMain, ypayCarouselSbpLogo, ypayCarouselSbpTokenData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
