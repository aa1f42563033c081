/*
 * Turns an inflated or existing new-SBP carousel item view into a holder with its image, text and
 * subtitle already looked up. inflate builds the view from the layout and can add it to a parent,
 * then hands it to bind. bind searches for the three ids in a fixed order and either returns the
 * holder or throws a NullPointerException naming the id it missed.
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

public final class YpayItemCarouselContentNewSbpBinding implements ViewBinding {
  /**
   * The root that the three views were found under. Its type comes from the cast in bind, so any
   * other root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ypayCarouselItemNewSbpImage;

  @NonNull
  public final TextView ypayCarouselItemNewSbpText;

  @NonNull
  public final TextView ypayCarouselItemNewSbpTextSubtitle;

  /**
   * Only bind calls this constructor, and only once all three lookups have succeeded, so no field
   * is ever null.
   */
  private YpayItemCarouselContentNewSbpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ypayCarouselItemNewSbpImage, @NonNull TextView ypayCarouselItemNewSbpText,
      @NonNull TextView ypayCarouselItemNewSbpTextSubtitle) {
    this.rootView = rootView;
    this.ypayCarouselItemNewSbpImage = ypayCarouselItemNewSbpImage;
    this.ypayCarouselItemNewSbpText = ypayCarouselItemNewSbpText;
    this.ypayCarouselItemNewSbpTextSubtitle = ypayCarouselItemNewSbpTextSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemCarouselContentNewSbpBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and lets the inflater pick default layout params, since no parent
    // is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemCarouselContentNewSbpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; parent only supplies layout params here.
    // The view is added next only when attachToParent is true, and that path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ypay_item_carousel_content_new_sbp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemCarouselContentNewSbpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ypayCarouselItemNewSbpImage;
      ImageView ypayCarouselItemNewSbpImage = ViewBindings.findChildViewById(rootView, id);
      if (ypayCarouselItemNewSbpImage == null) {
        break missingId;
      }

      id = R.id.ypayCarouselItemNewSbpText;
      TextView ypayCarouselItemNewSbpText = ViewBindings.findChildViewById(rootView, id);
      if (ypayCarouselItemNewSbpText == null) {
        break missingId;
      }

      id = R.id.ypayCarouselItemNewSbpTextSubtitle;
      TextView ypayCarouselItemNewSbpTextSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ypayCarouselItemNewSbpTextSubtitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here even when all three
      // views exist.
      return new YpayItemCarouselContentNewSbpBinding((ConstraintLayout) rootView,
          ypayCarouselItemNewSbpImage, ypayCarouselItemNewSbpText, ypayCarouselItemNewSbpTextSubtitle);
    }
    // The lookups run image, text, subtitle. A missing image therefore hides whether the other two
    // exist, because only the first gap is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
