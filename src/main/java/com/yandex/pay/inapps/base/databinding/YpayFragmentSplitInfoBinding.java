/*
 * Binds the split information layout, which has header, title and link texts, an image, a linear
 * layout and a main button, to typed final fields. inflate creates the view tree and hands its
 * root to bind. bind finds each of the six required children by ID in a fixed order. It constructs
 * the binding only if none is missing, and otherwise throws NullPointerException carrying the
 * readable name of the first absent ID.
 */
package com.yandex.pay.inapps.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.base.R;
import com.yandex.pay.inapps.core.widgets.buttons.MainButton;

/**
 * Instances are created only by bind, so every field has passed a non-null lookup before a caller
 * can read it.
 */
public final class YpayFragmentSplitInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ypayLinearlayout;

  @NonNull
  public final MainButton ypayMainButton;

  @NonNull
  public final ImageView ypaySplitInfoWatermelon;

  @NonNull
  public final TextView ypayTextviewHeader;

  @NonNull
  public final TextView ypayTextviewLink;

  @NonNull
  public final TextView ypayTextviewTitle;

  private YpayFragmentSplitInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ypayLinearlayout, @NonNull MainButton ypayMainButton,
      @NonNull ImageView ypaySplitInfoWatermelon, @NonNull TextView ypayTextviewHeader,
      @NonNull TextView ypayTextviewLink, @NonNull TextView ypayTextviewTitle) {
    this.rootView = rootView;
    this.ypayLinearlayout = ypayLinearlayout;
    this.ypayMainButton = ypayMainButton;
    this.ypaySplitInfoWatermelon = ypaySplitInfoWatermelon;
    this.ypayTextviewHeader = ypayTextviewHeader;
    this.ypayTextviewLink = ypayTextviewLink;
    this.ypayTextviewTitle = ypayTextviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayFragmentSplitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayFragmentSplitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, the root is added to parent
    // afterwards, which fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.ypay_fragment_split_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayFragmentSplitInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before the lookup keeps the failing ID available to the error path after a
      // break.
      id = R.id.ypay_linearlayout;
      LinearLayout ypayLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (ypayLinearlayout == null) {
        break missingId;
      }

      id = R.id.ypay_main_button;
      MainButton ypayMainButton = ViewBindings.findChildViewById(rootView, id);
      if (ypayMainButton == null) {
        break missingId;
      }

      id = R.id.ypay_split_info_watermelon;
      ImageView ypaySplitInfoWatermelon = ViewBindings.findChildViewById(rootView, id);
      if (ypaySplitInfoWatermelon == null) {
        break missingId;
      }

      id = R.id.ypay_textview_header;
      TextView ypayTextviewHeader = ViewBindings.findChildViewById(rootView, id);
      if (ypayTextviewHeader == null) {
        break missingId;
      }

      id = R.id.ypay_textview_link;
      TextView ypayTextviewLink = ViewBindings.findChildViewById(rootView, id);
      if (ypayTextviewLink == null) {
        break missingId;
      }

      id = R.id.ypay_textview_title;
      TextView ypayTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (ypayTextviewTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast; the six children were found
      // beneath it above.
      return new YpayFragmentSplitInfoBinding((ConstraintLayout) rootView, ypayLinearlayout,
          ypayMainButton, ypaySplitInfoWatermelon, ypayTextviewHeader, ypayTextviewLink,
          ypayTextviewTitle);
    }
    // getResourceName gives the full package:type/name form of the ID held in id, which names the
    // first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
