/*
 * Binds the loading layout for the contact list add item. bind finds three plain Views for the
 * accessory image, icon and label, plus a ShimmerFrameLayout from the shimmer library, all under a
 * FrameLayout root. Both inflate overloads funnel into bind, so every path runs the same lookups
 * and checks.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.yandex.pay.inapps.base.R;

public final class YpayItemContactListScreenAddLoaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * These three fields are typed as View rather than as an image or text widget, so callers get
   * only base View operations such as visibility and sizing.
   */
  @NonNull
  public final View ypayAccessoryImage;

  @NonNull
  public final View ypayAddIcon;

  @NonNull
  public final View ypayAddLabel;

  @NonNull
  public final ShimmerFrameLayout ypayShimmer;

  private YpayItemContactListScreenAddLoaderBinding(@NonNull FrameLayout rootView,
      @NonNull View ypayAccessoryImage, @NonNull View ypayAddIcon, @NonNull View ypayAddLabel,
      @NonNull ShimmerFrameLayout ypayShimmer) {
    this.rootView = rootView;
    this.ypayAccessoryImage = ypayAccessoryImage;
    this.ypayAddIcon = ypayAddIcon;
    this.ypayAddLabel = ypayAddLabel;
    this.ypayShimmer = ypayShimmer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemContactListScreenAddLoaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemContactListScreenAddLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false in this call, so the root joins the parent only through the explicit
    // addView below. The binding is built on the inflated root either way.
    View root = inflater.inflate(R.layout.ypay_item_contact_list_screen_add_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemContactListScreenAddLoaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order, and findChildViewById searches the root's descendants.
      // The first null leaves id set to that child's id. For example, a layout without the shimmer
      // reports R.id.ypay_shimmer, but only after all three placeholders were found.
      id = R.id.ypay_accessory_image;
      View ypayAccessoryImage = ViewBindings.findChildViewById(rootView, id);
      if (ypayAccessoryImage == null) {
        break missingId;
      }

      id = R.id.ypay_add_icon;
      View ypayAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (ypayAddIcon == null) {
        break missingId;
      }

      id = R.id.ypay_add_label;
      View ypayAddLabel = ViewBindings.findChildViewById(rootView, id);
      if (ypayAddLabel == null) {
        break missingId;
      }

      id = R.id.ypay_shimmer;
      ShimmerFrameLayout ypayShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ypayShimmer == null) {
        break missingId;
      }

      return new YpayItemContactListScreenAddLoaderBinding((FrameLayout) rootView,
          ypayAccessoryImage, ypayAddIcon, ypayAddLabel, ypayShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
