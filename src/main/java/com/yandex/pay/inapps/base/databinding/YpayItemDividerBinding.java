/*
 * Binds a divider layout whose root view is itself the divider. There is no id lookup: bind stores
 * the same View as both root and ypayItemDivider.
 */
package com.yandex.pay.inapps.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yandex.pay.inapps.base.R;

public final class YpayItemDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * This is always the same object as rootView, so changing the visibility or size of either one
   * changes the other.
   */
  @NonNull
  public final View ypayItemDivider;

  private YpayItemDividerBinding(@NonNull View rootView, @NonNull View ypayItemDivider) {
    this.rootView = rootView;
    this.ypayItemDivider = ypayItemDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ypay_item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemDividerBinding bind(@NonNull View rootView) {
    // A null root becomes a NullPointerException naming the parameter, since @NonNull is not
    // enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View ypayItemDivider = rootView;

    return new YpayItemDividerBinding(rootView, ypayItemDivider);
  }
}
