/*
 * Binds the add/edit task layout, R.layout.fragment_add_edit_task, to typed references. The
 * inflate overloads build the view tree and pass it to bind, which looks up thirty child views by
 * id in a fixed order. bind either hands every found view to the private constructor or throws,
 * naming the first id it could not find. An instance holds nothing but these final references, and
 * getRoot returns the root view, which must be a CoordinatorLayout for the cast in bind to
 * succeed. When the view tree already exists, callers can call bind on it directly instead of
 * inflating.
 */
package com.example.darolvekale1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.darolvekale1.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FragmentAddEditTaskBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same View object that was passed to
   * bind, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field is final and set once by the constructor. bind constructs an instance only
   * after each lookup returned non-null, so no field of an instance is ever null.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSelectDate;

  @NonNull
  public final Button btnSelectTime;

  /**
   * Each of the seven edit fields, editClock through editTitle, has a TextView field below with
   * the same suffix (txtClock, txtDate and so on). bind requires both views of every pair, so
   * renaming an id in the layout means updating both lookups.
   */
  @NonNull
  public final EditText editClock;

  @NonNull
  public final EditText editDate;

  @NonNull
  public final EditText editDescription;

  @NonNull
  public final EditText editExecutionDate;

  @NonNull
  public final EditText editPNumber;

  @NonNull
  public final EditText editShobe;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final ExtendedFloatingActionButton fabEdit;

  /**
   * layoutEditMode and layoutViewMode are separate required views; this class sets no visibility
   * on either of them.
   */
  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LinearLayout layoutEditMode;

  @NonNull
  public final LinearLayout layoutViewMode;

  @NonNull
  public final Spinner spinnerImportance;

  @NonNull
  public final MaterialCardView timingCard;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtClock;

  /**
   * txtCreatedAt and txtUpdatedAt each have an Edit-suffixed counterpart, and all four are
   * required by bind.
   */
  @NonNull
  public final TextView txtCreatedAt;

  @NonNull
  public final TextView txtCreatedAtEdit;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtExecutionDate;

  @NonNull
  public final TextView txtImportance;

  @NonNull
  public final TextView txtPNumber;

  @NonNull
  public final TextView txtShobe;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUpdatedAt;

  @NonNull
  public final TextView txtUpdatedAtEdit;

  /**
   * Private, so bind is the only way to get an instance. The arguments are positional and many
   * share a type, so swapping two TextView or EditText arguments in the call from bind would still
   * compile but would wire the wrong views to the fields.
   */
  private FragmentAddEditTaskBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull Button btnSelectDate, @NonNull Button btnSelectTime,
      @NonNull EditText editClock, @NonNull EditText editDate, @NonNull EditText editDescription,
      @NonNull EditText editExecutionDate, @NonNull EditText editPNumber,
      @NonNull EditText editShobe, @NonNull EditText editTitle,
      @NonNull ExtendedFloatingActionButton fabEdit, @NonNull LinearLayout layoutButtons,
      @NonNull LinearLayout layoutEditMode, @NonNull LinearLayout layoutViewMode,
      @NonNull Spinner spinnerImportance, @NonNull MaterialCardView timingCard,
      @NonNull MaterialToolbar toolbar, @NonNull TextView txtClock, @NonNull TextView txtCreatedAt,
      @NonNull TextView txtCreatedAtEdit, @NonNull TextView txtDate,
      @NonNull TextView txtDescription, @NonNull TextView txtExecutionDate,
      @NonNull TextView txtImportance, @NonNull TextView txtPNumber, @NonNull TextView txtShobe,
      @NonNull TextView txtTitle, @NonNull TextView txtUpdatedAt,
      @NonNull TextView txtUpdatedAtEdit) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.btnSelectDate = btnSelectDate;
    this.btnSelectTime = btnSelectTime;
    this.editClock = editClock;
    this.editDate = editDate;
    this.editDescription = editDescription;
    this.editExecutionDate = editExecutionDate;
    this.editPNumber = editPNumber;
    this.editShobe = editShobe;
    this.editTitle = editTitle;
    this.fabEdit = fabEdit;
    this.layoutButtons = layoutButtons;
    this.layoutEditMode = layoutEditMode;
    this.layoutViewMode = layoutViewMode;
    this.spinnerImportance = spinnerImportance;
    this.timingCard = timingCard;
    this.toolbar = toolbar;
    this.txtClock = txtClock;
    this.txtCreatedAt = txtCreatedAt;
    this.txtCreatedAtEdit = txtCreatedAtEdit;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
    this.txtExecutionDate = txtExecutionDate;
    this.txtImportance = txtImportance;
    this.txtPNumber = txtPNumber;
    this.txtShobe = txtShobe;
    this.txtTitle = txtTitle;
    this.txtUpdatedAt = txtUpdatedAt;
    this.txtUpdatedAtEdit = txtUpdatedAtEdit;
  }

  /**
   * Overrides the ViewBinding method with the narrower CoordinatorLayout return type, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false. The root therefore gets no layout params from a
   * container and is not added to one.
   */
  @NonNull
  public static FragmentAddEditTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddEditTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The inflater still uses
    // parent to build the root's layout params, but it returns the layout root rather than parent,
    // which is the view bind needs; the attach is done separately below.
    View root = inflater.inflate(R.layout.fragment_add_edit_task, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. The one-argument overload
      // never takes this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere. rootView must be this layout's CoordinatorLayout
   * root, because it is cast without a check once every lookup succeeds.
   */
  @NonNull
  public static FragmentAddEditTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, starting with btnCancel. When several views are missing, only
      // the earliest one in this sequence is reported.
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSelectDate;
      Button btnSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDate == null) {
        break missingId;
      }

      id = R.id.btnSelectTime;
      Button btnSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectTime == null) {
        break missingId;
      }

      id = R.id.editClock;
      EditText editClock = ViewBindings.findChildViewById(rootView, id);
      if (editClock == null) {
        break missingId;
      }

      id = R.id.editDate;
      EditText editDate = ViewBindings.findChildViewById(rootView, id);
      if (editDate == null) {
        break missingId;
      }

      id = R.id.editDescription;
      EditText editDescription = ViewBindings.findChildViewById(rootView, id);
      if (editDescription == null) {
        break missingId;
      }

      id = R.id.editExecutionDate;
      EditText editExecutionDate = ViewBindings.findChildViewById(rootView, id);
      if (editExecutionDate == null) {
        break missingId;
      }

      id = R.id.editPNumber;
      EditText editPNumber = ViewBindings.findChildViewById(rootView, id);
      if (editPNumber == null) {
        break missingId;
      }

      id = R.id.editShobe;
      EditText editShobe = ViewBindings.findChildViewById(rootView, id);
      if (editShobe == null) {
        break missingId;
      }

      id = R.id.editTitle;
      EditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.fabEdit;
      ExtendedFloatingActionButton fabEdit = ViewBindings.findChildViewById(rootView, id);
      if (fabEdit == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layoutEditMode;
      LinearLayout layoutEditMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditMode == null) {
        break missingId;
      }

      id = R.id.layoutViewMode;
      LinearLayout layoutViewMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewMode == null) {
        break missingId;
      }

      id = R.id.spinnerImportance;
      Spinner spinnerImportance = ViewBindings.findChildViewById(rootView, id);
      if (spinnerImportance == null) {
        break missingId;
      }

      id = R.id.timingCard;
      MaterialCardView timingCard = ViewBindings.findChildViewById(rootView, id);
      if (timingCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtClock;
      TextView txtClock = ViewBindings.findChildViewById(rootView, id);
      if (txtClock == null) {
        break missingId;
      }

      id = R.id.txtCreatedAt;
      TextView txtCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (txtCreatedAt == null) {
        break missingId;
      }

      id = R.id.txtCreatedAtEdit;
      TextView txtCreatedAtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtCreatedAtEdit == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtExecutionDate;
      TextView txtExecutionDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExecutionDate == null) {
        break missingId;
      }

      id = R.id.txtImportance;
      TextView txtImportance = ViewBindings.findChildViewById(rootView, id);
      if (txtImportance == null) {
        break missingId;
      }

      id = R.id.txtPNumber;
      TextView txtPNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPNumber == null) {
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

      id = R.id.txtUpdatedAt;
      TextView txtUpdatedAt = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdatedAt == null) {
        break missingId;
      }

      id = R.id.txtUpdatedAtEdit;
      TextView txtUpdatedAtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdatedAtEdit == null) {
        break missingId;
      }

      // Reached only when all thirty lookups found a view. The cast throws ClassCastException if
      // rootView is not a CoordinatorLayout.
      return new FragmentAddEditTaskBinding((CoordinatorLayout) rootView, btnCancel, btnSave,
          btnSelectDate, btnSelectTime, editClock, editDate, editDescription, editExecutionDate,
          editPNumber, editShobe, editTitle, fabEdit, layoutButtons, layoutEditMode,
          layoutViewMode, spinnerImportance, timingCard, toolbar, txtClock, txtCreatedAt,
          txtCreatedAtEdit, txtDate, txtDescription, txtExecutionDate, txtImportance, txtPNumber,
          txtShobe, txtTitle, txtUpdatedAt, txtUpdatedAtEdit);
    }
    // Reached only through a break, with id still set to the lookup that failed. For example, if
    // editClock alone were absent, id would hold R.id.editClock and the message would end with
    // that id's full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding with a null field is never returned; the layout mismatch
    // surfaces at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
