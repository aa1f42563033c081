/*
 * Binds the nine views of the ypay_view_payment_snippet layout: an icon, label and text with a
 * ConstraintLayout Flow helper, an accessory image, and a ShimmerFrameLayout with three inner
 * views. inflate puts the layout's views under a caller-supplied parent and binds that parent, so
 * getRoot returns it. bind resolves the IDs one after another in the order the fields are
 * declared. It throws on the first ID that is not found, naming it by resource name, and creates
 * an instance only when all nine resolve.
 */
package com.yandex.pay.inapps.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.yandex.pay.inapps.base.R;

public final class YpayViewPaymentSnippetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Flow is a ConstraintLayout helper, so it is found like any child view but positions other
   * views rather than drawing content.
   */
  @NonNull
  public final Flow textFlow;

  @NonNull
  public final ImageView ypayAccessoryImage;

  @NonNull
  public final ImageView ypayIcon;

  @NonNull
  public final TextView ypayLabel;

  @NonNull
  public final ShimmerFrameLayout ypayShimmer;

  /**
   * The three ypayShimmer* views are typed as plain View, so the layout may use any view class for
   * them; bind checks only that they are present.
   */
  @NonNull
  public final View ypayShimmerIcon;

  @NonNull
  public final View ypayShimmerLabel;

  @NonNull
  public final View ypayShimmerText;

  @NonNull
  public final TextView ypayText;

  private YpayViewPaymentSnippetBinding(@NonNull View rootView, @NonNull Flow textFlow,
      @NonNull ImageView ypayAccessoryImage, @NonNull ImageView ypayIcon,
      @NonNull TextView ypayLabel, @NonNull ShimmerFrameLayout ypayShimmer,
      @NonNull View ypayShimmerIcon, @NonNull View ypayShimmerLabel, @NonNull View ypayShimmerText,
      @NonNull TextView ypayText) {
    this.rootView = rootView;
    this.textFlow = textFlow;
    this.ypayAccessoryImage = ypayAccessoryImage;
    this.ypayIcon = ypayIcon;
    this.ypayLabel = ypayLabel;
    this.ypayShimmer = ypayShimmer;
    this.ypayShimmerIcon = ypayShimmerIcon;
    this.ypayShimmerLabel = ypayShimmerLabel;
    this.ypayShimmerText = ypayShimmerText;
    this.ypayText = ypayText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayViewPaymentSnippetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater's return value is not needed: the views now live under parent, which bind
    // searches.
    inflater.inflate(R.layout.ypay_view_payment_snippet, parent);
    return bind(parent);
  }

  @NonNull
  public static YpayViewPaymentSnippetBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the nine lookups. If, say, textFlow, the accessory image
    // and ypay_icon are found but ypay_label is not, id holds ypay_label when the block is left.
    missingId: {
      id = R.id.textFlow;
      Flow textFlow = ViewBindings.findChildViewById(rootView, id);
      if (textFlow == null) {
        break missingId;
      }

      id = R.id.ypay_accessory_image;
      ImageView ypayAccessoryImage = ViewBindings.findChildViewById(rootView, id);
      if (ypayAccessoryImage == null) {
        break missingId;
      }

      id = R.id.ypay_icon;
      ImageView ypayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ypayIcon == null) {
        break missingId;
      }

      id = R.id.ypay_label;
      TextView ypayLabel = ViewBindings.findChildViewById(rootView, id);
      if (ypayLabel == null) {
        break missingId;
      }

      id = R.id.ypay_shimmer;
      ShimmerFrameLayout ypayShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ypayShimmer == null) {
        break missingId;
      }

      id = R.id.ypay_shimmer_icon;
      View ypayShimmerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ypayShimmerIcon == null) {
        break missingId;
      }

      id = R.id.ypay_shimmer_label;
      View ypayShimmerLabel = ViewBindings.findChildViewById(rootView, id);
      if (ypayShimmerLabel == null) {
        break missingId;
      }

      id = R.id.ypay_shimmer_text;
      View ypayShimmerText = ViewBindings.findChildViewById(rootView, id);
      if (ypayShimmerText == null) {
        break missingId;
      }

      id = R.id.ypay_text;
      TextView ypayText = ViewBindings.findChildViewById(rootView, id);
      if (ypayText == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; rootView is stored as given.
      return new YpayViewPaymentSnippetBinding(rootView, textFlow, ypayAccessoryImage, ypayIcon,
          ypayLabel, ypayShimmer, ypayShimmerIcon, ypayShimmerLabel, ypayShimmerText, ypayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
