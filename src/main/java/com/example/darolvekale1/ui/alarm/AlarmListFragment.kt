/*
 * Shows the user's alarms in a list with search, three filter buttons, toolbar sort actions, a
 * hint that can be closed, delete confirmation and a create button gated by a preference check.
 * onViewCreated binds the view, resolves the user id, wires each control and then starts
 * collecting the view model's alarms and loading flows. Each alarms emission replaces allAlarms
 * and re-runs the filter chosen by refreshCurrentList. The filter methods read allAlarms plus the
 * search text and submit the result to the adapter, while the sort methods reorder whatever list
 * the adapter currently shows. The binding is held only between onViewCreated and onDestroyView.
 */
package com.example.darolvekale1.ui.alarm

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.darolvekale1.R
import com.example.darolvekale1.data.repository.SubscriptionRepository
import com.example.darolvekale1.databinding.FragmentAlarmListBinding
import com.example.darolvekale1.domain.models.Alarm
import com.example.darolvekale1.utils.PreferenceManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt injects preferenceManager and subscriptionRepository before the view is created, so
 * onViewCreated and the setup methods can read them.
 */
@AndroidEntryPoint(Fragment::class)
class AlarmListFragment : Hilt_AlarmListFragment(R.layout.fragment_alarm_list) {

    /**
     * Non-null only while the view exists; binding throws if read after onDestroyView, so
     * callbacks that can outlive the view must not use it.
     */
    private var _binding: FragmentAlarmListBinding? = null
    private val binding get() = _binding!!
    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * while the binding is recreated.
     */
    private val viewModel: AlarmViewModel by viewModels()

    private lateinit var alarmAdapter: AlarmAdapter

    @Inject
    lateinit var preferenceManager: PreferenceManager

    @Inject
    lateinit var subscriptionRepository: SubscriptionRepository

    /**
     * Zero means not resolved yet; onViewCreated replaces it before any listener can read it.
     */
    private var userId: Long = 0

    // Full list from the view model, kept for filtering
    private var allAlarms: List<Alarm> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the onCreateOptionsMenu override below is not invoked.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout is already inflated from the constructor argument, so the binding is attached
        // to the existing view rather than inflating a new one.
        _binding = FragmentAlarmListBinding.bind(view)

        // User id from the arguments, otherwise from the stored preferences
        userId = arguments?.getLong("userId") ?: 0
        // getLong returns 0 when the key is absent, so a missing argument, missing arguments and
        // an explicit 0 all fall through to the stored id; a null stored id becomes 1.
        if (userId == 0L) {
            userId = preferenceManager.getUserId() ?: 1
        }

        // setupRecyclerView must run before setupObservers, because each alarms emission calls
        // refreshCurrentList, which submits to alarmAdapter.
        setupToolbar()
        setupFilterButtons()
        setupRecyclerView()
        setupSearchListener()
        setupClickListeners()
        setupHint()
        setupObservers()

