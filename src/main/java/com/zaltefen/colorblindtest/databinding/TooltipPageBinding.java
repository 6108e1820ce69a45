/*
 * Gives typed access to the tooltip_page layout's box, icon, message and title views. The inflate
 * methods build the view tree and hand it to bind. bind looks up each child by resource ID and
 * wraps the four views together with the root. It stops at the first view it cannot find and
 * throws a NullPointerException naming that ID, so a binding exists only when all four views are
 * present.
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

public final class TooltipPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final com.zaltefen.percentageview.fast.ConstraintLayout tooltipBox;

  @NonNull
  public final ImageView tooltipIcon;

  @NonNull
  public final TextView tooltipMsg;

  @NonNull
  public final TextView tooltipTitle;

  private TooltipPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull com.zaltefen.percentageview.fast.ConstraintLayout tooltipBox,
      @NonNull ImageView tooltipIcon, @NonNull TextView tooltipMsg, @NonNull TextView tooltipTitle) {
    this.rootView = rootView;
    this.tooltipBox = tooltipBox;
    this.tooltipIcon = tooltipIcon;
    this.tooltipMsg = tooltipMsg;
    this.tooltipTitle = tooltipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view itself only when attachToParent is true, so a
    // non-null parent still supplies layout params either way.
    View root = inflater.inflate(R.layout.tooltip_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipPageBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a miss reports its resource name.
    int id;
    // A miss breaks out of this labeled block, skipping the constructor and reaching the throw
    // below. For example, if tooltipIcon is absent, id holds R.id.tooltipIcon and tooltipMsg is
    // never searched.
    missingId: {
      id = R.id.tooltipBox;
      com.zaltefen.percentageview.fast.ConstraintLayout tooltipBox = ViewBindings.findChildViewById(rootView, id);
      if (tooltipBox == null) {
        break missingId;
      }

      id = R.id.tooltipIcon;
      ImageView tooltipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tooltipIcon == null) {
        break missingId;
      }

      id = R.id.tooltipMsg;
      TextView tooltipMsg = ViewBindings.findChildViewById(rootView, id);
      if (tooltipMsg == null) {
        break missingId;
      }

      id = R.id.tooltipTitle;
      TextView tooltipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new TooltipPageBinding((ConstraintLayout) rootView, tooltipBox, tooltipIcon,
          tooltipMsg, tooltipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
