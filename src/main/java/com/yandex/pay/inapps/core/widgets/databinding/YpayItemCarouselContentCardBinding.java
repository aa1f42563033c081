/*
 * Wraps the ypay_item_carousel_content_card view tree: a ConstraintLayout root with a bank logo, a
 * bank name and a card info text. Both inflate overloads feed bind, which looks up the three
 * children in order. bind either returns a binding whose fields are all non-null or throws naming
 * the first absent view.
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

public final class YpayItemCarouselContentCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ypayCarouselItemCardImageBankLogo;

  @NonNull
  public final TextView ypayCarouselItemCardTextBankName;

  @NonNull
  public final TextView ypayCarouselItemCardTextCardInfo;

  /**
   * Private so only bind, after its checks, can create instances.
   */
  private YpayItemCarouselContentCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ypayCarouselItemCardImageBankLogo,
      @NonNull TextView ypayCarouselItemCardTextBankName,
      @NonNull TextView ypayCarouselItemCardTextCardInfo) {
    this.rootView = rootView;
    this.ypayCarouselItemCardImageBankLogo = ypayCarouselItemCardImageBankLogo;
    this.ypayCarouselItemCardTextBankName = ypayCarouselItemCardTextBankName;
    this.ypayCarouselItemCardTextCardInfo = ypayCarouselItemCardTextCardInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemCarouselContentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemCarouselContentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. Attaching is done separately so bind receives
    // the layout root, and attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.ypay_item_carousel_content_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemCarouselContentCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup so the failure path knows which view was missing. For
    // example, with the logo present but the bank name absent, id ends as the bank name's id.
    missingId: {
      id = R.id.ypayCarouselItemCardImageBankLogo;
      ImageView ypayCarouselItemCardImageBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (ypayCarouselItemCardImageBankLogo == null) {
        break missingId;
      }

      id = R.id.ypayCarouselItemCardTextBankName;
      TextView ypayCarouselItemCardTextBankName = ViewBindings.findChildViewById(rootView, id);
      if (ypayCarouselItemCardTextBankName == null) {
        break missingId;
      }

      id = R.id.ypayCarouselItemCardTextCardInfo;
      TextView ypayCarouselItemCardTextCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (ypayCarouselItemCardTextCardInfo == null) {
        break missingId;
      }

      // Cast after all lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new YpayItemCarouselContentCardBinding((ConstraintLayout) rootView,
          ypayCarouselItemCardImageBankLogo, ypayCarouselItemCardTextBankName,
          ypayCarouselItemCardTextCardInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
