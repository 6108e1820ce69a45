/*
 * Wraps the inflated activity_main layout so that its background view and nine fragment container
 * pages are held as typed, non-null fields. Callers either inflate the layout through one of the
 * two inflate methods or pass an existing view to bind. Both routes end in bind, which looks up
 * every view by id and builds the instance only when all ten are found. If any view is absent,
 * bind throws, naming the first missing id.
 */
package com.zaltefen.colorblindtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltefen.colorblindtest.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind casts the view it receives to ConstraintLayout, so
   * this is that same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundView;

  /**
   * Each page container is final and set once in the constructor, and bind only reaches the
   * constructor after every lookup succeeded, so none of these fields is null.
   */
  @NonNull
  public final FragmentContainerView colorPickerPage;

  @NonNull
  public final FragmentContainerView drawingPage;

  @NonNull
  public final FragmentContainerView helpPage;

  @NonNull
  public final FragmentContainerView homePage;

  @NonNull
  public final FragmentContainerView infoPage;

  @NonNull
  public final FragmentContainerView rateUsPage;

  @NonNull
  public final FragmentContainerView resultPage;

  @NonNull
  public final FragmentContainerView settingsPage;

  @NonNull
  public final FragmentContainerView tooltipPage;

  /**
   * Private, so instances come only from bind, which passes in the views it found.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull View backgroundView,
      @NonNull FragmentContainerView colorPickerPage, @NonNull FragmentContainerView drawingPage,
      @NonNull FragmentContainerView helpPage, @NonNull FragmentContainerView homePage,
      @NonNull FragmentContainerView infoPage, @NonNull FragmentContainerView rateUsPage,
      @NonNull FragmentContainerView resultPage, @NonNull FragmentContainerView settingsPage,
      @NonNull FragmentContainerView tooltipPage) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.colorPickerPage = colorPickerPage;
    this.drawingPage = drawingPage;
    this.helpPage = helpPage;
    this.homePage = homePage;
    this.infoPage = infoPage;
    this.rateUsPage = rateUsPage;
    this.resultPage = resultPage;
    this.settingsPage = settingsPage;
    this.tooltipPage = tooltipPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent without
    // adding the root to it; the optional addView below then attaches it once.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the activity_main root and a ConstraintLayout, or the cast in the constructor
   * call throws ClassCastException.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that failed;
      // if helpPage is absent, the first three lookups pass, id is R.id.helpPage, and the message
      // names that resource.
      id = R.id.backgroundView;
      // findChildViewById searches below rootView for the id and returns null when no view
      // matches.
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.colorPickerPage;
      FragmentContainerView colorPickerPage = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerPage == null) {
        break missingId;
      }

      id = R.id.drawingPage;
      FragmentContainerView drawingPage = ViewBindings.findChildViewById(rootView, id);
      if (drawingPage == null) {
        break missingId;
      }

      id = R.id.helpPage;
      FragmentContainerView helpPage = ViewBindings.findChildViewById(rootView, id);
      if (helpPage == null) {
        break missingId;
      }

      id = R.id.homePage;
      FragmentContainerView homePage = ViewBindings.findChildViewById(rootView, id);
      if (homePage == null) {
        break missingId;
      }

      id = R.id.infoPage;
      FragmentContainerView infoPage = ViewBindings.findChildViewById(rootView, id);
      if (infoPage == null) {
        break missingId;
      }

      id = R.id.rateUsPage;
      FragmentContainerView rateUsPage = ViewBindings.findChildViewById(rootView, id);
      if (rateUsPage == null) {
        break missingId;
      }

      id = R.id.resultPage;
      FragmentContainerView resultPage = ViewBindings.findChildViewById(rootView, id);
      if (resultPage == null) {
        break missingId;
      }

      id = R.id.settingsPage;
      FragmentContainerView settingsPage = ViewBindings.findChildViewById(rootView, id);
      if (settingsPage == null) {
        break missingId;
      }

      id = R.id.tooltipPage;
      FragmentContainerView tooltipPage = ViewBindings.findChildViewById(rootView, id);
      if (tooltipPage == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, backgroundView, colorPickerPage,
          drawingPage, helpPage, homePage, infoPage, rateUsPage, resultPage, settingsPage,
          tooltipPage);
    }
    // getResourceName turns the integer id into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
