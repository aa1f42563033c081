/*
 * Binds the result banner item: a FrameLayout root with five required children, namely a TextView
 * named actionButton, a LinearLayout named background, an image and two text views. Both inflate
 * overloads feed bind, which looks up the children in a fixed order and returns a binding only
 * when all five are present. Otherwise it throws with the first missing id.
 */
package com.yandex.pay.inapps.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.base.R;

public final class YpayItemResultBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a TextView, so callers get TextView methods only from this field.
   */
  @NonNull
  public final TextView actionButton;

  /**
   * A LinearLayout child found by id, not the FrameLayout root; getRoot returns the root instead.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind after all five lookups have succeeded.
   */
  private YpayItemResultBannerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView actionButton, @NonNull LinearLayout background, @NonNull ImageView img,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.background = background;
    this.img = img;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemResultBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemResultBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only provides layout params; attachment happens below and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.ypay_item_result_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemResultBannerBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported. If both actionButton and title are absent,
    // the loop breaks at actionButton first, so only that name appears in the message.
    missingId: {
      id = R.id.actionButton;
      // Each search runs over the root's descendants, so every one of these views may be nested at
      // any depth below the FrameLayout.
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.background;
      LinearLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new YpayItemResultBannerBinding((FrameLayout) rootView, actionButton, background, img,
          subtitle, title);
    }
    // The resource name replaces the raw integer in the message, ending for example in id/subtitle
    // when only the subtitle is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
