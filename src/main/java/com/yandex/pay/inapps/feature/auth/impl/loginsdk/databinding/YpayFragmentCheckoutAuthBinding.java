/*
 * Binds the checkout auth layout, whose root is a FrameLayout holding a BoxLoaderView, to typed
 * fields. The inflate methods build the view tree and then delegate to bind, which looks up the
 * loader by ID and fails fast if it is absent.
 */
package com.yandex.pay.inapps.feature.auth.impl.loginsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.core.widgets.view.BoxLoaderView;
import com.yandex.pay.inapps.feature.auth.impl.loginsdk.R;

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

  @NonNull
  public static YpayFragmentCheckoutAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent only supplies layout params; attaching happens below.
    View root = inflater.inflate(R.layout.ypay_fragment_checkout_auth, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayFragmentCheckoutAuthBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.ypay_boxloaderview;
      BoxLoaderView ypayBoxloaderview = ViewBindings.findChildViewById(rootView, id);
      if (ypayBoxloaderview == null) {
        break missingId;
      }

      // The cast assumes the root view is a FrameLayout; any other root type throws
      // ClassCastException.
      return new YpayFragmentCheckoutAuthBinding((FrameLayout) rootView, ypayBoxloaderview);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception message
    // identifies which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
