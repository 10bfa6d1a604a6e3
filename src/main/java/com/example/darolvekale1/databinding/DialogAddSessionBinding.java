/*
 * Binds the dialog_add_session layout, exposing two buttons and three text input fields for a
 * session's date, time and description under a LinearLayout root. Both inflate overloads inflate
 * the layout and pass it to bind. bind is the sole path to the private constructor, so an instance
 * exists only after all five child views have been found. The binding keeps no state beyond the
 * view references set once in the constructor.
 */
package com.example.darolvekale1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.darolvekale1.R;
import com.google.android.material.textfield.TextInputEditText;

public final class DialogAddSessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSelectSessionDate;

  @NonNull
  public final Button buttonSelectSessionTime;

  @NonNull
  public final TextInputEditText editTextSessionDate;

  @NonNull
  public final TextInputEditText editTextSessionDescription;

  @NonNull
  public final TextInputEditText editTextSessionTime;

  private DialogAddSessionBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonSelectSessionDate, @NonNull Button buttonSelectSessionTime,
      @NonNull TextInputEditText editTextSessionDate,
      @NonNull TextInputEditText editTextSessionDescription,
      @NonNull TextInputEditText editTextSessionTime) {
    this.rootView = rootView;
    this.buttonSelectSessionDate = buttonSelectSessionDate;
    this.buttonSelectSessionTime = buttonSelectSessionTime;
    this.editTextSessionDate = editTextSessionDate;
    this.editTextSessionDescription = editTextSessionDescription;
    this.editTextSessionTime = editTextSessionTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with a null parent and no attaching, so the root's layout parameters are
   * not taken from any container.
   */
  @NonNull
  public static DialogAddSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps inflation and attaching as separate
    // steps. With attachToParent true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_add_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddSessionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Five lookups run in field order: the two buttons, then the date, description and time
    // fields. The first lookup that returns null stops the rest, so later missing views go
    // unreported until that one is restored.
    missingId: {
      id = R.id.buttonSelectSessionDate;
      Button buttonSelectSessionDate = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectSessionDate == null) {
        break missingId;
      }

      id = R.id.buttonSelectSessionTime;
      Button buttonSelectSessionTime = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectSessionTime == null) {
        break missingId;
      }

      id = R.id.editTextSessionDate;
      TextInputEditText editTextSessionDate = ViewBindings.findChildViewById(rootView, id);
      if (editTextSessionDate == null) {
        break missingId;
      }

      id = R.id.editTextSessionDescription;
      TextInputEditText editTextSessionDescription = ViewBindings.findChildViewById(rootView, id);
      if (editTextSessionDescription == null) {
        break missingId;
      }

      id = R.id.editTextSessionTime;
      TextInputEditText editTextSessionTime = ViewBindings.findChildViewById(rootView, id);
      if (editTextSessionTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new DialogAddSessionBinding((LinearLayout) rootView, buttonSelectSessionDate,
          buttonSelectSessionTime, editTextSessionDate, editTextSessionDescription,
          editTextSessionTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
