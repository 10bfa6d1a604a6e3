/*
 * Runs one screen that creates, edits or shows a single task, picking one of three modes from a
 * "mode" string argument and the task, user id and parvandeId from navigation arguments.
 * onViewCreated wires the toolbar, importance spinner, date and time pickers and buttons, then
 * setupMode decides which layout groups are visible. The task is copied into both the read-only
 * text views and the editable fields, so a later switch from VIEW to EDIT only needs setupMode
 * again. saveTask checks the title, turns the spinner position and date text back into stored
 * values, and hands a new or copied Task to TaskViewModel before navigating up. The binding is
 * usable only between onCreateView and onDestroyView.
 */
package com.example.darolvekale1.ui.task

import android.app.TimePickerDialog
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
import androidx.navigation.fragment.navArgs
import com.example.darolvekale1.R
import com.example.darolvekale1.databinding.FragmentAddEditTaskBinding
import com.example.darolvekale1.domain.models.Task
import com.example.darolvekale1.utils.PersianDateHelper
import com.example.darolvekale1.utils.TimePickerHelper
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Extends the Hilt-generated base class, which supplies the injection that viewModels() needs to
 * build TaskViewModel.
 */
@AndroidEntryPoint(Fragment::class)
class AddEditTaskFragment : Hilt_AddEditTaskFragment(R.layout.fragment_add_edit_task) {

    // ─────────────────────────────────────────────────────────────
    // تنظیمات اولیه
    // ─────────────────────────────────────────────────────────────

    enum class Mode {
        /**
         * CREATE and EDIT show the editable layout (EDIT also shows the timing card); VIEW shows
         * the read-only layout and the edit FAB.
         */
        CREATE,
        EDIT,
        VIEW
    }

    private var _binding: FragmentAddEditTaskBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, for example from a callback that
     * fires once the view is gone.
     */
    private val binding get() = _binding!!

    private val viewModel: TaskViewModel by viewModels()
    /**
     * Supplies task, userId and parvandeId; the mode is read separately from the raw arguments
     * bundle.
     */
    private val args: AddEditTaskFragmentArgs by navArgs()

    /**
     * Set in onViewCreated and changed from VIEW to EDIT at runtime; saveTask and the menu
     * handlers branch on it.
     */
    private var currentMode: Mode = Mode.CREATE

    /**
     * Null in CREATE mode; saveTask's edit branch assumes it is non-null.
     */
    private var task: Task? = null
    private var userId: Long = 0L
    /**
     * Null means the task belongs to no parvande; the sentinel is mapped in onViewCreated.
     */
    private var parvandeId: Long? = null

    // ─────────────────────────────────────────────────────────────
    // دریافت داده‌ها و تنظیمات نمایش
    // ─────────────────────────────────────────────────────────────

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view itself.
        _binding = FragmentAddEditTaskBinding.inflate(inflater, container, false)
        // Needed so onCreateOptionsMenu is called for the host menu.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // دریافت mode از arguments
        val modeString = arguments?.getString("mode") ?: "CREATE"
        // Exact, case-sensitive match: a missing argument or a value such as "edit" falls to
        // CREATE.
        currentMode = when (modeString) {
            "EDIT" -> Mode.EDIT
            "VIEW" -> Mode.VIEW
            else -> Mode.CREATE
        }

        // دریافت داده‌ها از arguments
        task = args.task
        // Stored as given; saveTask copies it into every newly created Task.
        userId = args.userId
        // مقدار -1 یعنی پرونده‌ای انتخاب نشده است
        parvandeId = if (args.parvandeId == -1L) null else args.parvandeId

        // Order matters: setupSpinners must run before fillDataToFields or clearEditFields,
        // because setSelection on the spinner needs its adapter in place.
        setupToolbar()
        setupSpinners()
        setupDatePickers()
        setupClickListeners()
        setupMode() // تنظیم بر اساس mode

