/*
 * Binds the dialog_purchase_guide layout: a LinearLayout root with five text views for a message,
 * a plan's name, price and duration, and a website link. Callers get an instance through inflate,
 * which inflates the layout and delegates to bind, or by calling bind on an existing view. bind
 * resolves all five children before calling the private constructor, so each public field is
 * non-null once construction returns.
 */
package com.example.darolvekale1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.darolvekale1.R;

public final class DialogPurchaseGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final fields let callers set text directly on these views. They are assigned once and
   * never replaced, so the same view objects serve for the whole life of the binding.
   */
  @NonNull
  public final TextView txtDialogMessage;

  @NonNull
  public final TextView txtDialogPlanDuration;

  @NonNull
  public final TextView txtDialogPlanName;

  @NonNull
  public final TextView txtDialogPlanPrice;

  @NonNull
  public final TextView txtDialogWebsiteLink;

  private DialogPurchaseGuideBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtDialogMessage, @NonNull TextView txtDialogPlanDuration,
      @NonNull TextView txtDialogPlanName, @NonNull TextView txtDialogPlanPrice,
      @NonNull TextView txtDialogWebsiteLink) {
    this.rootView = rootView;
    this.txtDialogMessage = txtDialogMessage;
    this.txtDialogPlanDuration = txtDialogPlanDuration;
    this.txtDialogPlanName = txtDialogPlanName;
    this.txtDialogPlanPrice = txtDialogPlanPrice;
    this.txtDialogWebsiteLink = txtDialogWebsiteLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPurchaseGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchaseGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and only added to parent when asked. If a parent is given
    // but attachToParent is false, the caller is responsible for adding the returned root.
    View root = inflater.inflate(R.layout.dialog_purchase_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurchaseGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups go message, duration, name, price, link. For example, if only txtDialogPlanPrice is
    // missing, the first three pass and the block exits with id set to txtDialogPlanPrice.
    missingId: {
      id = R.id.txtDialogMessage;
      TextView txtDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogMessage == null) {
        break missingId;
      }

      id = R.id.txtDialogPlanDuration;
      TextView txtDialogPlanDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogPlanDuration == null) {
        break missingId;
      }

      id = R.id.txtDialogPlanName;
      TextView txtDialogPlanName = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogPlanName == null) {
        break missingId;
      }

      id = R.id.txtDialogPlanPrice;
      TextView txtDialogPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogPlanPrice == null) {
        break missingId;
      }

      id = R.id.txtDialogWebsiteLink;
      TextView txtDialogWebsiteLink = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogWebsiteLink == null) {
        break missingId;
      }

      return new DialogPurchaseGuideBinding((LinearLayout) rootView, txtDialogMessage,
          txtDialogPlanDuration, txtDialogPlanName, txtDialogPlanPrice, txtDialogWebsiteLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
