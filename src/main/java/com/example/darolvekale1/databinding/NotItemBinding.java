/*
 * Inflates or wraps a list item with a ConstraintLayout root, an image view, a plain importance
 * view and a title text. inflate builds the tree and hands it to bind. bind resolves the three
 * children in order and is the only path to the private constructor, so every instance carries
 * non-null references.
 */
package com.example.darolvekale1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.darolvekale1.R;

public final class NotItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkBoxIv;

  @NonNull
  public final View importanceView;

  @NonNull
  public final TextView notTitle;

  private NotItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkBoxIv,
      @NonNull View importanceView, @NonNull TextView notTitle) {
    this.rootView = rootView;
    this.checkBoxIv = checkBoxIv;
    this.importanceView = importanceView;
    this.notTitle = notTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params. The root is attached by hand when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.not_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotItemBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the shared error path names whichever child was absent.
    int id;
    missingId: {
      id = R.id.checkBoxIv;
      ImageView checkBoxIv = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxIv == null) {
        break missingId;
      }

      id = R.id.importanceView;
      // Typed as a plain View, so a view of any type with this id is accepted.
      View importanceView = ViewBindings.findChildViewById(rootView, id);
      if (importanceView == null) {
        break missingId;
      }

      id = R.id.notTitle;
      TextView notTitle = ViewBindings.findChildViewById(rootView, id);
      if (notTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new NotItemBinding((ConstraintLayout) rootView, checkBoxIv, importanceView, notTitle);
    }
    // For example, a layout with checkBoxIv and importanceView but no notTitle reports notTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