        // Skips the initial sync only when the stored id is zero or negative.
        if (userId > 0) {
            viewModel.syncData(userId)
        }
    }

    private fun setupToolbar() {
        // Handled items return true to mark the click consumed; unknown ids return false so the
        // click can be handled elsewhere.
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.sort_time -> {
                    sortAlarmsByTime()
                    true
                }
                R.id.sort_title -> {
                    sortAlarmsByTitle()
                    true
                }
                R.id.sort_completed -> {
                    sortAlarmsByStatus()
                    true
                }
                R.id.action_sync -> {
                    // The Snackbar is shown as soon as the sync is requested, not when it
                    // finishes.
                    viewModel.syncData(userId)
                    Snackbar.make(binding.root, "\u0647\u0645\u06af\u0627\u0645\u200c\u0633\u0627\u0632\u06cc \u0634\u062f", Snackbar.LENGTH_SHORT).show()
                    true
                }
                R.id.action_settings -> {
                    Snackbar.make(binding.root, "\u062a\u0646\u0638\u06cc\u0645\u0627\u062a", Snackbar.LENGTH_SHORT).show()
                    true
                }
                else -> false
            }
        }

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun setupFilterButtons() {
        // "All" is selected initially
        updateButtonSelected(binding.btnAll, true)
        binding.btnAll.setOnClickListener {
            updateButtonSelected(binding.btnAll, true)
            updateButtonSelected(binding.btnPending, false)
            updateButtonSelected(binding.btnCompleted, false)
            showAllAlarms()
        }

        binding.btnPending.setOnClickListener {
            updateButtonSelected(binding.btnPending, true)
            updateButtonSelected(binding.btnAll, false)
            updateButtonSelected(binding.btnCompleted, false)
            showPendingAlarms()
        }

        binding.btnCompleted.setOnClickListener {
            updateButtonSelected(binding.btnCompleted, true)
            updateButtonSelected(binding.btnAll, false)
            updateButtonSelected(binding.btnPending, false)
            showCompletedAlarms()
        }
    }

    /**
     * Only background and text colors change here.
     */
    private fun updateButtonSelected(button: MaterialButton, isSelected: Boolean) {
        if (isSelected) {
            button.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.primaryColor))
            button.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        } else {
            button.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
            button.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_700))
        }
    }

    // True when the date part (before "T") lies before the start of today
    private fun isExpired(date: String?): Boolean {
        // Null or blank dates count as not expired, so alarms without a second date stay in the
        // pending list.
        if (date.isNullOrBlank()) return false
        return try {
            // today is moved to midnight, so a date equal to today parses to that same midnight,
            // which is not before itself, and is not expired; yesterday's date is.
            val today = Calendar.getInstance()
            today.set(Calendar.HOUR_OF_DAY, 0)
            today.set(Calendar.MINUTE, 0)
            today.set(Calendar.SECOND, 0)
            today.set(Calendar.MILLISECOND, 0)

            // For a value holding a date, a T and a time, only the part before T is parsed; a
            // value without T is used whole.
            val datePart = date.split("T").firstOrNull() ?: date
            // A parse failure throws and is caught below, returning false; SimpleDateFormat is
            // lenient by default, so out-of-range fields roll over instead of failing.
            val alarmDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(datePart)

            alarmDate != null && alarmDate.before(today.time)
        } catch (e: Exception) { false }
    }

    private fun showAllAlarms() {
        val query = binding.editSearch.text.toString()
        // An empty query shows every alarm; otherwise title or discription must contain it,
        // ignoring case, and a null discription never matches.
        val filteredList = if (query.isNotEmpty()) {
            allAlarms.filter { alarm ->
                alarm.title.contains(query, ignoreCase = true) ||
                        (alarm.discription?.contains(query, ignoreCase = true) == true)
            }
        } else {
            allAlarms
        }

        // The empty state and count are refreshed after each submit so they match the new list.
        alarmAdapter.submitList(filteredList)
        updateEmptyState(filteredList.isEmpty())
        updateTotalCount()
    }

    private fun showPendingAlarms() {
        // Not completed and not yet expired
        var filteredList = allAlarms.filter { !it.isCompleted && !isExpired(it.secondDate) }

        // Search is applied after the status filter, so an alarm must pass both.
        val query = binding.editSearch.text.toString()
        if (query.isNotEmpty()) {
            filteredList = filteredList.filter { alarm ->
                alarm.title.contains(query, ignoreCase = true) ||
                        (alarm.discription?.contains(query, ignoreCase = true) == true)
            }
        }

        alarmAdapter.submitList(filteredList)
        updateEmptyState(filteredList.isEmpty())
        updateTotalCount()
    }

    private fun showCompletedAlarms() {
        // Completed alarms are included whatever their date.
        var filteredList = allAlarms.filter { it.isCompleted }
        val query = binding.editSearch.text.toString()
        if (query.isNotEmpty()) {
            filteredList = filteredList.filter { alarm ->
                alarm.title.contains(query, ignoreCase = true) ||
                        (alarm.discription?.contains(query, ignoreCase = true) == true)
            }
        }
        alarmAdapter.submitList(filteredList)
        updateEmptyState(filteredList.isEmpty())
        updateTotalCount()
    }

    // Not completed but already expired
    private fun showExpiredAlarms() {
        // Uses the same isExpired test as showPendingAlarms with the opposite result, so each
        // alarm that is not completed falls into exactly one of the two lists.
        var filteredList = allAlarms.filter { !it.isCompleted && isExpired(it.secondDate) }

        val query = binding.editSearch.text.toString()
        if (query.isNotEmpty()) {
            filteredList = filteredList.filter { alarm ->
                alarm.title.contains(query, ignoreCase = true) ||
                        (alarm.discription?.contains(query, ignoreCase = true) == true)
            }
        }
        alarmAdapter.submitList(filteredList)
        updateEmptyState(filteredList.isEmpty())
        updateTotalCount()
    }

    fun updateTotalCount() {
        // Shows allAlarms.size, so the number stays the same whatever filter or search is active.
        binding.txtTotalCount.text = allAlarms.size.toString()
    }

    private fun setupRecyclerView() {
        // A row tap opens the edit screen in VIEW mode with the alarm stored as a Parcelable, so
        // Alarm must implement Parcelable; the delete action goes through the confirmation dialog.
        alarmAdapter = AlarmAdapter(
            onItemClick = { alarm ->
                val bundle = Bundle().apply {
                    putString("mode", "VIEW")
                    putParcelable("alarm", alarm)
                    putLong("userId", userId)
                }
                findNavController().navigate(R.id.addEditAlarmFragment, bundle)
            },
            onDeleteClick = { alarm ->
                showDeleteDialog(alarm)
            }
        )

        binding.recyclerAlarms.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerAlarms.adapter = alarmAdapter
    }

    private fun setupSearchListener() {
        // onTextChanged only toggles the clear button; the list refresh runs in afterTextChanged,
        // once per edit, with whichever filter refreshCurrentList picks.
        binding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.btnClearSearch.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            override fun afterTextChanged(s: Editable?) {
                refreshCurrentList()
            }
        })

        binding.btnClearSearch.setOnClickListener {
            // Clearing the text also fires afterTextChanged, which refreshes the list with an
            // empty query.
            binding.editSearch.text?.clear()
            binding.btnClearSearch.visibility = View.GONE
        }
    }

    fun refreshCurrentList() {
        // Picks the filter from the buttons' isChecked state and falls back to all alarms when
        // none is checked.
        when {
            binding.btnAll.isChecked -> showAllAlarms()
            binding.btnPending.isChecked -> showPendingAlarms()
            binding.btnCompleted.isChecked -> showCompletedAlarms()
            else -> showAllAlarms()
        }
    }

    private fun setupHint() {
        // Hint is shown until the user closes it once
        if (!preferenceManager.isCheckboxHintShown()) {
            binding.hintCard.visibility = View.VISIBLE

            // Closing stores the flag, so the hint stays hidden on later visits; when the flag is
            // already set, the card keeps its layout visibility.
            binding.closeHint.setOnClickListener {
                binding.hintCard.visibility = View.GONE
                preferenceManager.setCheckboxHintShown(true)
            }
        }
    }

    private fun sortAlarmsByTime() {
        // Newest first, by id
        val sortedList = alarmAdapter.currentList.toMutableList()
        // Lists of zero or one item are submitted unchanged.
        if (sortedList.size > 1) {
            sortedList.sortByDescending { it.id }
        }
        alarmAdapter.submitList(sortedList)
        Snackbar.make(binding.root, "\u0645\u0631\u062a\u0628\u200c\u0633\u0627\u0632\u06cc \u0628\u0631 \u0627\u0633\u0627\u0633 \u0632\u0645\u0627\u0646", Snackbar.LENGTH_SHORT).show()
    }

    private fun sortAlarmsByTitle() {
        val sortedList = alarmAdapter.currentList.toMutableList()
        if (sortedList.size > 1) {
            // Title order is case-sensitive String order, so uppercase Latin letters sort before
            // lowercase.
            sortedList.sortBy { it.title }
        }
        alarmAdapter.submitList(sortedList)
        Snackbar.make(binding.root, "\u0645\u0631\u062a\u0628\u200c\u0633\u0627\u0632\u06cc \u0628\u0631 \u0627\u0633\u0627\u0633 \u0639\u0646\u0648\u0627\u0646", Snackbar.LENGTH_SHORT).show()
    }

    private fun sortAlarmsByStatus() {
        val sortedList = alarmAdapter.currentList.toMutableList()
        if (sortedList.size > 1) {
            // false sorts before true, so pending alarms come first; sortBy is stable, so the
            // previous order is kept within each group.
            sortedList.sortBy { it.isCompleted }
        }
        alarmAdapter.submitList(sortedList)
        Snackbar.make(binding.root, "\u0645\u0631\u062a\u0628\u200c\u0633\u0627\u0632\u06cc \u0628\u0631 \u0627\u0633\u0627\u0633 \u0648\u0636\u0639\u06cc\u062a", Snackbar.LENGTH_SHORT).show()
    }

    private fun showDeleteDialog(alarm: Alarm) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("\u062d\u0630\u0641 \u0627\u0642\u062f\u0627\u0645")
            .setMessage("\u0622\u06cc\u0627 \u0627\u0632 \u062d\u0630\u0641 \u0627\u06cc\u0646 \u0627\u0642\u062f\u0627\u0645 \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f\u061f")
            .setPositiveButton("\u062d\u0630\u0641") { _, _ ->
                viewModel.deleteAlarm(alarm)
                // The Snackbar appears right after the request; the row leaves the list only when
                // the alarms flow emits the updated list.
                Snackbar.make(binding.root, "\u0627\u0642\u062f\u0627\u0645 \u062d\u0630\u0641 \u0634\u062f", Snackbar.LENGTH_SHORT).show()
            }
            .setNegativeButton("\u0627\u0646\u0635\u0631\u0627\u0641", null)
            .show()
    }

    private fun setupObservers() {
        // Both collectors run on the view lifecycle scope, so they are cancelled at onDestroyView
        // before the binding is cleared and start again with each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.alarms.collect { alarms ->
                allAlarms = alarms
                refreshCurrentList()
                updateTotalCount()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isLoading.collect { isLoading ->
                binding.progressContainer.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Shows either the list or the empty container, never both.
     */
    private fun updateEmptyState(isEmpty: Boolean) {
        binding.recyclerAlarms.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.emptyContainer.visibility = if (isEmpty) View.VISIBLE else View.GONE

        // Empty message depends on the selected filter
        val emptyText = binding.emptyContainer.findViewById<TextView>(R.id.txtEmptyMessage)
        // The message follows the same isChecked state refreshCurrentList reads; if the text view
        // is not found, only visibility changes.
        emptyText?.text = when {
            binding.btnPending.isChecked -> "\u0627\u0642\u062f\u0627\u0645 \u062f\u0631 \u0627\u0646\u062a\u0638\u0627\u0631\u06cc \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f"
            binding.btnCompleted.isChecked -> "\u0627\u0642\u062f\u0627\u0645 \u0627\u0646\u062c\u0627\u0645 \u0634\u062f\u0647\u200c\u0627\u06cc \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f"
            else -> "\u0647\u06cc\u0686 \u0627\u0642\u062f\u0627\u0645\u06cc \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f"
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Runs only because setHasOptionsMenu(true) was called in onCreate.
        inflater.inflate(R.menu.alarm_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view be released while the fragment itself is kept, for
        // example on the back stack.
        _binding = null
    }

    private fun setupClickListeners() {
        // Creating a new alarm requires permission from the preferences
        binding.fabAdd.setOnClickListener {
            // The check runs on each tap, so a change in the stored permission applies without
            // recreating the view; when it fails, a long Toast is shown and nothing is opened.
            if (preferenceManager.canUserPerformAction()) {
                val bundle = Bundle().apply {
                    // CREATE mode passes only the user id, with no alarm.
                    putString("mode", "CREATE")
                    putLong("userId", userId)
                }
                findNavController().navigate(R.id.addEditAlarmFragment, bundle)
            } else {
                Toast.makeText(requireContext(), "\u0628\u0631\u0627\u06cc \u062b\u0628\u062a \u0627\u0642\u062f\u0627\u0645 \u062c\u062f\u06cc\u062f \u0646\u06cc\u0627\u0632 \u0628\u0647 \u0627\u0634\u062a\u0631\u0627\u06a9 \u0641\u0639\u0627\u0644 \u062f\u0627\u0631\u06cc\u062f", Toast.LENGTH_LONG).show()
            }
        }
    }
}
