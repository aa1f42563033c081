/*
 * Binds the cart item of the payment screen, whose layout is a FrameLayout root holding one
 * PaymentSnippetView. Both inflate overloads end in bind, which finds that single child or fails
 * naming the missing id, so every binding object carries a non-null snippet view.
 */
package com.yandex.pay.inapps.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.base.R;
import com.yandex.pay.inapps.base.presentation.views.payment.PaymentSnippetView;

public final class YpayItemPaymentScreenCartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PaymentSnippetView paymentSnippetView;

  /**
   * Reached only from bind, after the child lookup has succeeded.
   */
  private YpayItemPaymentScreenCartBinding(@NonNull FrameLayout rootView,
      @NonNull PaymentSnippetView paymentSnippetView) {
    this.rootView = rootView;
    this.paymentSnippetView = paymentSnippetView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemPaymentScreenCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemPaymentScreenCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand only when attachToParent is true. Passing a
    // null parent together with true therefore fails at addView.
    View root = inflater.inflate(R.layout.ypay_item_payment_screen_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemPaymentScreenCartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.payment_snippet_view;
      // Only descendants of the root are searched, so the snippet view must sit below the
      // FrameLayout, not be the root itself.
      PaymentSnippetView paymentSnippetView = ViewBindings.findChildViewById(rootView, id);
      if (paymentSnippetView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other view type fails this cast.
      return new YpayItemPaymentScreenCartBinding((FrameLayout) rootView, paymentSnippetView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
