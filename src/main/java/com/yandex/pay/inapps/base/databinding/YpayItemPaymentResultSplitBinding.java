/*
 * Binds the ypay_item_payment_result_split layout, holding its FrameLayout root and a single
 * SplitResultView child. inflate inflates the layout and forwards the root to bind, which finds
 * the child view and builds the binding or throws.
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
import com.yandex.pay.inapps.feature.splitview.SplitResultView;

public final class YpayItemPaymentResultSplitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SplitResultView splitResultView;

  private YpayItemPaymentResultSplitBinding(@NonNull FrameLayout rootView,
      @NonNull SplitResultView splitResultView) {
    this.rootView = rootView;
    this.splitResultView = splitResultView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemPaymentResultSplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemPaymentResultSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated FrameLayout root while keeping
    // layout parameters from parent.
    View root = inflater.inflate(R.layout.ypay_item_payment_result_split, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemPaymentResultSplitBinding bind(@NonNull View rootView) {
    int id;
    // A missing split_result_view is the only way to reach the throw, so the reported ID is always
    // that one.
    missingId: {
      id = R.id.split_result_view;
      SplitResultView splitResultView = ViewBindings.findChildViewById(rootView, id);
      if (splitResultView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new YpayItemPaymentResultSplitBinding((FrameLayout) rootView, splitResultView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
