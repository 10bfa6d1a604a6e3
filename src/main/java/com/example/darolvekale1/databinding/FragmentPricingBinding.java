/*
 * Collects the views of fragment_pricing into one object whose twenty public fields are all
 * guaranteed non-null. Callers get it from an inflate overload, which inflates the layout and
 * passes the root to bind, or by calling bind on a root they already hold. bind checks the ids one
 * after another in a fixed order and only builds the object once all of them resolve. Otherwise it
 * throws at the first id it cannot find, naming that id.
 */
package com.example.darolvekale1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import com.example.darolvekale1.R;

/**
 * Binds the pricing layout: header buttons, the plans and discounts containers, the user stats and active subscription cards, the purchase bar and the error panel.
 */
public final class FragmentPricingBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose return type is narrowed to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as ImageView rather than a button class, so only View-level behaviour such as click
   * listeners is available on it; the same holds for btnRefresh.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialButton btnPurchase;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final MaterialCardView cardActiveSubscription;

  @NonNull
  public final MaterialCardView cardUserStats;

  /**
   * A plain LinearLayout, so it places any children added to it one after another along its
   * orientation. discountsScrollView and plansContainer are likewise exposed as their container
   * types.
   */
  @NonNull
  public final LinearLayout discountsContainer;

  @NonNull
  public final HorizontalScrollView discountsScrollView;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout plansContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtActiveSubscriptions;

  @NonNull
  public final TextView txtDiscountsTitle;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtSelectedPlan;

  @NonNull
  public final TextView txtSubscriptionEndDate;

  @NonNull
  public final TextView txtSubscriptionName;

  @NonNull
  public final TextView txtTotalSaved;

  @NonNull
  public final TextView txtTotalSpent;

  /**
   * Takes one argument per field, in the same order as the lookups in bind. The seven TextViews at
   * the end share a type, so reordering parameters without changing the call in bind would compile
   * but silently swap views, for example txtTotalSaved with txtTotalSpent.
   */
  private FragmentPricingBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView btnBack, @NonNull MaterialButton btnPurchase, @NonNull ImageView btnRefresh, @NonNull MaterialButton btnRetry, @NonNull MaterialCardView cardActiveSubscription, @NonNull MaterialCardView cardUserStats, @NonNull LinearLayout discountsContainer, @NonNull HorizontalScrollView discountsScrollView, @NonNull LinearLayout layoutError, @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout plansContainer, @NonNull ProgressBar progressBar, @NonNull TextView txtActiveSubscriptions, @NonNull TextView txtDiscountsTitle, @NonNull TextView txtError, @NonNull TextView txtSelectedPlan, @NonNull TextView txtSubscriptionEndDate, @NonNull TextView txtSubscriptionName, @NonNull TextView txtTotalSaved, @NonNull TextView txtTotalSpent) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPurchase = btnPurchase;
    this.btnRefresh = btnRefresh;
    this.btnRetry = btnRetry;
    this.cardActiveSubscription = cardActiveSubscription;
    this.cardUserStats = cardUserStats;
    this.discountsContainer = discountsContainer;
    this.discountsScrollView = discountsScrollView;
    this.layoutError = layoutError;
    this.nestedScrollView = nestedScrollView;
    this.plansContainer = plansContainer;
    this.progressBar = progressBar;
    this.txtActiveSubscriptions = txtActiveSubscriptions;
    this.txtDiscountsTitle = txtDiscountsTitle;
    this.txtError = txtError;
    this.txtSelectedPlan = txtSelectedPlan;
    this.txtSubscriptionEndDate = txtSubscriptionEndDate;
    this.txtSubscriptionName = txtSubscriptionName;
    this.txtTotalSaved = txtTotalSaved;
    this.txtTotalSpent = txtTotalSpent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPricingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root with no container layout params, and nothing
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent supplies layout params, and
    // the view is added below by hand only if attachToParent is true. In that case parent must not
    // be null.
    View root = inflater.inflate(R.layout.fragment_pricing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPricingBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after any break it names the first missing view.
    // With twenty ids checked in turn, a root lacking both btnBack and txtTotalSpent reports only
    // btnBack.
    int id;
    missingId: {
      id = R.id.btnBack;
      // findChildViewById is generic, so a view found under this id but of a different class fails
      // with ClassCastException at this assignment, not with the missing-view exception.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnPurchase;
      MaterialButton btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      ImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.cardActiveSubscription;
      MaterialCardView cardActiveSubscription = ViewBindings.findChildViewById(rootView, id);
      if (cardActiveSubscription == null) {
        break missingId;
      }

      id = R.id.cardUserStats;
      MaterialCardView cardUserStats = ViewBindings.findChildViewById(rootView, id);
      if (cardUserStats == null) {
        break missingId;
      }

      id = R.id.discountsContainer;
      LinearLayout discountsContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountsContainer == null) {
        break missingId;
      }

      id = R.id.discountsScrollView;
      HorizontalScrollView discountsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (discountsScrollView == null) {
        break missingId;
      }

      id = R.id.layoutError;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.plansContainer;
      LinearLayout plansContainer = ViewBindings.findChildViewById(rootView, id);
      if (plansContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtActiveSubscriptions;
      TextView txtActiveSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (txtActiveSubscriptions == null) {
        break missingId;
      }

      id = R.id.txtDiscountsTitle;
      TextView txtDiscountsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountsTitle == null) {
        break missingId;
      }

      id = R.id.txtError;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txtSelectedPlan;
      TextView txtSelectedPlan = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedPlan == null) {
        break missingId;
      }

      id = R.id.txtSubscriptionEndDate;
      TextView txtSubscriptionEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionEndDate == null) {
        break missingId;
      }

      id = R.id.txtSubscriptionName;
      TextView txtSubscriptionName = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionName == null) {
        break missingId;
      }

      id = R.id.txtTotalSaved;
      TextView txtTotalSaved = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalSaved == null) {
        break missingId;
      }

      id = R.id.txtTotalSpent;
      TextView txtTotalSpent = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalSpent == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The cast requires fragment_pricing's root
      // to be a CoordinatorLayout.
      return new FragmentPricingBinding((CoordinatorLayout) rootView, btnBack, btnPurchase, btnRefresh, btnRetry, cardActiveSubscription, cardUserStats, discountsContainer, discountsScrollView, layoutError, nestedScrollView, plansContainer, progressBar, txtActiveSubscriptions, txtDiscountsTitle, txtError, txtSelectedPlan, txtSubscriptionEndDate, txtSubscriptionName, txtTotalSaved, txtTotalSpent);
    }
    // getResourceName returns the package:type/entry form, for example
    // com.example.darolvekale1:id/btnBack, which becomes the tail of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
