/*
 * Binds the bottom_sheet_day_events layout: a LinearLayout root holding a RecyclerView of events,
 * a date label and an empty-state label. The inflate overloads inflate the layout and hand the
 * result to bind. bind looks up the three children in a fixed order and builds the instance only
 * when all are present, so holders of a binding never get a null field.
 */
package com.example.darolvekale1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.darolvekale1.R;

public final class BottomSheetDayEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerEvents;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmpty;

  private BottomSheetDayEventsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerEvents, @NonNull TextView tvDate, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.recyclerEvents = recyclerEvents;
    this.tvDate = tvDate;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDayEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDayEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_day_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDayEventsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Checks run in the order recyclerEvents, tvDate, tvEmpty. If both tvDate and tvEmpty are
    // absent, the reported id is tvDate, because the block is left at the first miss.
    missingId: {
      id = R.id.recyclerEvents;
      RecyclerView recyclerEvents = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEvents == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new BottomSheetDayEventsBinding((LinearLayout) rootView, recyclerEvents, tvDate,
          tvEmpty);
    }
    // getResourceName turns the numeric id into its full name, for example
    // com.example.darolvekale1:id/tvEmpty, so the message names the id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
