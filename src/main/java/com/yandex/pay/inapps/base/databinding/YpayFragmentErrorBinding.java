/*
 * Gives typed access to the error screen's views. inflate loads R.layout.ypay_fragment_error and
 * passes the root to bind, which resolves five child views by id. The binding is built only if all
 * five are found. At the first absent view, bind throws a NullPointerException naming it, so a
 * returned binding never holds a null field.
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
import com.yandex.pay.inapps.core.widgets.buttons.MainButton;

public final class YpayFragmentErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BackButtonView ypayErrorBack;

  @NonNull
  public final ImageView ypayErrorImageView;

  @NonNull
  public final MainButton ypayErrorMainButton;

  @NonNull
  public final TextView ypayErrorSubtitle;

  @NonNull
  public final TextView ypayErrorTitle;

  private YpayFragmentErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackButtonView ypayErrorBack, @NonNull ImageView ypayErrorImageView,
      @NonNull MainButton ypayErrorMainButton, @NonNull TextView ypayErrorSubtitle,
      @NonNull TextView ypayErrorTitle) {
    this.rootView = rootView;
    this.ypayErrorBack = ypayErrorBack;
    this.ypayErrorImageView = ypayErrorImageView;
    this.ypayErrorMainButton = ypayErrorMainButton;
    this.ypayErrorSubtitle = ypayErrorSubtitle;
    this.ypayErrorTitle = ypayErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayFragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is detached and its layout params come from no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayFragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflating with it true returns the parent, not the layout
    // root. The addView below attaches the root instead, so bind always receives the layout's own
    // top view.
    View root = inflater.inflate(R.layout.ypay_fragment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayFragmentErrorBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    // The lookup order decides which id is reported: with both ypayErrorBack and ypayErrorTitle
    // absent, the message names ypayErrorBack, and the later lookups are skipped.
    missingId: {
      id = R.id.ypayErrorBack;
      BackButtonView ypayErrorBack = ViewBindings.findChildViewById(rootView, id);
      if (ypayErrorBack == null) {
        break missingId;
      }

      id = R.id.ypayErrorImageView;
      ImageView ypayErrorImageView = ViewBindings.findChildViewById(rootView, id);
      if (ypayErrorImageView == null) {
        break missingId;
      }

      id = R.id.ypayErrorMainButton;
      MainButton ypayErrorMainButton = ViewBindings.findChildViewById(rootView, id);
      if (ypayErrorMainButton == null) {
        break missingId;
      }

      id = R.id.ypayErrorSubtitle;
      TextView ypayErrorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ypayErrorSubtitle == null) {
        break missingId;
      }

      id = R.id.ypayErrorTitle;
      TextView ypayErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (ypayErrorTitle == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The root must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new YpayFragmentErrorBinding((ConstraintLayout) rootView, ypayErrorBack,
          ypayErrorImageView, ypayErrorMainButton, ypayErrorSubtitle, ypayErrorTitle);
    }
    // The resource name is looked up only on this failure path, so a complete layout never pays
    // for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
