/*
 * Binds the ten required views of one split item layout to public final fields, including two
 * ConstraintLayout barriers. inflate adds the layout's views into the given parent and binds
 * against it, while bind works on any view that already holds them. The lookups run in a fixed
 * order. Either all ten are found and a binding is built, or a NullPointerException names the
 * first id that was not found.
 */
package com.yandex.pay.inapps.feature.splitview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.feature.splitview.R;
import com.yandex.pay.inapps.feature.splitview.parts.progress.SplitProgressView;

public final class YpayViewSplitItemBinding implements ViewBinding {
  /**
   * The root handed to bind; when created through inflate, it is the caller's parent rather than a
   * view of this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView ypayAnnotation;

  @NonNull
  public final TextView ypayAnnotationTags;

  @NonNull
  public final Barrier ypayBottomBarrier;

  @NonNull
  public final Barrier ypayControllersBarrier;

  @NonNull
  public final View ypayDelimiter;

  @NonNull
  public final TextView ypayExpandDescription;

  @NonNull
  public final View ypayItemBackground;

  @NonNull
  public final TextView ypayItemTitleText;

  @NonNull
  public final SplitProgressView ypayProgressView;

  @NonNull
  public final ImageView ypaySplitItemRadio;

  /**
   * Private, so only bind can create an instance, and only with every view resolved.
   */
  private YpayViewSplitItemBinding(@NonNull View rootView, @NonNull TextView ypayAnnotation,
      @NonNull TextView ypayAnnotationTags, @NonNull Barrier ypayBottomBarrier,
      @NonNull Barrier ypayControllersBarrier, @NonNull View ypayDelimiter,
      @NonNull TextView ypayExpandDescription, @NonNull View ypayItemBackground,
      @NonNull TextView ypayItemTitleText, @NonNull SplitProgressView ypayProgressView,
      @NonNull ImageView ypaySplitItemRadio) {
    this.rootView = rootView;
    this.ypayAnnotation = ypayAnnotation;
    this.ypayAnnotationTags = ypayAnnotationTags;
    this.ypayBottomBarrier = ypayBottomBarrier;
    this.ypayControllersBarrier = ypayControllersBarrier;
    this.ypayDelimiter = ypayDelimiter;
    this.ypayExpandDescription = ypayExpandDescription;
    this.ypayItemBackground = ypayItemBackground;
    this.ypayItemTitleText = ypayItemTitleText;
    this.ypayProgressView = ypayProgressView;
    this.ypaySplitItemRadio = ypaySplitItemRadio;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Attaches the item layout to parent, then binds against parent, so getRoot returns parent and
   * not a separate item view.
   */
  @NonNull
  public static YpayViewSplitItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime, so this check fails fast with the argument's
    // name instead of failing deeper in the call chain.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ypay_view_split_item, parent);
    return bind(parent);
  }

  @NonNull
  public static YpayViewSplitItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // naming that lookup. Falling through all ten checks is the only way to reach the return.
    missingId: {
      id = R.id.ypayAnnotation;
      TextView ypayAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (ypayAnnotation == null) {
        break missingId;
      }

      id = R.id.ypayAnnotationTags;
      TextView ypayAnnotationTags = ViewBindings.findChildViewById(rootView, id);
      if (ypayAnnotationTags == null) {
        break missingId;
      }

      id = R.id.ypayBottomBarrier;
      // Barriers are views with ids too, so a missing barrier aborts binding exactly like a
      // missing text or image view.
      Barrier ypayBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (ypayBottomBarrier == null) {
        break missingId;
      }

      id = R.id.ypayControllersBarrier;
      Barrier ypayControllersBarrier = ViewBindings.findChildViewById(rootView, id);
      if (ypayControllersBarrier == null) {
        break missingId;
      }

      id = R.id.ypayDelimiter;
      View ypayDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (ypayDelimiter == null) {
        break missingId;
      }

      id = R.id.ypayExpandDescription;
      TextView ypayExpandDescription = ViewBindings.findChildViewById(rootView, id);
      if (ypayExpandDescription == null) {
        break missingId;
      }

      id = R.id.ypayItemBackground;
      View ypayItemBackground = ViewBindings.findChildViewById(rootView, id);
      if (ypayItemBackground == null) {
        break missingId;
      }

      id = R.id.ypayItemTitleText;
      TextView ypayItemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (ypayItemTitleText == null) {
        break missingId;
      }

      id = R.id.ypayProgressView;
      SplitProgressView ypayProgressView = ViewBindings.findChildViewById(rootView, id);
      if (ypayProgressView == null) {
        break missingId;
      }

      id = R.id.ypaySplitItemRadio;
      ImageView ypaySplitItemRadio = ViewBindings.findChildViewById(rootView, id);
      if (ypaySplitItemRadio == null) {
        break missingId;
      }

      // All ten references are non-null here, which keeps the @NonNull fields true.
      return new YpayViewSplitItemBinding(rootView, ypayAnnotation, ypayAnnotationTags,
          ypayBottomBarrier, ypayControllersBarrier, ypayDelimiter, ypayExpandDescription,
          ypayItemBackground, ypayItemTitleText, ypayProgressView, ypaySplitItemRadio);
    }
    // Example: if the first four lookups succeed and ypayDelimiter is absent, id is
    // R.id.ypayDelimiter, and the exception message ends with package:id/ypayDelimiter. The views
    // after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
