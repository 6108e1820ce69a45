/*
 * Gives typed, final references to the seven child views of the help_page layout and to its root.
 * inflate builds the tree from R.layout.help_page and hands its root to bind. bind looks up each
 * id in order and throws on the first one absent; only after all seven lookups succeed does it
 * build an instance through the private constructor.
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

public final class HelpPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fully qualified because ConstraintLayout here means the androidx class used for rootView,
   * while messageBoxHP is the percentageview.fast layout type.
   */
  @NonNull
  public final com.zaltefen.percentageview.fast.ConstraintLayout messageBoxHP;

  /**
   * messageTextHP and messageTitleHP are looked up from rootView, not from messageBoxHP, so they
   * need not sit inside it for bind to succeed.
   */
  @NonNull
  public final TextView messageTextHP;

  @NonNull
  public final TextView messageTitleHP;

  /**
   * shape1UTPVP to shape4UTPVP are four ImageView fields, each filled from the R.id constant with
   * the same name.
   */
  @NonNull
  public final ImageView shape1UTPVP;

  @NonNull
  public final ImageView shape2UTPVP;

  @NonNull
  public final ImageView shape3UTPVP;

  @NonNull
  public final ImageView shape4UTPVP;

  private HelpPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull com.zaltefen.percentageview.fast.ConstraintLayout messageBoxHP,
      @NonNull TextView messageTextHP, @NonNull TextView messageTitleHP,
      @NonNull ImageView shape1UTPVP, @NonNull ImageView shape2UTPVP,
      @NonNull ImageView shape3UTPVP, @NonNull ImageView shape4UTPVP) {
    this.rootView = rootView;
    this.messageBoxHP = messageBoxHP;
    this.messageTextHP = messageTextHP;
    this.messageTitleHP = messageTitleHP;
    this.shape1UTPVP = shape1UTPVP;
    this.shape2UTPVP = shape2UTPVP;
    this.shape3UTPVP = shape3UTPVP;
    this.shape4UTPVP = shape4UTPVP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned View is the layout root bind expects;
    // parent, when given, only supplies LayoutParams until the addView below.
    View root = inflater.inflate(R.layout.help_page, parent, false);
    // Passing attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order; if both messageTextHP and shape2UTPVP are absent, only
      // messageTextHP is reported, because id still holds it when the block is left.
      id = R.id.messageBoxHP;
      com.zaltefen.percentageview.fast.ConstraintLayout messageBoxHP = ViewBindings.findChildViewById(rootView, id);
      if (messageBoxHP == null) {
        break missingId;
      }

      id = R.id.messageTextHP;
      TextView messageTextHP = ViewBindings.findChildViewById(rootView, id);
      if (messageTextHP == null) {
        break missingId;
      }

      id = R.id.messageTitleHP;
      TextView messageTitleHP = ViewBindings.findChildViewById(rootView, id);
      if (messageTitleHP == null) {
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

      id = R.id.shape3UTPVP;
      ImageView shape3UTPVP = ViewBindings.findChildViewById(rootView, id);
      if (shape3UTPVP == null) {
        break missingId;
      }

      id = R.id.shape4UTPVP;
      ImageView shape4UTPVP = ViewBindings.findChildViewById(rootView, id);
      if (shape4UTPVP == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast requires the root element to be
      // an androidx ConstraintLayout.
      return new HelpPageBinding((ConstraintLayout) rootView, messageBoxHP, messageTextHP,
          messageTitleHP, shape1UTPVP, shape2UTPVP, shape3UTPVP, shape4UTPVP);
    }
    // Turns the failing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