        // اگر داده‌ای دریافت شده باشد، stateها پر شوند
        if (task != null && currentMode != Mode.CREATE) {
            // If the mode is EDIT or VIEW but no task was passed, neither branch runs and the
            // widgets keep their layout defaults.
            fillDataToFields()
        } else if (currentMode == Mode.CREATE) {
            // در حالت CREATE، فیلدها را پاک کن
            clearEditFields()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // The title is set once here; switching from VIEW to EDIT later does not revisit this
        // method.
        when (currentMode) {
            Mode.CREATE -> binding.toolbar.title = "جلسه جدید"
            Mode.EDIT -> binding.toolbar.title = "ویرایش جلسه"
            Mode.VIEW -> binding.toolbar.title = "جزئیات جلسه"
        }
        // The activity has no action bar, so the VIEW-mode menu is shown on this toolbar.
        if (currentMode == Mode.VIEW) binding.toolbar.inflateMenu(R.menu.task_detail_menu)
        // Routes toolbar menu clicks into onOptionsItemSelected, so toolbar and host-menu items
        // share one handler.
        binding.toolbar.setOnMenuItemClickListener { onOptionsItemSelected(it) }
    }

    private fun setupSpinners() {
        val importanceList = listOf(
            "کم",
            "متوسط",
            "زیاد",
            "خیلی زیاد",
            "فوری"
        )

        // Positions 0 to 4 of this list line up with importance values 1 to 5 in fillDataToFields
        // and saveTask.
        val importanceAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            importanceList
        )
        importanceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerImportance.adapter = importanceAdapter
    }

    private fun fillDataToFields() {
        task?.let { currentTask ->
            // پر کردن فیلدهای ویرایش
            binding.editTitle.setText(currentTask.title)
            binding.editDate.setText(
                currentTask.date?.let { PersianDateHelper.gregorianToPersian(it) } ?: ""
            )
            binding.editClock.setText(currentTask.clock ?: "")
            binding.editShobe.setText(currentTask.shobe ?: "")
            binding.editPNumber.setText(currentTask.pNumber ?: "")
            binding.editDescription.setText(currentTask.description ?: "")

            // Maps stored importance 1..5 to spinner positions 0..4, e.g. 3 becomes 2; any other
            // value selects position 1, the same default clearEditFields uses.
            val importanceIndex = when (currentTask.importance) {
                1 -> 0
                2 -> 1
                3 -> 2
                4 -> 3
                5 -> 4
                else -> 1
            }
            binding.spinnerImportance.setSelection(importanceIndex)

            // پر کردن فیلدهای نمایش
            binding.txtTitle.text = currentTask.title
            // Read-only views show "-" for missing values, while the edit fields above get an
            // empty string.
            binding.txtDate.text = currentTask.date?.let { PersianDateHelper.gregorianToPersian(it) } ?: "-"
            binding.txtClock.text = currentTask.clock ?: "-"
            binding.txtShobe.text = currentTask.shobe ?: "-"
            binding.txtPNumber.text = currentTask.pNumber ?: "-"
            binding.txtDescription.text = currentTask.description ?: "-"

            val importanceText = when (currentTask.importance) {
                1 -> "کم"
                2 -> "متوسط"
                3 -> "زیاد"
                4 -> "خیلی زیاد"
                5 -> "فوری"
                else -> "متوسط"
            }
            binding.txtImportance.text = importanceText

            // تنظیم رنگ پس‌زمینه اهمیت
            val importanceColor = when (currentTask.importance) {
                1 -> requireContext().getColor(R.color.green)
                2 -> requireContext().getColor(R.color.blue)
                3 -> requireContext().getColor(R.color.orange)
                4 -> requireContext().getColor(R.color.orange_dark)
                5 -> requireContext().getColor(R.color.red)
                else -> requireContext().getColor(R.color.gray)
            }
            // Colour follows the same 1..5 scale, with gray for any value outside it.
            binding.txtImportance.setBackgroundColor(importanceColor)

            // پر کردن اطلاعات زمانی
            binding.txtCreatedAt.text = currentTask.createdAt?.let {
                "ایجاد: " + PersianDateHelper.gregorianDateTimeToPersian(it)
            } ?: "ایجاد: -"
            // Timestamps are converted with gregorianDateTimeToPersian; a null value still shows
            // the label followed by "-".
            binding.txtUpdatedAt.text = currentTask.updatedAt?.let {
                "آخرین به\u200cروزرسانی: " + PersianDateHelper.gregorianDateTimeToPersian(it)
            } ?: "آخرین به\u200cروزرسانی: -"

            // برای حالت ویرایش
            binding.txtCreatedAtEdit.text = currentTask.createdAt?.let {
                "ایجاد: " + PersianDateHelper.gregorianDateTimeToPersian(it)
            } ?: "ایجاد: -"
            // The edit layout has its own copies of the timestamp labels, filled here so they are
            // ready when the mode switches to EDIT.
            binding.txtUpdatedAtEdit.text = currentTask.updatedAt?.let {
                "آخرین به\u200cروزرسانی: " + PersianDateHelper.gregorianDateTimeToPersian(it)
            } ?: "آخرین به\u200cروزرسانی: -"
        }
    }

    /**
     * Used only in CREATE mode; text?.clear() does nothing if a field has no editable text.
     */
    private fun clearEditFields() {
        binding.editTitle.text?.clear()
        binding.editDate.text?.clear()
        binding.editClock.text?.clear()
        binding.editShobe.text?.clear()
        binding.editPNumber.text?.clear()
        binding.editDescription.text?.clear()
        // Position 1 matches importance 2 once saveTask converts it back.
        binding.spinnerImportance.setSelection(1) // پیش‌فرض: متوسط
    }

    /**
     * Only toggles visibility and button text; field contents are left as fillDataToFields or
     * clearEditFields set them.
     */
    private fun setupMode() {
        when (currentMode) {
            Mode.CREATE -> {
                binding.layoutViewMode.visibility = View.GONE
                binding.layoutEditMode.visibility = View.VISIBLE
                binding.timingCard.visibility = View.GONE // ❌ مخفی - در حالت ایجاد وجود ندارد
                binding.fabEdit.visibility = View.GONE
                binding.layoutButtons.visibility = View.VISIBLE
                binding.btnSave.text = "ذخیره"
            }

            Mode.EDIT -> {
                binding.layoutViewMode.visibility = View.GONE
                binding.layoutEditMode.visibility = View.VISIBLE
                binding.timingCard.visibility = View.VISIBLE // ✅ فقط در حالت ویرایش نمایش داده شود
                binding.fabEdit.visibility = View.GONE
                binding.layoutButtons.visibility = View.VISIBLE
                binding.btnSave.text = "ذخیره تغییرات"
            }

            // VIEW leaves timingCard and btnSave text as they are, since layoutEditMode and
            // layoutButtons are hidden.
            Mode.VIEW -> {
                binding.layoutViewMode.visibility = View.VISIBLE
                binding.layoutEditMode.visibility = View.GONE
                binding.fabEdit.visibility = View.VISIBLE
                binding.layoutButtons.visibility = View.GONE
            }
        }
    }

    private fun setupClickListeners() {
        // Switches only from VIEW and only when a task exists, so CREATE never turns into EDIT
        // here.
        binding.fabEdit.setOnClickListener {
            if (currentMode == Mode.VIEW && task != null) {
                currentMode = Mode.EDIT
                setupMode()
            }
        }

        binding.btnSave.setOnClickListener {
            saveTask()
        }

        // Leaves without saving; nothing typed is kept.
        binding.btnCancel.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    /**
     * Builds a Task from the edit fields and sends it to the view model; the branch taken depends
     * on currentMode at click time.
     */
    private fun saveTask() {
        val title = binding.editTitle.text.toString().trim()

        // A whitespace-only title trims to empty and is rejected; the screen stays open.
        if (title.isEmpty()) {
            Snackbar.make(binding.root, "لطفاً عنوان جلسه را وارد کنید", Snackbar.LENGTH_SHORT).show()
            return
        }

        // تبدیل اهمیت از index به عدد
        val importance = when (binding.spinnerImportance.selectedItemPosition) {
            // Inverse of the fillDataToFields mapping: position 2 saves importance 3, and no
            // selection (position -1) saves 2.
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            else -> 2
        }

        // زمان‌ها
        val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())

        // تبدیل تاریخ
        val persianDate = binding.editDate.text.toString().trim()
        // An empty date field stores null; otherwise the date text is converted back by the
        // helper. The `now` above uses Locale.US so the timestamp is written with ASCII digits.
        val date = if (persianDate.isNotEmpty()) {
            PersianDateHelper.persianDateStringToGregorian(persianDate)
        } else {
            null
        }

        // Any mode other than CREATE takes the edit branch, including a save that started in VIEW
        // and was switched to EDIT.
        when (currentMode) {
            Mode.CREATE -> {
                // حالت ایجاد جلسه جدید
                val newTask = Task(
                    0L,
                    userId,
                    parvandeId,
                    title,
                    date,
                    binding.editClock.text.toString().trim().takeIf { it.isNotEmpty() },
                    binding.editShobe.text.toString().trim().takeIf { it.isNotEmpty() },
                    binding.editPNumber.text.toString().trim().takeIf { it.isNotEmpty() },
                    binding.editDescription.text.toString().trim().takeIf { it.isNotEmpty() },
                    importance,
                    null,
                    now,
                    now
                )

                // Built positionally; each optional text field that is empty after trimming
                // becomes null, and the same `now` string fills both trailing timestamp arguments.
                viewModel.addTask(newTask)

                // The toast and navigation follow the view-model call directly, without waiting on
                // any result from it.
                Toast.makeText(requireContext(), "جلسه با موفقیت اضافه شد", Toast.LENGTH_SHORT).show()

                // بازگشت به صفحه قبلی
                findNavController().navigateUp()
            }
            else -> {
                // حالت ویرایش
                val currentTask = task!!

                // copy keeps createdAt, userId, parvandeId and every other field not named here;
                // only updatedAt gets the new timestamp.
                val updatedTask = currentTask.copy(
                    title = title,
                    date = date,
                    clock = binding.editClock.text.toString().trim().takeIf { it.isNotEmpty() },
                    shobe = binding.editShobe.text.toString().trim().takeIf { it.isNotEmpty() },
                    pNumber = binding.editPNumber.text.toString().trim().takeIf { it.isNotEmpty() },
                    description = binding.editDescription.text.toString().trim().takeIf { it.isNotEmpty() },
                    importance = importance,
                    updatedAt = now
                )

                viewModel.updateTask(updatedTask)

                Toast.makeText(requireContext(), "تغییرات با موفقیت ذخیره شد", Toast.LENGTH_SHORT).show()

                // بازگشت به صفحه قبلی
                findNavController().navigateUp()
            }
        }
    }

    /**
     * The host menu gets the detail menu only in VIEW mode; setupToolbar inflates the same menu
     * into the toolbar.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (currentMode == Mode.VIEW) {
            inflater.inflate(R.menu.task_detail_menu, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Same guard as the FAB listener, so both entry points switch modes the same way.
            R.id.action_edit -> {
                // تبدیل به حالت ویرایش
                if (currentMode == Mode.VIEW && task != null) {
                    currentMode = Mode.EDIT
                    setupMode()
                }
                true
            }
            // Deletion runs only after the user confirms in the dialog.
            R.id.action_delete -> {
                // حذف جلسه
                showDeleteConfirmationDialog()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showDeleteConfirmationDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("حذف جلسه")
            .setMessage("آیا از حذف این جلسه اطمینان دارید؟")
            .setPositiveButton("حذف") { _, _ ->
                task?.let {
                    // Deletes only when a task is loaded; the toast is skipped otherwise.
                    viewModel.deleteTask(it)
                    Toast.makeText(requireContext(), "جلسه حذف شد", Toast.LENGTH_SHORT).show()
                }
                // Navigates up whether or not a task was deleted; the negative button has a null
                // listener and just dismisses.
                findNavController().navigateUp()
            }
            .setNegativeButton("انصراف", null)
            .show()
    }

    /**
     * تنظیم انتخاب تاریخ و ساعت
     */
    private fun setupDatePickers() {
        // View Date Picker - Task Date Selection (تاریخ شمسی)
        binding.btnSelectDate.setOnClickListener {
            // بررسی اینکه آیا تاریخی قبلاً انتخاب شده
            val currentDateText = binding.editDate.text.toString()
            // The text is split only after isValidPersianDate accepts it, and the three
            // "/"-separated numbers are passed as the picker's default in the order they appear.
            if (currentDateText.isNotEmpty() && PersianDateHelper.isValidPersianDate(currentDateText)) {
                val parts = currentDateText.split("/")
                PersianDateHelper.showDatePickerWithDefault(
                    requireActivity(),
                    "انتخاب تاریخ جلسه",
                    parts[0].toInt(),
                    parts[1].toInt(),
                    parts[2].toInt()
                ) { _, _, _, formattedDate ->
                    binding.editDate.setText(formattedDate)
                }
            } else {
                PersianDateHelper.showDatePicker(
                    requireActivity(),
                    "انتخاب تاریخ جلسه"
                ) { _, _, _, formattedDate ->
                    binding.editDate.setText(formattedDate)
                }
            }
        }

        // Edit Date Text Edit - Click listener for opening date picker
        binding.editDate.setOnClickListener {
            // Tapping the date field reuses the button's handler, so both open the same picker
            // with the same default.
            binding.btnSelectDate.performClick()
        }

        // View Time Picker - Task Time Selection
        binding.btnSelectTime.setOnClickListener {
            showTimePickerDialog()
        }

        // Edit Clock Text Edit - Click listener for opening time picker
        binding.editClock.setOnClickListener {
            showTimePickerDialog()
        }
    }

    /**
     * نمایش انتخابگر زمان
     */
    private fun showTimePickerDialog() {
        // The outer catch covers failures while building or showing the helper's picker and falls
        // back to the plain Android dialog.
        try {
            // بررسی اینکه آیا زمانی قبلاً انتخاب شده
            val currentTimeText = binding.editClock.text.toString()
            var hour = 0
            var minute = 0

            // "9:5" gives 9 and 5; "ab:cd" throws, is caught, and uses the current time; "1:2:3"
            // splits into three parts, so 0 and 0 remain.
            if (currentTimeText.isNotEmpty() && currentTimeText.contains(":")) {
                try {
                    val parts = currentTimeText.split(":")
                    if (parts.size == 2) {
                        hour = parts[0].toInt()
                        minute = parts[1].toInt()
                    }
                } catch (e: Exception) {
                    // استفاده از زمان جاری
                    val calendar = Calendar.getInstance()
                    hour = calendar.get(Calendar.HOUR_OF_DAY)
                    minute = calendar.get(Calendar.MINUTE)
                }
            } else {
                // استفاده از زمان جاری
                val calendar = Calendar.getInstance()
                hour = calendar.get(Calendar.HOUR_OF_DAY)
                minute = calendar.get(Calendar.MINUTE)
            }

            // The helper's formatted result replaces the clock field text.
            TimePickerHelper.showTimePicker(
                requireActivity(),
                hour,
                minute
            ) { formattedTime ->
                binding.editClock.setText(formattedTime)
            }
        } catch (e: Exception) {
            // Logs the failure, then tries the simpler picker so the user can still pick a time.
            e.printStackTrace()
            showSimpleTimePicker()
        }
    }

    /**
     * نمایش انتخابگر زمان ساده (فالبک)
     */
    private fun showSimpleTimePicker() {
        try {
            val calendar = Calendar.getInstance()
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)

            // Always starts at the current time in 24-hour mode and ignores any text already in
            // the field.
            val timePickerDialog = TimePickerDialog(
                requireContext(),
                { _, selectedHour, selectedMinute ->
                    binding.editClock.setText(String.format(Locale.US, "%02d:%02d", selectedHour, selectedMinute))
                },
                hour,
                minute,
                true
            )

            timePickerDialog.setTitle("انتخاب ساعت")
            timePickerDialog.show()
        } catch (e: Exception) {
            // Last resort: if even the plain dialog fails, only a toast is shown and the clock
            // field is unchanged.
            e.printStackTrace()
            Toast.makeText(
                requireContext(),
                "خطا در نمایش انتخابگر زمان",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view hierarchy is not kept alive; the fragment
        // itself may outlive its view.
        _binding = null
    }
}
