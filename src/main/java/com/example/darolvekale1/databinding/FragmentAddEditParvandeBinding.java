/*
 * Turns the fragment_add_edit_parvande layout into one object whose final fields point at its
 * views, so callers reach each view through a typed field instead of searching by ID. The two
 * inflate methods build the view tree from the layout resource and pass its root to bind. bind is
 * also the entry point when a tree already exists. It looks up every required ID beneath the root
 * in a fixed order and stops at the first one that is absent, reporting that ID in a
 * NullPointerException. Only when every lookup succeeds does it call the private constructor, and
 * the instance then holds nothing but these view references, with getRoot handing back the
 * CoordinatorLayout at the top of the tree.
 */
package com.example.darolvekale1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.darolvekale1.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Implements ViewBinding, whose single contract method is getRoot. The constructor is private, so
 * instances exist only through bind, either called directly or through inflate. As a result every
 * field below is assigned exactly once, and each is non-null whenever a binding is returned.
 */
public final class FragmentAddEditParvandeBinding implements ViewBinding {
  /**
   * Kept private and typed as CoordinatorLayout because bind casts the view it receives to that
   * class. Callers reach it through getRoot rather than through the field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSelectGharardadDate;

  /**
   * cardStatus and cardStatusView are two separate MaterialCardView instances under two IDs. A
   * layout that provides only one of them makes bind fail at the other.
   */
  @NonNull
  public final MaterialCardView cardStatus;

  @NonNull
  public final MaterialCardView cardStatusView;

  /**
   * checkboxCompleted, chipCompleted and chipCompletedView are three distinct views. This class
   * keeps no checked state of its own, so their states are independent unless the code using the
   * binding keeps them in step.
   */
  @NonNull
  public final CheckBox checkboxCompleted;

  @NonNull
  public final Chip chipCompleted;

  @NonNull
  public final Chip chipCompletedView;

  /**
   * Most EditText fields here have a TextView field with the same stem and a Value suffix, such as
   * editTextDaftarNumber and txtDaftarNumberValue. This class does not link the two in any way, so
   * moving text between an input field and its display field is left to the binding's user.
   */
  @NonNull
  public final EditText editTextDaftarNumber;

  @NonNull
  public final EditText editTextDiscription;

  @NonNull
  public final EditText editTextGharardadMablagh;

  @NonNull
  public final EditText editTextGharardadNumber;

  @NonNull
  public final EditText editTextKhandeAddress;

  @NonNull
  public final EditText editTextKhandeCod;

  @NonNull
  public final EditText editTextKhandeFatherName;

  @NonNull
  public final EditText editTextKhandeLastName;

  @NonNull
  public final EditText editTextKhandePhon;

  @NonNull
  public final EditText editTextKhandelName;

  @NonNull
  public final EditText editTextMovakelAddress;

  @NonNull
  public final EditText editTextMovakelBirthDate;

  @NonNull
  public final EditText editTextMovakelCod;

  @NonNull
  public final EditText editTextMovakelLastName;

  @NonNull
  public final EditText editTextMovakelName;

  @NonNull
  public final EditText editTextMovakelPhon;

  @NonNull
  public final EditText editTextMovakelsFatherName;

  @NonNull
  public final EditText editTextParvandeMozo;

  @NonNull
  public final EditText editTextParvandeNumber;

  /**
   * Typed AutoCompleteTextView rather than EditText despite its prefix, and editTextStatus below
   * is the same. bind only finds these views, so any adapter or dropdown setup has to be done by
   * the code holding the binding.
   */
  @NonNull
  public final AutoCompleteTextView editTextParvandeShobe;

  @NonNull
  public final AutoCompleteTextView editTextStatus;

  @NonNull
  public final EditText editTextVakalehPaymentDescription;

  @NonNull
  public final ExtendedFloatingActionButton fabEdit;

  /**
   * The expand icons and the header and content layouts for the contract and opponent sections are
   * bound as plain views. Nothing in this class toggles, rotates or hides them, so any expand and
   * collapse behaviour belongs to the binding's user.
   */
  @NonNull
  public final ImageView ivContractExpand;

  @NonNull
  public final ImageView ivOpponentExpand;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LinearLayout layoutContractContent;

  @NonNull
  public final LinearLayout layoutContractHeader;

