/*
 * Gives typed access to the views of the info_page layout, so callers skip their own id lookups.
 * Callers either call one of the two inflate overloads, which inflate the layout and end in bind,
 * or pass an already inflated root straight to bind. bind looks up the ten required children by id
 * in a fixed order and builds an instance only when all are found. Otherwise it throws, naming the
 * first id it could not find. The root must be an androidx ConstraintLayout, because bind casts it
 * to that type.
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
import com.zaltefen.percentageview.fast.ImageView;
import com.zaltefen.percentageview.fast.TextView;

public final class InfoPageBinding implements ViewBinding {
  /**
   * Root of the inflated tree, handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView copyrightTextIP;

  @NonNull
  public final ImageView githubButtonIP;

  @NonNull
  public final ImageView gmailButtonIP;

  @NonNull
  public final ImageView linkedinButtonIP;

  @NonNull
  public final ImageView logoIP;

  /**
   * This is the library's own ConstraintLayout, not the androidx one imported for the root, so it
   * is written with its full name to avoid the clash.
   */
  @NonNull
  public final com.zaltefen.percentageview.fast.ConstraintLayout messageBoxIP;

  @NonNull
  public final TextView messageTextIP;

  @NonNull
  public final TextView messageTitleIP;

  @NonNull
  public final ImageView shape1UTPVP;

  @NonNull
  public final ImageView shape2UTPVP;

  /**
   * Private, so bind is the only path to an instance and every field is already checked to be
   * non-null.
   */
  private InfoPageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView copyrightTextIP,
      @NonNull ImageView githubButtonIP, @NonNull ImageView gmailButtonIP,
      @NonNull ImageView linkedinButtonIP, @NonNull ImageView logoIP,
      @NonNull com.zaltefen.percentageview.fast.ConstraintLayout messageBoxIP,
      @NonNull TextView messageTextIP, @NonNull TextView messageTitleIP,
      @NonNull ImageView shape1UTPVP, @NonNull ImageView shape2UTPVP) {
    this.rootView = rootView;
    this.copyrightTextIP = copyrightTextIP;
    this.githubButtonIP = githubButtonIP;
    this.gmailButtonIP = gmailButtonIP;
    this.linkedinButtonIP = linkedinButtonIP;
    this.logoIP = logoIP;
    this.messageBoxIP = messageBoxIP;
    this.messageTextIP = messageTextIP;
    this.messageTitleIP = messageTitleIP;
    this.shape1UTPVP = shape1UTPVP;
    this.shape2UTPVP = shape2UTPVP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, and the returned
    // root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but attaching is always false here so
    // inflate returns the layout's own root rather than the parent; attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.info_page, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed, and the
    // lookup order decides which id is reported when several are missing.
    missingId: {
      id = R.id.copyrightTextIP;
      // A null result means no view with this id exists below rootView.
      TextView copyrightTextIP = ViewBindings.findChildViewById(rootView, id);
      if (copyrightTextIP == null) {
        break missingId;
      }

      id = R.id.githubButtonIP;
      ImageView githubButtonIP = ViewBindings.findChildViewById(rootView, id);
      if (githubButtonIP == null) {
        break missingId;
      }

      id = R.id.gmailButtonIP;
      ImageView gmailButtonIP = ViewBindings.findChildViewById(rootView, id);
      if (gmailButtonIP == null) {
        break missingId;
      }

      id = R.id.linkedinButtonIP;
      ImageView linkedinButtonIP = ViewBindings.findChildViewById(rootView, id);
      if (linkedinButtonIP == null) {
        break missingId;
      }

      id = R.id.logoIP;
      ImageView logoIP = ViewBindings.findChildViewById(rootView, id);
      if (logoIP == null) {
        break missingId;
      }

      id = R.id.messageBoxIP;
      com.zaltefen.percentageview.fast.ConstraintLayout messageBoxIP = ViewBindings.findChildViewById(rootView, id);
      if (messageBoxIP == null) {
        break missingId;
      }

      id = R.id.messageTextIP;
      TextView messageTextIP = ViewBindings.findChildViewById(rootView, id);
      if (messageTextIP == null) {
        break missingId;
      }

      id = R.id.messageTitleIP;
      TextView messageTitleIP = ViewBindings.findChildViewById(rootView, id);
      if (messageTitleIP == null) {
        break missingId;
      }

      id = R.id.shape1UTPVP;
      ImageView shape1UTPVP = ViewBindings.findChildViewById(rootView, id);
      if (shape1UTPVP == null) {
        break missingId;
      }

      id = R.id.shape2UTPVP;
      ImageView shape2UTPVP = ViewBindings.findChildViewById(rootView, id);
      if (shape2UTPVP == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast fails with ClassCastException if the
      // root is not an androidx ConstraintLayout.
      return new InfoPageBinding((ConstraintLayout) rootView, copyrightTextIP, githubButtonIP,
          gmailButtonIP, linkedinButtonIP, logoIP, messageBoxIP, messageTextIP, messageTitleIP,
          shape1UTPVP, shape2UTPVP);
    }
    // Turns the int id into its full resource name for the message; for example, if only logoIP is
    // absent, the first four lookups pass, the break leaves id at R.id.logoIP, and that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised as a NullPointerException, so code that wants to handle a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
