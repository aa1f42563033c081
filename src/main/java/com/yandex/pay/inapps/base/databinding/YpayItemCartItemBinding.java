/*
 * Binds one cart row: a ConstraintLayout root holding three TextViews for the label, quantity and
 * sum. The inflate overloads create the tree and hand it to bind, which resolves the three views
 * by ID in that order and throws a NullPointerException naming the first one that is absent. The
 * resulting object only exposes the views it found and the root.
 */
package com.yandex.pay.inapps.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.base.R;

/** A viewbinding for file `res/layout/ypay_item_cart_item.xml`*/
public final class YpayItemCartItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ypayLabel;

  @NonNull
  public final TextView ypayQuantity;

  @NonNull
  public final TextView ypaySum;

  private YpayItemCartItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ypayLabel,
      @NonNull TextView ypayQuantity, @NonNull TextView ypaySum) {
    this.rootView = rootView;
    this.ypayLabel = ypayLabel;
    this.ypayQuantity = ypayQuantity;
    this.ypaySum = ypaySum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no parent LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the row's own root rather than the parent, which bind
    // must receive; the parent still supplies LayoutParams. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.ypay_item_cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemCartItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path can report which ID was missing. For example, a
    // row lacking ypay_quantity reports that ID, and ypay_sum is never searched.
    int id;
    missingId: {
      id = R.id.ypay_label;
      TextView ypayLabel = ViewBindings.findChildViewById(rootView, id);
      if (ypayLabel == null) {
        break missingId;
      }

      id = R.id.ypay_quantity;
      TextView ypayQuantity = ViewBindings.findChildViewById(rootView, id);
      if (ypayQuantity == null) {
        break missingId;
      }

      id = R.id.ypay_sum;
      TextView ypaySum = ViewBindings.findChildViewById(rootView, id);
      if (ypaySum == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout, or ClassCastException
      // is thrown.
      return new YpayItemCartItemBinding((ConstraintLayout) rootView, ypayLabel, ypayQuantity,
          ypaySum);
    }
    // getResourceName gives the package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
