/*
 * Holds one user's case list for a screen, kept current by collecting a use-case flow, plus a
 * filtered copy for display, a loading flag, one-shot message and login-navigation events, and the
 * selected case. loadParvandes stores each emission in _parvandes and calls applyFilter, which
 * derives _filteredParvandes from the current filter type and search text. Add, update, delete,
 * toggle and sync each call their use case and then restart loadParvandes, so results reach the
 * list through the collected flow. Choosing the STATUS filter starts a separate status query that
 * writes the filtered list directly, and applyFilter leaves that list alone until another filter
 * is chosen. Success notices travel on the same flow as errors.
 */
package com.example.darolvekale1.ui.parvande

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.darolvekale1.domain.models.Parvande
import com.example.darolvekale1.domain.usecases.ParvandeUseCases
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ParvandeViewModel @Inject constructor(
    private val parvandeUseCases: ParvandeUseCases
) : ViewModel() {

    /**
     * Full list from the latest emission of the user query; applyFilter always starts from this
     * value.
     */
    private val _parvandes = MutableStateFlow<List<Parvande>>(emptyList())
    val parvandes: StateFlow<List<Parvande>> = _parvandes.asStateFlow()

    /**
     * What the screen shows; written by applyFilter for ALL, COMPLETED and PENDING, and by the
     * status query for STATUS.
     */
    private val _filteredParvandes = MutableStateFlow<List<Parvande>>(emptyList())
    val filteredParvandes: StateFlow<List<Parvande>> = _filteredParvandes.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * No replay and no buffer: a message emitted while nothing collects is lost, and emit suspends
     * until every current collector has taken it.
     */
    private val _error = MutableSharedFlow<String>()
    val error: SharedFlow<String> = _error.asSharedFlow()

    /**
     * Emitted only when a sync failure message mentions 401 or Unauthorized; same delivery rules
     * as the message flow.
     */
    private val _navigateToLogin = MutableSharedFlow<Boolean>()
    val navigateToLogin: SharedFlow<Boolean> = _navigateToLogin.asSharedFlow()

    private val _selectedParvande = MutableStateFlow<Parvande?>(null)
    val selectedParvande: StateFlow<Parvande?> = _selectedParvande.asStateFlow()

    /**
     * Filter type and search text persist across reloads, so each new emission is filtered the
     * same way.
     */
    private var currentFilter: FilterType = FilterType.ALL
    private var searchQuery: String = ""
    /**
     * References to the running collectors, kept only so the next filterByType or loadParvandes
     * call can cancel them.
     */
    private var statusJob: Job? = null
    private var loadJob: Job? = null

    enum class FilterType {
        ALL, COMPLETED, PENDING, STATUS
    }

    fun loadParvandes(userId: Long) {
        // The collector of an earlier call stops here, so only one collects at a time.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Cleared on the first emission or on failure; if the flow never emits, the flag stays
            // true.
            _isLoading.value = true
            Log.d("ParvandeVM", "Loading parvandes for userId: $userId")

            try {
                // The collect runs until the next call or until viewModelScope is cancelled;
                // every emission rewrites the full list and re-applies the current filter and
                // query.
                parvandeUseCases.getParvandesByUserId(userId).collect { list ->
                    Log.d("ParvandeVM", "Received ${list.size} parvandes from DB")
                    _parvandes.value = list
                    applyFilter()
                    _isLoading.value = false
                }
            } catch (e: Exception) {
                // Cancellation from the next loadParvandes call or from the scope is passed on
                // rather than shown to the user as a load error.
                if (e is CancellationException) throw e
                Log.e("ParvandeVM", "Error loading parvandes", e)
                _error.emit("خطا در بارگذاری پرونده‌ها: ${e.message}")
                _isLoading.value = false
            }
        }
    }

    fun syncData(userId: Long) {
        viewModelScope.launch {
            Log.d("ParvandeVM", "Syncing data from server for userId: $userId")
            _isLoading.value = true

            try {
                // loadParvandes only launches its job and returns, so the finally below runs right
                // after the reload starts, not after its first emission.
                parvandeUseCases.syncParvandesFromServer(userId)
                // Reload data after sync
                loadParvandes(userId)
            } catch (e: Exception) {
                Log.e("ParvandeVM", "Error syncing data", e)

                // Cases are chosen by text in the exception message and checked in order: a
                // message containing both "401" and "timeout" leads to login, not to the
                // connection notice.
                when {
                    e.message?.contains("401") == true ||
                            e.message?.contains("Unauthorized") == true -> {
                        // Token invalid - navigate to login
                        _navigateToLogin.emit(true)
                    }
                    e.message?.contains("Unable to resolve host") == true ||
                            e.message?.contains("Failed to connect") == true ||
                            e.message?.contains("timeout") == true -> {
                        _error.emit("⚠️ خطای اتصال به اینترنت")
                    }
                    else -> {
                        _error.emit("خطا در همگام‌سازی: ${e.message}")
                    }
                }
            } finally {
                _isLoading.value = false
            }
        }
    }

    fun addParvande(parvande: Parvande) {
        viewModelScope.launch {
            try {
                parvandeUseCases.createParvande(parvande)
                Log.d("ParvandeVM", "Parvande added: ${parvande.movakelName}")
                // Reload data to show the new parvande
                loadParvandes(parvande.userId ?: 0L)
                // The success notice is sent on the error flow, so the screen tells the two apart
                // by the message text.
                _error.emit("✅ پرونده با موفقیت اضافه شد")
            } catch (e: Exception) {
                Log.e("ParvandeVM", "Error adding parvande", e)
                _error.emit("خطا در افزودن پرونده: ${e.message}")
            }
        }
    }

    fun updateParvande(parvande: Parvande) {
        // As with delete: the form closes at once, and the server update still finishes.
        viewModelScope.launch(NonCancellable) {
            try {
                parvandeUseCases.updateParvande(parvande)
                Log.d("ParvandeVM", "Parvande updated: ${parvande.ParvandeId}")
                // Reload data to show the updated parvande
                loadParvandes(parvande.userId ?: 0L)
                _error.emit("✅ پرونده با موفقیت به‌روزرسانی شد")
            } catch (e: Exception) {
                Log.e("ParvandeVM", "Error updating parvande", e)
                _error.emit("خطا در به‌روزرسانی پرونده: ${e.message}")
            }
        }
    }

    fun deleteParvande(parvande: Parvande) {
        // The form closes at once, which clears its ViewModel; the server delete still finishes.
        viewModelScope.launch(NonCancellable) {
            try {
                parvandeUseCases.deleteParvande(parvande)
                Log.d("ParvandeVM", "Parvande deleted: ${parvande.ParvandeId}")
                // Reload data to remove the deleted parvande
                loadParvandes(parvande.userId ?: 0L)
                _error.emit("✅ پرونده با موفقیت حذف شد")
            } catch (e: Exception) {
                Log.e("ParvandeVM", "Error deleting parvande", e)
                _error.emit("خطا در حذف پرونده: ${e.message}")
            }
        }
    }

    fun toggleCompleted(parvande: Parvande, isChecked: Boolean) {
        viewModelScope.launch {
            try {
                // Completion is stored as an Int, 1 for done and 0 for open; updatedAt gets the
                // epoch milliseconds as a string.
                val newIsCompleted = if (isChecked) 1 else 0
                val updatedParvande = parvande.copy(
                    isCompleted = newIsCompleted,
                    updatedAt = System.currentTimeMillis().toString()
                )
                parvandeUseCases.updateParvande(updatedParvande)
                // Reload to update UI
                loadParvandes(parvande.userId ?: 0L)
            } catch (e: Exception) {
                Log.e("ParvandeVM", "Error toggling completion status", e)
                _error.emit("خطا در به‌روزرسانی وضعیت پرونده: ${e.message}")
            }
        }
    }

    /**
     * While STATUS is chosen, the new text is stored but the list does not change, because
     * applyFilter returns early for that filter.
     */
    fun searchParvandes(query: String) {
        searchQuery = query
        applyFilter()
    }

    fun filterByType(type: FilterType, statusValue: String? = null) {
        currentFilter = type
        // A status query chosen before stops writing to the list.
        statusJob?.cancel()
        // STATUS without a status value falls through to applyFilter, which returns at once, so
        // the list keeps whatever it showed before.
        if (type == FilterType.STATUS && statusValue != null) {
            filterByStatus(statusValue)
        } else {
            applyFilter()
        }
    }

    /**
     * Queries by status alone, with no userId and no search query; applyFilter leaves these
     * results in place while the status filter is chosen.
     */
    private fun filterByStatus(status: String) {
        statusJob = viewModelScope.launch {
            try {
                // Each emission replaces the shown list until filterByType cancels this job.
                parvandeUseCases.getParvandesByStatus(status).collect { list ->
                    _filteredParvandes.value = list
                }
            } catch (e: Exception) {
                Log.e("ParvandeVM", "Error filtering by status", e)
            }
        }
    }

    private fun applyFilter() {
        var filtered = _parvandes.value

        when (currentFilter) {
            FilterType.COMPLETED -> {
                // Cases whose completion value is neither 0 nor 1 appear in neither COMPLETED nor
                // PENDING, only under ALL.
                filtered = filtered.filter { it.isCompleted == 1 }
                    .filter { parvande -> matchesName(parvande) }
            }
            FilterType.PENDING -> {
                filtered = filtered.filter { it.isCompleted == 0 }
                    .filter { parvande -> matchesName(parvande) }
            }
            FilterType.ALL -> {
                // An empty query shows the whole list; otherwise a case is kept if any of the four
                // fields contains the text, ignoring case and skipping null fields, so "ali"
                // matches a client named "Ali" or a case number containing "ALI".
                if (searchQuery.isNotEmpty()) {
                    filtered = filtered.filter { parvande ->
                        listOf(
                            parvande.movakelName,
                            parvande.movakelLastName,
                            parvande.parvandeNumber,
                            parvande.parvandeMozo
                        ).any { field ->
                            field?.contains(searchQuery, ignoreCase = true) == true
                        }
                    }
                }
            }
            // STATUS: the status query writes the list itself.
            else -> return
        }

        _filteredParvandes.value = filtered
    }

    // Completed/pending lists are searched by client first and last name only
    private fun matchesName(parvande: Parvande): Boolean {
        // An empty query matches every case, so COMPLETED and PENDING then filter by completion
        // alone.
        if (searchQuery.isEmpty()) return true
        return parvande.movakelName?.contains(searchQuery, ignoreCase = true) == true ||
                parvande.movakelLastName?.contains(searchQuery, ignoreCase = true) == true
    }

    fun selectParvande(parvande: Parvande?) {
        _selectedParvande.value = parvande
    }

    /**
     * Same effect as selectParvande(null).
     */
    fun clearSelection() {
        _selectedParvande.value = null
    }

    fun clearError() {
        viewModelScope.launch {
            // Sends an empty message to current collectors; the flow keeps no stored value, so
            // there is nothing else to reset.
            _error.emit("")
        }
    }
}
