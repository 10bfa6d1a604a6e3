/*
 * Binds one case row, item_parvande, into an object with typed fields for its delete button,
 * completion checkbox and four text views. Both inflate overloads inflate the row and then call
 * bind, and bind can also be applied to a root the caller already has. bind looks up the six ids
 * in a fixed order. It constructs the object only when all are present, and throws at the first
 * one missing.
 */
package com.example.darolvekale1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.darolvekale1.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Typed handles to one row of the case list (item_parvande).
 */
public final class ItemParvandeBinding implements ViewBinding {
  /**
   * Returned by getRoot with its MaterialCardView type, so callers can use card-specific methods
   * without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton btnDelete;

  /**
   * A CheckBox, so its checked state lives in the view. When a row is rebound, the caller must set
   * it explicitly, or the previous state remains.
   */
  @NonNull
  public final CheckBox checkboxCompleted;

  @NonNull
  public final TextView txtClientName;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtParvandeMozo;

  @NonNull
  public final TextView txtParvandeNumber;

  /**
   * The four trailing TextView parameters must stay in the same order as the lookups in bind. A
   * mismatch would compile and show, for example, the date in the client name field.
   */
  private ItemParvandeBinding(@NonNull MaterialCardView rootView, @NonNull ImageButton btnDelete,
      @NonNull CheckBox checkboxCompleted, @NonNull TextView txtClientName,
      @NonNull TextView txtDate, @NonNull TextView txtParvandeMozo,
      @NonNull TextView txtParvandeNumber) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.checkboxCompleted = checkboxCompleted;
    this.txtClientName = txtClientName;
    this.txtDate = txtDate;
    this.txtParvandeMozo = txtParvandeMozo;
    this.txtParvandeNumber = txtParvandeNumber;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParvandeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParvandeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes the layout params. The row is added below
    // only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_parvande, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParvandeBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the missing view. btnDelete is
    // checked first and is reported if several ids are absent.
    int id;
    missingId: {
      id = R.id.btnDelete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.checkboxCompleted;
      CheckBox checkboxCompleted = ViewBindings.findChildViewById(rootView, id);
      if (checkboxCompleted == null) {
        break missingId;
      }

      id = R.id.txtClientName;
      TextView txtClientName = ViewBindings.findChildViewById(rootView, id);
      if (txtClientName == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtParvandeMozo;
      TextView txtParvandeMozo = ViewBindings.findChildViewById(rootView, id);
      if (txtParvandeMozo == null) {
        break missingId;
      }

      id = R.id.txtParvandeNumber;
      TextView txtParvandeNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtParvandeNumber == null) {
        break missingId;
      }

      // The cast requires item_parvande's root to be a MaterialCardView.
      return new ItemParvandeBinding((MaterialCardView) rootView, btnDelete, checkboxCompleted,
          txtClientName, txtDate, txtParvandeMozo, txtParvandeNumber);
    }
    // Produces a name such as com.example.darolvekale1:id/txtDate for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
