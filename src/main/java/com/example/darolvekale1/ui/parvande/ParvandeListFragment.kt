/*
 * Shows a user's parvande records in a list that can be searched and filtered, and routes to the
 * create/view screen, to login and to filter and statistics dialogs. onViewCreated wires the
 * adapter, swipe refresh, add button, ViewModel collectors and toolbar menu, then resolves userId
 * and starts syncData. ParvandeViewModel's filteredParvandes, isLoading, error and navigateToLogin
 * flows drive the adapter, progress bar, Snackbars and navigation. User actions such as search
 * text, filter choice, delete, checkbox toggle and refresh go back into the ViewModel. The binding
 * is valid only between onCreateView and onDestroyView, and the collectors run on the view
 * lifecycle scope.
 */
package com.example.darolvekale1.ui.parvande

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.darolvekale1.MainActivity
import com.example.darolvekale1.R
import com.example.darolvekale1.databinding.FragmentParvandeListBinding
import com.example.darolvekale1.domain.models.Parvande
import com.example.darolvekale1.utils.PreferenceManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class ParvandeListFragment : Hilt_ParvandeListFragment(R.layout.fragment_parvande_list) {

    /**
     * Backing field for the view binding; it is null whenever no view exists.
     */
    private var _binding: FragmentParvandeListBinding? = null
    /**
     * The non-null getter throws if it is read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val viewModel: ParvandeViewModel by viewModels()
    private lateinit var parvandeAdapter: ParvandeAdapter

    @Inject
    lateinit var preferenceManager: PreferenceManager

    /**
     * Stays 0 until onViewCreated resolves it; refresh, retry and navigation all reuse this value.
     */
    private var userId: Long = 0L

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentParvandeListBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        setupSwipeRefresh()
        setupFloatingActionButton()
        setupObservers()
        setupToolbar()

        // دریافت userId از آرگومان‌ها یا preference
        userId = arguments?.getLong("userId") ?: 0L
        // Bundle.getLong returns 0 for a missing key, so both a missing argument and null
        // arguments fall back to the stored preference, and then to 1. For example, with no
        // arguments and no stored id, userId becomes 1 and syncData(1) runs.
        if (userId == 0L) {
            userId = preferenceManager.getUserId() ?: 1L
        }

        // بارگذاری اولیه داده‌ها
        if (userId > 0) {
            // Only a positive id triggers the initial sync.
            viewModel.syncData(userId)
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        // The activity has no action bar, so the options menu is shown on this toolbar.
        onCreateOptionsMenu(binding.toolbar.menu, requireActivity().menuInflater)
        // Toolbar item clicks go to the same onOptionsItemSelected, so filter, refresh and
        // statistics are handled in one place.
        binding.toolbar.setOnMenuItemClickListener { onOptionsItemSelected(it) }
    }

    private fun setupRecyclerView() {
        // An item click opens the record in VIEW mode, a delete click asks for confirmation first,
        // and a checkbox change forwards the new state to the ViewModel.
        parvandeAdapter = ParvandeAdapter(
            onItemClick = { parvande ->
                // برای مشاهده جزئیات، به صفحه مشاهده هدایت کن
                navigateToAddEditParvande(parvande)
            },
            onDeleteClick = { parvande ->
                showDeleteConfirmationDialog(parvande)
            },
            onCheckedChange = { parvande, isChecked ->
                viewModel.toggleCompleted(parvande, isChecked)
            }
        )

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = parvandeAdapter
            // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
            // remeasuring itself.
            setHasFixedSize(true)
        }
    }

    private fun setupSwipeRefresh() {
        // Pull-to-refresh re-syncs the same user; the spinner is turned off when filteredParvandes
        // next emits.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.syncData(userId)
        }
    }

    private fun setupFloatingActionButton() {
        // Creation is gated by canUserPerformAction; if it is denied, only a toast is shown.
        binding.fabAddParvande.setOnClickListener {
            // بررسی دسترسی کاربر
            if (preferenceManager.canUserPerformAction()) {
                val bundle = Bundle().apply {
                    putString("mode", "CREATE")
                    putLong("userId", userId)
                }
                // Passing null selects CREATE mode in navigateToAddEditParvande.
                navigateToAddEditParvande(null) // پارامتر null
            } else {
                Toast.makeText(
                    requireContext(),
                    "برای ثبت پرونده جدید نیاز به اشتراک فعال دارید از طریق وبسایت برای خرید اشتراک اقدام کنید ",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Each flow gets its own coroutine because collect suspends for as long as the flow is active,
     * so a collector placed after another in the same coroutine would never start.
     */
    private fun setupObservers() {
        // مشاهده پرونده‌های فیلتر شده
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.filteredParvandes.collect { parvandes ->
                parvandeAdapter.submitList(parvandes)
                updateEmptyState(parvandes.isEmpty())
                // Every list emission clears the refresh spinner, including emissions caused by
                // search or filter changes.
                binding.swipeRefresh.isRefreshing = false
            }
        }

        // مشاهده وضعیت بارگذاری
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isLoading.collect { isLoading ->
                binding.progressBar.isVisible = isLoading && !binding.swipeRefresh.isRefreshing
            }
        }

        // مشاهده خطاها
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.error.collect { error ->
                if (error.isNotEmpty()) {
                    Snackbar.make(binding.root, error, Snackbar.LENGTH_LONG)
                        .setAction("تلاش مجدد") {
                            viewModel.syncData(userId)
                        }
                        .show()
                }
            }
        }

        // مشاهده هدایت به صفحه لاگین
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission runs the navigation fallback chain in navigateToLogin.
            viewModel.navigateToLogin.collect {
                // منطق هدایت به صفحه لاگین
                navigateToLogin()
            }
        }
    }

    private fun updateEmptyState(isEmpty: Boolean) {
        // The empty layout and the list are always given opposite visibility.
        binding.layoutEmpty.root.isVisible = isEmpty
        binding.recyclerView.isVisible = !isEmpty
    }

    private fun showDeleteConfirmationDialog(parvande: Parvande) {
        // deleteParvande is called only from the positive button, and the Snackbar is shown right
        // after that call.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("حذف پرونده")
            .setMessage(
                "آیا از حذف پرونده ${parvande.movakelName} ${parvande.movakelLastName} " +
                        "اطمینان دارید؟"
            )
            .setPositiveButton("حذف") { _, _ ->
                viewModel.deleteParvande(parvande)
                Snackbar.make(binding.root, "پرونده حذف شد", Snackbar.LENGTH_SHORT).show()
            }
            .setNegativeButton("انصراف", null)
            .show()
    }

    private fun navigateToAddEditParvande(parvande: Parvande?) {
        try {
            // Mode comes only from nullability: null means CREATE, and an existing record means
            // VIEW.
            val mode = if (parvande == null) "CREATE" else "VIEW"
            // The whole Parvande object travels as a Safe Args argument together with userId and
            // mode.
            val action = ParvandeListFragmentDirections
                .actionParvandeListFragmentToAddEditParvandeFragment(
                    parvande = parvande, // کل شیء Parvande رو ارسال کن
                    userId = userId,
                    mode = mode
                )

            findNavController().navigate(action)
        } catch (e: Exception) {
            e.printStackTrace()
            Snackbar.make(
                binding.root,
                "خطا در ناوبری: ${e.message}",
                Snackbar.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Tries the global action first, then the destination id directly, and as a last resort
     * restarts MainActivity.
     */
    private fun navigateToLogin() {
        try {
            // اول از Navigation استفاده کن (بدون startActivity)
            findNavController().navigate(R.id.action_global_loginFragment)
        } catch (e: Exception) {
            // اگر action کار نکرد، مستقیم به مقصد لاگین برو
            try {
                findNavController().navigate(R.id.loginFragment)
            } catch (e: Exception) {
                // اگر هیچکدام کار نکرد، از intent مستقیم استفاده کن
                val intent = Intent(requireContext(), MainActivity::class.java)
                // NEW_TASK with CLEAR_TASK empties the existing task, so Back cannot return to
                // this list; finishing the current activity ends it explicitly.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                requireActivity().finish()
            }
        }
    }

    /**
     * Called manually from setupToolbar with the toolbar's menu, so the search view is attached
     * there.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.parvande_list_menu, menu)

        val searchItem = menu.findItem(R.id.action_search)
        val searchView = searchItem.actionView as SearchView

        searchView.queryHint = "جستجوی پرونده..."
        searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning true consumes the submit event without any further action, because
            // filtering already follows each keystroke.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Every text change re-filters, and a null query is sent as an empty string.
                viewModel.searchParvandes(newText ?: "")
                return true
            }
        })

        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Returns true for the three handled ids; any other id is passed to the superclass.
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

            R.id.action_statistics -> {
                showStatisticsDialog()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showFilterDialog() {
        // The array order defines the index mapping used in the click handler below.
        val options = arrayOf(
            "همه", "فعال", "مختومه", "در حال بررسی", "تکمیل شده"
        )

        MaterialAlertDialogBuilder(requireContext())
            .setTitle("فیلتر بر اساس وضعیت")
            .setItems(options) { _, which ->
                when (which) {
                    0 -> viewModel.filterByType(ParvandeViewModel.FilterType.ALL)
                    // Indexes 1 to 3 filter by STATUS using the same label the user picked. For
                    // example, index 2 filters on "مختومه".
                    1 -> viewModel.filterByType(ParvandeViewModel.FilterType.STATUS, "فعال")
                    2 -> viewModel.filterByType(ParvandeViewModel.FilterType.STATUS, "مختومه")
                    3 -> viewModel.filterByType(ParvandeViewModel.FilterType.STATUS, "در حال بررسی")
                    // The last option uses COMPLETED with no label, not a status string.
                    4 -> viewModel.filterByType(ParvandeViewModel.FilterType.COMPLETED)
                }
            }
            .show()
    }

    private fun showStatisticsDialog() {
        // Counts come from the adapter's current list, so they reflect the active search and
        // filter, not every record.
        val totalCount = parvandeAdapter.itemCount
        val completedCount = parvandeAdapter.currentList.count { it.isCompleted == 1 }
        // Pending is derived by subtraction; with 10 shown items, 4 of which have isCompleted
        // equal to 1, it reports 6 pending.
        val pendingCount = totalCount - completedCount

        MaterialAlertDialogBuilder(requireContext())
            .setTitle("آمار پرونده‌ها")
            .setMessage(
                """
                📊 آمار پرونده‌ها
                
                📋 تعداد کل: $totalCount
                ✅ تکمیل شده: $completedCount
                ⏳ در حال انجام: $pendingCount
                """.trimIndent()
            )
            .setPositiveButton("باشه", null)
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding keeps a fragment on the back stack from holding its destroyed
        // views.
        _binding = null
    }
}
