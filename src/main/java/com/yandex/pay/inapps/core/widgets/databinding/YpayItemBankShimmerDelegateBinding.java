/*
 * Wraps the ypay_item_bank_shimmer_delegate layout, whose binding exposes no child views and holds
 * only its LinearLayout root. inflate creates the view, optionally adds it to parent, and passes
 * it to bind.
 */
package com.yandex.pay.inapps.core.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yandex.pay.inapps.core.widgets.R;

public final class YpayItemBankShimmerDelegateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private YpayItemBankShimmerDelegateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemBankShimmerDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemBankShimmerDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ypay_item_bank_shimmer_delegate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemBankShimmerDelegateBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else here would dereference rootView, and casting null
    // succeeds in Java, so this check is what keeps a null root out of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new YpayItemBankShimmerDelegateBinding((LinearLayout) rootView);
  }
}