  /**
   * layoutEditMode and layoutViewMode are both bound at the same time, and neither is shown or
   * hidden here. Which one is visible depends on the layout's own attributes or on the caller.
   */
  @NonNull
  public final LinearLayout layoutEditMode;

  @NonNull
  public final LinearLayout layoutOpponentContent;

  @NonNull
  public final LinearLayout layoutOpponentHeader;

  @NonNull
  public final LinearLayout layoutViewMode;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtCreatedAt;

  @NonNull
  public final TextView txtDaftarNumberValue;

  @NonNull
  public final TextView txtDiscriptionValue;

  @NonNull
  public final TextView txtGharardadMablaghValue;

  @NonNull
  public final TextView txtGharardadNumberValue;

  @NonNull
  public final TextView txtKhandeAddressValue;

  @NonNull
  public final TextView txtKhandeCodValue;

  @NonNull
  public final TextView txtKhandeFatherNameValue;

  @NonNull
  public final TextView txtKhandeLastNameValue;

  @NonNull
  public final TextView txtKhandePhonValue;

  @NonNull
  public final TextView txtKhandelNameValue;

  @NonNull
  public final TextView txtMovakelAddressValue;

  /**
   * One of the few bound TextViews without the Value suffix, together with txtStatus, txtCreatedAt
   * and txtUpdatedAt. Like every other field it must be present in the layout, or bind fails.
   */
  @NonNull
  public final TextView txtMovakelBirthDateLabel;

  @NonNull
  public final TextView txtMovakelBirthDateValue;

  @NonNull
  public final TextView txtMovakelCodValue;

  @NonNull
  public final TextView txtMovakelFatherNameValue;

  @NonNull
  public final TextView txtMovakelLastNameValue;

  @NonNull
  public final TextView txtMovakelNameValue;

  @NonNull
  public final TextView txtMovakelPhonValue;

  @NonNull
  public final TextView txtParvandeMozoValue;

  @NonNull
  public final TextView txtParvandeNumberValue;

  @NonNull
  public final TextView txtParvandeShobeValue;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtStatusValue;

  @NonNull
  public final TextView txtUpdatedAt;

  /**
   * Last field in declaration order. The constructor parameters, the assignments and the lookups
   * in bind all follow this same alphabetical order, which makes the three lists easy to compare
   * when a view is added or removed.
   */
  @NonNull
  public final TextView txtVakalehPaymentDescriptionValue;

