/*
 * Binds a layout with nothing but a ConstraintLayout root, so bind performs no child lookups and
 * only checks and casts the root. Both inflate overloads inflate detached, optionally add the root
 * to the parent, and finish in bind.
 */
package com.yandex.pay.inapps.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yandex.pay.inapps.base.R;

public final class YpayItemPaymentDefaultUnavailableSplitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private YpayItemPaymentDefaultUnavailableSplitBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemPaymentDefaultUnavailableSplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemPaymentDefaultUnavailableSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; the root is attached separately when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ypay_item_payment_default_unavailable_split, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemPaymentDefaultUnavailableSplitBinding bind(@NonNull View rootView) {
    // A null root fails here, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type fails this cast with ClassCastException.
    return new YpayItemPaymentDefaultUnavailableSplitBinding((ConstraintLayout) rootView);
  }
}
