/*
 * Binds the cart total section: a LinearLayout root with seven required children. These are text
 * views for the sum, the total and a discount title, amount and annotation, plus a divider View
 * and a ConstraintLayout container. Callers either inflate the layout or pass in an existing tree,
 * and bind resolves the seven IDs one by one in a fixed order, so its failure message always names
 * the earliest missing ID in that order. The object then only exposes the found views; nothing
 * here shows or hides the discount parts, so that choice stays with the caller.
 */
package com.yandex.pay.inapps.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.base.R;

/** A viewbinding for file `res/layout/ypay_item_cart_total_amount.xml`*/
public final class YpayItemCartTotalAmountBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the section, the view handed back by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ypayCartSummaryAnnotationDiscount;

  @NonNull
  public final ConstraintLayout ypayCartSummaryContainerSplitDiscount;

  /**
   * Typed only as View, so only base View methods such as visibility are available through it.
   */
  @NonNull
  public final View ypayCartSummaryDivider;

  @NonNull
  public final TextView ypayCartSummaryTextSum;

  @NonNull
  public final TextView ypayCartSummaryTextSumDiscount;

  @NonNull
  public final TextView ypayCartSummaryTextTitleDiscount;

  @NonNull
  public final TextView ypayCartSummaryTextTotal;

  private YpayItemCartTotalAmountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ypayCartSummaryAnnotationDiscount,
      @NonNull ConstraintLayout ypayCartSummaryContainerSplitDiscount,
      @NonNull View ypayCartSummaryDivider, @NonNull TextView ypayCartSummaryTextSum,
      @NonNull TextView ypayCartSummaryTextSumDiscount,
      @NonNull TextView ypayCartSummaryTextTitleDiscount,
      @NonNull TextView ypayCartSummaryTextTotal) {
    this.rootView = rootView;
    this.ypayCartSummaryAnnotationDiscount = ypayCartSummaryAnnotationDiscount;
    this.ypayCartSummaryContainerSplitDiscount = ypayCartSummaryContainerSplitDiscount;
    this.ypayCartSummaryDivider = ypayCartSummaryDivider;
    this.ypayCartSummaryTextSum = ypayCartSummaryTextSum;
    this.ypayCartSummaryTextSumDiscount = ypayCartSummaryTextSumDiscount;
    this.ypayCartSummaryTextTitleDiscount = ypayCartSummaryTextTitleDiscount;
    this.ypayCartSummaryTextTotal = ypayCartSummaryTextTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemCartTotalAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemCartTotalAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the LinearLayout root, which bind casts; the parent still
    // supplies LayoutParams. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.ypay_item_cart_total_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemCartTotalAmountBinding bind(@NonNull View rootView) {
    // All seven lookups share id, so after any break it holds the ID that came back null. For
    // example, if the annotation, container and divider are found but ypayCartSummaryTextSum is
    // not, the message names that ID and the last three IDs are never searched.
    int id;
    missingId: {
      id = R.id.ypayCartSummaryAnnotationDiscount;
      TextView ypayCartSummaryAnnotationDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ypayCartSummaryAnnotationDiscount == null) {
        break missingId;
      }

      id = R.id.ypayCartSummaryContainerSplitDiscount;
      // The assignment casts the found view to ConstraintLayout, so a different element type under
      // this ID throws ClassCastException instead of the missing-view error.
      ConstraintLayout ypayCartSummaryContainerSplitDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ypayCartSummaryContainerSplitDiscount == null) {
        break missingId;
      }

      id = R.id.ypayCartSummaryDivider;
      View ypayCartSummaryDivider = ViewBindings.findChildViewById(rootView, id);
      if (ypayCartSummaryDivider == null) {
        break missingId;
      }

      id = R.id.ypayCartSummaryTextSum;
      TextView ypayCartSummaryTextSum = ViewBindings.findChildViewById(rootView, id);
      if (ypayCartSummaryTextSum == null) {
        break missingId;
      }

      id = R.id.ypayCartSummaryTextSumDiscount;
      TextView ypayCartSummaryTextSumDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ypayCartSummaryTextSumDiscount == null) {
        break missingId;
      }

      id = R.id.ypayCartSummaryTextTitleDiscount;
      TextView ypayCartSummaryTextTitleDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ypayCartSummaryTextTitleDiscount == null) {
        break missingId;
      }

      id = R.id.ypayCartSummaryTextTotal;
      TextView ypayCartSummaryTextTotal = ViewBindings.findChildViewById(rootView, id);
      if (ypayCartSummaryTextTotal == null) {
        break missingId;
      }

      // All seven views were found. The arguments must stay in the constructor's parameter order:
      // five of them share the TextView type, so a swap would still compile but would bind the
      // wrong views. The root cast also requires a LinearLayout.
      return new YpayItemCartTotalAmountBinding((LinearLayout) rootView,
          ypayCartSummaryAnnotationDiscount, ypayCartSummaryContainerSplitDiscount,
          ypayCartSummaryDivider, ypayCartSummaryTextSum, ypayCartSummaryTextSumDiscount,
          ypayCartSummaryTextTitleDiscount, ypayCartSummaryTextTotal);
    }
    // Turns the missing numeric ID into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
