/*
 * Wraps the recent-payments layout, whose root is a MaterialCardView and which exposes no
 * children; inflate builds the view, and bind checks and casts it.
 */
package com.example.darolvekale1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.darolvekale1.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutRecentPaymentsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private LayoutRecentPaymentsBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecentPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecentPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached by hand when requested, and
    // that path needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_recent_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecentPaymentsBinding bind(@NonNull View rootView) {
    // A null root would cast without error, so this check keeps the binding from holding a null
    // card.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is some other view type.
    return new LayoutRecentPaymentsBinding((MaterialCardView) rootView);
  }
}
