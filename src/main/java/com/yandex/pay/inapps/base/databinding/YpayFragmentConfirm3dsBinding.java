/*
 * Binds the 3-D Secure confirmation layout: a ConstraintLayout root with a close button, title and
 * subtitle text views, a header view and a Space placeholder. inflate inflates the layout resource
 * and passes its root to bind. bind looks up the five ids in a fixed order and either returns an
 * instance with every field non-null or throws naming the first id it cannot find.
 */
package com.yandex.pay.inapps.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.base.R;
import com.yandex.pay.inapps.core.widgets.buttons.BackButtonView;

public final class YpayFragmentConfirm3dsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BackButtonView ypayClose;

  @NonNull
  public final TextView ypayConfirm3dsSubtitle;

  @NonNull
  public final TextView ypayConfirm3dsTitle;

  /**
   * Typed as a plain View, so callers get only View methods here without casting.
   */
  @NonNull
  public final View ypayViewHeader;

  /**
   * A Space, typed as such; it is a required lookup like the others, so bind throws if it is
   * absent from the layout.
   */
  @NonNull
  public final Space ypayWebviewStub;

  private YpayFragmentConfirm3dsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackButtonView ypayClose, @NonNull TextView ypayConfirm3dsSubtitle,
      @NonNull TextView ypayConfirm3dsTitle, @NonNull View ypayViewHeader,
      @NonNull Space ypayWebviewStub) {
    this.rootView = rootView;
    this.ypayClose = ypayClose;
    this.ypayConfirm3dsSubtitle = ypayConfirm3dsSubtitle;
    this.ypayConfirm3dsTitle = ypayConfirm3dsTitle;
    this.ypayViewHeader = ypayViewHeader;
    this.ypayWebviewStub = ypayWebviewStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayFragmentConfirm3dsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only for layout params and never attaches. With attachToParent
   * true, the manual addView needs a non-null parent.
   */
  @NonNull
  public static YpayFragmentConfirm3dsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ypay_fragment_confirm_3ds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayFragmentConfirm3dsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Order is close, subtitle, title, header, stub. If both title and stub are missing, the error
    // names the title, since it is checked first.
    missingId: {
      id = R.id.ypay_close;
      BackButtonView ypayClose = ViewBindings.findChildViewById(rootView, id);
      if (ypayClose == null) {
        break missingId;
      }

      id = R.id.ypay_confirm_3ds_subtitle;
      TextView ypayConfirm3dsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ypayConfirm3dsSubtitle == null) {
        break missingId;
      }

      id = R.id.ypay_confirm_3ds_title;
      TextView ypayConfirm3dsTitle = ViewBindings.findChildViewById(rootView, id);
      if (ypayConfirm3dsTitle == null) {
        break missingId;
      }

      id = R.id.ypay_view_header;
      View ypayViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (ypayViewHeader == null) {
        break missingId;
      }

      id = R.id.ypay_webview_stub;
      Space ypayWebviewStub = ViewBindings.findChildViewById(rootView, id);
      if (ypayWebviewStub == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups succeed. A root of
      // another type then throws a ClassCastException instead of the missing-view error.
      return new YpayFragmentConfirm3dsBinding((ConstraintLayout) rootView, ypayClose,
          ypayConfirm3dsSubtitle, ypayConfirm3dsTitle, ypayViewHeader, ypayWebviewStub);
    }
    // id is the id that was being checked when the block broke. A missing header, for example,
    // yields a message ending with the full name of ypay_view_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
