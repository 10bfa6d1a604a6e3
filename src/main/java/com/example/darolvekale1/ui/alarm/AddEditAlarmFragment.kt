/*
 * Shows a form for creating, editing or viewing one Alarm, with a single layout that holds both a
 * read-only section and an editable section. onViewCreated reads the mode, an optional Alarm
 * parcel and a user id from the fragment arguments, wires the toolbar, spinners, date pickers and
 * buttons, then sets section visibility for the mode. Saving turns the Persian date text into
 * Gregorian values and hands a new or copied Alarm to AlarmViewModel before navigating up.
 * currentMode is state shared by the toolbar, menu, visibility and save logic, and the edit button
 * or menu item changes it in place from VIEW to EDIT.
 */
package com.example.darolvekale1.ui.alarm

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.example.darolvekale1.R
import com.example.darolvekale1.databinding.FragmentAddEditAlarmBinding
import com.example.darolvekale1.domain.models.Alarm
import com.example.darolvekale1.utils.PersianDateHelper
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * AlarmViewModel is resolved through Hilt's view model factory, so the view model field below only
 * works once Hilt has attached this fragment.
 */
@AndroidEntryPoint(Fragment::class)
class AddEditAlarmFragment : Hilt_AddEditAlarmFragment(R.layout.fragment_add_edit_alarm) {

    /**
     * Holds the view binding only between onCreateView and onDestroyView, so the views are not
     * kept after the fragment's view is gone.
     */
    private var _binding: FragmentAddEditAlarmBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so click callbacks that outlive
     * the view would fail here.
     */
    private val binding get() = _binding!!

    private val viewModel: AlarmViewModel by viewModels()

    /**
     * Stays null in CREATE mode unless the caller passes an "alarm" argument; EDIT and VIEW rely
     * on it being present.
     */
    private var alarm: Alarm? = null
    /**
     * Falls back to 0 when no "userId" argument is given, and is used only when a new Alarm is
     * built.
     */
    private var userId: Long = 0L
    /**
     * Decides the toolbar title, whether the options menu is inflated, which sections are visible
     * and whether saving creates or updates.
     */
    private var currentMode: Mode = Mode.CREATE

    enum class Mode {
        CREATE,
        EDIT,
        VIEW
    }

    /**
     * Spinner positions follow this list's order, and fillDataToFields maps a stored category back
     * to a position with indexOf, which returns the first match.
     */
    private val categoryList = listOf(
        "تبادل لوایح",
        "تجدید نظرخواهی",
        "نظریه کارشناس",
        "رفع نقص",
        "اجراییه دار",
        "رفع نقص",
        "پیگیری",
        "مراجعه",
        "تماس",
        "سایر"
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddEditAlarmBinding.inflate(inflater, container, false)
        // Marks the fragment as having a menu; the menu itself is attached to the toolbar in
        // setupToolbar.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any missing or unrecognised "mode" string, including null arguments, falls back to
        // CREATE.
        val modeString = arguments?.getString("mode") ?: "CREATE"
        currentMode = when (modeString) {
            "EDIT" -> Mode.EDIT
            "VIEW" -> Mode.VIEW
            else -> Mode.CREATE
        }

        // API 33 added the typed getParcelable overload; older releases only have the untyped
        // form, which is inferred here as Alarm.
        alarm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("alarm", Alarm::class.java)
        } else {
            arguments?.getParcelable("alarm")
        }

        userId = arguments?.getLong("userId", 0L) ?: 0L

        // The mode is parsed first because setupToolbar and setupMode both read currentMode, and
        // the spinners need adapters before fillDataToFields or clearEditFields set their
        // positions.
        setupToolbar()
        setupSpinners()
        setupDatePickers()
        setupClickListeners()
        setupMode()

        // An alarm passed with CREATE mode still fills the fields, so clearing only happens in
        // CREATE mode with no alarm.
        if (alarm != null) {
            fillDataToFields()
        } else if (currentMode == Mode.CREATE) {
            clearEditFields()
        }

