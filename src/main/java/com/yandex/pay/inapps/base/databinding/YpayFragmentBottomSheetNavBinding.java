/*
 * Binds the ypay_fragment_bottom_sheet_nav layout: a LinearLayout root with a handle image and a
 * fragment container. Bind checks the handle and the container by id. It does not look up the
 * bottom-sheet container at all, since that container is the root view itself. A missing child
 * throws a NullPointerException naming its resource. The fragment container id comes from the core
 * navigation module's R class.
 */
package com.yandex.pay.inapps.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.base.R;

/**
 * A view binding class for the layout {@code ypay_fragment_bottom_sheet_nav}. This class has methods to
 * inflate and bind the layout to get a binding object.
 */
@SuppressWarnings("unused")
public final class YpayFragmentBottomSheetNavBinding implements ViewBinding {
  /**
   * This is the same object as ypayBottomsheetContainer, because bind assigns both from the one
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView topHandle;

  /**
   * Refers to the root LinearLayout, so changes made through this field affect the whole layout.
   */
  @NonNull
  public final LinearLayout ypayBottomsheetContainer;

  @NonNull
  public final FragmentContainerView ypayBottomsheetFragmentContainer;

  private YpayFragmentBottomSheetNavBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView topHandle, @NonNull LinearLayout ypayBottomsheetContainer,
      @NonNull FragmentContainerView ypayBottomsheetFragmentContainer) {
    this.rootView = rootView;
    this.topHandle = topHandle;
    this.ypayBottomsheetContainer = ypayBottomsheetContainer;
    this.ypayBottomsheetFragmentContainer = ypayBottomsheetFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayFragmentBottomSheetNavBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayFragmentBottomSheetNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so bind's argument is the layout root and the root
    // cast stays valid. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ypay_fragment_bottom_sheet_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayFragmentBottomSheetNavBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.top_handle;
      ImageView topHandle = ViewBindings.findChildViewById(rootView, id);
      if (topHandle == null) {
        break missingId;
      }

      // Casts the root instead of searching by id, because the container id belongs to the root
      // and a child search would not return it. A root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout ypayBottomsheetContainer = (LinearLayout) rootView;

      // Only the handle and this container can break out of the block, so id always names one of
      // those two when the exception is built.
      id = com.yandex.pay.inapps.core.navigation.R.id.ypay_bottomsheet_fragment_container;
      FragmentContainerView ypayBottomsheetFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (ypayBottomsheetFragmentContainer == null) {
        break missingId;
      }

      return new YpayFragmentBottomSheetNavBinding((LinearLayout) rootView, topHandle,
          ypayBottomsheetContainer, ypayBottomsheetFragmentContainer);
    }
    // Resolves the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
