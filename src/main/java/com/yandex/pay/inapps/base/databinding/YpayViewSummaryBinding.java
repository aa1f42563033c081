/*
 * Binds the nine views of the ypay_view_summary layout, among them a UserSplitDiscountView, a
 * LinearLayout container and several text views, to typed fields. inflate attaches the layout's
 * views to a caller-supplied parent and binds that parent, so the binding's root is the container
 * rather than a view from the layout. bind looks the IDs up one at a time and stops at the first
 * it cannot find, reporting that ID's resource name. The private constructor only runs after all
 * nine are present, so every public field is non-null.
 */
package com.yandex.pay.inapps.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.base.R;
import com.yandex.pay.inapps.core.widgets.discounts.UserSplitDiscountView;

public final class YpayViewSummaryBinding implements ViewBinding {
  /**
   * Set from bind's argument; after inflate this is the parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView yPaySummaryTextDiscountedSum;

  @NonNull
  public final TextView yPaySummaryViewDot2;

  @NonNull
  public final ImageView ypayCardItemAccessoryImage;

  @NonNull
  public final LinearLayout ypayContainerLabel;

  /**
   * If the view under this ID has another class, the assignment in bind throws ClassCastException,
   * since findChildViewById's result is cast to the declared type.
   */
  @NonNull
  public final UserSplitDiscountView ypaySummaryViewSplitDiscount;

  @NonNull
  public final TextView ypayTitleCountProducts;

  @NonNull
  public final TextView ypayTitleDot;

  @NonNull
  public final TextView ypayTitleMerchant;

  @NonNull
  public final TextView ypayTotal;

  private YpayViewSummaryBinding(@NonNull View rootView,
      @NonNull TextView yPaySummaryTextDiscountedSum, @NonNull TextView yPaySummaryViewDot2,
      @NonNull ImageView ypayCardItemAccessoryImage, @NonNull LinearLayout ypayContainerLabel,
      @NonNull UserSplitDiscountView ypaySummaryViewSplitDiscount,
      @NonNull TextView ypayTitleCountProducts, @NonNull TextView ypayTitleDot,
      @NonNull TextView ypayTitleMerchant, @NonNull TextView ypayTotal) {
    this.rootView = rootView;
    this.yPaySummaryTextDiscountedSum = yPaySummaryTextDiscountedSum;
    this.yPaySummaryViewDot2 = yPaySummaryViewDot2;
    this.ypayCardItemAccessoryImage = ypayCardItemAccessoryImage;
    this.ypayContainerLabel = ypayContainerLabel;
    this.ypaySummaryViewSplitDiscount = ypaySummaryViewSplitDiscount;
    this.ypayTitleCountProducts = ypayTitleCountProducts;
    this.ypayTitleDot = ypayTitleDot;
    this.ypayTitleMerchant = ypayTitleMerchant;
    this.ypayTotal = ypayTotal;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayViewSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked by hand since @NonNull is only an annotation; a null parent gives an exception whose
    // message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ypay_view_summary, parent);
    return bind(parent);
  }

  @NonNull
  public static YpayViewSummaryBinding bind(@NonNull View rootView) {
    int id;
    // The IDs mix camelCase and snake_case names, and each is checked in the order listed. id
    // always holds the one just tried, so the error names the first missing view.
    missingId: {
      id = R.id.yPaySummaryTextDiscountedSum;
      TextView yPaySummaryTextDiscountedSum = ViewBindings.findChildViewById(rootView, id);
      if (yPaySummaryTextDiscountedSum == null) {
        break missingId;
      }

      id = R.id.yPaySummaryViewDot2;
      TextView yPaySummaryViewDot2 = ViewBindings.findChildViewById(rootView, id);
      if (yPaySummaryViewDot2 == null) {
        break missingId;
      }

      id = R.id.ypay_card_item_accessory_image;
      ImageView ypayCardItemAccessoryImage = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardItemAccessoryImage == null) {
        break missingId;
      }

      id = R.id.ypay_container_label;
      LinearLayout ypayContainerLabel = ViewBindings.findChildViewById(rootView, id);
      if (ypayContainerLabel == null) {
        break missingId;
      }

      id = R.id.ypaySummaryViewSplitDiscount;
      // If this view is missing after the first four succeed, the thrown message names
      // ypaySummaryViewSplitDiscount and the later four are never looked up.
      UserSplitDiscountView ypaySummaryViewSplitDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ypaySummaryViewSplitDiscount == null) {
        break missingId;
      }

      id = R.id.ypay_title_count_products;
      TextView ypayTitleCountProducts = ViewBindings.findChildViewById(rootView, id);
      if (ypayTitleCountProducts == null) {
        break missingId;
      }

      id = R.id.ypay_title_dot;
      TextView ypayTitleDot = ViewBindings.findChildViewById(rootView, id);
      if (ypayTitleDot == null) {
        break missingId;
      }

      id = R.id.ypay_title_merchant;
      TextView ypayTitleMerchant = ViewBindings.findChildViewById(rootView, id);
      if (ypayTitleMerchant == null) {
        break missingId;
      }

      id = R.id.ypay_total;
      TextView ypayTotal = ViewBindings.findChildViewById(rootView, id);
      if (ypayTotal == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; several share the TextView type, so
      // swapping two would still compile.
      return new YpayViewSummaryBinding(rootView, yPaySummaryTextDiscountedSum,
          yPaySummaryViewDot2, ypayCardItemAccessoryImage, ypayContainerLabel,
          ypaySummaryViewSplitDiscount, ypayTitleCountProducts, ypayTitleDot, ypayTitleMerchant,
          ypayTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
