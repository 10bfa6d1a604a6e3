/*
 * Inflates or wraps the subscription-details card, keeping references to its MaterialCardView root
 * and three text views for the end date, name and status. Each inflate overload passes its new
 * view to bind. bind finds those children in order and throws on the first that is absent, so a
 * returned instance always has all four references set.
 */
package com.example.darolvekale1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.darolvekale1.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutSubscriptionInfoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView txtSubscriptionEndDate;

  @NonNull
  public final TextView txtSubscriptionName;

  @NonNull
  public final TextView txtSubscriptionStatus;

  private LayoutSubscriptionInfoBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView txtSubscriptionEndDate, @NonNull TextView txtSubscriptionName,
      @NonNull TextView txtSubscriptionStatus) {
    this.rootView = rootView;
    this.txtSubscriptionEndDate = txtSubscriptionEndDate;
    this.txtSubscriptionName = txtSubscriptionName;
    this.txtSubscriptionStatus = txtSubscriptionStatus;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params while the root stays detached. Attachment happens below when
    // asked for, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_subscription_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionInfoBinding bind(@NonNull View rootView) {
    // Updated before each lookup; after a break it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.txtSubscriptionEndDate;
      // Searches the root's descendants and gives null when the id is absent.
      TextView txtSubscriptionEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionEndDate == null) {
        break missingId;
      }

      id = R.id.txtSubscriptionName;
      TextView txtSubscriptionName = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionName == null) {
        break missingId;
      }

      id = R.id.txtSubscriptionStatus;
      TextView txtSubscriptionStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionStatus == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; the cast fails with ClassCastException for a
      // root that is not a card.
      return new LayoutSubscriptionInfoBinding((MaterialCardView) rootView,
          txtSubscriptionEndDate, txtSubscriptionName, txtSubscriptionStatus);
    }
    // A layout missing only txtSubscriptionStatus passes the first two checks and reports that
    // id's qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
