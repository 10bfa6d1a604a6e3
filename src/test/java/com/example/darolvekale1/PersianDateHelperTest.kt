/*
 * Checks PersianDateHelper against fixed conversions, month lengths, first weekdays, month
 * boundaries and validation, then drives its date picker dialog. The conversion checks are plain
 * calls on the helper object. Only the picker test needs an activity, the app theme and the main
 * looper, because the picked value comes back through the dialog's positive button callback.
 */
package com.example.darolvekale1

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.example.darolvekale1.utils.PersianDateHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class PersianDateHelperTest {

    @Test
    fun convertsBothWaysOnKnownDates() {
        // Nowruz 1399 and 1404, the leap day 1403/12/30, and a date inside the second half-year.
        assertEquals("1399/01/01", PersianDateHelper.gregorianToPersian("2020-03-20"))
        assertEquals("1404/01/01", PersianDateHelper.gregorianToPersian("2025-03-21"))
        assertEquals("1403/12/30", PersianDateHelper.gregorianToPersian("2025-03-20"))
        assertEquals("1357/11/22", PersianDateHelper.gregorianToPersian("1979-02-11"))
        assertEquals("2025-03-20", PersianDateHelper.persianDateStringToGregorian("1403/12/30"))
        assertEquals("2024-10-06", PersianDateHelper.persianDateStringToGregorian("1403/7/15"))
        // Seconds are dropped rather than rounded: 09:05:59 comes back as 09:05.
        assertEquals("1403/07/15 09:05", PersianDateHelper.gregorianDateTimeToPersian("2024-10-06 09:05:59"))
        // Input that is not in yyyy-MM-dd form yields the "-" placeholder instead of an exception.
        assertEquals("-", PersianDateHelper.gregorianToPersian("06/10/2024"))
        // The Persian parser accepts slashes only, and "1403/7/15" above shows that it also
        // accepts an unpadded month.
        assertNull(PersianDateHelper.persianDateStringToGregorian("1403-07-15"))
    }

    @Test
    fun monthLengthsFirstWeekdaysAndBoundaries() {
        // Months 1 to 6 have 31 days and months 7 to 11 have 30. Month 12 has 30 days only in a
        // leap year such as 1403, and 29 otherwise, as in 1404.
        assertEquals(31, PersianDateHelper.getDaysInMonth(1403, 6))
        assertEquals(30, PersianDateHelper.getDaysInMonth(1403, 7))
        assertEquals(30, PersianDateHelper.getDaysInMonth(1403, 12))   // leap year
        assertEquals(29, PersianDateHelper.getDaysInMonth(1404, 12))
        // The expected numbers count Sunday as 1, so Wednesday is 4 and Tuesday is 3.
        assertEquals(4, PersianDateHelper.getFirstDayOfWeek(1403, 1))  // 2024-03-20 was a Wednesday
        assertEquals(3, PersianDateHelper.getFirstDayOfWeek(1404, 7))  // 2025-09-23, a Tuesday
        // Both ends are inclusive: the 10 days from the 19th to the end of February plus the first
        // 20 days of March make the 30 days of leap month 1403/12.
        assertEquals("2025-02-19" to "2025-03-20", PersianDateHelper.getMonthBoundaries(1403, 12))
    }

    @Test
    fun validatesPersianDates() {
        assertTrue(PersianDateHelper.isValidPersianDate("1403/12/30"))
        assertFalse(PersianDateHelper.isValidPersianDate("1403/13/01"))
        // Years below 1300 are refused even when the month and day are in range.
        assertFalse(PersianDateHelper.isValidPersianDate("1299/01/01"))
        assertFalse(PersianDateHelper.isValidPersianDate("1403/01"))
        assertFalse(PersianDateHelper.isValidPersianDate("abc/01/01"))
    }

    @Test
    fun datePickerDeliversThePickedDate() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The picker's dialog is inflated under the app's theme rather than the bare activity's
        // default.
        activity.setTheme(R.style.Theme_Darolvekale1)
        var picked: String? = null
        PersianDateHelper.showDatePickerWithDefault(activity, defaultYear = 1403, defaultMonth = 12, defaultDay = 30) { _, _, _, s ->
            picked = s
        }
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // AlertDialog delivers button clicks through a handler message, so the listener runs only
        // once the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1403/12/30", picked)

        // Without defaults the picker opens on today, so confirming it at once must return the
        // current Persian date.
        PersianDateHelper.showDatePicker(activity) { _, _, _, s -> picked = s }
        val today = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        today.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PersianDateHelper.getCurrentPersianDate(), picked)
    }
}
