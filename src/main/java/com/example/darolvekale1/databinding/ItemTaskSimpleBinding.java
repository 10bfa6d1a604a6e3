/*
 * Inflates or wraps the task-card layout and holds typed references to its root card and six child
 * views, so callers reach them without repeated lookups. Both inflate overloads end in bind. bind
 * locates each child and is the only caller of the private constructor. The instance keeps no
 * state beyond these final references, so it can be created per item and read freely afterward.
 */
package com.example.darolvekale1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.darolvekale1.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemTaskSimpleBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgTaskIcon;

  @NonNull
  public final TextView txtTaskImportance;

  @NonNull
  public final TextView txtTaskShobe;

  @NonNull
  public final TextView txtTaskTime;

  @NonNull
  public final TextView txtTaskTitle;

  @NonNull
  public final View viewImportanceStrip;

  /**
   * Private so every instance comes out of bind, which has already confirmed each argument is
   * non-null.
   */
  private ItemTaskSimpleBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imgTaskIcon,
      @NonNull TextView txtTaskImportance, @NonNull TextView txtTaskShobe,
      @NonNull TextView txtTaskTime, @NonNull TextView txtTaskTitle,
      @NonNull View viewImportanceStrip) {
    this.rootView = rootView;
    this.imgTaskIcon = imgTaskIcon;
    this.txtTaskImportance = txtTaskImportance;
    this.txtTaskShobe = txtTaskShobe;
    this.txtTaskTime = txtTaskTime;
    this.txtTaskTitle = txtTaskTitle;
    this.viewImportanceStrip = viewImportanceStrip;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false lets the parent supply layout params while
    // the view stays unattached. Attaching is then done by hand below, so bind always receives the
    // layout's own root. Calling with attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_task_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskSimpleBinding bind(@NonNull View rootView) {
    // id always holds the resource currently being looked up, so when a lookup fails and the
    // labeled block is left, it names the missing view.
    int id;
    missingId: {
      id = R.id.imgTaskIcon;
      // Lookups run in this fixed order and stop at the first miss. For example, a root lacking
      // only txtTaskTime passes the first three checks and reports txtTaskTime.
      ImageView imgTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTaskIcon == null) {
        break missingId;
      }

      id = R.id.txtTaskImportance;
      TextView txtTaskImportance = ViewBindings.findChildViewById(rootView, id);
      if (txtTaskImportance == null) {
        break missingId;
      }

      id = R.id.txtTaskShobe;
      TextView txtTaskShobe = ViewBindings.findChildViewById(rootView, id);
      if (txtTaskShobe == null) {
        break missingId;
      }

      id = R.id.txtTaskTime;
      TextView txtTaskTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTaskTime == null) {
        break missingId;
      }

      id = R.id.txtTaskTitle;
      TextView txtTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTaskTitle == null) {
        break missingId;
      }

      id = R.id.viewImportanceStrip;
      View viewImportanceStrip = ViewBindings.findChildViewById(rootView, id);
      if (viewImportanceStrip == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a MaterialCardView.
      return new ItemTaskSimpleBinding((MaterialCardView) rootView, imgTaskIcon,
          txtTaskImportance, txtTaskShobe, txtTaskTime, txtTaskTitle, viewImportanceStrip);
    }
    // getResourceName gives the package-qualified name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
