/*
 * Binds a placeholder cart row whose root is a ShimmerFrameLayout holding two children, found by
 * ID in bind after either inflate overload. Both children are typed only as View, so callers get
 * plain View methods from them and nothing widget-specific. bind checks the accessory image first
 * and the add label second, and throws naming the first ID it does not find.
 */
package com.yandex.pay.inapps.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.yandex.pay.inapps.base.R;

/** A viewbinding for file `res/layout/ypay_item_cart_shimmer.xml`*/
public final class YpayItemCartShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View ypayAccessoryImage;

  @NonNull
  public final View ypayAddLabel;

  private YpayItemCartShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View ypayAccessoryImage, @NonNull View ypayAddLabel) {
    this.rootView = rootView;
    this.ypayAccessoryImage = ypayAccessoryImage;
    this.ypayAddLabel = ypayAddLabel;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemCartShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the shimmer root comes back detached and without container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemCartShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the shimmer root itself; the optional addView
    // then attaches it. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.ypay_item_cart_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemCartShimmerBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so a break leaves it naming the child that was not
    // found.
    int id;
    missingId: {
      id = R.id.ypay_accessory_image;
      View ypayAccessoryImage = ViewBindings.findChildViewById(rootView, id);
      if (ypayAccessoryImage == null) {
        break missingId;
      }

      id = R.id.ypay_add_label;
      View ypayAddLabel = ViewBindings.findChildViewById(rootView, id);
      if (ypayAddLabel == null) {
        break missingId;
      }

      // Both children were found. The root cast requires the layout's outermost element to be a
      // ShimmerFrameLayout, or ClassCastException is thrown.
      return new YpayItemCartShimmerBinding((ShimmerFrameLayout) rootView, ypayAccessoryImage,
          ypayAddLabel);
    }
    // Reached only by a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
