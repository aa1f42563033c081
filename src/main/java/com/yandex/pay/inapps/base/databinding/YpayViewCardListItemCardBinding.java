/*
 * Binds a card list item whose layout is inflated straight into a caller-supplied parent, so the
 * parent itself becomes the binding root. inflate adds the layout's views to parent and passes
 * parent to bind. bind resolves the error text, card image, radio image and title by ID beneath
 * it. No cast is applied to the root, so any View type is accepted.
 */
package com.yandex.pay.inapps.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.base.R;

public final class YpayViewCardListItemCardBinding implements ViewBinding {
  /**
   * A plain View, not a layout type, because it is whatever parent or view the caller bound.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView ypayCardError;

  @NonNull
  public final ImageView ypayCardItemImage;

  @NonNull
  public final ImageView ypayCardItemRadio;

  @NonNull
  public final TextView ypayCardTitle;

  private YpayViewCardListItemCardBinding(@NonNull View rootView, @NonNull TextView ypayCardError,
      @NonNull ImageView ypayCardItemImage, @NonNull ImageView ypayCardItemRadio,
      @NonNull TextView ypayCardTitle) {
    this.rootView = rootView;
    this.ypayCardError = ypayCardError;
    this.ypayCardItemImage = ypayCardItemImage;
    this.ypayCardItemRadio = ypayCardItemRadio;
    this.ypayCardTitle = ypayCardTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayViewCardListItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check because parent is required; a null parent fails with a NullPointerException
    // whose message is just parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's views into parent instead of returning a detached
    // tree. Its return value is ignored, and parent is what gets bound.
    inflater.inflate(R.layout.ypay_view_card_list_item_card, parent);
    return bind(parent);
  }

  @NonNull
  public static YpayViewCardListItemCardBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order (error, image, radio, title) decides which missing ID is reported first.
    missingId: {
      id = R.id.ypay_card_error;
      TextView ypayCardError = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardError == null) {
        break missingId;
      }

      id = R.id.ypay_card_item_image;
      ImageView ypayCardItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardItemImage == null) {
        break missingId;
      }

      id = R.id.ypay_card_item_radio;
      ImageView ypayCardItemRadio = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardItemRadio == null) {
        break missingId;
      }

      id = R.id.ypay_card_title;
      TextView ypayCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardTitle == null) {
        break missingId;
      }

      return new YpayViewCardListItemCardBinding(rootView, ypayCardError, ypayCardItemImage,
          ypayCardItemRadio, ypayCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
