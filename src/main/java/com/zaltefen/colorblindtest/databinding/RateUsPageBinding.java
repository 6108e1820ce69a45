/*
 * Gives typed access to the views of the rate_us_page layout, including its StarView and three
 * buttons. The inflate overloads inflate the layout and pass its root to bind; a caller holding an
 * inflated root can call bind directly. bind checks the ten required children one by one in a
 * fixed order and throws on the first one that is absent. Only a complete set produces an
 * instance, and the root is cast to an androidx ConstraintLayout.
 */
package com.zaltefen.colorblindtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltefen.colorblindtest.R;
import com.zaltefen.percentageview.fast.Button;
import com.zaltefen.percentageview.fast.ImageView;
import com.zaltefen.percentageview.fast.StarView;
import com.zaltefen.percentageview.fast.TextView;

public final class RateUsPageBinding implements ViewBinding {
  /**
   * Root of the inflated tree; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logoRUP;

  @NonNull
  public final Button maybeLaterButtonRUP;

  /**
   * Fully qualified because the androidx ConstraintLayout import already takes the short name for
   * the root type.
   */
  @NonNull
  public final com.zaltefen.percentageview.fast.ConstraintLayout messageBoxRUP;

  @NonNull
  public final TextView messageTextRUP;

  @NonNull
  public final TextView messageTitleRUP;

  @NonNull
  public final Button noThanksButtonRUP;

  @NonNull
  public final Button rateButtonRUP;

  @NonNull
  public final ImageView shape1RUP;

  @NonNull
  public final ImageView shape2RUP;

  @NonNull
  public final StarView starViewRUP;

  /**
   * Only bind calls this, after every lookup has returned a view, so no field is ever null.
   */
  private RateUsPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logoRUP,
      @NonNull Button maybeLaterButtonRUP,
      @NonNull com.zaltefen.percentageview.fast.ConstraintLayout messageBoxRUP,
      @NonNull TextView messageTextRUP, @NonNull TextView messageTitleRUP,
      @NonNull Button noThanksButtonRUP, @NonNull Button rateButtonRUP, @NonNull ImageView shape1RUP,
      @NonNull ImageView shape2RUP, @NonNull StarView starViewRUP) {
    this.rootView = rootView;
    this.logoRUP = logoRUP;
    this.maybeLaterButtonRUP = maybeLaterButtonRUP;
    this.messageBoxRUP = messageBoxRUP;
    this.messageTextRUP = messageTextRUP;
    this.messageTitleRUP = messageTitleRUP;
    this.noThanksButtonRUP = noThanksButtonRUP;
    this.rateButtonRUP = rateButtonRUP;
    this.shape1RUP = shape1RUP;
    this.shape2RUP = shape2RUP;
    this.starViewRUP = starViewRUP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching; the caller owns placing
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateUsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in the inflate call itself, so the returned View is this layout's
    // root and not the parent; the parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.rate_us_page, parent, false);
    // Calling with attachToParent true and a null parent fails at addView, so a parent is required
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each break jumps past the return to the error path below, with id left at the view that was
    // not found.
    missingId: {
      id = R.id.logoRUP;
      // findChildViewById returns null when no view below rootView has this id, which ends the
      // lookups at once.
      ImageView logoRUP = ViewBindings.findChildViewById(rootView, id);
      if (logoRUP == null) {
        break missingId;
      }

      id = R.id.maybeLaterButtonRUP;
      Button maybeLaterButtonRUP = ViewBindings.findChildViewById(rootView, id);
      if (maybeLaterButtonRUP == null) {
        break missingId;
      }

      id = R.id.messageBoxRUP;
      com.zaltefen.percentageview.fast.ConstraintLayout messageBoxRUP = ViewBindings.findChildViewById(rootView, id);
      if (messageBoxRUP == null) {
        break missingId;
      }

      id = R.id.messageTextRUP;
      TextView messageTextRUP = ViewBindings.findChildViewById(rootView, id);
      if (messageTextRUP == null) {
        break missingId;
      }

      id = R.id.messageTitleRUP;
      TextView messageTitleRUP = ViewBindings.findChildViewById(rootView, id);
      if (messageTitleRUP == null) {
        break missingId;
      }

      id = R.id.noThanksButtonRUP;
      Button noThanksButtonRUP = ViewBindings.findChildViewById(rootView, id);
      if (noThanksButtonRUP == null) {
        break missingId;
      }

      id = R.id.rateButtonRUP;
      Button rateButtonRUP = ViewBindings.findChildViewById(rootView, id);
      if (rateButtonRUP == null) {
        break missingId;
      }

      id = R.id.shape1RUP;
      ImageView shape1RUP = ViewBindings.findChildViewById(rootView, id);
      if (shape1RUP == null) {
        break missingId;
      }

      id = R.id.shape2RUP;
      ImageView shape2RUP = ViewBindings.findChildViewById(rootView, id);
      if (shape2RUP == null) {
        break missingId;
      }

      id = R.id.starViewRUP;
      // The last required view; a break here means the nine earlier ones were all present.
      StarView starViewRUP = ViewBindings.findChildViewById(rootView, id);
      if (starViewRUP == null) {
        break missingId;
      }

      // The cast assumes the layout's root is an androidx ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new RateUsPageBinding((ConstraintLayout) rootView, logoRUP, maybeLaterButtonRUP,
          messageBoxRUP, messageTextRUP, messageTitleRUP, noThanksButtonRUP, rateButtonRUP,
          shape1RUP, shape2RUP, starViewRUP);
    }
    // Resolves the failing int id to its resource name; for example, a layout lacking only
    // rateButtonRUP passes six lookups, breaks on the seventh, and the message names
    // rateButtonRUP.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException rather than a checked exception, so callers are not
    // forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
