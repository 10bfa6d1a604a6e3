/*
 * Shows a user's tasks through TaskViewModel, with upcoming/past toggles, a search box, a filter
 * dialog, swipe-to-refresh, delete confirmation and a button that opens the add/edit screen.
 * onViewCreated first resolves the user and case ids, then wires the views, and then starts
 * coroutines that collect filteredTasks, isLoading and error for the view's lifetime. The view
 * model does the filtering, searching and syncing. The fragment forwards user choices to it and
 * renders what it emits. The binding exists only between onCreateView and onDestroyView, so all
 * view work must happen in that window.
 */
package com.example.darolvekale1.ui.task

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.darolvekale1.R
import com.example.darolvekale1.databinding.FragmentTaskListBinding
import com.example.darolvekale1.domain.models.Task
import com.example.darolvekale1.utils.PreferenceManager
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class TaskListFragment : Hilt_TaskListFragment(R.layout.fragment_task_list) {

    /**
     * Set in onCreateView and cleared in onDestroyView. The binding getter throws if it is read
     * outside that window, for example from a late callback.
     */
    private var _binding: FragmentTaskListBinding? = null
    private val binding get() = _binding!!

    private val viewModel: TaskViewModel by viewModels()

    @Inject
    lateinit var preferenceManager: PreferenceManager

    /**
     * Stays -1 when the argument is absent. It is passed unchanged to both navigation actions.
     */
    private var parvandeId: Long = -1L

    private lateinit var taskAdapter: TaskAdapter
    /**
     * A value of 0 means no user id has been resolved yet, which triggers the preference fallback
     * in onViewCreated.
     */
    private var userId: Long = 0

    // Views
    private lateinit var toggleUpcoming: TextView
    private lateinit var togglePast: TextView
    private lateinit var searchView: SearchView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTaskListBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An absent bundle keeps the defaults of 0 and -1.
        arguments?.let { bundle ->
            userId = bundle.getLong("userId", 0)
            parvandeId = bundle.getLong("parvandeId", -1)
        }
        // The fallback runs only when the id is exactly 0: with no argument and no stored id,
        // userId becomes 1. A negative argument skips the fallback, and the userId > 0 check below
        // then skips all loading.
        if (userId == 0L) {
            userId = preferenceManager.getUserId() ?: 1L
        }

        // The order matters. initViews must run before the toggle and search setup, which read its
        // lateinit views. setupRecyclerView must run before setupObservers, whose collector calls
        // taskAdapter.
        initViews()
        setupRecyclerView()
        setupSwipeRefresh()
        setupFloatingActionButton()
        setupToggleButtons()
        setupSearchView()
        setupObservers()

        setupMenuFilters()
        setupToolbar()

        // UPCOMING is applied here to match the toggle that setupToggleButtons already
        // highlighted. syncData then refreshes from the remote side.
        if (userId > 0) {
            viewModel.loadTasks(userId)
            viewModel.filterByType(TaskViewModel.FilterType.UPCOMING)
            viewModel.syncData(userId)
        }
    }

    private fun initViews() {
        toggleUpcoming = binding.root.findViewById(R.id.toggleUpcoming)
        togglePast = binding.root.findViewById(R.id.togglePast)
        searchView = binding.root.findViewById(R.id.searchView)
    }

    private fun setupSearchView() {
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Both submitting and every keystroke re-run the search. Returning true marks the
            // event as handled.
            override fun onQueryTextSubmit(query: String): Boolean {
                viewModel.searchTasks(query)
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                viewModel.searchTasks(newText)
                return true
            }
        })
    }

    private fun setupToggleButtons() {
        // Sets only the look of the toggle. The matching UPCOMING filter is applied in
        // onViewCreated.
        selectUpcoming()

        toggleUpcoming.setOnClickListener {
            selectUpcoming()
            viewModel.filterByType(TaskViewModel.FilterType.UPCOMING)
        }

        togglePast.setOnClickListener {
            selectPast()
            viewModel.filterByType(TaskViewModel.FilterType.PAST)
        }
    }

    /**
     * Changes only backgrounds and text colours. Callers must request the filter from the view
     * model separately.
     */
    private fun selectUpcoming() {
        toggleUpcoming.background = ContextCompat.getDrawable(
            requireContext(), R.drawable.bg_toggle_left_selected
        )
        togglePast.background = ContextCompat.getDrawable(
            requireContext(), R.drawable.bg_toggle_right_unselected
        )
        toggleUpcoming.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.white)
        )
        togglePast.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.text_secondary)
        )
    }

    private fun selectPast() {
        toggleUpcoming.background = ContextCompat.getDrawable(
            requireContext(), R.drawable.bg_toggle_left_unselected
        )
        togglePast.background = ContextCompat.getDrawable(
            requireContext(), R.drawable.bg_toggle_right_selected
        )
        toggleUpcoming.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.text_secondary)
        )
        togglePast.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.white)
        )
    }

    private fun setupRecyclerView() {
        taskAdapter = TaskAdapter(
            onItemClick = { task ->
                navigateToTaskDetail(task)
            },
            onDeleteClick = { task ->
                showDeleteConfirmationDialog(task)
            }
        )

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = taskAdapter
            setHasFixedSize(true)
        }
    }

    /**
     * The spinner started here is stopped by the filteredTasks collector, not by this listener.
     */
    private fun setupSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.syncData(userId)
        }
    }

    private fun setupFloatingActionButton() {
        binding.fabAddTask.setOnClickListener {
            // Navigation to create a task happens only when preferenceManager allows the action.
            // Otherwise a long toast is shown and nothing else happens.
            if (preferenceManager.canUserPerformAction()) {
                val bundle = Bundle().apply {
                    putString("mode", "CREATE")
                    putLong("userId", userId)
                }
                navigateToAddTask()
            } else {
                Toast.makeText(
                    requireContext(),
                    "برای ثبت جلسه جدید نیاز به اشتراک فعال دارید از طریق وبسایت برای خرید اشتراک اقدام کنید",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Every emission replaces the adapter list, toggles the empty view and stops the swipe
            // spinner. The spinner therefore stops on the next list emission, whether or not a
            // sync succeeded.
            viewModel.filteredTasks.collect { tasks ->
                taskAdapter.submitList(tasks)
                updateEmptyState(tasks.isEmpty())
                binding.swipeRefresh.isRefreshing = false
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isLoading.collect { isLoading ->
                binding.progressBar.visibility = if (isLoading && !binding.swipeRefresh.isRefreshing) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each error emission shows a long snackbar whose action calls syncData again with the
            // same userId.
            viewModel.error.collect { error ->
                Snackbar.make(binding.root, error, Snackbar.LENGTH_LONG)
                    .setAction("تلاش مجدد") {
                        viewModel.syncData(userId)
                    }
                    .show()
            }
        }
    }

    /**
     * Exactly one of the empty layout and the list is visible at a time.
     */
    private fun updateEmptyState(isEmpty: Boolean) {
        binding.layoutEmpty.root.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    private fun showDeleteConfirmationDialog(task: Task) {
        com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext())
            .setTitle("حذف جلسه")
            .setMessage("آیا از حذف جلسه ${task.title} اطمینان دارید؟")
            .setPositiveButton("حذف") { _, _ ->
                viewModel.deleteTask(task)
                // The snackbar is shown right after deleteTask is called, not after its result is
                // known.
                Snackbar.make(binding.root, "جلسه حذف شد", Snackbar.LENGTH_SHORT).show()
            }
            .setNegativeButton("انصراف", null)
            .show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.task_list_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Menu taps reach here both through the fragment menu and through the toolbar listener set in
     * setupToolbar.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_filter -> {
                showFilterDialog()
                true
            }
            R.id.action_refresh -> {
                viewModel.syncData(userId)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showFilterDialog() {
        // The array index is the which value handled below: 0 maps to ALL, 1 to TODAY, 2 to
        // IMPORTANT and 3 to THIS_WEEK.
        val options = arrayOf("همه", "امروز", "مهم", "این هفته")

        com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext())
            .setTitle("فیلتر بر اساس")
            .setItems(options) { _, which ->
                when (which) {
                    // Only this branch restyles the toggles. Branches 1 to 3 leave the toggles as
                    // they were.
                    0 -> {
                        viewModel.filterByType(TaskViewModel.FilterType.ALL)
                        // Neither toggle is selected when showing all tasks
                        toggleUpcoming.background = ContextCompat.getDrawable(
                            requireContext(), R.drawable.bg_toggle_left_unselected
                        )
                        togglePast.background = ContextCompat.getDrawable(
                            requireContext(), R.drawable.bg_toggle_right_unselected
                        )
                        toggleUpcoming.setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.text_secondary)
                        )
                        togglePast.setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.text_secondary)
                        )
                    }
                    1 -> viewModel.filterByType(TaskViewModel.FilterType.TODAY)
                    2 -> viewModel.filterByType(TaskViewModel.FilterType.IMPORTANT)
                    3 -> viewModel.filterByType(TaskViewModel.FilterType.THIS_WEEK)
                }
            }
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    private fun setupMenuFilters() {
    }

    private fun navigateToTaskDetail(task: Task) {
        // Opens the add/edit screen in VIEW mode with the tapped task and the same user and case
        // ids.
        val action = TaskListFragmentDirections.actionTaskListFragmentToAddEditTaskFragment(
            userId = userId,
            parvandeId = parvandeId,
            existingTask = task,
            mode = "VIEW"
        )
        findNavController().navigate(action)
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        // The activity has no action bar, so the options menu is shown on this toolbar.
        binding.toolbar.inflateMenu(R.menu.task_list_menu)
        // Routing toolbar clicks through onOptionsItemSelected keeps filter and refresh handling
        // in one place.
        binding.toolbar.setOnMenuItemClickListener { onOptionsItemSelected(it) }
    }

    private fun navigateToAddTask() {
        // CREATE mode passes a null task, so the add/edit screen starts empty.
        val action = TaskListFragmentDirections.actionTaskListFragmentToAddEditTaskFragment(
            userId = userId,
            parvandeId = parvandeId,
            existingTask = null,
            mode = "CREATE"
        )
        findNavController().navigate(action)
    }
}
