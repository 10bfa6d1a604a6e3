/*
 * Gives the session list screen one object holding the views of fragment_task_list, with each
 * field guaranteed non-null. Creation always goes through bind, either directly or via an inflate
 * overload that inflates the layout first. bind resolves the nine required ids in a fixed order,
 * building LayoutEmptyBinding from the included view along the way. It then constructs the object,
 * or throws at the first id that is absent.
 */
package com.example.darolvekale1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.darolvekale1.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Typed handles to the id-bearing views of fragment_task_list; the included empty state is bound
 * through its own LayoutEmptyBinding.
 */
public final class FragmentTaskListBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a CoordinatorLayout, so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddTask;

  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the appcompat SearchView, not android.widget.SearchView, so code using this field must
   * work with the androidx type.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * togglePast and toggleUpcoming are plain TextViews, so any selected or unselected look must be
   * applied by the caller.
   */
  @NonNull
  public final TextView togglePast;

  @NonNull
  public final TextView toggleUpcoming;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The order matches the lookups in bind. togglePast and toggleUpcoming are adjacent parameters
   * of the same type, so swapping them would compile and silently exchange the two toggles.
   */
  private FragmentTaskListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabAddTask, @NonNull LayoutEmptyBinding layoutEmpty,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull SearchView searchView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView togglePast, @NonNull TextView toggleUpcoming,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.fabAddTask = fabAddTask;
    this.layoutEmpty = layoutEmpty;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.swipeRefresh = swipeRefresh;
    this.togglePast = togglePast;
    this.toggleUpcoming = toggleUpcoming;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The parent only provides layout params, and the view is added
    // below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskListBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the missing view. If searchView and
    // toolbar are both absent, searchView is reported because it comes first.
    int id;
    missingId: {
      id = R.id.fabAddTask;
      FloatingActionButton fabAddTask = ViewBindings.findChildViewById(rootView, id);
      if (fabAddTask == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Runs only once the include itself is found, so a missing include is reported as
      // layoutEmpty rather than as one of its inner ids.
      LayoutEmptyBinding binding_layoutEmpty = LayoutEmptyBinding.bind(layoutEmpty);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      // A view with this id that is not an appcompat SearchView fails with ClassCastException at
      // this assignment, because the lookup is generic.
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.togglePast;
      TextView togglePast = ViewBindings.findChildViewById(rootView, id);
      if (togglePast == null) {
        break missingId;
      }

      id = R.id.toggleUpcoming;
      TextView toggleUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (toggleUpcoming == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires fragment_task_list's root to be a CoordinatorLayout.
      return new FragmentTaskListBinding((CoordinatorLayout) rootView, fabAddTask,
          binding_layoutEmpty, progressBar, recyclerView, searchView, swipeRefresh, togglePast,
          toggleUpcoming, toolbar);
    }
    // The name comes back as package:type/entry, for example
    // com.example.darolvekale1:id/togglePast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
