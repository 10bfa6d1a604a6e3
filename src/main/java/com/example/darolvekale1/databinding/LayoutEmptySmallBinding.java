/*
 * Wraps the small empty-state layout and exposes only its LinearLayout root; inflate builds the
 * view, and bind validates and casts it without looking up any children.
 */
package com.example.darolvekale1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.darolvekale1.R;

public final class LayoutEmptySmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutEmptySmallBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptySmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptySmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the parent used for layout params. A true attachToParent then adds
    // it and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptySmallBinding bind(@NonNull View rootView) {
    // This check is explicit because casting null would succeed and leave getRoot returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutEmptySmallBinding((LinearLayout) rootView);
  }
}
