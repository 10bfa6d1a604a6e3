/*
 * Inflates or wraps the empty-list layout, keeping its LinearLayout root, an add button and a
 * message text view. Both inflate paths hand the new view to bind. bind finds the two children in
 * order and builds the object only when both exist.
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
import com.google.android.material.button.MaterialButton;

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAddFirst;

  @NonNull
  public final TextView emptyText;

  private LayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnAddFirst,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.btnAddFirst = btnAddFirst;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true the root is added by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so breaking out of the labeled block leaves it naming the
    // missing view.
    int id;
    missingId: {
      id = R.id.btnAddFirst;
      // Checked first, so a layout missing both children reports btnAddFirst.
      MaterialButton btnAddFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFirst == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutEmptyBinding((LinearLayout) rootView, btnAddFirst, emptyText);
    }
    // Turns the numeric id into its qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
