/*
 * Exposes the three text fields of an item_event row on the card that serves as its root. Callers
 * either inflate the row through an inflate overload, which ends in bind, or call bind on a root
 * already inflated. bind finds each TextView in turn and throws, naming the id, at the first one
 * missing.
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

/**
 * Instances come only from bind, so every field is non-null once an instance exists.
 */
public final class ItemEventBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvImportance;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three TextView parameters share a type. Their order must match the call in bind, or titles
   * and subtitles would be swapped without a compile error.
   */
  private ItemEventBinding(@NonNull MaterialCardView rootView, @NonNull TextView tvImportance,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvImportance = tvImportance;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params. Attaching is done below, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventBinding bind(@NonNull View rootView) {
    // After a break, id names the missing view. If all three are missing, tvImportance is reported
    // because it is looked up first.
    int id;
    missingId: {
      id = R.id.tvImportance;
      TextView tvImportance = ViewBindings.findChildViewById(rootView, id);
      if (tvImportance == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires item_event's root to be a MaterialCardView.
      return new ItemEventBinding((MaterialCardView) rootView, tvImportance, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
