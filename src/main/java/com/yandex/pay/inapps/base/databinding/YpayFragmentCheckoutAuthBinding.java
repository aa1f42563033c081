/*
 * Binds the checkout-auth layout, whose FrameLayout root holds a single required loader view.
 * inflate produces the view tree and hands its root to bind. bind fails with a
 * NullPointerException naming the id if the loader is absent, so every instance holds a non-null
 * loader.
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
import com.yandex.pay.inapps.core.widgets.view.BoxLoaderView;

public final class YpayFragmentCheckoutAuthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BoxLoaderView ypayBoxloaderview;

  private YpayFragmentCheckoutAuthBinding(@NonNull FrameLayout rootView,
      @NonNull BoxLoaderView ypayBoxloaderview) {
    this.rootView = rootView;
    this.ypayBoxloaderview = ypayBoxloaderview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayFragmentCheckoutAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because the root is added by the
   * explicit addView below.
   */
  @NonNull
  public static YpayFragmentCheckoutAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ypay_fragment_checkout_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayFragmentCheckoutAuthBinding bind(@NonNull View rootView) {
    // With only one required view, the check is a plain if rather than a labelled block with
    // breaks. The error message is built the same way.
    int id = R.id.ypay_boxloaderview;
    BoxLoaderView ypayBoxloaderview = ViewBindings.findChildViewById(rootView, id);
    if (ypayBoxloaderview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The FrameLayout cast happens only after the loader is found. A root of another type
    // therefore throws a ClassCastException here.
    return new YpayFragmentCheckoutAuthBinding((FrameLayout) rootView, ypayBoxloaderview);
  }
}
