/*
 * Binds the three views of the new-card carousel item layout to typed fields, so callers need no
 * lookups of their own. Both inflate overloads end in bind, which looks up each required child by
 * id under a ConstraintLayout root. It then either builds the holder or throws, naming the first
 * id it could not find. Once built, the root and fields never change.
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

public final class YpayItemCarouselContentNewCardBinding implements ViewBinding {
  /**
   * This is the root of the layout, returned by getRoot; bind casts whatever view it receives to
   * this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ypayCarouselItemNewCardImage;

  @NonNull
  public final TextView ypayCarouselItemNewCardSubtitle;

  @NonNull
  public final TextView ypayCarouselItemNewCardText;

  /**
   * The constructor is private, so instances come only from bind after every view has been found,
   * which is what keeps each field non-null.
   */
  private YpayItemCarouselContentNewCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ypayCarouselItemNewCardImage,
      @NonNull TextView ypayCarouselItemNewCardSubtitle,
      @NonNull TextView ypayCarouselItemNewCardText) {
    this.rootView = rootView;
    this.ypayCarouselItemNewCardImage = ypayCarouselItemNewCardImage;
    this.ypayCarouselItemNewCardSubtitle = ypayCarouselItemNewCardSubtitle;
    this.ypayCarouselItemNewCardText = ypayCarouselItemNewCardText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemCarouselContentNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemCarouselContentNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without attaching the view. Attaching happens below only on request, and with attachToParent
    // true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.ypay_item_carousel_content_new_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemCarouselContentNewCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ypayCarouselItemNewCardImage;
      ImageView ypayCarouselItemNewCardImage = ViewBindings.findChildViewById(rootView, id);
      if (ypayCarouselItemNewCardImage == null) {
        break missingId;
      }

      id = R.id.ypayCarouselItemNewCardSubtitle;
      TextView ypayCarouselItemNewCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ypayCarouselItemNewCardSubtitle == null) {
        break missingId;
      }

      id = R.id.ypayCarouselItemNewCardText;
      TextView ypayCarouselItemNewCardText = ViewBindings.findChildViewById(rootView, id);
      if (ypayCarouselItemNewCardText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new YpayItemCarouselContentNewCardBinding((ConstraintLayout) rootView,
          ypayCarouselItemNewCardImage, ypayCarouselItemNewCardSubtitle, ypayCarouselItemNewCardText);
    }
    // If the image and subtitle are found but the text is not, id still holds
    // ypayCarouselItemNewCardText, and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
