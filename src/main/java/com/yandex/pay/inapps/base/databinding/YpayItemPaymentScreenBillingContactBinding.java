/*
 * Binds the billing contact row of the payment screen. The layout has a ConstraintLayout root, and
 * the class looks up eight required child views: two Flow helpers, three images and three text
 * views. It exposes them as public final fields for callers to fill in. Both inflate overloads
 * funnel into bind, which performs every lookup, and a binding object is created only once all
 * eight views were found, so none of its fields is null after construction.
 */
package com.yandex.pay.inapps.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.base.R;

public final class YpayItemPaymentScreenBillingContactBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it with its concrete ConstraintLayout
   * type rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Flow helpers are looked up by id like ordinary children, so the layout must give each of
   * them an id just as it does the image and text views.
   */
  @NonNull
  public final Flow textFlow;

  @NonNull
  public final ImageView ypayAccessoryImage;

  @NonNull
  public final Flow ypayAccessoryImagesFlow;

  @NonNull
  public final ImageView ypayErrorIndicatorImage;

  @NonNull
  public final ImageView ypayIcon;

  @NonNull
  public final TextView ypayLabel;

  @NonNull
  public final TextView ypaySubtitle;

  @NonNull
  public final TextView ypayTitle;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private YpayItemPaymentScreenBillingContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow textFlow, @NonNull ImageView ypayAccessoryImage,
      @NonNull Flow ypayAccessoryImagesFlow, @NonNull ImageView ypayErrorIndicatorImage,
      @NonNull ImageView ypayIcon, @NonNull TextView ypayLabel, @NonNull TextView ypaySubtitle,
      @NonNull TextView ypayTitle) {
    this.rootView = rootView;
    this.textFlow = textFlow;
    this.ypayAccessoryImage = ypayAccessoryImage;
    this.ypayAccessoryImagesFlow = ypayAccessoryImagesFlow;
    this.ypayErrorIndicatorImage = ypayErrorIndicatorImage;
    this.ypayIcon = ypayIcon;
    this.ypayLabel = ypayLabel;
    this.ypaySubtitle = ypaySubtitle;
    this.ypayTitle = ypayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemPaymentScreenBillingContactBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemPaymentScreenBillingContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view. The add happens below only when requested, and then parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.ypay_item_payment_screen_billing_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemPaymentScreenBillingContactBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup fails and control breaks out of this
    // labeled block, id still holds the view that was missing. Lookups run in the listed order and
    // only the first missing view is reported.
    missingId: {
      id = R.id.textFlow;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself.
      Flow textFlow = ViewBindings.findChildViewById(rootView, id);
      if (textFlow == null) {
        break missingId;
      }

      id = R.id.ypay_accessory_image;
      ImageView ypayAccessoryImage = ViewBindings.findChildViewById(rootView, id);
      if (ypayAccessoryImage == null) {
        break missingId;
      }

      id = R.id.ypay_accessory_images_flow;
      Flow ypayAccessoryImagesFlow = ViewBindings.findChildViewById(rootView, id);
      if (ypayAccessoryImagesFlow == null) {
        break missingId;
      }

      id = R.id.ypay_error_indicator_image;
      ImageView ypayErrorIndicatorImage = ViewBindings.findChildViewById(rootView, id);
      if (ypayErrorIndicatorImage == null) {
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

      id = R.id.ypay_subtitle;
      TextView ypaySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ypaySubtitle == null) {
        break missingId;
      }

      id = R.id.ypay_title;
      TextView ypayTitle = ViewBindings.findChildViewById(rootView, id);
      if (ypayTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, for
      // example when bind is handed a view inflated from another layout.
      return new YpayItemPaymentScreenBillingContactBinding((ConstraintLayout) rootView, textFlow,
          ypayAccessoryImage, ypayAccessoryImagesFlow, ypayErrorIndicatorImage, ypayIcon, ypayLabel,
          ypaySubtitle, ypayTitle);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry. For
    // example, when only the title view is absent, the message ends in id/ypay_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
