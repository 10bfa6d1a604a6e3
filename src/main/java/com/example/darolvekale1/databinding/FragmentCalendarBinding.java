/*
 * Binds the calendar layout, R.layout.fragment_calendar, to ten typed child views under a
 * LinearLayout root. The inflate overloads build the tree and pass it to bind. bind resolves each
 * id in turn, then either builds the instance or throws, naming the first absent id. getRoot
 * returns the LinearLayout itself, and the instance keeps no other state.
 */
package com.example.darolvekale1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.darolvekale1.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentCalendarBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to LinearLayout; it is returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnNextMonth;

  @NonNull
  public final ImageButton btnPrevMonth;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerCalendar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvMonthTitle;

  @NonNull
  public final TextView tvStatsAlarms;

  @NonNull
  public final TextView tvStatsHighImportance;

  @NonNull
  public final TextView tvStatsTasks;

  /**
   * Private, so instances come only from bind. Several TextView parameters share a type, so their
   * order must match the call in bind.
   */
  private FragmentCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnNextMonth, @NonNull ImageButton btnPrevMonth,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerCalendar,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvError, @NonNull TextView tvMonthTitle,
      @NonNull TextView tvStatsAlarms, @NonNull TextView tvStatsHighImportance,
      @NonNull TextView tvStatsTasks) {
    this.rootView = rootView;
    this.btnNextMonth = btnNextMonth;
    this.btnPrevMonth = btnPrevMonth;
    this.progressBar = progressBar;
    this.recyclerCalendar = recyclerCalendar;
    this.toolbar = toolbar;
    this.tvError = tvError;
    this.tvMonthTitle = tvMonthTitle;
    this.tvStatsAlarms = tvStatsAlarms;
    this.tvStatsHighImportance = tvStatsHighImportance;
    this.tvStatsTasks = tvStatsTasks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach.
   */
  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root is returned for bind; parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root. The final cast is unchecked and throws
   * ClassCastException for any other root type.
   */
  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, btnNextMonth first, which decides which id is reported when
      // several are missing.
      id = R.id.btnNextMonth;
      ImageButton btnNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnNextMonth == null) {
        break missingId;
      }

      id = R.id.btnPrevMonth;
      ImageButton btnPrevMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevMonth == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerCalendar;
      RecyclerView recyclerCalendar = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCalendar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvMonthTitle;
      TextView tvMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthTitle == null) {
        break missingId;
      }

      id = R.id.tvStatsAlarms;
      TextView tvStatsAlarms = ViewBindings.findChildViewById(rootView, id);
      if (tvStatsAlarms == null) {
        break missingId;
      }

      id = R.id.tvStatsHighImportance;
      TextView tvStatsHighImportance = ViewBindings.findChildViewById(rootView, id);
      if (tvStatsHighImportance == null) {
        break missingId;
      }

      id = R.id.tvStatsTasks;
      TextView tvStatsTasks = ViewBindings.findChildViewById(rootView, id);
      if (tvStatsTasks == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view, so no field of the new instance is
      // null.
      return new FragmentCalendarBinding((LinearLayout) rootView, btnNextMonth, btnPrevMonth,
          progressBar, recyclerCalendar, toolbar, tvError, tvMonthTitle, tvStatsAlarms,
          tvStatsHighImportance, tvStatsTasks);
    }
    // For example, if tvError were the only view absent, id would still hold R.id.tvError after
    // the break, and the message would end with that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
