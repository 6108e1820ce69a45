/*
 * Gives typed, final references to the 15 child views of the home_page layout and to its root. The
 * inflate overloads build the tree from R.layout.home_page and pass its root to bind. bind looks
 * up each id from rootView in a fixed order and throws on the first one absent. Only after all 15
 * lookups succeed does it call the private constructor, so no instance holds a null view.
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
import com.zaltefen.colorblindtest.percentageview.Button1;
import com.zaltefen.percentageview.fast.ImageView;
import com.zaltefen.percentageview.fast.TextView;

public final class HomePageBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to the androidx ConstraintLayout, and returned
   * unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * helpButton, together with the helpButtonIcon, helpButtonIconBack and helpButtonText fields
   * below, forms a set of four views; infoButton has the matching set further down.
   */
  @NonNull
  public final Button1 helpButton;

  @NonNull
  public final ImageView helpButtonIcon;

  @NonNull
  public final ImageView helpButtonIconBack;

  @NonNull
  public final TextView helpButtonText;

  @NonNull
  public final ImageView homeLogo;

  @NonNull
  public final TextView homeMsg;

  @NonNull
  public final TextView homeTitle;

  @NonNull
  public final Button1 infoButton;

  @NonNull
  public final ImageView infoButtonIcon;

  @NonNull
  public final ImageView infoButtonIconBack;

  @NonNull
  public final TextView infoButtonText;

  /**
   * settingsButton and startButton have no icon, back or text fields in this class, unlike
   * helpButton and infoButton.
   */
  @NonNull
  public final Button1 settingsButton;

  @NonNull
  public final Button1 startButton;

  /**
   * Fully qualified because the imported ConstraintLayout name belongs to the androidx class used
   * for rootView; topBarMsg is looked up from rootView, so it need not sit inside topBar.
   */
  @NonNull
  public final com.zaltefen.percentageview.fast.ConstraintLayout topBar;

  @NonNull
  public final TextView topBarMsg;

  /**
   * Called only from bind, after every argument has been checked for null; four parameters are
   * Button1 and several others share ImageView or TextView, so the argument order in bind's call
   * decides which view each field holds.
   */
  private HomePageBinding(@NonNull ConstraintLayout rootView, @NonNull Button1 helpButton,
      @NonNull ImageView helpButtonIcon, @NonNull ImageView helpButtonIconBack,
      @NonNull TextView helpButtonText, @NonNull ImageView homeLogo, @NonNull TextView homeMsg,
      @NonNull TextView homeTitle, @NonNull Button1 infoButton, @NonNull ImageView infoButtonIcon,
      @NonNull ImageView infoButtonIconBack, @NonNull TextView infoButtonText,
      @NonNull Button1 settingsButton, @NonNull Button1 startButton,
      @NonNull com.zaltefen.percentageview.fast.ConstraintLayout topBar,
      @NonNull TextView topBarMsg) {
    this.rootView = rootView;
    this.helpButton = helpButton;
    this.helpButtonIcon = helpButtonIcon;
    this.helpButtonIconBack = helpButtonIconBack;
    this.helpButtonText = helpButtonText;
    this.homeLogo = homeLogo;
    this.homeMsg = homeMsg;
    this.homeTitle = homeTitle;
    this.infoButton = infoButton;
    this.infoButtonIcon = infoButtonIcon;
    this.infoButtonIconBack = infoButtonIconBack;
    this.infoButtonText = infoButtonText;
    this.settingsButton = settingsButton;
    this.startButton = startButton;
    this.topBar = topBar;
    this.topBarMsg = topBarMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); with no parent, the root's XML layout attributes are
   * not turned into LayoutParams.
   */
  @NonNull
  public static HomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned View is the layout's own root, which bind
    // needs, rather than parent; parent still lets the inflater build matching LayoutParams.
    View root = inflater.inflate(R.layout.home_page, parent, false);
    // Attaching happens by hand, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attachment, so a missing view throws only once the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static HomePageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // id is updated before each lookup so that a failed lookup leaves it naming that view; with
      // both homeLogo and startButton absent, only homeLogo is reported.
      id = R.id.helpButton;
      // The generic result is cast to Button1 at this assignment, so a view of another class under
      // this id throws ClassCastException rather than yielding null.
      Button1 helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.helpButtonIcon;
      ImageView helpButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpButtonIcon == null) {
        break missingId;
      }

      id = R.id.helpButtonIconBack;
      ImageView helpButtonIconBack = ViewBindings.findChildViewById(rootView, id);
      if (helpButtonIconBack == null) {
        break missingId;
      }

      id = R.id.helpButtonText;
      TextView helpButtonText = ViewBindings.findChildViewById(rootView, id);
      if (helpButtonText == null) {
        break missingId;
      }

      id = R.id.homeLogo;
      ImageView homeLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeLogo == null) {
        break missingId;
      }

      id = R.id.homeMsg;
      TextView homeMsg = ViewBindings.findChildViewById(rootView, id);
      if (homeMsg == null) {
        break missingId;
      }

      id = R.id.homeTitle;
      TextView homeTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTitle == null) {
        break missingId;
      }

      id = R.id.infoButton;
      Button1 infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.infoButtonIcon;
      ImageView infoButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoButtonIcon == null) {
        break missingId;
      }

      id = R.id.infoButtonIconBack;
      ImageView infoButtonIconBack = ViewBindings.findChildViewById(rootView, id);
      if (infoButtonIconBack == null) {
        break missingId;
      }

      id = R.id.infoButtonText;
      TextView infoButtonText = ViewBindings.findChildViewById(rootView, id);
      if (infoButtonText == null) {
        break missingId;
      }

      id = R.id.settingsButton;
      Button1 settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.startButton;
      Button1 startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.topBar;
      com.zaltefen.percentageview.fast.ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.topBarMsg;
      TextView topBarMsg = ViewBindings.findChildViewById(rootView, id);
      if (topBarMsg == null) {
        break missingId;
      }

      // Reached only when all 15 lookups found a view; the cast requires the root element to be an
      // androidx ConstraintLayout.
      return new HomePageBinding((ConstraintLayout) rootView, helpButton, helpButtonIcon,
          helpButtonIconBack, helpButtonText, homeLogo, homeMsg, homeTitle, infoButton,
          infoButtonIcon, infoButtonIconBack, infoButtonText, settingsButton, startButton, topBar,
          topBarMsg);
    }
    // getResourceName returns the package:type/entry form, so a missing helpButton yields a
    // message ending in :id/helpButton, thrown as an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
