/*
 * Wraps the views of the payment result layout in one object, so callers reach each child through
 * a typed field instead of looking it up each time. Callers either inflate the layout, which
 * builds the view tree and passes it to bind, or call bind on a tree they already hold. bind looks
 * up all seven required children by ID and calls the private constructor only once every lookup
 * has succeeded, so a returned object has every field set. If a child is absent, bind stops at the
 * first missing one and throws with that ID's resource name.
 */
package com.yandex.pay.inapps.base.databinding;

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

import com.yandex.pay.inapps.base.R;
import com.yandex.pay.inapps.core.widgets.AvatarView;
import com.yandex.pay.inapps.core.widgets.buttons.BackButtonView;

public final class YpayFragmentPaymentResultBinding implements ViewBinding {
  /**
   * The root is private and is read only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ypayClose;

  @NonNull
  public final AvatarView ypayHeaderAvatar;

  @NonNull
  public final View ypayHeaderSpace;

  @NonNull
  public final ImageView ypayInappSuccessLogo;

  @NonNull
  public final BackButtonView ypayInappsSuccessBackButton;

  @NonNull
  public final TextView ypayInappsSuccessTextTitle;

  @NonNull
  public final ImageView ypayLogo;

  private YpayFragmentPaymentResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ypayClose, @NonNull AvatarView ypayHeaderAvatar,
      @NonNull View ypayHeaderSpace, @NonNull ImageView ypayInappSuccessLogo,
      @NonNull BackButtonView ypayInappsSuccessBackButton,
      @NonNull TextView ypayInappsSuccessTextTitle, @NonNull ImageView ypayLogo) {
    this.rootView = rootView;
    this.ypayClose = ypayClose;
    this.ypayHeaderAvatar = ypayHeaderAvatar;
    this.ypayHeaderSpace = ypayHeaderSpace;
    this.ypayInappSuccessLogo = ypayInappSuccessLogo;
    this.ypayInappsSuccessBackButton = ypayInappsSuccessBackButton;
    this.ypayInappsSuccessTextTitle = ypayInappsSuccessTextTitle;
    this.ypayLogo = ypayLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayFragmentPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new tree is left detached and the caller decides
    // where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayFragmentPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, then adds the root by hand. The
    // parent is still passed so the root's layout params are built for it. When attachToParent is
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ypay_fragment_payment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayFragmentPaymentResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the ID that
      // failed. Lookups run in this fixed order, so if two views are missing, only the earlier one
      // is reported.
      id = R.id.ypayClose;
      ImageView ypayClose = ViewBindings.findChildViewById(rootView, id);
      if (ypayClose == null) {
        break missingId;
      }

      id = R.id.ypayHeaderAvatar;
      AvatarView ypayHeaderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ypayHeaderAvatar == null) {
        break missingId;
      }

      id = R.id.ypayHeaderSpace;
      View ypayHeaderSpace = ViewBindings.findChildViewById(rootView, id);
      if (ypayHeaderSpace == null) {
        break missingId;
      }

      id = R.id.ypayInappSuccessLogo;
      ImageView ypayInappSuccessLogo = ViewBindings.findChildViewById(rootView, id);
      if (ypayInappSuccessLogo == null) {
        break missingId;
      }

      id = R.id.ypayInappsSuccessBackButton;
      BackButtonView ypayInappsSuccessBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ypayInappsSuccessBackButton == null) {
        break missingId;
      }

      id = R.id.ypayInappsSuccessTextTitle;
      TextView ypayInappsSuccessTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (ypayInappsSuccessTextTitle == null) {
        break missingId;
      }

      id = R.id.ypayLogo;
      ImageView ypayLogo = ViewBindings.findChildViewById(rootView, id);
      if (ypayLogo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException rather than with the missing-view error.
      return new YpayFragmentPaymentResultBinding((ConstraintLayout) rootView, ypayClose,
          ypayHeaderAvatar, ypayHeaderSpace, ypayInappSuccessLogo, ypayInappsSuccessBackButton,
          ypayInappsSuccessTextTitle, ypayLogo);
    }
    // This line is reached only by breaking out of the labeled block. getResourceName turns the
    // numeric ID into its readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