  /**
   * Private, so bind is its only caller. Many parameters share a type, with 23 EditText and 26
   * TextView arguments. Swapping two arguments of the same type in the call inside bind would
   * still compile, but it would silently wire a field to the wrong view, so the argument order
   * must match this parameter list exactly.
   */
  private FragmentAddEditParvandeBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull Button btnSelectGharardadDate,
      @NonNull MaterialCardView cardStatus, @NonNull MaterialCardView cardStatusView,
      @NonNull CheckBox checkboxCompleted, @NonNull Chip chipCompleted,
      @NonNull Chip chipCompletedView, @NonNull EditText editTextDaftarNumber,
      @NonNull EditText editTextDiscription, @NonNull EditText editTextGharardadMablagh,
      @NonNull EditText editTextGharardadNumber, @NonNull EditText editTextKhandeAddress,
      @NonNull EditText editTextKhandeCod, @NonNull EditText editTextKhandeFatherName,
      @NonNull EditText editTextKhandeLastName, @NonNull EditText editTextKhandePhon,
      @NonNull EditText editTextKhandelName, @NonNull EditText editTextMovakelAddress,
      @NonNull EditText editTextMovakelBirthDate, @NonNull EditText editTextMovakelCod,
      @NonNull EditText editTextMovakelLastName, @NonNull EditText editTextMovakelName,
      @NonNull EditText editTextMovakelPhon, @NonNull EditText editTextMovakelsFatherName,
      @NonNull EditText editTextParvandeMozo, @NonNull EditText editTextParvandeNumber,
      @NonNull AutoCompleteTextView editTextParvandeShobe,
      @NonNull AutoCompleteTextView editTextStatus,
      @NonNull EditText editTextVakalehPaymentDescription,
      @NonNull ExtendedFloatingActionButton fabEdit, @NonNull ImageView ivContractExpand,
      @NonNull ImageView ivOpponentExpand, @NonNull LinearLayout layoutButtons,
      @NonNull LinearLayout layoutContractContent, @NonNull LinearLayout layoutContractHeader,
      @NonNull LinearLayout layoutEditMode, @NonNull LinearLayout layoutOpponentContent,
      @NonNull LinearLayout layoutOpponentHeader, @NonNull LinearLayout layoutViewMode,
      @NonNull ProgressBar progressBar, @NonNull MaterialToolbar toolbar,
      @NonNull TextView txtCreatedAt, @NonNull TextView txtDaftarNumberValue,
      @NonNull TextView txtDiscriptionValue, @NonNull TextView txtGharardadMablaghValue,
      @NonNull TextView txtGharardadNumberValue, @NonNull TextView txtKhandeAddressValue,
      @NonNull TextView txtKhandeCodValue, @NonNull TextView txtKhandeFatherNameValue,
      @NonNull TextView txtKhandeLastNameValue, @NonNull TextView txtKhandePhonValue,
      @NonNull TextView txtKhandelNameValue, @NonNull TextView txtMovakelAddressValue,
      @NonNull TextView txtMovakelBirthDateLabel, @NonNull TextView txtMovakelBirthDateValue,
      @NonNull TextView txtMovakelCodValue, @NonNull TextView txtMovakelFatherNameValue,
      @NonNull TextView txtMovakelLastNameValue, @NonNull TextView txtMovakelNameValue,
      @NonNull TextView txtMovakelPhonValue, @NonNull TextView txtParvandeMozoValue,
      @NonNull TextView txtParvandeNumberValue, @NonNull TextView txtParvandeShobeValue,
      @NonNull TextView txtStatus, @NonNull TextView txtStatusValue,
      @NonNull TextView txtUpdatedAt, @NonNull TextView txtVakalehPaymentDescriptionValue) {
    // Each assignment stores a reference only. The views remain children of the tree under
    // rootView, so a binding kept after that tree is discarded still points at the old, detached
    // views.
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.btnSelectGharardadDate = btnSelectGharardadDate;
    this.cardStatus = cardStatus;
    this.cardStatusView = cardStatusView;
    this.checkboxCompleted = checkboxCompleted;
    this.chipCompleted = chipCompleted;
    this.chipCompletedView = chipCompletedView;
    this.editTextDaftarNumber = editTextDaftarNumber;
    this.editTextDiscription = editTextDiscription;
    this.editTextGharardadMablagh = editTextGharardadMablagh;
    this.editTextGharardadNumber = editTextGharardadNumber;
    this.editTextKhandeAddress = editTextKhandeAddress;
    this.editTextKhandeCod = editTextKhandeCod;
    this.editTextKhandeFatherName = editTextKhandeFatherName;
    this.editTextKhandeLastName = editTextKhandeLastName;
    this.editTextKhandePhon = editTextKhandePhon;
    this.editTextKhandelName = editTextKhandelName;
    this.editTextMovakelAddress = editTextMovakelAddress;
    this.editTextMovakelBirthDate = editTextMovakelBirthDate;
    this.editTextMovakelCod = editTextMovakelCod;
    this.editTextMovakelLastName = editTextMovakelLastName;
    this.editTextMovakelName = editTextMovakelName;
    this.editTextMovakelPhon = editTextMovakelPhon;
    this.editTextMovakelsFatherName = editTextMovakelsFatherName;
    this.editTextParvandeMozo = editTextParvandeMozo;
    this.editTextParvandeNumber = editTextParvandeNumber;
    this.editTextParvandeShobe = editTextParvandeShobe;
    this.editTextStatus = editTextStatus;
    this.editTextVakalehPaymentDescription = editTextVakalehPaymentDescription;
    this.fabEdit = fabEdit;
    this.ivContractExpand = ivContractExpand;
    this.ivOpponentExpand = ivOpponentExpand;
    this.layoutButtons = layoutButtons;
    this.layoutContractContent = layoutContractContent;
    this.layoutContractHeader = layoutContractHeader;
    this.layoutEditMode = layoutEditMode;
    this.layoutOpponentContent = layoutOpponentContent;
    this.layoutOpponentHeader = layoutOpponentHeader;
    this.layoutViewMode = layoutViewMode;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.txtCreatedAt = txtCreatedAt;
    this.txtDaftarNumberValue = txtDaftarNumberValue;
    this.txtDiscriptionValue = txtDiscriptionValue;
    this.txtGharardadMablaghValue = txtGharardadMablaghValue;
    this.txtGharardadNumberValue = txtGharardadNumberValue;
    this.txtKhandeAddressValue = txtKhandeAddressValue;
    this.txtKhandeCodValue = txtKhandeCodValue;
    this.txtKhandeFatherNameValue = txtKhandeFatherNameValue;
    this.txtKhandeLastNameValue = txtKhandeLastNameValue;
    this.txtKhandePhonValue = txtKhandePhonValue;
    this.txtKhandelNameValue = txtKhandelNameValue;
    this.txtMovakelAddressValue = txtMovakelAddressValue;
    this.txtMovakelBirthDateLabel = txtMovakelBirthDateLabel;
    this.txtMovakelBirthDateValue = txtMovakelBirthDateValue;
    this.txtMovakelCodValue = txtMovakelCodValue;
    this.txtMovakelFatherNameValue = txtMovakelFatherNameValue;
    this.txtMovakelLastNameValue = txtMovakelLastNameValue;
    this.txtMovakelNameValue = txtMovakelNameValue;
    this.txtMovakelPhonValue = txtMovakelPhonValue;
    this.txtParvandeMozoValue = txtParvandeMozoValue;
    this.txtParvandeNumberValue = txtParvandeNumberValue;
    this.txtParvandeShobeValue = txtParvandeShobeValue;
    this.txtStatus = txtStatus;
    this.txtStatusValue = txtStatusValue;
    this.txtUpdatedAt = txtUpdatedAt;
    this.txtVakalehPaymentDescriptionValue = txtVakalehPaymentDescriptionValue;
  }

  /**
   * Overrides the ViewBinding contract with a narrower return type, so callers get a
   * CoordinatorLayout without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same object that bind received, not a wrapper or a copy. It is the top of the
    // tree whose children supplied every other field.
    return rootView;
  }

  /**
   * Convenience form with no parent.
   */
  @NonNull
  public static FragmentAddEditParvandeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams for the root from, so
    // the root's layout_ attributes are not applied. The returned tree is detached until someone
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent decides whether the root is added to parent. parent may be null only when
   * attachToParent is false.
   */
  @NonNull
  public static FragmentAddEditParvandeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. With attachment
    // it would return the parent instead of the layout's root, and bind needs the root. parent is
    // still passed so that the root gets LayoutParams generated from it.
    View root = inflater.inflate(R.layout.fragment_add_edit_parvande, parent, false);
    // When attachToParent is true, parent must not be null. addView is called on it directly, so a
    // null parent throws NullPointerException here, before any binding happens.
    if (attachToParent) {
      // addView with no index appends the root after the parent's existing children. This runs
      // before bind, so the root is attached even if bind then throws for a missing view.
      parent.addView(root);
    }
    // The same root object is both attached and bound, so getRoot on the result returns the view
    // that is now in parent.
    return bind(root);
  }

  /**
   * Works on any view whose descendants hold all required IDs, including a tree inflated
   * elsewhere. ViewBindings.findChildViewById searches the subtrees of rootView's children, so an
   * ID carried only by rootView itself is not found by these lookups.
   */
  @NonNull
  public static FragmentAddEditParvandeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup break out to the exception code after it. id is
    // assigned before every lookup, so at a break it still holds the ID that came back null.
    // Checks run in the order written, so if several views are missing only the first in this
    // order is reported. For example, when btnSave and toolbar are both absent, the error names
    // btnSave.
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById is generic, so assigning its result to a Button inserts a cast. A view
      // that exists under this ID but is not a Button throws ClassCastException here instead of
      // taking the missing-ID path, and the same holds for every lookup below.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSelectGharardadDate;
      Button btnSelectGharardadDate = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectGharardadDate == null) {
        break missingId;
      }

      id = R.id.cardStatus;
      MaterialCardView cardStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardStatus == null) {
        break missingId;
      }

      id = R.id.cardStatusView;
      MaterialCardView cardStatusView = ViewBindings.findChildViewById(rootView, id);
      if (cardStatusView == null) {
        break missingId;
      }

      id = R.id.checkboxCompleted;
      CheckBox checkboxCompleted = ViewBindings.findChildViewById(rootView, id);
      if (checkboxCompleted == null) {
        break missingId;
      }

      // Chip is a Material components class, so a plain CheckBox or CompoundButton under this ID
      // would pass the null check only to fail the cast.
      id = R.id.chipCompleted;
      Chip chipCompleted = ViewBindings.findChildViewById(rootView, id);
      if (chipCompleted == null) {
        break missingId;
      }

      id = R.id.chipCompletedView;
      Chip chipCompletedView = ViewBindings.findChildViewById(rootView, id);
      if (chipCompletedView == null) {
        break missingId;
      }

      id = R.id.editTextDaftarNumber;
      EditText editTextDaftarNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextDaftarNumber == null) {
        break missingId;
      }

      id = R.id.editTextDiscription;
      EditText editTextDiscription = ViewBindings.findChildViewById(rootView, id);
      if (editTextDiscription == null) {
        break missingId;
      }

      id = R.id.editTextGharardadMablagh;
      EditText editTextGharardadMablagh = ViewBindings.findChildViewById(rootView, id);
      if (editTextGharardadMablagh == null) {
        break missingId;
      }

      id = R.id.editTextGharardadNumber;
      EditText editTextGharardadNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextGharardadNumber == null) {
        break missingId;
      }

      id = R.id.editTextKhandeAddress;
      EditText editTextKhandeAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextKhandeAddress == null) {
        break missingId;
      }

      id = R.id.editTextKhandeCod;
      EditText editTextKhandeCod = ViewBindings.findChildViewById(rootView, id);
      if (editTextKhandeCod == null) {
        break missingId;
      }

      id = R.id.editTextKhandeFatherName;
      EditText editTextKhandeFatherName = ViewBindings.findChildViewById(rootView, id);
      if (editTextKhandeFatherName == null) {
        break missingId;
      }

      id = R.id.editTextKhandeLastName;
      EditText editTextKhandeLastName = ViewBindings.findChildViewById(rootView, id);
      if (editTextKhandeLastName == null) {
        break missingId;
      }

      id = R.id.editTextKhandePhon;
      EditText editTextKhandePhon = ViewBindings.findChildViewById(rootView, id);
      if (editTextKhandePhon == null) {
        break missingId;
      }

      id = R.id.editTextKhandelName;
      EditText editTextKhandelName = ViewBindings.findChildViewById(rootView, id);
      if (editTextKhandelName == null) {
        break missingId;
      }

      id = R.id.editTextMovakelAddress;
      EditText editTextMovakelAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextMovakelAddress == null) {
        break missingId;
      }

      id = R.id.editTextMovakelBirthDate;
      EditText editTextMovakelBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (editTextMovakelBirthDate == null) {
        break missingId;
      }

      id = R.id.editTextMovakelCod;
      EditText editTextMovakelCod = ViewBindings.findChildViewById(rootView, id);
      if (editTextMovakelCod == null) {
        break missingId;
      }

      id = R.id.editTextMovakelLastName;
      EditText editTextMovakelLastName = ViewBindings.findChildViewById(rootView, id);
      if (editTextMovakelLastName == null) {
        break missingId;
      }

      id = R.id.editTextMovakelName;
      EditText editTextMovakelName = ViewBindings.findChildViewById(rootView, id);
      if (editTextMovakelName == null) {
        break missingId;
      }

      id = R.id.editTextMovakelPhon;
      EditText editTextMovakelPhon = ViewBindings.findChildViewById(rootView, id);
      if (editTextMovakelPhon == null) {
        break missingId;
      }

      id = R.id.editTextMovakelsFatherName;
      EditText editTextMovakelsFatherName = ViewBindings.findChildViewById(rootView, id);
      if (editTextMovakelsFatherName == null) {
        break missingId;
      }

      id = R.id.editTextParvandeMozo;
      EditText editTextParvandeMozo = ViewBindings.findChildViewById(rootView, id);
      if (editTextParvandeMozo == null) {
        break missingId;
      }

      id = R.id.editTextParvandeNumber;
      EditText editTextParvandeNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextParvandeNumber == null) {
        break missingId;
      }

      // The layout must declare this view as AutoCompleteTextView or a subclass. A plain EditText
      // at this ID would fail the cast, even though the field's name suggests an EditText.
      id = R.id.editTextParvandeShobe;
      AutoCompleteTextView editTextParvandeShobe = ViewBindings.findChildViewById(rootView, id);
      if (editTextParvandeShobe == null) {
        break missingId;
      }

      id = R.id.editTextStatus;
      AutoCompleteTextView editTextStatus = ViewBindings.findChildViewById(rootView, id);
      if (editTextStatus == null) {
        break missingId;
      }

      id = R.id.editTextVakalehPaymentDescription;
      EditText editTextVakalehPaymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (editTextVakalehPaymentDescription == null) {
        break missingId;
      }

      // ExtendedFloatingActionButton is not a subclass of the standard FloatingActionButton, so a
      // layout that swaps one for the other fails here with ClassCastException.
      id = R.id.fabEdit;
      ExtendedFloatingActionButton fabEdit = ViewBindings.findChildViewById(rootView, id);
      if (fabEdit == null) {
        break missingId;
      }

      id = R.id.ivContractExpand;
      ImageView ivContractExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivContractExpand == null) {
        break missingId;
      }

      id = R.id.ivOpponentExpand;
      ImageView ivOpponentExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivOpponentExpand == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layoutContractContent;
      LinearLayout layoutContractContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContractContent == null) {
        break missingId;
      }

      id = R.id.layoutContractHeader;
      LinearLayout layoutContractHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutContractHeader == null) {
        break missingId;
      }

      id = R.id.layoutEditMode;
      LinearLayout layoutEditMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditMode == null) {
        break missingId;
      }

      id = R.id.layoutOpponentContent;
      LinearLayout layoutOpponentContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpponentContent == null) {
        break missingId;
      }

      id = R.id.layoutOpponentHeader;
      LinearLayout layoutOpponentHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpponentHeader == null) {
        break missingId;
      }

      id = R.id.layoutViewMode;
      LinearLayout layoutViewMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewMode == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Requires MaterialToolbar or a subclass. A framework or AppCompat Toolbar under this ID
      // would fail the cast.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtCreatedAt;
      TextView txtCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (txtCreatedAt == null) {
        break missingId;
      }

      id = R.id.txtDaftarNumberValue;
      TextView txtDaftarNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDaftarNumberValue == null) {
        break missingId;
      }

      id = R.id.txtDiscriptionValue;
      TextView txtDiscriptionValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscriptionValue == null) {
        break missingId;
      }

      id = R.id.txtGharardadMablaghValue;
      TextView txtGharardadMablaghValue = ViewBindings.findChildViewById(rootView, id);
      if (txtGharardadMablaghValue == null) {
        break missingId;
      }

      id = R.id.txtGharardadNumberValue;
      TextView txtGharardadNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (txtGharardadNumberValue == null) {
        break missingId;
      }

      id = R.id.txtKhandeAddressValue;
      TextView txtKhandeAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (txtKhandeAddressValue == null) {
        break missingId;
      }

      id = R.id.txtKhandeCodValue;
      TextView txtKhandeCodValue = ViewBindings.findChildViewById(rootView, id);
      if (txtKhandeCodValue == null) {
        break missingId;
      }

      id = R.id.txtKhandeFatherNameValue;
      TextView txtKhandeFatherNameValue = ViewBindings.findChildViewById(rootView, id);
      if (txtKhandeFatherNameValue == null) {
        break missingId;
      }

      id = R.id.txtKhandeLastNameValue;
      TextView txtKhandeLastNameValue = ViewBindings.findChildViewById(rootView, id);
      if (txtKhandeLastNameValue == null) {
        break missingId;
      }

      id = R.id.txtKhandePhonValue;
      TextView txtKhandePhonValue = ViewBindings.findChildViewById(rootView, id);
      if (txtKhandePhonValue == null) {
        break missingId;
      }

      id = R.id.txtKhandelNameValue;
      TextView txtKhandelNameValue = ViewBindings.findChildViewById(rootView, id);
      if (txtKhandelNameValue == null) {
        break missingId;
      }

      id = R.id.txtMovakelAddressValue;
      TextView txtMovakelAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMovakelAddressValue == null) {
        break missingId;
      }

      id = R.id.txtMovakelBirthDateLabel;
      TextView txtMovakelBirthDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtMovakelBirthDateLabel == null) {
        break missingId;
      }

      id = R.id.txtMovakelBirthDateValue;
      TextView txtMovakelBirthDateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMovakelBirthDateValue == null) {
        break missingId;
      }

      id = R.id.txtMovakelCodValue;
      TextView txtMovakelCodValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMovakelCodValue == null) {
        break missingId;
      }

      id = R.id.txtMovakelFatherNameValue;
      TextView txtMovakelFatherNameValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMovakelFatherNameValue == null) {
        break missingId;
      }

      id = R.id.txtMovakelLastNameValue;
      TextView txtMovakelLastNameValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMovakelLastNameValue == null) {
        break missingId;
      }

      id = R.id.txtMovakelNameValue;
      TextView txtMovakelNameValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMovakelNameValue == null) {
        break missingId;
      }

      id = R.id.txtMovakelPhonValue;
      TextView txtMovakelPhonValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMovakelPhonValue == null) {
        break missingId;
      }

      id = R.id.txtParvandeMozoValue;
      TextView txtParvandeMozoValue = ViewBindings.findChildViewById(rootView, id);
      if (txtParvandeMozoValue == null) {
        break missingId;
      }

      id = R.id.txtParvandeNumberValue;
      TextView txtParvandeNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (txtParvandeNumberValue == null) {
        break missingId;
      }

      id = R.id.txtParvandeShobeValue;
      TextView txtParvandeShobeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtParvandeShobeValue == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtStatusValue;
      TextView txtStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusValue == null) {
        break missingId;
      }

      id = R.id.txtUpdatedAt;
      TextView txtUpdatedAt = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdatedAt == null) {
        break missingId;
      }

      // Last lookup. Passing this null check means all required IDs were found and matched their
      // declared types.
      id = R.id.txtVakalehPaymentDescriptionValue;
      TextView txtVakalehPaymentDescriptionValue = ViewBindings.findChildViewById(rootView, id);
      if (txtVakalehPaymentDescriptionValue == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast of rootView to
      // CoordinatorLayout is checked only now, so a root of another class passes every lookup and
      // then throws ClassCastException here. Arguments must stay in the constructor's parameter
      // order.
      return new FragmentAddEditParvandeBinding((CoordinatorLayout) rootView, btnCancel, btnSave,
          btnSelectGharardadDate, cardStatus, cardStatusView, checkboxCompleted, chipCompleted,
          chipCompletedView, editTextDaftarNumber, editTextDiscription, editTextGharardadMablagh,
          editTextGharardadNumber, editTextKhandeAddress, editTextKhandeCod,
          editTextKhandeFatherName, editTextKhandeLastName, editTextKhandePhon,
          editTextKhandelName, editTextMovakelAddress, editTextMovakelBirthDate, editTextMovakelCod,
          editTextMovakelLastName, editTextMovakelName, editTextMovakelPhon,
          editTextMovakelsFatherName, editTextParvandeMozo, editTextParvandeNumber,
          editTextParvandeShobe, editTextStatus, editTextVakalehPaymentDescription, fabEdit,
          ivContractExpand, ivOpponentExpand, layoutButtons, layoutContractContent,
          layoutContractHeader, layoutEditMode, layoutOpponentContent, layoutOpponentHeader,
          layoutViewMode, progressBar, toolbar, txtCreatedAt, txtDaftarNumberValue,
          txtDiscriptionValue, txtGharardadMablaghValue, txtGharardadNumberValue,
          txtKhandeAddressValue, txtKhandeCodValue, txtKhandeFatherNameValue, txtKhandeLastNameValue,
          txtKhandePhonValue, txtKhandelNameValue, txtMovakelAddressValue,
          txtMovakelBirthDateLabel, txtMovakelBirthDateValue, txtMovakelCodValue,
          txtMovakelFatherNameValue, txtMovakelLastNameValue, txtMovakelNameValue,
          txtMovakelPhonValue, txtParvandeMozoValue, txtParvandeNumberValue, txtParvandeShobeValue,
          txtStatus, txtStatusValue, txtUpdatedAt, txtVakalehPaymentDescriptionValue);
    }
    // Reached only through a break, with id holding the first missing ID. getResourceName returns
    // the full package:type/entry form. For example, a missing btnSave gives a name ending in
    // ":id/btnSave", prefixed by the package that defines the resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and both inflate methods never
    // receive a null binding. Nothing here catches the exception, so it reaches whoever asked for
    // the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
