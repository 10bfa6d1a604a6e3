package com.example.darolvekale1.ui.parvande

/** Date-picker callback that writes the selected Persian date into the client birth-date field. */
internal class BirthDatePickerCallback(
    private val fragment: AddEditParvandeFragment
) : (Int, Int, Int, String) -> Unit {
    /**
     * Only the formatted persianDate reaches the field; year, month and day are ignored.
     */
    override fun invoke(year: Int, month: Int, day: Int, persianDate: String) {
        fragment.binding.editTextMovakelBirthDate.setText(persianDate)
    }
}
