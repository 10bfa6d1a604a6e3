/*
 * Binds the dashboard layout's view tree to typed final fields, so callers can reach its buttons,
 * cards, lists and text views without looking them up. An instance comes from one of the two
 * inflate methods, which inflate the layout and pass its root to bind, or from calling bind
 * directly on a root that is already inflated. bind looks up each required child by ID in a fixed
 * order and stops at the first one it cannot find, so any binding it returns holds every view.
 * getRoot hands back the CoordinatorLayout root, which is the view to attach or use as content.
 */
package com.example.darolvekale1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.darolvekale1.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentDashboardSimpleBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnAlarms;

  @NonNull
  public final MaterialButton btnCalendar;

  /**
   * Declared as a plain Button, unlike the MaterialButton fields, so any Button subclass is
   * accepted for this ID. Each of the others must be a MaterialButton, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final Button btnLegalTools;

  @NonNull
  public final MaterialButton btnParvandeList;

  @NonNull
  public final MaterialButton btnTask;

  @NonNull
  public final MaterialButton btnViewAllAlarms;

  @NonNull
  public final MaterialCardView cardTodayAlarms;

  @NonNull
  public final MaterialCardView cardTodayTasks;

  @NonNull
  public final ImageView imgAvatar;

  /**
   * The alarms and tasks lists are separate RecyclerViews, and the binding only holds them. The
   * caller must give each one its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvTodayAlarmsDashboard;

  @NonNull
  public final RecyclerView rvTodayTasksDashboard;

  /**
   * Typed as the AppCompat Toolbar, so the layout's view with this ID must be that class or a
   * subclass.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtEmptyAlarms;

  @NonNull
  public final TextView txtEmptyTasks;

  @NonNull
  public final TextView txtGreeting;

  @NonNull
  public final TextView txtTodayAlarmsCount;

  @NonNull
  public final TextView txtTodayDate;

  @NonNull
  public final TextView txtTodayTasksCount;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtViewAllAlarms;

  @NonNull
  public final TextView txtViewAllTasks;

  /**
   * Private, so instances come only from bind, after every view has been found non-null. Each
   * argument is stored as given.
   */
  private FragmentDashboardSimpleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnAlarms, @NonNull MaterialButton btnCalendar,
      @NonNull Button btnLegalTools, @NonNull MaterialButton btnParvandeList,
      @NonNull MaterialButton btnTask, @NonNull MaterialButton btnViewAllAlarms,
      @NonNull MaterialCardView cardTodayAlarms, @NonNull MaterialCardView cardTodayTasks,
      @NonNull ImageView imgAvatar, @NonNull RecyclerView rvTodayAlarmsDashboard,
      @NonNull RecyclerView rvTodayTasksDashboard, @NonNull Toolbar toolbar,
      @NonNull TextView txtEmptyAlarms, @NonNull TextView txtEmptyTasks,
      @NonNull TextView txtGreeting, @NonNull TextView txtTodayAlarmsCount,
      @NonNull TextView txtTodayDate, @NonNull TextView txtTodayTasksCount,
      @NonNull TextView txtUserName, @NonNull TextView txtViewAllAlarms,
      @NonNull TextView txtViewAllTasks) {
    this.rootView = rootView;
    this.btnAlarms = btnAlarms;
    this.btnCalendar = btnCalendar;
    this.btnLegalTools = btnLegalTools;
    this.btnParvandeList = btnParvandeList;
    this.btnTask = btnTask;
    this.btnViewAllAlarms = btnViewAllAlarms;
    this.cardTodayAlarms = cardTodayAlarms;
    this.cardTodayTasks = cardTodayTasks;
    this.imgAvatar = imgAvatar;
    this.rvTodayAlarmsDashboard = rvTodayAlarmsDashboard;
    this.rvTodayTasksDashboard = rvTodayTasksDashboard;
    this.toolbar = toolbar;
    this.txtEmptyAlarms = txtEmptyAlarms;
    this.txtEmptyTasks = txtEmptyTasks;
    this.txtGreeting = txtGreeting;
    this.txtTodayAlarmsCount = txtTodayAlarmsCount;
    this.txtTodayDate = txtTodayDate;
    this.txtTodayTasksCount = txtTodayTasksCount;
    this.txtUserName = txtUserName;
    this.txtViewAllAlarms = txtViewAllAlarms;
    this.txtViewAllTasks = txtViewAllTasks;
  }

  /**
   * Returns the same view that bind received, already cast to CoordinatorLayout there.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes get no container to build layout
    // params from, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true: the inflater uses parent only to build the
    // root's layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_dashboard_simple, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardSimpleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup that returns null breaks out of this labeled block, and id still holds the ID
    // that failed. Reaching the return means all twenty-one children were found.
    missingId: {
      // Lookups follow the alphabetical order of the field names, and the error names only the
      // first view missing in that order. For example, if both btnTask and toolbar are absent, the
      // message names btnTask.
      id = R.id.btnAlarms;
      // findChildViewById searches below rootView and returns null when no view has this ID. The
      // result is then cast to the declared type, so a view of the wrong class throws
      // ClassCastException instead.
      MaterialButton btnAlarms = ViewBindings.findChildViewById(rootView, id);
      if (btnAlarms == null) {
        break missingId;
      }

      id = R.id.btnCalendar;
      MaterialButton btnCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnCalendar == null) {
        break missingId;
      }

      id = R.id.btnLegalTools;
      Button btnLegalTools = ViewBindings.findChildViewById(rootView, id);
      if (btnLegalTools == null) {
        break missingId;
      }

      id = R.id.btnParvandeList;
      MaterialButton btnParvandeList = ViewBindings.findChildViewById(rootView, id);
      if (btnParvandeList == null) {
        break missingId;
      }

      id = R.id.btnTask;
      MaterialButton btnTask = ViewBindings.findChildViewById(rootView, id);
      if (btnTask == null) {
        break missingId;
      }

      id = R.id.btnViewAllAlarms;
      MaterialButton btnViewAllAlarms = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAllAlarms == null) {
        break missingId;
      }

      id = R.id.cardTodayAlarms;
      MaterialCardView cardTodayAlarms = ViewBindings.findChildViewById(rootView, id);
      if (cardTodayAlarms == null) {
        break missingId;
      }

      id = R.id.cardTodayTasks;
      MaterialCardView cardTodayTasks = ViewBindings.findChildViewById(rootView, id);
      if (cardTodayTasks == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.rvTodayAlarmsDashboard;
      RecyclerView rvTodayAlarmsDashboard = ViewBindings.findChildViewById(rootView, id);
      if (rvTodayAlarmsDashboard == null) {
        break missingId;
      }

      id = R.id.rvTodayTasksDashboard;
      RecyclerView rvTodayTasksDashboard = ViewBindings.findChildViewById(rootView, id);
      if (rvTodayTasksDashboard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtEmptyAlarms;
      TextView txtEmptyAlarms = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyAlarms == null) {
        break missingId;
      }

      id = R.id.txtEmptyTasks;
      TextView txtEmptyTasks = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyTasks == null) {
        break missingId;
      }

      id = R.id.txtGreeting;
      TextView txtGreeting = ViewBindings.findChildViewById(rootView, id);
      if (txtGreeting == null) {
        break missingId;
      }

      id = R.id.txtTodayAlarmsCount;
      TextView txtTodayAlarmsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTodayAlarmsCount == null) {
        break missingId;
      }

      id = R.id.txtTodayDate;
      TextView txtTodayDate = ViewBindings.findChildViewById(rootView, id);
      if (txtTodayDate == null) {
        break missingId;
      }

      id = R.id.txtTodayTasksCount;
      TextView txtTodayTasksCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTodayTasksCount == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txtViewAllAlarms;
      TextView txtViewAllAlarms = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAllAlarms == null) {
        break missingId;
      }

      id = R.id.txtViewAllTasks;
      TextView txtViewAllTasks = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAllTasks == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, and a top view that is not a
      // CoordinatorLayout throws ClassCastException here.
      return new FragmentDashboardSimpleBinding((CoordinatorLayout) rootView, btnAlarms,
          btnCalendar, btnLegalTools, btnParvandeList, btnTask, btnViewAllAlarms, cardTodayAlarms,
          cardTodayTasks, imgAvatar, rvTodayAlarmsDashboard, rvTodayTasksDashboard, toolbar,
          txtEmptyAlarms, txtEmptyTasks, txtGreeting, txtTodayAlarmsCount, txtTodayDate,
          txtTodayTasksCount, txtUserName, txtViewAllAlarms, txtViewAllTasks);
    }
    // getResourceName turns the integer ID that failed into its full resource name, so the message
    // ends in something like id/txtGreeting rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at once as a NullPointerException during bind, not later as a null
    // field in use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
