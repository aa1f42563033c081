/*
 * Keeps typed references to the eight required views of the split layout, resolved once and
 * exposed as public final fields. A caller either uses inflate, which adds the layout's views into
 * an existing parent and binds against that parent, or calls bind on a view that already contains
 * them. bind looks up every id in a fixed order and either returns a binding with all fields set
 * or throws, so a returned instance never holds a null view.
 */
package com.yandex.pay.inapps.feature.splitview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.core.widgets.discounts.UserSplitDiscountView;
import com.yandex.pay.inapps.core.widgets.view.YPaySwitch;
import com.yandex.pay.inapps.feature.splitview.R;
import com.yandex.pay.inapps.feature.splitview.parts.list.SplitPlansAnimatedList;

public final class YpayViewSplitBinding implements ViewBinding {
  /**
   * The view the lookups ran against; after inflate this is the parent that was passed in, not a
   * newly created child.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ypaySplitInfo;

  @NonNull
  public final ImageView ypaySplitLogo;

  @NonNull
  public final SplitPlansAnimatedList ypaySplitPlans;

  @NonNull
  public final View ypaySplitPlansBackground;

  @NonNull
  public final YPaySwitch ypaySplitSwitch;

  @NonNull
  public final TextView ypaySplitTitle;

  @NonNull
  public final TextView ypaySplitTitleSubtitle;

  @NonNull
  public final UserSplitDiscountView ypaySplitViewDiscountTitle;

  /**
   * Private, so instances come only from bind, which passes a view here only after each one was
   * found.
   */
  private YpayViewSplitBinding(@NonNull View rootView, @NonNull ImageView ypaySplitInfo,
      @NonNull ImageView ypaySplitLogo, @NonNull SplitPlansAnimatedList ypaySplitPlans,
      @NonNull View ypaySplitPlansBackground, @NonNull YPaySwitch ypaySplitSwitch,
      @NonNull TextView ypaySplitTitle, @NonNull TextView ypaySplitTitleSubtitle,
      @NonNull UserSplitDiscountView ypaySplitViewDiscountTitle) {
    this.rootView = rootView;
    this.ypaySplitInfo = ypaySplitInfo;
    this.ypaySplitLogo = ypaySplitLogo;
    this.ypaySplitPlans = ypaySplitPlans;
    this.ypaySplitPlansBackground = ypaySplitPlansBackground;
    this.ypaySplitSwitch = ypaySplitSwitch;
    this.ypaySplitTitle = ypaySplitTitle;
    this.ypaySplitTitleSubtitle = ypaySplitTitleSubtitle;
    this.ypaySplitViewDiscountTitle = ypaySplitViewDiscountTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches the layout's views to parent, so the binding's root is
   * parent itself, and bind searches parent for the ids.
   */
  @NonNull
  public static YpayViewSplitBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so this turns a null parent into an immediate
    // NullPointerException that names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ypay_view_split, parent);
    return bind(parent);
  }

  @NonNull
  public static YpayViewSplitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Any break leaves this block with id still set to the lookup that failed, and control goes to
    // the throw below. Only a pass with every view found reaches the return inside the block.
    missingId: {
      id = R.id.ypaySplitInfo;
      ImageView ypaySplitInfo = ViewBindings.findChildViewById(rootView, id);
      if (ypaySplitInfo == null) {
        break missingId;
      }

      id = R.id.ypaySplitLogo;
      ImageView ypaySplitLogo = ViewBindings.findChildViewById(rootView, id);
      if (ypaySplitLogo == null) {
        break missingId;
      }

      id = R.id.ypaySplitPlans;
      // The lookup is generic, so a view with this id but of another class fails here with a
      // ClassCastException rather than taking the null path.
      SplitPlansAnimatedList ypaySplitPlans = ViewBindings.findChildViewById(rootView, id);
      if (ypaySplitPlans == null) {
        break missingId;
      }

      id = R.id.ypaySplitPlansBackground;
      View ypaySplitPlansBackground = ViewBindings.findChildViewById(rootView, id);
      if (ypaySplitPlansBackground == null) {
        break missingId;
      }

      id = R.id.ypaySplitSwitch;
      YPaySwitch ypaySplitSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ypaySplitSwitch == null) {
        break missingId;
      }

      id = R.id.ypaySplitTitle;
      TextView ypaySplitTitle = ViewBindings.findChildViewById(rootView, id);
      if (ypaySplitTitle == null) {
        break missingId;
      }

      id = R.id.ypaySplitTitleSubtitle;
      TextView ypaySplitTitleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ypaySplitTitleSubtitle == null) {
        break missingId;
      }

      id = R.id.ypaySplitViewDiscountTitle;
      UserSplitDiscountView ypaySplitViewDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (ypaySplitViewDiscountTitle == null) {
        break missingId;
      }

      return new YpayViewSplitBinding(rootView, ypaySplitInfo, ypaySplitLogo, ypaySplitPlans,
          ypaySplitPlansBackground, ypaySplitSwitch, ypaySplitTitle, ypaySplitTitleSubtitle,
          ypaySplitViewDiscountTitle);
    }
    // Example: if ypaySplitInfo and ypaySplitLogo are found but ypaySplitPlans is not, id holds
    // R.id.ypaySplitPlans, and the message ends in that resource's full name, in the form
    // package:id/ypaySplitPlans.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