        checkNetworkAndShowStatus()
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        when (currentMode) {
            Mode.CREATE -> binding.toolbar.title = "افزودن اقدام جدید"
            Mode.EDIT -> binding.toolbar.title = "ویرایش اقدام"
            Mode.VIEW -> binding.toolbar.title = "جزئیات اقدام"
        }
        // The activity has no action bar, so the options menu is shown on this toolbar.
        onCreateOptionsMenu(binding.toolbar.menu, requireActivity().menuInflater)
        // Menu clicks on the toolbar go through onOptionsItemSelected, so toolbar items share the
        // edit and delete handling below.
        binding.toolbar.setOnMenuItemClickListener { onOptionsItemSelected(it) }
    }

    private fun setupSpinners() {
        // Category Spinner
        val categoryAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            categoryList
        )
        categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerCategory.adapter = categoryAdapter

        // Importance Spinner
        val importanceList = arrayOf("کم", "متوسط", "زیاد", "خیلی زیاد", "فوری")
        val importanceAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            importanceList
        )
        importanceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerImportance.adapter = importanceAdapter
    }

    // انتخاب تاریخ؛ اگر تاریخ معتبری وارد شده باشد، پنجره با همان تاریخ باز می‌شود
    private fun setupDatePickers() {
        binding.btnSelectFirstDate.setOnClickListener {
            val existingDate = binding.editFirstDate.text.toString()
            // The validity check runs before the split, so the three parts are expected to parse
            // as Int; invalid or empty text opens the picker with its own default instead.
            if (existingDate.isNotEmpty() && PersianDateHelper.isValidPersianDate(existingDate)) {
                // Each part of the slash-separated text becomes one Int and is passed in order to
                // showDatePickerWithDefault.
                val parts = existingDate.split("/")
                PersianDateHelper.showDatePickerWithDefault(
                    requireActivity(),
                    "انتخاب تاریخ ابلاغ",
                    parts[0].toInt(),
                    parts[1].toInt(),
                    parts[2].toInt()
                ) { _, _, _, selectedDate ->
                    binding.editFirstDate.setText(selectedDate)
                }
            } else {
                PersianDateHelper.showDatePicker(
                    requireActivity(),
                    "انتخاب تاریخ ابلاغ"
                ) { _, _, _, selectedDate ->
                    binding.editFirstDate.setText(selectedDate)
                }
            }
        }

        // Works like the first-date button but reads and writes the second date field and uses its
        // own dialog title.
        binding.btnSelectSecondDate.setOnClickListener {
            val existingDate = binding.editSecondDate.text.toString()
            if (existingDate.isNotEmpty() && PersianDateHelper.isValidPersianDate(existingDate)) {
                val parts = existingDate.split("/")
                PersianDateHelper.showDatePickerWithDefault(
                    requireActivity(),
                    "انتخاب تاریخ اقدام",
                    parts[0].toInt(),
                    parts[1].toInt(),
                    parts[2].toInt()
                ) { _, _, _, selectedDate ->
                    binding.editSecondDate.setText(selectedDate)
                }
            } else {
                PersianDateHelper.showDatePicker(
                    requireActivity(),
                    "انتخاب تاریخ اقدام"
                ) { _, _, _, selectedDate ->
                    binding.editSecondDate.setText(selectedDate)
                }
            }
        }
    }

    private fun fillDataToFields() {
        alarm?.let { a ->
            // ویرایش
            binding.editTitle.setText(a.title)
            // A category not in categoryList gives -1, and the spinner then keeps its current
            // selection.
            val categoryIndex = categoryList.indexOf(a.category)
            if (categoryIndex >= 0) binding.spinnerCategory.setSelection(categoryIndex)
            binding.editPNumber.setText(a.pnumber ?: "")
            binding.editDescription.setText(a.discription ?: "")
            binding.editFirstDate.setText(PersianDateHelper.gregorianToPersian(a.firstDate))
            binding.editSecondDate.setText(PersianDateHelper.gregorianToPersian(a.secondDate))

            // Importance 1–5 maps to spinner position 0–4; for example importance 4 selects
            // position 3, and any other value selects position 1, the same default saveAlarm uses.
            val importanceIndex = when (a.importance) {
                1 -> 0
                2 -> 1
                3 -> 2
                4 -> 3
                5 -> 4
                else -> 1
            }
            binding.spinnerImportance.setSelection(importanceIndex)
            binding.chkCompletedEdit.isChecked = a.isCompleted

            // نمایش
            binding.txtTitle.text = a.title
            // An empty category shows a dash, but a null pnumber or description also shows a dash
            // while the edit fields get an empty string.
            binding.txtCategory.text = a.category.ifEmpty { "-" }
            binding.txtPNumber.text = a.pnumber ?: "-"
            binding.txtFirstDate.text = PersianDateHelper.gregorianToPersian(a.firstDate)
            binding.txtSecondDate.text = PersianDateHelper.gregorianToPersian(a.secondDate)
            binding.txtDescription.text = a.discription ?: "-"

            val importanceText = when (a.importance) {
                1 -> "کم"
                2 -> "متوسط"
                3 -> "زیاد"
                4 -> "خیلی زیاد"
                5 -> "فوری"
                else -> "متوسط"
            }
            binding.txtImportance.text = importanceText

            // The colour follows the same 1–5 scale, with gray for any value outside it.
            binding.txtImportance.setBackgroundColor(
                when (a.importance) {
                    1 -> requireContext().getColor(R.color.green)
                    2 -> requireContext().getColor(R.color.blue)
                    3 -> requireContext().getColor(R.color.orange)
                    4 -> requireContext().getColor(R.color.orange_dark)
                    5 -> requireContext().getColor(R.color.red)
                    else -> requireContext().getColor(R.color.gray)
                }
            )

            binding.chkCompleted.isChecked = a.isCompleted

            // ✅ تاریخ‌های شمسی
            binding.txtCreatedAt.text = "ایجاد: ${PersianDateHelper.gregorianDateTimeToPersian(a.createdAt)}"
            binding.txtUpdatedAt.text = "آخرین به‌روزرسانی: ${PersianDateHelper.gregorianDateTimeToPersian(a.updatedAt)}"
            binding.txtCreatedAtEdit.text = "ایجاد: ${PersianDateHelper.gregorianDateTimeToPersian(a.createdAt)}"
            binding.txtUpdatedAtEdit.text = "آخرین به‌روزرسانی: ${PersianDateHelper.gregorianDateTimeToPersian(a.updatedAt)}"
        }
    }

    private fun clearEditFields() {
        binding.editTitle.text.clear()
        // Position 0 is the first category and position 1 is the second importance level, which
        // matches the default importance 2 used elsewhere.
        binding.spinnerCategory.setSelection(0)
        binding.editPNumber.text.clear()
        binding.editDescription.text.clear()
        binding.editFirstDate.text.clear()
        binding.editSecondDate.text.clear()
        binding.spinnerImportance.setSelection(1)
        binding.chkCompletedEdit.isChecked = false
    }

    /**
     * VIEW leaves timingCard untouched, and btnSave's text is set only for modes that show the
     * buttons.
     */
    private fun setupMode() {
        when (currentMode) {
            Mode.CREATE -> {
                binding.layoutViewMode.visibility = View.GONE
                binding.layoutEditMode.visibility = View.VISIBLE
                binding.timingCard.visibility = View.GONE
                binding.fabEdit.visibility = View.GONE
                binding.layoutButtons.visibility = View.VISIBLE
                binding.btnSave.text = "ذخیره"
            }
            Mode.EDIT -> {
                binding.layoutViewMode.visibility = View.GONE
                binding.layoutEditMode.visibility = View.VISIBLE
                binding.timingCard.visibility = View.VISIBLE
                binding.fabEdit.visibility = View.GONE
                binding.layoutButtons.visibility = View.VISIBLE
                binding.btnSave.text = "ذخیره تغییرات"
            }
            Mode.VIEW -> {
                binding.layoutViewMode.visibility = View.VISIBLE
                binding.layoutEditMode.visibility = View.GONE
                binding.fabEdit.visibility = View.VISIBLE
                binding.layoutButtons.visibility = View.GONE
            }
        }
    }

    /**
     * Reads every field first, so the title check below stops the save before any date conversion
     * or view model call happens.
     */
    private fun saveAlarm() {
        val title = binding.editTitle.text.toString().trim()
        val category = binding.spinnerCategory.selectedItem.toString()
        val pnumber = binding.editPNumber.text.toString().trim()
        val description = binding.editDescription.text.toString().trim()
        val firstDate = binding.editFirstDate.text.toString().trim()
        val secondDate = binding.editSecondDate.text.toString().trim()
        // Inverse of the mapping in fillDataToFields: position 2 gives importance 3, and no
        // selection (-1) gives 2.
        val importance = when (binding.spinnerImportance.selectedItemPosition) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            else -> 2
        }
        val isCompleted = binding.chkCompletedEdit.isChecked

        // Only the title is required; empty dates become null and empty pnumber or description
        // become null on the Alarm.
        if (title.isEmpty()) {
            binding.editTitle.error = "عنوان نمی‌تواند خالی باشد"
            return
        }

        // ✅ تبدیل تاریخ شمسی به میلادی
        val gregorianFirstDate = if (firstDate.isNotEmpty()) {
            PersianDateHelper.persianDateStringToGregorian(firstDate)
        } else null
        val gregorianSecondDate = if (secondDate.isNotEmpty()) {
            PersianDateHelper.persianDateStringToGregorian(secondDate)
        } else null

        // The update branch uses alarm!!, so any mode other than CREATE needs an alarm argument,
        // or saving throws.
        if (currentMode == Mode.CREATE) {
            // Id 0 and null timestamps are passed for a new record; this class does not fill
            // createdAt or updatedAt for it.
            val newAlarm = Alarm(
                0L,
                userId = userId,
                importance = importance,
                category = category,
                firstDate = gregorianFirstDate,
                secondDate = gregorianSecondDate,
                pnumber = pnumber.ifEmpty { null },
                title = title,
                discription = description.ifEmpty { null },
                isCompleted = isCompleted,
                createdAt = null,
                updatedAt = null
            )
            viewModel.addAlarm(newAlarm)
            // The toast and navigation follow the view model call without waiting for any result
            // from it.
            Toast.makeText(requireContext(), "اقدام با موفقیت اضافه شد", Toast.LENGTH_SHORT).show()
            findNavController().navigateUp()
        } else {
            // copy keeps id, userId and createdAt from the loaded alarm and replaces only the
            // edited fields and updatedAt.
            val updatedAlarm = alarm!!.copy(
                importance = importance,
                category = category,
                firstDate = gregorianFirstDate,
                secondDate = gregorianSecondDate,
                pnumber = pnumber.ifEmpty { null },
                title = title,
                discription = description.ifEmpty { null },
                isCompleted = isCompleted,
                updatedAt = SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    Locale.US
                ).format(Date())
            )
            viewModel.updateAlarm(updatedAlarm)
            Toast.makeText(requireContext(), "تغییرات با موفقیت ذخیره شد", Toast.LENGTH_SHORT)
                .show()
            findNavController().navigateUp()
        }
    }

    private fun setupClickListeners() {
        // Switching to EDIT only redraws the sections; the toolbar title and menu set up for VIEW
        // stay as they were.
        binding.fabEdit.setOnClickListener {
            if (currentMode == Mode.VIEW && alarm != null) {
                currentMode = Mode.EDIT
                setupMode()
            }
        }

        binding.btnSave.setOnClickListener {
            saveAlarm()
        }

        binding.btnCancel.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    /**
     * A null activeNetwork means there is no default network, and the notice is shown only when an
     * existing alarm is displayed or edited.
     */
    private fun checkNetworkAndShowStatus() {
        val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork

        if (activeNetwork == null && currentMode != Mode.CREATE) {
            Snackbar.make(
                binding.root,
                "📡 حالت آفلاین - نمایش داده‌های ذخیره شده",
                Snackbar.LENGTH_LONG
            ).show()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The delete and edit items exist only when the fragment opens in VIEW mode, since
        // setupToolbar calls this once at startup.
        if (currentMode == Mode.VIEW) {
            inflater.inflate(R.menu.alarm_detail_menu, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_edit -> {
                // Same transition as the floating edit button, and the item reports true so the
                // event stops here.
                if (currentMode == Mode.VIEW && alarm != null) {
                    currentMode = Mode.EDIT
                    setupMode()
                }
                true
            }
            R.id.action_delete -> {
                showDeleteConfirmationDialog()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Confirming deletes only when an alarm is loaded, but navigates up in either case; the
     * negative button just closes the dialog.
     */
    private fun showDeleteConfirmationDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("حذف اقدام")
            .setMessage("آیا از حذف این اقدام اطمینان دارید؟")
            .setPositiveButton("حذف") { _, _ ->
                alarm?.let {
                    viewModel.deleteAlarm(it)
                    Toast.makeText(requireContext(), "اقدام حذف شد", Toast.LENGTH_SHORT)
                        .show()
                }
                findNavController().navigateUp()
            }
            .setNegativeButton("انصراف", null)
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference after the view is destroyed so the binding getter cannot hand out
        // stale views.
        _binding = null
    }
}
