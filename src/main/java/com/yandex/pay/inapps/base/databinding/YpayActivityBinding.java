/*
 * Turns the ypay_activity layout into a typed holder for its CoordinatorLayout root, a FrameLayout
 * container and a FragmentContainerView. The inflate methods create the view tree and hand it to
 * bind. Bind looks each child up by id, stops at the first one that is absent and throws with that
 * id's resource name. The fragment container id comes from the core navigation module's R class,
 * not this module's.
 */
package com.yandex.pay.inapps.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.base.R;

/**
 * A view binding class for the layout {@code ypay_activity}. This class has methods to
 * inflate and bind the layout to get a binding object.
 */
@SuppressWarnings("unused")
public final class YpayActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FragmentContainerView ypayContainer;

  private YpayActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout container,
      @NonNull FragmentContainerView ypayContainer) {
    this.rootView = rootView;
    this.container = container;
    this.ypayContainer = ypayContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so the returned View is
    // always the layout root that bind expects. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.ypay_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every break leaves id holding the id that was just looked up and not found.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = com.yandex.pay.inapps.core.navigation.R.id.ypay_container;
      FragmentContainerView ypayContainer = ViewBindings.findChildViewById(rootView, id);
      if (ypayContainer == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CoordinatorLayout. Any other root type
      // throws ClassCastException here.
      return new YpayActivityBinding((CoordinatorLayout) rootView, container, ypayContainer);
    }
    // Converts the numeric id into its full resource name, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
