/*
 * Binds the ypay_view_snackbar layout, whose root must be a ConstraintLayout, to its icon, title
 * and subtitle views. inflate creates a standalone root, optionally adds it to a parent, and binds
 * that root. bind checks the three child IDs in order and casts the root only after all are found.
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

public final class YpayViewSnackbarBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ypaySnackbarIcon;

  @NonNull
  public final TextView ypaySnackbarSubtitle;

  @NonNull
  public final TextView ypaySnackbarTitle;

  private YpayViewSnackbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ypaySnackbarIcon, @NonNull TextView ypaySnackbarSubtitle,
      @NonNull TextView ypaySnackbarTitle) {
    this.rootView = rootView;
    this.ypaySnackbarIcon = ypaySnackbarIcon;
    this.ypaySnackbarSubtitle = ypaySnackbarSubtitle;
    this.ypaySnackbarTitle = ypaySnackbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayViewSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params from the XML are not applied, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayViewSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater only uses parent to build layout
    // params. Attaching is done below by addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ypay_view_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayViewSnackbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ypay_snackbar_icon;
      ImageView ypaySnackbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ypaySnackbarIcon == null) {
        break missingId;
      }

      id = R.id.ypay_snackbar_subtitle;
      TextView ypaySnackbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ypaySnackbarSubtitle == null) {
        break missingId;
      }

      id = R.id.ypay_snackbar_title;
      TextView ypaySnackbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (ypaySnackbarTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout; missing
      // children are reported before that can happen.
      return new YpayViewSnackbarBinding((ConstraintLayout) rootView, ypaySnackbarIcon,
          ypaySnackbarSubtitle, ypaySnackbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
