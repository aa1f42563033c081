/*
 * Binds the ypay_fragment_backend_error layout: a ConstraintLayout root with a shadowed bottom
 * bar, a MainButton, a close ImageView, a header spacer, an included payment-result error block
 * and a session-id TextView. Bind checks the children in order and stops at the first missing id.
 * The included block is first found as a plain View and then wrapped by its own binding's bind.
 * That nested binding becomes a field of this one.
 */
package com.yandex.pay.inapps.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.base.R;
import com.yandex.pay.inapps.core.widgets.buttons.MainButton;
import com.yandex.pay.inapps.core.widgets.view.ShadowFrameLayout;

/**
 * A view binding class for the layout {@code ypay_fragment_backend_error}. This class has methods to
 * inflate and bind the layout to get a binding object.
 */
@SuppressWarnings("unused")
public final class YpayFragmentBackendErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowFrameLayout ypayBottomBar;

  @NonNull
  public final MainButton ypayButton;

  @NonNull
  public final ImageView ypayClose;

  /**
   * Held as a plain View because only its presence and layout role matter to the binding.
   */
  @NonNull
  public final View ypayHeaderSpace;

  /**
   * A nested binding for the included error block, not a View. Its children are reached through
   * this object's own fields.
   */
  @NonNull
  public final YpayItemPaymentResultErrorBinding ypayUnknownErrorInfo;

  @NonNull
  public final TextView ypayUnknownErrorTextviewSessionId;

  private YpayFragmentBackendErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowFrameLayout ypayBottomBar, @NonNull MainButton ypayButton,
      @NonNull ImageView ypayClose, @NonNull View ypayHeaderSpace,
      @NonNull YpayItemPaymentResultErrorBinding ypayUnknownErrorInfo,
      @NonNull TextView ypayUnknownErrorTextviewSessionId) {
    this.rootView = rootView;
    this.ypayBottomBar = ypayBottomBar;
    this.ypayButton = ypayButton;
    this.ypayClose = ypayClose;
    this.ypayHeaderSpace = ypayHeaderSpace;
    this.ypayUnknownErrorInfo = ypayUnknownErrorInfo;
    this.ypayUnknownErrorTextviewSessionId = ypayUnknownErrorTextviewSessionId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayFragmentBackendErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayFragmentBackendErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the root passed to bind is this layout's own root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ypay_fragment_backend_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayFragmentBackendErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup sets id first, so breaking out leaves the missing view's id available below.
    missingId: {
      id = R.id.ypayBottomBar;
      ShadowFrameLayout ypayBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (ypayBottomBar == null) {
        break missingId;
      }

      id = R.id.ypayButton;
      MainButton ypayButton = ViewBindings.findChildViewById(rootView, id);
      if (ypayButton == null) {
        break missingId;
      }

      id = R.id.ypayClose;
      ImageView ypayClose = ViewBindings.findChildViewById(rootView, id);
      if (ypayClose == null) {
        break missingId;
      }

      id = R.id.ypayHeaderSpace;
      View ypayHeaderSpace = ViewBindings.findChildViewById(rootView, id);
      if (ypayHeaderSpace == null) {
        break missingId;
      }

      id = R.id.ypayUnknownErrorInfo;
      View ypayUnknownErrorInfo = ViewBindings.findChildViewById(rootView, id);
      if (ypayUnknownErrorInfo == null) {
        break missingId;
      }
      // Runs only after the include's root is found. Any exception thrown inside the nested bind
      // leaves this method uncaught, before the session-id check runs.
      YpayItemPaymentResultErrorBinding ypayUnknownErrorInfoBinding = YpayItemPaymentResultErrorBinding.bind(ypayUnknownErrorInfo);

      id = R.id.ypayUnknownErrorTextviewSessionId;
      TextView ypayUnknownErrorTextviewSessionId = ViewBindings.findChildViewById(rootView, id);
      if (ypayUnknownErrorTextviewSessionId == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout. Otherwise the cast throws
      // ClassCastException.
      return new YpayFragmentBackendErrorBinding((ConstraintLayout) rootView, ypayBottomBar,
          ypayButton, ypayClose, ypayHeaderSpace, ypayUnknownErrorInfoBinding,
          ypayUnknownErrorTextviewSessionId);
    }
    // Resolves the failing id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
