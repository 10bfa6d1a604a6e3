/*
 * Binds the dialog_tomorrow_items layout, which exposes no child views, so the binding holds only
 * the LinearLayout root returned by getRoot. inflate delegates to bind, which only checks the root
 * for null and casts it.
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

public final class DialogTomorrowItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogTomorrowItemsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTomorrowItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTomorrowItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tomorrow_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTomorrowItemsBinding bind(@NonNull View rootView) {
    // No children are looked up here, so this explicit check is the only guard. A null root fails
    // immediately with the message rootView instead of at a later use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogTomorrowItemsBinding((LinearLayout) rootView);
  }
}
