/*
 * Holds the bank-logo image, bank-name text and card-info text of the pay-card carousel item, read
 * from a ConstraintLayout root. The path is inflate to bind to the private constructor: inflate
 * may add the new view to a parent, and bind finds each view by id. bind builds the holder only
 * when all three views exist; otherwise it throws with the resource name of the first one absent.
 */
package com.yandex.pay.inapps.core.widgets.databinding;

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

import com.yandex.pay.inapps.core.widgets.R;

public final class YpayItemCarouselContentPayCardBinding implements ViewBinding {
  /**
   * This is the root the three child lookups run under, also exposed through getRoot for adding to
   * a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ypayCarouselItemPayCardImageBankLogo;

  @NonNull
  public final TextView ypayCarouselItemPayCardTextBankName;

  @NonNull
  public final TextView ypayCarouselItemPayCardTextCardInfo;

  /**
   * Reached only from bind once every lookup has returned non-null, so the non-null markers on the
   * fields hold.
   */
  private YpayItemCarouselContentPayCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ypayCarouselItemPayCardImageBankLogo,
      @NonNull TextView ypayCarouselItemPayCardTextBankName,
      @NonNull TextView ypayCarouselItemPayCardTextCardInfo) {
    this.rootView = rootView;
    this.ypayCarouselItemPayCardImageBankLogo = ypayCarouselItemPayCardImageBankLogo;
    this.ypayCarouselItemPayCardTextBankName = ypayCarouselItemPayCardTextBankName;
    this.ypayCarouselItemPayCardTextCardInfo = ypayCarouselItemPayCardTextCardInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemCarouselContentPayCardBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload cannot attach the view, since there is no parent to attach it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemCarouselContentPayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater reads layout params from parent but does not attach the view. Attachment comes
    // next under the flag, so a null parent is fine only while attachToParent is false.
    View root = inflater.inflate(R.layout.ypay_item_carousel_content_pay_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemCarouselContentPayCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves id pointing at the view that
      // failed.
      id = R.id.ypayCarouselItemPayCardImageBankLogo;
      ImageView ypayCarouselItemPayCardImageBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (ypayCarouselItemPayCardImageBankLogo == null) {
        break missingId;
      }

      id = R.id.ypayCarouselItemPayCardTextBankName;
      TextView ypayCarouselItemPayCardTextBankName = ViewBindings.findChildViewById(rootView, id);
      if (ypayCarouselItemPayCardTextBankName == null) {
        break missingId;
      }

      id = R.id.ypayCarouselItemPayCardTextCardInfo;
      TextView ypayCarouselItemPayCardTextCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (ypayCarouselItemPayCardTextCardInfo == null) {
        break missingId;
      }

      // A root of another type passes the lookups but throws ClassCastException at this cast.
      return new YpayItemCarouselContentPayCardBinding((ConstraintLayout) rootView,
          ypayCarouselItemPayCardImageBankLogo, ypayCarouselItemPayCardTextBankName,
          ypayCarouselItemPayCardTextCardInfo);
    }
    // If only the card-info view is absent, id is ypayCarouselItemPayCardTextCardInfo here, and
    // getResourceName gives its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
