/*
 * Gives typed, non-null access to the views of the fragment_add_edit_alarm layout. Both inflate
 * methods end in bind, and callers with an already-inflated tree can call bind directly. bind
 * looks up every required child by its R.id value and passes all of them to the private
 * constructor. If any lookup returns null, no instance is built and a NullPointerException naming
 * that resource is thrown instead. All references are final, so one binding describes one inflated
 * tree and must be rebuilt whenever that tree is replaced.
 */
package com.example.darolvekale1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * The constructor is private, so instances come only from bind, and every field refers to a view
 * found under the same root that getRoot() returns.
 */
public final class FragmentAddEditAlarmBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot() to meet the ViewBinding contract; bind casts
   * whatever view it receives to this type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field is set once from bind's lookups; the non-null annotations hold because
   * bind refuses to build an instance when any of them is missing.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSelectFirstDate;

  @NonNull
  public final Button btnSelectSecondDate;

  @NonNull
  public final MaterialCheckBox chkCompleted;

  /**
   * chkCompletedEdit and the other Edit-suffixed views are separate widgets from their
   * counterparts; the binding keeps both and nothing in this class keeps their state in step.
   */
  @NonNull
  public final MaterialCheckBox chkCompletedEdit;

  @NonNull
  public final EditText editDescription;

  @NonNull
  public final EditText editFirstDate;

  @NonNull
  public final EditText editPNumber;

  @NonNull
  public final EditText editSecondDate;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final ExtendedFloatingActionButton fabEdit;

  @NonNull
  public final LinearLayout layoutButtons;

  /**
   * layoutEditMode and layoutViewMode are bound as separate containers; nothing in this class
   * decides which one is visible.
   */
  @NonNull
  public final LinearLayout layoutEditMode;

  @NonNull
  public final LinearLayout layoutViewMode;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final Spinner spinnerCategory;

  @NonNull
  public final Spinner spinnerImportance;

  @NonNull
  public final MaterialCardView timingCard;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtCreatedAt;

  @NonNull
  public final TextView txtCreatedAtEdit;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtFirstDate;

  @NonNull
  public final TextView txtImportance;

  @NonNull
  public final TextView txtPNumber;

  @NonNull
  public final TextView txtSecondDate;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUpdatedAt;

  @NonNull
  public final TextView txtUpdatedAtEdit;

  /**
   * Receives the views in the same order bind finds them and stores each one unchanged; it
   * performs no checks of its own, and bind is its only caller.
   */
  private FragmentAddEditAlarmBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull Button btnSelectFirstDate,
      @NonNull Button btnSelectSecondDate, @NonNull MaterialCheckBox chkCompleted,
      @NonNull MaterialCheckBox chkCompletedEdit, @NonNull EditText editDescription,
      @NonNull EditText editFirstDate, @NonNull EditText editPNumber,
      @NonNull EditText editSecondDate, @NonNull EditText editTitle,
      @NonNull ExtendedFloatingActionButton fabEdit, @NonNull LinearLayout layoutButtons,
      @NonNull LinearLayout layoutEditMode, @NonNull LinearLayout layoutViewMode,
      @NonNull ScrollView scrollView2, @NonNull Spinner spinnerCategory,
      @NonNull Spinner spinnerImportance, @NonNull MaterialCardView timingCard,
      @NonNull MaterialToolbar toolbar, @NonNull TextView txtCategory,
      @NonNull TextView txtCreatedAt, @NonNull TextView txtCreatedAtEdit,
      @NonNull TextView txtDescription, @NonNull TextView txtFirstDate,
      @NonNull TextView txtImportance, @NonNull TextView txtPNumber,
      @NonNull TextView txtSecondDate, @NonNull TextView txtTitle, @NonNull TextView txtUpdatedAt,
      @NonNull TextView txtUpdatedAtEdit) {
    // Plain assignments with no dependency between fields, so their order carries no meaning.
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.btnSelectFirstDate = btnSelectFirstDate;
    this.btnSelectSecondDate = btnSelectSecondDate;
    this.chkCompleted = chkCompleted;
    this.chkCompletedEdit = chkCompletedEdit;
    this.editDescription = editDescription;
    this.editFirstDate = editFirstDate;
    this.editPNumber = editPNumber;
    this.editSecondDate = editSecondDate;
    this.editTitle = editTitle;
    this.fabEdit = fabEdit;
    this.layoutButtons = layoutButtons;
    this.layoutEditMode = layoutEditMode;
    this.layoutViewMode = layoutViewMode;
    this.scrollView2 = scrollView2;
    this.spinnerCategory = spinnerCategory;
    this.spinnerImportance = spinnerImportance;
    this.timingCard = timingCard;
    this.toolbar = toolbar;
    this.txtCategory = txtCategory;
    this.txtCreatedAt = txtCreatedAt;
    this.txtCreatedAtEdit = txtCreatedAtEdit;
    this.txtDescription = txtDescription;
    this.txtFirstDate = txtFirstDate;
    this.txtImportance = txtImportance;
    this.txtPNumber = txtPNumber;
    this.txtSecondDate = txtSecondDate;
    this.txtTitle = txtTitle;
    this.txtUpdatedAt = txtUpdatedAt;
    this.txtUpdatedAtEdit = txtUpdatedAtEdit;
  }

  /**
   * Returns the exact CoordinatorLayout that bind received, so every bound field sits somewhere
   * inside this view.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot apply parent-specific layout parameters to the root; use
   * the three-argument form when a container is available.
   */
  @NonNull
  public static FragmentAddEditAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step; when attachToParent is true, parent must be
   * non-null, because it is dereferenced to add the view.
   */
  @NonNull
  public static FragmentAddEditAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand still lets the inflater use parent to build layout
    // parameters for the root, while the root stays detached until the step below.
    View root = inflater.inflate(R.layout.fragment_add_edit_alarm, parent, false);
    // Attaching happens before binding, so the root is already in parent when bind runs, and a
    // later exception from bind does not remove it again.
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding's getRoot() is the same object that was just inflated and, when
    // requested, added to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated from this layout by any route. rootView must be a CoordinatorLayout,
   * or the cast at the end throws ClassCastException, and that happens only after all the lookups
   * have succeeded.
   */
  @NonNull
  public static FragmentAddEditAlarmBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the lookup.
    int id;
    // Breaking out of this labeled block skips the return and lands on the error code below, with
    // id still holding the value that failed; only a run where every lookup succeeds reaches the
    // return.
    missingId: {
      // id is set before each lookup, not after, which is why it names the missing view when the
      // block is left early. For example, if btnCancel and btnSave are found but
      // btnSelectFirstDate is absent, id ends as R.id.btnSelectFirstDate, and the exception
      // reports that resource name.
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

      id = R.id.btnSelectFirstDate;
      Button btnSelectFirstDate = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectFirstDate == null) {
        break missingId;
      }

      id = R.id.btnSelectSecondDate;
      Button btnSelectSecondDate = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectSecondDate == null) {
        break missingId;
      }

      id = R.id.chkCompleted;
      MaterialCheckBox chkCompleted = ViewBindings.findChildViewById(rootView, id);
      if (chkCompleted == null) {
        break missingId;
      }

      id = R.id.chkCompletedEdit;
      MaterialCheckBox chkCompletedEdit = ViewBindings.findChildViewById(rootView, id);
      if (chkCompletedEdit == null) {
        break missingId;
      }

      id = R.id.editDescription;
      EditText editDescription = ViewBindings.findChildViewById(rootView, id);
      if (editDescription == null) {
        break missingId;
      }

      id = R.id.editFirstDate;
      EditText editFirstDate = ViewBindings.findChildViewById(rootView, id);
      if (editFirstDate == null) {
        break missingId;
      }

      id = R.id.editPNumber;
      EditText editPNumber = ViewBindings.findChildViewById(rootView, id);
      if (editPNumber == null) {
        break missingId;
      }

      id = R.id.editSecondDate;
      EditText editSecondDate = ViewBindings.findChildViewById(rootView, id);
      if (editSecondDate == null) {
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

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.spinnerCategory;
      Spinner spinnerCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategory == null) {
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

      id = R.id.txtCategory;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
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

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtFirstDate;
      TextView txtFirstDate = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstDate == null) {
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

      id = R.id.txtSecondDate;
      TextView txtSecondDate = ViewBindings.findChildViewById(rootView, id);
      if (txtSecondDate == null) {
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
      // This is the last required view. Adding another one needs a lookup here, a field, a
      // constructor parameter and an argument in the return below, all kept in matching order.
      TextView txtUpdatedAtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdatedAtEdit == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned non-null. The argument order must match the
      // constructor's parameter list exactly: many parameters share a type, so a swapped pair
      // would still compile and bind the wrong views.
      return new FragmentAddEditAlarmBinding((CoordinatorLayout) rootView, btnCancel, btnSave,
          btnSelectFirstDate, btnSelectSecondDate, chkCompleted, chkCompletedEdit, editDescription,
          editFirstDate, editPNumber, editSecondDate, editTitle, fabEdit, layoutButtons,
          layoutEditMode, layoutViewMode, scrollView2, spinnerCategory, spinnerImportance,
          timingCard, toolbar, txtCategory, txtCreatedAt, txtCreatedAtEdit, txtDescription,
          txtFirstDate, txtImportance, txtPNumber, txtSecondDate, txtTitle, txtUpdatedAt,
          txtUpdatedAtEdit);
    }
    // getResourceName turns the numeric id into its full package:type/entry form, so the message
    // identifies the view by its layout name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child never produces a null return, so callers get either a complete binding or
    // this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
