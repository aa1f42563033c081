/*
 * Binds the cashback-info layout: its ConstraintLayout root, a back button, a main button and a
 * RecyclerView. inflate turns the layout resource into a view tree and hands the root to bind.
 * bind casts the root first, then checks the three child ids in order, and either builds the
 * instance or throws for the first absent id. The root is stored twice, once privately for getRoot
 * and once as a public field, and both references point to the same object.
 */
package com.yandex.pay.inapps.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.base.R;
import com.yandex.pay.inapps.core.widgets.buttons.BackButtonView;
import com.yandex.pay.inapps.core.widgets.buttons.MainButton;

public final class YpayFragmentCashbackInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * This public field and the private rootView_ returned by getRoot are the same instance: bind
   * passes the one cast root view for both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BackButtonView ypayCashbackBackButton;

  @NonNull
  public final MainButton ypayCashbackMainButton;

  @NonNull
  public final RecyclerView ypayCashbackRecyclerView;

  private YpayFragmentCashbackInfoBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout rootView, @NonNull BackButtonView ypayCashbackBackButton,
      @NonNull MainButton ypayCashbackMainButton,
      @NonNull RecyclerView ypayCashbackRecyclerView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.ypayCashbackBackButton = ypayCashbackBackButton;
    this.ypayCashbackMainButton = ypayCashbackMainButton;
    this.ypayCashbackRecyclerView = ypayCashbackRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static YpayFragmentCashbackInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is added to manually rather
   * than by the inflater. A null parent with true throws a NullPointerException at addView.
   */
  @NonNull
  public static YpayFragmentCashbackInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ypay_fragment_cashback_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayFragmentCashbackInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Here the cast comes before any lookup, unlike the other bindings. A root that is not a
      // ConstraintLayout fails with a ClassCastException even when every child exists.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.ypay_cashback_back_button;
      BackButtonView ypayCashbackBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ypayCashbackBackButton == null) {
        break missingId;
      }

      id = R.id.ypay_cashback_main_button;
      MainButton ypayCashbackMainButton = ViewBindings.findChildViewById(rootView, id);
      if (ypayCashbackMainButton == null) {
        break missingId;
      }

      id = R.id.ypay_cashback_recycler_view;
      RecyclerView ypayCashbackRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ypayCashbackRecyclerView == null) {
        break missingId;
      }

      // Both root arguments are the same object: the first is cast again, the second is the
      // earlier cast. As a result, getRoot() and the public rootView field always agree.
      return new YpayFragmentCashbackInfoBinding((ConstraintLayout) rootView, rootLayout,
          ypayCashbackBackButton, ypayCashbackMainButton, ypayCashbackRecyclerView);
    }
    // For a layout lacking only the RecyclerView, id is ypay_cashback_recycler_view here. The
    // message then carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
