/*
 * Wires up the children of the ypay_view_bank_shimmer layout, which is added straight into a
 * required parent instead of having its own root. inflate attaches the children to the parent and
 * binds the parent as the root. bind needs two plain View children, looked up in order, and throws
 * for the first one missing.
 */
package com.yandex.pay.inapps.core.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.core.widgets.R;

public final class YpayViewBankShimmerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View ypayViewBankShimmerLogo;

  @NonNull
  public final View ypayViewBankShimmerText;

  private YpayViewBankShimmerBinding(@NonNull View rootView,
      @NonNull View ypayViewBankShimmerLogo, @NonNull View ypayViewBankShimmerText) {
    this.rootView = rootView;
    this.ypayViewBankShimmerLogo = ypayViewBankShimmerLogo;
    this.ypayViewBankShimmerText = ypayViewBankShimmerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayViewBankShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent becomes the binding root, so it is required; a null parent throws with the message
    // "parent" before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the children to parent, so bind below can find them there.
    inflater.inflate(R.layout.ypay_view_bank_shimmer, parent);
    return bind(parent);
  }

  @NonNull
  public static YpayViewBankShimmerBinding bind(@NonNull View rootView) {
    // id records the ID tried last; if the logo is found but the text view is not,
    // R.id.ypayViewBankShimmerText is the name reported.
    int id;
    missingId: {
      id = R.id.ypayViewBankShimmerLogo;
      View ypayViewBankShimmerLogo = ViewBindings.findChildViewById(rootView, id);
      if (ypayViewBankShimmerLogo == null) {
        break missingId;
      }

      id = R.id.ypayViewBankShimmerText;
      View ypayViewBankShimmerText = ViewBindings.findChildViewById(rootView, id);
      if (ypayViewBankShimmerText == null) {
        break missingId;
      }

      return new YpayViewBankShimmerBinding(rootView, ypayViewBankShimmerLogo,
          ypayViewBankShimmerText);
    }
    // The ID is turned into its resource name for the message, and a NullPointerException is
    // thrown even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
