/*
 * Inflates or wraps the subscription-offer card and holds its MaterialCardView root and single
 * button. inflate creates the view and calls bind. bind looks up the button and either builds the
 * object or throws, naming the missing id.
 */
package com.example.darolvekale1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.darolvekale1.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutSubscriptionOfferBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button btnGetSubscription;

  private LayoutSubscriptionOfferBinding(@NonNull MaterialCardView rootView,
      @NonNull Button btnGetSubscription) {
    this.rootView = rootView;
    this.btnGetSubscription = btnGetSubscription;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done afterward, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_subscription_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionOfferBinding bind(@NonNull View rootView) {
    // With only one lookup, a break always leaves id as btnGetSubscription.
    int id;
    missingId: {
      id = R.id.btnGetSubscription;
      // Searches below the root, not the root itself, and returns null when no descendant has this
      // id.
      Button btnGetSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnGetSubscription == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MaterialCardView.
      return new LayoutSubscriptionOfferBinding((MaterialCardView) rootView, btnGetSubscription);
    }
    // Converts the id to its qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
