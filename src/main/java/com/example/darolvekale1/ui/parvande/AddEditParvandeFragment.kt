/*
 * Shows one Parvande record as a read-only card, as an editable form, or as an empty form for a
 * new record, chosen from the navigation arguments when the view is created. onViewCreated parses
 * the mode, then wires the toolbar, validation watchers, collapsible sections, status suggestions,
 * date picker, view-model collectors and buttons. After that it applies the mode's visibility and
 * fills or clears the form. Saving validates four required fields, builds a Parvande from the
 * inputs and hands it to the view model's add or update call, while a coroutine waits for the view
 * model's next error-flow message to decide whether to sync and leave or to re-enable the form.
 * currentMode and parvande are read by most methods, and the binding is valid only between
 * onCreateView and onDestroyView.
 */
package com.example.darolvekale1.ui.parvande

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.example.darolvekale1.R
import com.example.darolvekale1.databinding.FragmentAddEditParvandeBinding
import com.example.darolvekale1.domain.models.Parvande
import com.example.darolvekale1.utils.PersianDateHelper
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Hilt injects this fragment through the named base class; the view model below comes from
 * viewModels(), so it is scoped to this fragment instance.
 */
@AndroidEntryPoint(Fragment::class)
class AddEditParvandeFragment : Hilt_AddEditParvandeFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView sets it back to null; the binding getter
     * below throws a NullPointerException if it is read outside that window.
     */
    private var _binding: FragmentAddEditParvandeBinding? = null
    internal val binding get() = _binding!!

    private val viewModel: ParvandeViewModel by viewModels()

    /**
     * Navigation arguments; mode, parvande and userId are copied out of them once in onViewCreated
     * and not read again.
     */
    private val args: AddEditParvandeFragmentArgs by navArgs()

    /**
     * Overwritten from the arguments in onViewCreated; after that it can only move from VIEW to
     * EDIT, through the floating button or the edit menu item.
     */
    private var currentMode: Mode = Mode.CREATE
    /**
     * Null when creating. Its ParvandeId and createdAt are carried into the record built on save,
     * so an update keeps the same id and creation time.
     */
    private var parvande: Parvande? = null
    /**
     * Owner id written into every record built on save and passed to syncData after a successful
     * save.
     */
    private var userId: Long = 0L

    enum class Mode {
        CREATE, EDIT, VIEW
    }

    /**
     * Both sections start collapsed, and each header click flips its own flag.
     */
    private var isOpponentExpanded = false
    private var isContractExpanded = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentAddEditParvandeBinding.inflate(inflater, container, false)
        // Registers the fragment as having an options menu; setupToolbar also inflates that menu
        // directly onto the toolbar.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any value other than exactly EDIT or VIEW falls back to CREATE, including a missing
        // argument or a lowercase "edit".
        val modeString = args.mode ?: "CREATE"
        currentMode = when (modeString) {
            "EDIT" -> Mode.EDIT
            "VIEW" -> Mode.VIEW
            else -> Mode.CREATE
        }
        parvande = args.parvande
        userId = args.userId

        // setupToolbar must run after currentMode is set, because both the title and whether the
        // menu is inflated depend on it; setupMode runs after every listener is in place.
        setupToolbar()
        setupUI()
        setupExpandableSections()
        setupSpinners()
        setupDatePicker()
        setupObservers()
        setupClickListeners()
        setupMode()

        // An EDIT or VIEW request without a record matches neither branch, so the fields keep
        // their layout defaults. In EDIT the watchers from setupUI are already attached, so
        // filling the inputs also runs their required-field checks.
        if (parvande != null && currentMode != Mode.CREATE) {
            fillDataToFields()
        } else if (currentMode == Mode.CREATE) {
            clearEditFields()
        }
    }

    private fun setupToolbar() {
        // The back arrow leaves this screen without saving anything.
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // The title is set once here; switching from VIEW to EDIT later leaves this title
        // unchanged.
        when (currentMode) {
            Mode.CREATE -> binding.toolbar.title = "پرونده جدید"
            Mode.EDIT -> binding.toolbar.title = "ویرایش پرونده"
            Mode.VIEW -> binding.toolbar.title = "جزئیات پرونده"
        }
        // The activity has no action bar, so the options menu is shown on this toolbar.
        onCreateOptionsMenu(binding.toolbar.menu, requireActivity().menuInflater)
        // Toolbar menu clicks are routed to the fragment's own onOptionsItemSelected, so the edit
        // and delete handling lives in one place.
        binding.toolbar.setOnMenuItemClickListener { onOptionsItemSelected(it) }
    }

    private fun setupUI() {
        // Watchers are attached only when the fragment opens in CREATE or EDIT. A form reached by
        // switching from VIEW gets no live checks, though validateInputs still checks it on save.
        if (currentMode == Mode.VIEW) return

        // Each of the four watchers re-checks its field after every change, so the error appears
        // as soon as the field becomes blank and clears once text is typed.
        binding.editTextMovakelName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                validateRequiredField(binding.editTextMovakelName, "نام الزامی است")
            }
        })

        binding.editTextMovakelLastName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                validateRequiredField(binding.editTextMovakelLastName, "نام خانوادگی الزامی است")
            }
        })

        binding.editTextParvandeNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                validateRequiredField(binding.editTextParvandeNumber, "شماره پرونده الزامی است")
            }
        })

        binding.editTextParvandeMozo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                validateRequiredField(binding.editTextParvandeMozo, "موضوع پرونده الزامی است")
            }
        })
    }

    /**
     * Whitespace-only text counts as empty: "  " sets the error and returns false, while " x "
     * clears it and returns true. Only validateInputs uses the result; the watchers ignore it.
     */
    private fun validateRequiredField(editText: EditText, errorMessage: String): Boolean {
        val text = editText.text.toString().trim()
        return if (text.isEmpty()) {
            editText.error = errorMessage
            false
        } else {
            editText.error = null
            true
        }
    }

    private fun setupExpandableSections() {
        // A header click toggles its content between VISIBLE and GONE, and turns the arrow icon
        // 180 degrees while the section is open.
        binding.layoutOpponentHeader.setOnClickListener {
            isOpponentExpanded = !isOpponentExpanded
            binding.layoutOpponentContent.visibility = if (isOpponentExpanded) View.VISIBLE else View.GONE
            binding.ivOpponentExpand.rotation = if (isOpponentExpanded) 180f else 0f
        }

        binding.layoutContractHeader.setOnClickListener {
            isContractExpanded = !isContractExpanded
            binding.layoutContractContent.visibility = if (isContractExpanded) View.VISIBLE else View.GONE
            binding.ivContractExpand.rotation = if (isContractExpanded) 180f else 0f
        }
    }

    private fun setupSpinners() {
        // Four fixed suggestions for the status field. The user may still type any other text, and
        // it is saved as entered.
        val statusOptions = arrayOf("بدوی", "تجدید نظر", "مرحله اجرا", "سایر")
        val statusAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, statusOptions)
        binding.editTextStatus.setAdapter(statusAdapter)
        // Suggestions appear after one typed character.
        binding.editTextStatus.threshold = 1
    }

    private fun setupDatePicker() {
        // Both picker paths below read and write editTextMovakelBirthDate.
        binding.btnSelectGharardadDate.setOnClickListener {
            val activity = requireActivity()

            val currentDateText = binding.editTextMovakelBirthDate.text.toString()

            // When the field already holds a valid date, the picker opens on it: "1370/3/15"
            // splits into year 1370, month 3 and day 15. Otherwise, including text that does not
            // split into exactly three parts, the picker opens with no default.
            if (currentDateText.isNotEmpty() && PersianDateHelper.isValidPersianDate(currentDateText)) {
                val dateParts = currentDateText.split("/")
                if (dateParts.size == 3) {
                    val year = dateParts[0].toInt()
                    val month = dateParts[1].toInt()
                    val day = dateParts[2].toInt()

                    PersianDateHelper.showDatePickerWithDefault(
                        activity,
                        "انتخاب تاریخ تولد موکل",
                        year, month, day
                    ) { _, _, _, selectedDate ->
                        binding.editTextMovakelBirthDate.setText(selectedDate)
                    }
                    // Skips the plain picker below once the preset one has been shown.
                    return@setOnClickListener
                }
            }

            PersianDateHelper.showDatePicker(
                activity,
                "انتخاب تاریخ تولد موکل"
            ) { _, _, _, selectedDate ->
                binding.editTextMovakelBirthDate.setText(selectedDate)
            }
        }
    }

    private fun fillDataToFields() {
        // Fills both the read-only text views and the edit inputs, so a later switch from VIEW to
        // EDIT needs no second load. Null or empty values show as "-" in the read-only views and
        // as empty text in the inputs.
        parvande?.let { p ->
            binding.txtStatusValue.text = p.status?.takeIf { it.isNotEmpty() } ?: "در حال بررسی"
            // isCompleted is an Int flag: only 1 shows the completed chip, and 0 or any other
            // value hides it.
            binding.chipCompletedView.visibility = if (p.isCompleted == 1) View.VISIBLE else View.GONE

            binding.txtMovakelNameValue.text = p.movakelName?.takeIf { it.isNotEmpty() } ?: "-"
            binding.txtMovakelLastNameValue.text = p.movakelLastName?.takeIf { it.isNotEmpty() } ?: "-"
            binding.txtMovakelFatherNameValue.text = p.movakelsFatherName?.takeIf { it.isNotEmpty() } ?: "-"
            binding.txtMovakelCodValue.text = p.movakelCod?.takeIf { it.isNotEmpty() } ?: "-"
            binding.txtMovakelPhonValue.text = p.movakelPhon?.takeIf { it.isNotEmpty() } ?: "-"
            binding.txtMovakelAddressValue.text = p.movakelAddress?.takeIf { it.isNotEmpty() } ?: "-"

            // The stored birth date is in Gregorian form and is converted for display;
            // createParvandeFromInputs converts the edited Persian text back. Label and value are
            // made visible only here, so with no date the value shows "-" and their visibility
            // stays as laid out.
            if (!p.movakelBirthDate.isNullOrEmpty()) {
                val persianDate = PersianDateHelper.gregorianToPersian(p.movakelBirthDate)
                binding.txtMovakelBirthDateValue.text = persianDate
                binding.txtMovakelBirthDateValue.visibility = View.VISIBLE
                binding.txtMovakelBirthDateLabel.visibility = View.VISIBLE
            } else {
                binding.txtMovakelBirthDateValue.text = "-"
            }

            binding.txtParvandeNumberValue.text = p.parvandeNumber?.takeIf { it.isNotEmpty() } ?: "-"
            binding.txtDaftarNumberValue.text = p.daftarNumber?.takeIf { it.isNotEmpty() } ?: "-"
            binding.txtParvandeShobeValue.text = p.parvandeShobe?.takeIf { it.isNotEmpty() } ?: "-"
            binding.txtParvandeMozoValue.text = p.parvandeMozo?.takeIf { it.isNotEmpty() } ?: "-"
            binding.txtDiscriptionValue.text = p.discription?.takeIf { it.isNotEmpty() } ?: "-"

            binding.txtKhandelNameValue.text = p.khandelName?.takeIf { it.isNotEmpty() } ?: "-"
            binding.txtKhandeLastNameValue.text = p.khandeLastName?.takeIf { it.isNotEmpty() } ?: "-"
            binding.txtKhandeFatherNameValue.text = p.khandeFatherName?.takeIf { it.isNotEmpty() } ?: "-"
            binding.txtKhandeCodValue.text = p.khandeCod?.takeIf { it.isNotEmpty() } ?: "-"
            binding.txtKhandePhonValue.text = p.khandePhon?.takeIf { it.isNotEmpty() } ?: "-"
            binding.txtKhandeAddressValue.text = p.khandeAddress?.takeIf { it.isNotEmpty() } ?: "-"

            binding.txtGharardadNumberValue.text = p.gharardadNumber?.takeIf { it.isNotEmpty() } ?: "-"
            binding.txtGharardadMablaghValue.text = p.gharardadmablagh?.takeIf { it.isNotEmpty() } ?: "-"
            binding.txtVakalehPaymentDescriptionValue.text = p.vakalehPaymentDescription?.takeIf { it.isNotEmpty() } ?: "-"

            // The prefix label is kept even when the timestamp is missing, so a null createdAt
            // shows the prefix followed by "-".
            binding.txtCreatedAt.text = p.createdAt?.let {
                "ایجاد: ${PersianDateHelper.gregorianDateTimeToPersian(it)}"
            } ?: "ایجاد: -"

            binding.txtUpdatedAt.text = p.updatedAt?.let {
                "آخرین به‌روزرسانی: ${PersianDateHelper.gregorianDateTimeToPersian(it)}"
            } ?: "آخرین به‌روزرسانی: -"

            binding.editTextMovakelName.setText(p.movakelName ?: "")
            binding.editTextMovakelLastName.setText(p.movakelLastName ?: "")
            binding.editTextMovakelsFatherName.setText(p.movakelsFatherName ?: "")
            binding.editTextMovakelCod.setText(p.movakelCod ?: "")
            binding.editTextMovakelPhon.setText(p.movakelPhon ?: "")
            binding.editTextMovakelAddress.setText(p.movakelAddress ?: "")

            // With no stored date the birth date input is left as it is, not cleared.
            if (!p.movakelBirthDate.isNullOrEmpty()) {
                val persianDate = PersianDateHelper.gregorianToPersian(p.movakelBirthDate)
                binding.editTextMovakelBirthDate.setText(persianDate)
            }

            binding.editTextParvandeNumber.setText(p.parvandeNumber ?: "")
            binding.editTextDaftarNumber.setText(p.daftarNumber ?: "")
            binding.editTextParvandeShobe.setText(p.parvandeShobe ?: "")
            binding.editTextParvandeMozo.setText(p.parvandeMozo ?: "")
            binding.editTextDiscription.setText(p.discription ?: "")

            binding.editTextKhandelName.setText(p.khandelName ?: "")
            binding.editTextKhandeLastName.setText(p.khandeLastName ?: "")
            binding.editTextKhandeFatherName.setText(p.khandeFatherName ?: "")
            binding.editTextKhandeCod.setText(p.khandeCod ?: "")
            binding.editTextKhandePhon.setText(p.khandePhon ?: "")
            binding.editTextKhandeAddress.setText(p.khandeAddress ?: "")

            binding.editTextGharardadNumber.setText(p.gharardadNumber ?: "")
            binding.editTextGharardadMablagh.setText(p.gharardadmablagh ?: "")
            binding.editTextVakalehPaymentDescription.setText(p.vakalehPaymentDescription ?: "")

            binding.editTextStatus.setText(p.status ?: "")
            binding.checkboxCompleted.isChecked = p.isCompleted == 1

            // When status is empty this falls back to the same text as the read-only status card
            // above.
            binding.txtStatus.text = p.status?.takeIf { it.isNotEmpty() } ?: "در حال بررسی"
            binding.chipCompleted.visibility = if (p.isCompleted == 1) View.VISIBLE else View.GONE
        }
    }

    /**
     * Resets every input and the completed checkbox for a new record; the read-only text views are
     * left as they are.
     */
    private fun clearEditFields() {
        binding.editTextMovakelName.text?.clear()
        binding.editTextMovakelLastName.text?.clear()
        binding.editTextMovakelsFatherName.text?.clear()
        binding.editTextMovakelCod.text?.clear()
        binding.editTextMovakelPhon.text?.clear()
        binding.editTextMovakelAddress.text?.clear()
        binding.editTextMovakelBirthDate.text?.clear()
        binding.editTextParvandeNumber.text?.clear()
        binding.editTextDaftarNumber.text?.clear()
        binding.editTextParvandeShobe.text?.clear()
        binding.editTextParvandeMozo.text?.clear()
        binding.editTextDiscription.text?.clear()
        binding.editTextKhandelName.text?.clear()
        binding.editTextKhandeLastName.text?.clear()
        binding.editTextKhandeFatherName.text?.clear()
        binding.editTextKhandeCod.text?.clear()
        binding.editTextKhandePhon.text?.clear()
        binding.editTextKhandeAddress.text?.clear()
        binding.editTextGharardadNumber.text?.clear()
        binding.editTextGharardadMablagh.text?.clear()
        binding.editTextVakalehPaymentDescription.text?.clear()
        binding.editTextStatus.text?.clear()
        binding.checkboxCompleted.isChecked = false
    }

    private fun setupMode() {
        // Each mode sets the visibility of the two layouts, the edit button and the save/cancel
        // row. CREATE does not set cardStatusView, so that card stays as laid out.
        when (currentMode) {
            Mode.CREATE -> {
                binding.layoutViewMode.visibility = View.GONE
                binding.layoutEditMode.visibility = View.VISIBLE
                binding.fabEdit.visibility = View.GONE
                binding.layoutButtons.visibility = View.VISIBLE
                binding.btnSave.text = "ذخیره"
                binding.cardStatus.visibility = View.GONE
            }
            Mode.EDIT -> {
                binding.layoutViewMode.visibility = View.GONE
                binding.layoutEditMode.visibility = View.VISIBLE
                binding.fabEdit.visibility = View.GONE
                binding.layoutButtons.visibility = View.VISIBLE
                // When reached from VIEW this needs no reload, since fillDataToFields already
                // filled the inputs when the fragment opened.
                binding.btnSave.text = "ذخیره تغییرات"
                binding.cardStatus.visibility = View.VISIBLE
                binding.cardStatusView.visibility = View.GONE
            }
            Mode.VIEW -> {
                binding.layoutViewMode.visibility = View.VISIBLE
                binding.layoutEditMode.visibility = View.GONE
                binding.fabEdit.visibility = View.VISIBLE
                binding.layoutButtons.visibility = View.GONE
                binding.cardStatus.visibility = View.GONE
                binding.cardStatusView.visibility = View.VISIBLE
            }
        }
    }

    private fun setupObservers() {
        // These collectors run in the view's lifecycle scope, which is cancelled when the view is
        // destroyed and before onDestroyView clears the binding.
        viewLifecycleOwner.lifecycleScope.launch {
            // While loading, the progress bar shows and save, cancel and the edit button are
            // disabled; saveParvande also sets these by hand before it calls the view model.
            viewModel.isLoading.collect { isLoading ->
                binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
                binding.btnSave.isEnabled = !isLoading
                binding.btnCancel.isEnabled = !isLoading
                binding.fabEdit.isEnabled = !isLoading
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Every message on this flow is shown, including the success messages that
            // saveParvande also waits for.
            viewModel.error.collect { error ->
                Snackbar.make(binding.root, error, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    /**
     * All four checks run even after one fails, so every blank required field gets its error at
     * once: a blank name and a blank subject give two errors and a false result.
     */
    private fun validateInputs(): Boolean {
        var isValid = true

        if (!validateRequiredField(binding.editTextMovakelName, "نام الزامی است")) {
            isValid = false
        }
        if (!validateRequiredField(binding.editTextMovakelLastName, "نام خانوادگی الزامی است")) {
            isValid = false
        }
        if (!validateRequiredField(binding.editTextParvandeNumber, "شماره پرونده الزامی است")) {
            isValid = false
        }
        if (!validateRequiredField(binding.editTextParvandeMozo, "موضوع پرونده الزامی است")) {
            isValid = false
        }

        return isValid
    }

    /**
     * Locale.US keeps the digits of this yyyy-MM-dd HH:mm:ss timestamp ASCII whatever the device
     * locale is.
     */
    private fun createParvandeFromInputs(): Parvande {
        val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())

        // An empty birth date field is saved as null and is not converted.
        val birthDateText = binding.editTextMovakelBirthDate.text.toString()
        val birthDate = if (birthDateText.isNotEmpty()) {
            PersianDateHelper.persianDateStringToGregorian(birthDateText)
        } else null

        // ParvandeId 0 marks a new record, and EDIT reuses the held id. The four required fields
        // are saved as trimmed strings; every other text field is trimmed and stored as null when
        // blank, so "  " becomes null. createdAt is set to now only in CREATE and is kept
        // otherwise, while updatedAt is always now.
        return Parvande(
            ParvandeId = parvande?.ParvandeId ?: 0L,
            userId = userId,
            movakelName = binding.editTextMovakelName.text.toString().trim(),
            movakelLastName = binding.editTextMovakelLastName.text.toString().trim(),
            movakelsFatherName = binding.editTextMovakelsFatherName.text.toString().trim().takeIf { it.isNotEmpty() },
            movakelCod = binding.editTextMovakelCod.text.toString().trim().takeIf { it.isNotEmpty() },
            movakelPhon = binding.editTextMovakelPhon.text.toString().trim().takeIf { it.isNotEmpty() },
            movakelAddress = binding.editTextMovakelAddress.text.toString().trim().takeIf { it.isNotEmpty() },
            movakelBirthDate = birthDate,
            parvandeNumber = binding.editTextParvandeNumber.text.toString().trim(),
            daftarNumber = binding.editTextDaftarNumber.text.toString().trim().takeIf { it.isNotEmpty() },
            parvandeShobe = binding.editTextParvandeShobe.text.toString().trim().takeIf { it.isNotEmpty() },
            parvandeMozo = binding.editTextParvandeMozo.text.toString().trim(),
            discription = binding.editTextDiscription.text.toString().trim().takeIf { it.isNotEmpty() },
            khandelName = binding.editTextKhandelName.text.toString().trim().takeIf { it.isNotEmpty() },
            khandeLastName = binding.editTextKhandeLastName.text.toString().trim().takeIf { it.isNotEmpty() },
            khandeFatherName = binding.editTextKhandeFatherName.text.toString().trim().takeIf { it.isNotEmpty() },
            khandeCod = binding.editTextKhandeCod.text.toString().trim().takeIf { it.isNotEmpty() },
            khandePhon = binding.editTextKhandePhon.text.toString().trim().takeIf { it.isNotEmpty() },
            khandeAddress = binding.editTextKhandeAddress.text.toString().trim().takeIf { it.isNotEmpty() },
            gharardadNumber = binding.editTextGharardadNumber.text.toString().trim().takeIf { it.isNotEmpty() },
            gharardadmablagh = binding.editTextGharardadMablagh.text.toString().trim().takeIf { it.isNotEmpty() },
            vakalehPaymentDescription = binding.editTextVakalehPaymentDescription.text.toString().trim().takeIf { it.isNotEmpty() },
            status = binding.editTextStatus.text.toString().trim().takeIf { it.isNotEmpty() },
            isCompleted = if (binding.checkboxCompleted.isChecked) 1 else 0,
            createdAt = if (currentMode == Mode.CREATE) now else parvande?.createdAt,
            updatedAt = now
        )
    }

    /**
     * Reachable only from the VIEW-mode menu. Confirming asks the view model to delete the held
     * record and then navigates up, and with no record it only navigates up; the negative button
     * just closes the dialog.
     */
    private fun showDeleteConfirmation() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("حذف پرونده")
            .setMessage("آیا از حذف این پرونده اطمینان دارید؟")
            .setPositiveButton("حذف") { _, _ ->
                parvande?.let {
                    viewModel.deleteParvande(it)
                    Snackbar.make(binding.root, "پرونده حذف شد", Snackbar.LENGTH_SHORT).show()
                }
                findNavController().navigateUp()
            }
            .setNegativeButton("انصراف", null)
            .show()
    }

    private fun setupClickListeners() {
        // The floating button and the edit menu item make the same switch, and only from VIEW with
        // a record present.
        binding.fabEdit.setOnClickListener {
            if (currentMode == Mode.VIEW && parvande != null) {
                currentMode = Mode.EDIT
                setupMode()
            }
        }

        binding.btnSave.setOnClickListener {
            saveParvande()
        }

        // Leaves without saving, so any edits are dropped.
        binding.btnCancel.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    /**
     * Items exist only when the fragment opens in VIEW; setupMode does not remove them after a
     * switch to EDIT.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (currentMode == Mode.VIEW) {
            inflater.inflate(R.menu.parvande_detail_menu, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_edit -> {
                // The same guard as the floating button: no record, or a mode other than VIEW,
                // means no switch, though the click is still reported as handled.
                if (currentMode == Mode.VIEW && parvande != null) {
                    currentMode = Mode.EDIT
                    setupMode()
                }
                true
            }
            R.id.action_delete -> {
                showDeleteConfirmation()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun saveParvande() {
        // Validation runs first, so nothing is built or sent while a required field is blank; the
        // per-field error marks come from validateInputs.
        if (!validateInputs()) {
            Snackbar.make(binding.root, "لطفاً فیلدهای ضروری را کامل کنید", Snackbar.LENGTH_LONG).show()
            return
        }

        // Built before the loading state is shown; the current mode decides its createdAt.
        val newParvande = createParvandeFromInputs()

        // The controls are disabled right away, ahead of any isLoading emission from the view
        // model.
        binding.progressBar.visibility = View.VISIBLE
        binding.btnSave.isEnabled = false
        binding.btnCancel.isEnabled = false

        // VIEW has no save path, because its button row is hidden.
        when (currentMode) {
            Mode.CREATE -> {
                // Runs up to first() at once, so it listens before addParvande sends its message.
                viewLifecycleOwner.lifecycleScope.launch(start = CoroutineStart.UNDISPATCHED) {
                    // Waits for addParvande's own message, marked with ✅ on success. On a failure
                    // the error collector shows it and the form stays open with its fields.
                    val saved = viewModel.error.first().startsWith("✅")
                    binding.progressBar.visibility = View.GONE
                    if (!saved) {
                        binding.btnSave.isEnabled = true
                        binding.btnCancel.isEnabled = true
                        return@launch
                    }
                    // This follows the snackbar the error collector shows for the same success
                    // message. syncData gets the owner id, and navigation comes 300 ms later; if
                    // the view is destroyed during the delay the coroutine is cancelled and
                    // navigateUp is not reached.
                    Snackbar.make(binding.root, "پرونده با موفقیت ایجاد شد", Snackbar.LENGTH_SHORT).show()
                    viewModel.syncData(userId)
                    delay(300)
                    findNavController().navigateUp()
                }
                // The record sent here carries ParvandeId 0 from createParvandeFromInputs.
                viewModel.addParvande(newParvande)
            }
            Mode.EDIT -> {
                // As in CREATE, the snackbar and navigation wait for the update's own message.
                viewLifecycleOwner.lifecycleScope.launch(start = CoroutineStart.UNDISPATCHED) {
                    val saved = viewModel.error.first().startsWith("✅")
                    binding.progressBar.visibility = View.GONE
                    // On failure the buttons are enabled again, so the user can correct the form
                    // and press save again.
                    if (!saved) {
                        binding.btnSave.isEnabled = true
                        binding.btnCancel.isEnabled = true
                        return@launch
                    }
                    Snackbar.make(binding.root, "پرونده با موفقیت به‌روزرسانی شد", Snackbar.LENGTH_SHORT).show()
                    viewModel.syncData(userId)
                    delay(300)
                    findNavController().navigateUp()
                }
                // Sent with the held record's ParvandeId and createdAt.
                viewModel.updateParvande(newParvande)
            }
            else -> {}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be released while the fragment instance
        // lives on, for example on the back stack; any later read of binding throws.
        _binding = null
    }
}
