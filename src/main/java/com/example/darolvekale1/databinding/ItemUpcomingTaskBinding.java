/*
 * Inflates or wraps the upcoming-task row, a LinearLayout root with a priority badge and four text
 * fields, and keeps final references to them. inflate builds the view tree and passes it to bind.
 * bind looks up every child by id and is the only caller of the private constructor. A missing
 * child or a root of another type stops construction with an exception.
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

public final class ItemUpcomingTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View priorityBadge;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtShobe;

  @NonNull
  public final TextView txtTitle;

  private ItemUpcomingTaskBinding(@NonNull LinearLayout rootView, @NonNull View priorityBadge,
      @NonNull TextView txtDateTime, @NonNull TextView txtDescription, @NonNull TextView txtShobe,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.priorityBadge = priorityBadge;
    this.txtDateTime = txtDateTime;
    this.txtDescription = txtDescription;
    this.txtShobe = txtShobe;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpcomingTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpcomingTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment is done by hand afterward, so the
    // returned root is always the inflated layout itself, and passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_upcoming_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpcomingTaskBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the shared error path after the block reports whichever
    // view was not found.
    int id;
    missingId: {
      id = R.id.priorityBadge;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id.
      View priorityBadge = ViewBindings.findChildViewById(rootView, id);
      if (priorityBadge == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      TextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtShobe;
      TextView txtShobe = ViewBindings.findChildViewById(rootView, id);
      if (txtShobe == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ItemUpcomingTaskBinding((LinearLayout) rootView, priorityBadge, txtDateTime,
          txtDescription, txtShobe, txtTitle);
    }
    // For example, a layout without txtShobe stops after the txtDescription check, and the message
    // carries the qualified resource name of txtShobe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
