/*
 * Binds the card number input views, an editable EditText and a masked TextView, which are
 * attached into a caller-given parent. inflate adds the layout into that parent and binds the
 * parent, so both views are looked up under it. bind throws a NullPointerException naming the
 * first of the two ids that is missing.
 */
package com.yandex.pay.inapps.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.base.R;

/**
 * The layout's views are attached into the given parent, which getRoot() then returns.
 */
public final class YpayViewPanInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText ypayPanInputText;

  @NonNull
  public final TextView ypayPanInputTextMasked;

  private YpayViewPanInputBinding(@NonNull View rootView, @NonNull EditText ypayPanInputText,
      @NonNull TextView ypayPanInputTextMasked) {
    this.rootView = rootView;
    this.ypayPanInputText = ypayPanInputText;
    this.ypayPanInputTextMasked = ypayPanInputTextMasked;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayViewPanInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are attached directly into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ypay_view_pan_input, parent);
    // The parent, not an inflated root, becomes the binding's root.
    return bind(parent);
  }

  @NonNull
  public static YpayViewPanInputBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so the failure message can name it.
    int id;
    missingId: {
      // The editable field is checked first, so it is the one reported if both views are missing.
      id = R.id.ypayPanInputText;
      EditText ypayPanInputText = ViewBindings.findChildViewById(rootView, id);
      if (ypayPanInputText == null) {
        break missingId;
      }

      id = R.id.ypayPanInputTextMasked;
      TextView ypayPanInputTextMasked = ViewBindings.findChildViewById(rootView, id);
      if (ypayPanInputTextMasked == null) {
        break missingId;
      }

      // No cast is applied, so the root keeps whatever type the caller passed.
      return new YpayViewPanInputBinding(rootView, ypayPanInputText, ypayPanInputTextMasked);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
