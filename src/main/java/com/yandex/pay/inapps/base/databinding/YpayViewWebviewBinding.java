/*
 * Binds the ypay_view_webview layout, whose root is itself the WebView, so the binding's root and
 * its ypayWebview field refer to the same object. inflate creates the root detached and adds it to
 * parent only on request.
 */
package com.yandex.pay.inapps.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yandex.pay.inapps.base.R;

public final class YpayViewWebviewBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView ypayWebview;

  private YpayViewWebviewBinding(@NonNull WebView rootView, @NonNull WebView ypayWebview) {
    this.rootView = rootView;
    this.ypayWebview = ypayWebview;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayViewWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayViewWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ypay_view_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayViewWebviewBinding bind(@NonNull View rootView) {
    // No child lookup is needed, so the only checks are this null test and the casts below, which
    // throw ClassCastException if rootView is not a WebView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    WebView ypayWebview = (WebView) rootView;

    return new YpayViewWebviewBinding((WebView) rootView, ypayWebview);
  }
}
