/*
 * Gives typed access to the four views of the SBP carousel item layout: two images and two texts
 * under a ConstraintLayout root. inflate creates the view, adds it to a parent only on request,
 * and passes it to bind. bind checks the four ids one after another and returns a holder that
 * keeps them and the root fixed. If any view is missing it throws instead, naming the first gap.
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

public final class YpayItemCarouselContentSbpBinding implements ViewBinding {
  /**
   * This is the ConstraintLayout everything else was found in. A view of another type given to
   * bind fails at its cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ypayCarouselItemSbpImageBankLogo;

  @NonNull
  public final ImageView ypayCarouselItemSbpImageLogo;

  @NonNull
  public final TextView ypayCarouselItemSbpTextBankName;

  @NonNull
  public final TextView ypayCarouselItemSbpTextSubtitle;

  /**
   * The constructor is private, and bind calls it only after all four lookups succeed, so each
   * field refers to a real view.
   */
  private YpayItemCarouselContentSbpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ypayCarouselItemSbpImageBankLogo,
      @NonNull ImageView ypayCarouselItemSbpImageLogo,
      @NonNull TextView ypayCarouselItemSbpTextBankName,
      @NonNull TextView ypayCarouselItemSbpTextSubtitle) {
    this.rootView = rootView;
    this.ypayCarouselItemSbpImageBankLogo = ypayCarouselItemSbpImageBankLogo;
    this.ypayCarouselItemSbpImageLogo = ypayCarouselItemSbpImageLogo;
    this.ypayCarouselItemSbpTextBankName = ypayCarouselItemSbpTextBankName;
    this.ypayCarouselItemSbpTextSubtitle = ypayCarouselItemSbpTextSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemCarouselContentSbpBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the view is neither attached nor given
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemCarouselContentSbpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here, since attachToRoot is false. The manual addView
    // follows only when requested, and with attachToParent true the parent must be non-null or
    // that call throws.
    View root = inflater.inflate(R.layout.ypay_item_carousel_content_sbp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemCarouselContentSbpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Storing id before each lookup is what lets the code after the block report the exact view
      // that failed.
      id = R.id.ypayCarouselItemSbpImageBankLogo;
      ImageView ypayCarouselItemSbpImageBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (ypayCarouselItemSbpImageBankLogo == null) {
        break missingId;
      }

      id = R.id.ypayCarouselItemSbpImageLogo;
      ImageView ypayCarouselItemSbpImageLogo = ViewBindings.findChildViewById(rootView, id);
      if (ypayCarouselItemSbpImageLogo == null) {
        break missingId;
      }

      id = R.id.ypayCarouselItemSbpTextBankName;
      TextView ypayCarouselItemSbpTextBankName = ViewBindings.findChildViewById(rootView, id);
      if (ypayCarouselItemSbpTextBankName == null) {
        break missingId;
      }

      id = R.id.ypayCarouselItemSbpTextSubtitle;
      TextView ypayCarouselItemSbpTextSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ypayCarouselItemSbpTextSubtitle == null) {
        break missingId;
      }

      // All four views were found, but the cast still throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new YpayItemCarouselContentSbpBinding((ConstraintLayout) rootView,
          ypayCarouselItemSbpImageBankLogo, ypayCarouselItemSbpImageLogo,
          ypayCarouselItemSbpTextBankName, ypayCarouselItemSbpTextSubtitle);
    }
    // If the bank logo and logo exist but the bank name does not, id is
    // ypayCarouselItemSbpTextBankName. Its resource name then ends the message, and the subtitle
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
