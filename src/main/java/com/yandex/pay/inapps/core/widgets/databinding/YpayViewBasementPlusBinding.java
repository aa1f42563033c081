/*
 * Wires up a layout whose root is a LinearLayout holding two ImageViews and three TextViews.
 * inflate builds the tree unattached, adds it to a parent only on request, and passes it to bind.
 * bind looks up the five children by ID in a fixed order; the first one missing aborts with a
 * NullPointerException naming it. The resource IDs use snake_case while the fields are camelCase,
 * so a renamed ID must be matched here by hand.
 */
package com.yandex.pay.inapps.core.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.core.widgets.R;

public final class YpayViewBasementPlusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ypayImageArrowNavigation;

  @NonNull
  public final ImageView ypayImagePlus;

  @NonNull
  public final TextView ypayPlusPointReturnWhy;

  @NonNull
  public final TextView ypayPlusPointsReturn;

  @NonNull
  public final TextView ypayTitleReturn;

  private YpayViewBasementPlusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ypayImageArrowNavigation, @NonNull ImageView ypayImagePlus,
      @NonNull TextView ypayPlusPointReturnWhy, @NonNull TextView ypayPlusPointsReturn,
      @NonNull TextView ypayTitleReturn) {
    this.rootView = rootView;
    this.ypayImageArrowNavigation = ypayImageArrowNavigation;
    this.ypayImagePlus = ypayImagePlus;
    this.ypayPlusPointReturnWhy = ypayPlusPointReturnWhy;
    this.ypayPlusPointsReturn = ypayPlusPointsReturn;
    this.ypayTitleReturn = ypayTitleReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayViewBasementPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attach, so parent layout params are not
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayViewBasementPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attach is always false here, and addView below
    // attaches instead, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ypay_view_basement_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayViewBasementPlusBinding bind(@NonNull View rootView) {
    // id holds the ID tried last; for example, if both images and ypay_plus_point_return_why are
    // found but ypay_plus_points_return is not, that ID's name is reported.
    int id;
    // A break from any lookup skips the constructor and reaches the throw, so no instance ever
    // holds a null field.
    missingId: {
      id = R.id.ypay_image_arrow_navigation;
      ImageView ypayImageArrowNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ypayImageArrowNavigation == null) {
        break missingId;
      }

      id = R.id.ypay_image_plus;
      ImageView ypayImagePlus = ViewBindings.findChildViewById(rootView, id);
      if (ypayImagePlus == null) {
        break missingId;
      }

      id = R.id.ypay_plus_point_return_why;
      TextView ypayPlusPointReturnWhy = ViewBindings.findChildViewById(rootView, id);
      if (ypayPlusPointReturnWhy == null) {
        break missingId;
      }

      id = R.id.ypay_plus_points_return;
      TextView ypayPlusPointsReturn = ViewBindings.findChildViewById(rootView, id);
      if (ypayPlusPointsReturn == null) {
        break missingId;
      }

      id = R.id.ypay_title_return;
      TextView ypayTitleReturn = ViewBindings.findChildViewById(rootView, id);
      if (ypayTitleReturn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all five
      // lookups have succeeded.
      return new YpayViewBasementPlusBinding((LinearLayout) rootView, ypayImageArrowNavigation,
          ypayImagePlus, ypayPlusPointReturnWhy, ypayPlusPointsReturn, ypayTitleReturn);
    }
    // getResourceName maps the failed integer ID to its resource name for the message, such as the
    // snake_case name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
