/*
 * Binds the loading screen's layout to typed fields so callers can reach its views without their
 * own id lookups. `inflate` builds the view tree from `R.layout.ypay_fragment_loading` and passes
 * its root to `bind`. `bind` finds every required child by id, casts the root to
 * `ConstraintLayout` and stores all of them in one immutable instance. Callers that already hold
 * an inflated tree can call `bind` directly and get the same result.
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
import com.yandex.pay.inapps.core.widgets.buttons.BackButtonView;
import com.yandex.pay.inapps.core.widgets.view.BoxLoaderView;

public final class YpayFragmentLoadingBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. `bind` casts it to `ConstraintLayout`, so a layout with
   * any other root type fails there with a `ClassCastException`.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ypayAvatar;

  @NonNull
  public final BackButtonView ypayLoadingBackButton;

  @NonNull
  public final ImageView ypayLoadingLogo;

  @NonNull
  public final BoxLoaderView ypayLoadingProgress;

  @NonNull
  public final TextView ypayLoadingSubtitle;

  @NonNull
  public final TextView ypayLoadingTitle;

  /**
   * Private, so an instance is only created by `bind` after every child view has been found
   * non-null.
   */
  private YpayFragmentLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ypayAvatar, @NonNull BackButtonView ypayLoadingBackButton,
      @NonNull ImageView ypayLoadingLogo, @NonNull BoxLoaderView ypayLoadingProgress,
      @NonNull TextView ypayLoadingSubtitle, @NonNull TextView ypayLoadingTitle) {
    this.rootView = rootView;
    this.ypayAvatar = ypayAvatar;
    this.ypayLoadingBackButton = ypayLoadingBackButton;
    this.ypayLoadingLogo = ypayLoadingLogo;
    this.ypayLoadingProgress = ypayLoadingProgress;
    this.ypayLoadingSubtitle = ypayLoadingSubtitle;
    this.ypayLoadingTitle = ypayLoadingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container. The layout's root then receives no layout params from a parent.
   */
  @NonNull
  public static YpayFragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayFragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToRoot` is always false here, so `parent` only supplies layout params. Attaching
    // happens separately below, which keeps the value passed to `bind` the layout's own root in
    // both cases.
    View root = inflater.inflate(R.layout.ypay_fragment_loading, parent, false);
    // When `attachToParent` is true, `parent` must be non-null because `addView` is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayFragmentLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in a fixed order and stop at the first failure. For example, if the avatar
    // is found but the back button is not, `id` still holds `R.id.ypayLoadingBackButton` when the
    // block is left, so that is the id reported.
    missingId: {
      id = R.id.ypay_avatar;
      ImageView ypayAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ypayAvatar == null) {
        break missingId;
      }

      id = R.id.ypayLoadingBackButton;
      BackButtonView ypayLoadingBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ypayLoadingBackButton == null) {
        break missingId;
      }

      id = R.id.ypayLoadingLogo;
      ImageView ypayLoadingLogo = ViewBindings.findChildViewById(rootView, id);
      if (ypayLoadingLogo == null) {
        break missingId;
      }

      id = R.id.ypayLoadingProgress;
      BoxLoaderView ypayLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (ypayLoadingProgress == null) {
        break missingId;
      }

      id = R.id.ypay_loading_subtitle;
      TextView ypayLoadingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ypayLoadingSubtitle == null) {
        break missingId;
      }

      id = R.id.ypayLoadingTitle;
      TextView ypayLoadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (ypayLoadingTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every field of the new instance is
      // non-null.
      return new YpayFragmentLoadingBinding((ConstraintLayout) rootView, ypayAvatar,
          ypayLoadingBackButton, ypayLoadingLogo, ypayLoadingProgress, ypayLoadingSubtitle,
          ypayLoadingTitle);
    }
    // `getResourceName` turns the numeric id into its full "package:type/entry" form, so the
    // exception message names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
