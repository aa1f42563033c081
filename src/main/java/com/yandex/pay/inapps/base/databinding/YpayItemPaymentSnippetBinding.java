/*
 * Binds a layout whose root element is itself a PaymentSnippetView. There are no children to look
 * up, so the binding only wraps and returns that root.
 */
package com.yandex.pay.inapps.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yandex.pay.inapps.base.R;
import com.yandex.pay.inapps.base.presentation.views.payment.PaymentSnippetView;

public final class YpayItemPaymentSnippetBinding implements ViewBinding {
  @NonNull
  private final PaymentSnippetView rootView;

  /**
   * Holds the root in its concrete type so getRoot can return a PaymentSnippetView without a cast
   * at the call site.
   */
  private YpayItemPaymentSnippetBinding(@NonNull PaymentSnippetView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PaymentSnippetView getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemPaymentSnippetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemPaymentSnippetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ypay_item_payment_snippet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemPaymentSnippetBinding bind(@NonNull View rootView) {
    // With no child lookups, the only check is an explicit null test on the root, which throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    return new YpayItemPaymentSnippetBinding((PaymentSnippetView) rootView);
  }
}
