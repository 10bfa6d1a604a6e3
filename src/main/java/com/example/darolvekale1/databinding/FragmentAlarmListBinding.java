/*
 * Binds the alarm list layout, R.layout.fragment_alarm_list, to fourteen typed child views under a
 * CoordinatorLayout root. The inflate overloads build the tree and pass it to bind. bind looks
 * each view up by id in a fixed order, then either returns a new instance holding all of them or
 * throws, naming the first id it could not find. Instances hold only these final references and
 * expose the root through getRoot.
 */
package com.example.darolvekale1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.darolvekale1.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FragmentAlarmListBinding implements ViewBinding {
  /**
   * The view that was handed to bind, cast to CoordinatorLayout; it is returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * All fields are final and non-null, because bind constructs an instance only after every lookup
   * succeeded.
   */
  @NonNull
  public final MaterialButton btnAll;

  @NonNull
  public final ImageView btnClearSearch;

  @NonNull
  public final MaterialButton btnCompleted;

  @NonNull
  public final MaterialButton btnPending;

  @NonNull
  public final ImageView closeHint;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final ExtendedFloatingActionButton fabAdd;

  @NonNull
  public final MaterialCardView hintCard;

  @NonNull
  public final MaterialCardView progressContainer;

  @NonNull
  public final RecyclerView recyclerAlarms;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtEmptyMessage;

  @NonNull
  public final TextView txtTotalCount;

  /**
   * The only constructor, and it is private, so bind is the single entry point. The parameters are
   * positional and several share a type, so their order must match the call in bind exactly.
   */
  private FragmentAlarmListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnAll, @NonNull ImageView btnClearSearch,
      @NonNull MaterialButton btnCompleted, @NonNull MaterialButton btnPending,
      @NonNull ImageView closeHint, @NonNull EditText editSearch,
      @NonNull LinearLayout emptyContainer, @NonNull ExtendedFloatingActionButton fabAdd,
      @NonNull MaterialCardView hintCard, @NonNull MaterialCardView progressContainer,
      @NonNull RecyclerView recyclerAlarms, @NonNull MaterialToolbar toolbar,
      @NonNull TextView txtEmptyMessage, @NonNull TextView txtTotalCount) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnClearSearch = btnClearSearch;
    this.btnCompleted = btnCompleted;
    this.btnPending = btnPending;
    this.closeHint = closeHint;
    this.editSearch = editSearch;
    this.emptyContainer = emptyContainer;
    this.fabAdd = fabAdd;
    this.hintCard = hintCard;
    this.progressContainer = progressContainer;
    this.recyclerAlarms = recyclerAlarms;
    this.toolbar = toolbar;
    this.txtEmptyMessage = txtEmptyMessage;
    this.txtTotalCount = txtTotalCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root rather than parent;
    // parent is still used to build layout params.
    View root = inflater.inflate(R.layout.fragment_alarm_list, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's CoordinatorLayout root, since it is cast unchecked at the end.
   */
  @NonNull
  public static FragmentAlarmListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnAll;
      // findChildViewById returns whatever type the local variable declares. If the layout element
      // is not a MaterialButton or a subclass of it, this assignment throws ClassCastException
      // rather than reporting a missing id.
      MaterialButton btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btnClearSearch;
      ImageView btnClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnClearSearch == null) {
        break missingId;
      }

      id = R.id.btnCompleted;
      MaterialButton btnCompleted = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleted == null) {
        break missingId;
      }

      id = R.id.btnPending;
      MaterialButton btnPending = ViewBindings.findChildViewById(rootView, id);
      if (btnPending == null) {
        break missingId;
      }

      id = R.id.closeHint;
      ImageView closeHint = ViewBindings.findChildViewById(rootView, id);
      if (closeHint == null) {
        break missingId;
      }

      id = R.id.editSearch;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.emptyContainer;
      LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.fabAdd;
      ExtendedFloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.hintCard;
      MaterialCardView hintCard = ViewBindings.findChildViewById(rootView, id);
      if (hintCard == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      MaterialCardView progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.recyclerAlarms;
      RecyclerView recyclerAlarms = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAlarms == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtEmptyMessage;
      TextView txtEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyMessage == null) {
        break missingId;
      }

      id = R.id.txtTotalCount;
      TextView txtTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalCount == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view.
      return new FragmentAlarmListBinding((CoordinatorLayout) rootView, btnAll, btnClearSearch,
          btnCompleted, btnPending, closeHint, editSearch, emptyContainer, fabAdd, hintCard,
          progressContainer, recyclerAlarms, toolbar, txtEmptyMessage, txtTotalCount);
    }
    // The message names only the first missing view. For example, if recyclerAlarms and
    // txtTotalCount were both absent, the break at recyclerAlarms fires first, so only that id's
    // resource name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
