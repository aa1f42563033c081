/*
 * Binds the ypay_dialog_remove_contact layout: a FrameLayout root holding an accept MainButton, a
 * cancel TextView and a title TextView. Inflate builds the tree detached and optionally adds it to
 * a parent, then calls bind. Bind checks the three children in order: accept, cancel, title. It
 * throws on the first missing one, naming it by resource name.
 */
package com.yandex.pay.inapps.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.base.R;
import com.yandex.pay.inapps.core.widgets.buttons.MainButton;

/**
 * A view binding class for the layout {@code ypay_dialog_remove_contact}. This class has methods to
 * inflate and bind the layout to get a binding object.
 */
@SuppressWarnings("unused")
public final class YpayDialogRemoveContactBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MainButton ypayAcceptButton;

  /**
   * Declared as a plain TextView even though it acts as the cancel control, so click handling is
   * attached to a TextView.
   */
  @NonNull
  public final TextView ypayCancelButton;

  @NonNull
  public final TextView ypayDialogTitle;

  private YpayDialogRemoveContactBinding(@NonNull FrameLayout rootView,
      @NonNull MainButton ypayAcceptButton, @NonNull TextView ypayCancelButton,
      @NonNull TextView ypayDialogTitle) {
    this.rootView = rootView;
    this.ypayAcceptButton = ypayAcceptButton;
    this.ypayCancelButton = ypayCancelButton;
    this.ypayDialogTitle = ypayDialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayDialogRemoveContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayDialogRemoveContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the optional addView afterwards keeps the value passed to
    // bind equal to the layout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ypay_dialog_remove_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayDialogRemoveContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each check sets id before the lookup, so a break carries the failing id out of the block.
    missingId: {
      id = R.id.ypay_accept_button;
      MainButton ypayAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (ypayAcceptButton == null) {
        break missingId;
      }

      id = R.id.ypay_cancel_button;
      TextView ypayCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (ypayCancelButton == null) {
        break missingId;
      }

      id = R.id.ypay_dialog_title;
      TextView ypayDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (ypayDialogTitle == null) {
        break missingId;
      }

      // Assumes the root is a FrameLayout. A different root type throws ClassCastException.
      return new YpayDialogRemoveContactBinding((FrameLayout) rootView, ypayAcceptButton,
          ypayCancelButton, ypayDialogTitle);
    }
    // Builds the error text from the resource name of the first view found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
