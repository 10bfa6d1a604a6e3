package com.example.darolvekale1.utils

import android.app.Activity
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog
import ir.hamsaa.persiandatepicker.api.PersianPickerDate
import ir.hamsaa.persiandatepicker.api.PersianPickerListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat

/**
 * Helper class for Persian date operations using persian-date library
 */
object PersianDateHelper {

    /**
     * Show Persian date picker using the rich library's dialog
     * @param context Activity context
     * @param title Dialog title (not applied to the dialog)
     * @param onDateSelected Callback with (year, month, day, dateString) - year, month, day are Persian date components
     */
    fun showDatePicker(
        context: Activity,
        title: String = "انتخاب تاریخ",
        onDateSelected: (year: Int, month: Int, day: Int, dateString: String) -> Unit
    ) {
        // The year range 1300..1500 matches the bounds accepted by isValidPersianDate.
        val datePickerDialog = PersianDatePickerDialog(context)
            .setActionTextColor(context.getColor(android.R.color.holo_blue_dark))
            .setMinYear(1300)
            .setMaxYear(1500)
            .setPositiveButtonString("تایید")
            .setNegativeButton("انصراف")
            .setTodayButton("امروز")
            .setTodayButtonVisible(true)
            .setListener(object : PersianPickerListener {
                override fun onDateSelected(date: PersianPickerDate) {
                    // Locale.US keeps ASCII digits and zero padding whatever the device locale is,
                    // so 1403, 7, 5 gives "1403/07/05".
                    val dateString = String.format(
                        Locale.US, "%04d/%02d/%02d",
                        date.persianYear, date.persianMonth, date.persianDay
                    )
                    // The raw ints are passed alongside the padded string.
                    onDateSelected(date.persianYear, date.persianMonth, date.persianDay, dateString)
                }

                // Cancelling or dismissing never invokes onDateSelected. It runs only on confirm.
                override fun onDismissed() {
                }
            })

        datePickerDialog.show()
    }

    /**
     * Show Persian date picker with default date initialization
     * Uses library's setInitDate for proper default date setting
     */
    fun showDatePickerWithDefault(
        context: Activity,
        title: String = "انتخاب تاریخ",
        defaultYear: Int,
        defaultMonth: Int,
        defaultDay: Int,
        onDateSelected: (year: Int, month: Int, day: Int, dateString: String) -> Unit
    ) {
        val datePickerDialog = PersianDatePickerDialog(context)
            .setInitDate(defaultYear, defaultMonth, defaultDay)
            .setMinYear(1300)
            .setMaxYear(1500)
            .setPositiveButtonString("تایید")
            .setNegativeButton("انصراف")
            .setTodayButton("امروز")
            .setTodayButtonVisible(true)
            .setListener(object : PersianPickerListener {
                override fun onDateSelected(date: PersianPickerDate) {
                    val dateString = String.format(
                        Locale.US, "%04d/%02d/%02d",
                        date.persianYear, date.persianMonth, date.persianDay
                    )
                    onDateSelected(date.persianYear, date.persianMonth, date.persianDay, dateString)
                }

                override fun onDismissed() {
                }
            })

        datePickerDialog.show()
    }

    /**
     * Convert Gregorian date string to Persian date string for display
     * Uses persian-date's PersianDateFormat directly
     * @param dateString Gregorian date in format "yyyy-MM-dd"
     * @return Persian date string in format "yyyy/MM/dd"
     */
    fun gregorianToPersian(dateString: String?): String {
        // Null, empty and unparsable input all give "-", so callers can display the result
        // directly.
        if (dateString.isNullOrEmpty()) return "-"

        return try {
            // Input must begin with yyyy-MM-dd. Any other shape throws ParseException and ends as
            // "-".
            val gregorianDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(dateString)
            val persianDate = PersianDate(gregorianDate)
            PersianDateFormat("Y/m/d").format(persianDate)
        } catch (e: Exception) {
            "-"
        }
    }

    /**
     * Convert Gregorian date-time string to Persian date-time string for display
     * Uses persian-date's PersianDateFormat directly
     * @param dateTimeString Gregorian date-time in format "yyyy-MM-dd HH:mm:ss"
     * @return Persian date-time string in format "yyyy/MM/dd HH:mm"
     */
    fun gregorianDateTimeToPersian(dateTimeString: String?): String {
        if (dateTimeString.isNullOrEmpty()) return "-"

        return try {
            // The pattern requires seconds, but the output drops them.
            val gregorianDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(dateTimeString)
            val persianDate = PersianDate(gregorianDate)
            PersianDateFormat("Y/m/d H:i").format(persianDate)
        } catch (e: Exception) {
            "-"
        }
    }

    /**
     * Convert Persian date string to Gregorian date for server communication
     * @param persianDateString Persian date in format "yyyy/MM/dd"
     * @return Gregorian date string in format "yyyy-MM-dd" or null if invalid
     */
    fun persianDateStringToGregorian(persianDateString: String): String? {
        return try {
            // Only the first three parts are read. Fewer than three parts, or a non-numeric part,
            // throws and yields null. Unpadded parts are accepted, so "1403/7/1" parses as 1403,
            // 7, 1.
            val parts = persianDateString.split("/")
            val year = parts[0].toInt()
            val month = parts[1].toInt()
            val day = parts[2].toInt()

            // This starts from the current date, then overwrites year, month and day.
            val persianDate = PersianDate().apply {
                shYear = year
                shMonth = month
                shDay = day
            }

            SimpleDateFormat("yyyy-MM-dd", Locale.US).format(persianDate.toDate())
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Get current Persian date
     * @return Current Persian date string in format "yyyy/MM/dd"
     */
    fun getCurrentPersianDate(): String {
        val persianDate = PersianDate()
        return PersianDateFormat("Y/m/d").format(persianDate)
    }

    /**
     * Get current Persian date with month name
     * Example: "20 مهر 1403"
     */
    fun getCurrentPersianDateWithMonthName(): String {
        val persianDate = PersianDate()
        val day = persianDate.shDay
        val monthName = getPersianMonthName(persianDate.shMonth)
        val year = persianDate.shYear
        return "$day $monthName $year"
    }

    /**
     * Get Persian month name
     * @param month Month number (1-12)
     * @return Persian month name
     */
    fun getPersianMonthName(month: Int): String {
        val monthNames = arrayOf(
            "فروردین",    // 1
            "اردیبهشت",   // 2
            "خرداد",      // 3
            "تیر",        // 4
            "مرداد",      // 5
            "شهریور",     // 6
            "مهر",        // 7
            "آبان",       // 8
            "آذر",        // 9
            "دی",         // 10
            "بهمن",       // 11
            "اسفند"       // 12
        )
        // Valid only for 1..12. A month of 0 or 13 throws ArrayIndexOutOfBoundsException, which is
        // not caught here.
        return monthNames[month - 1]
    }

    /**
     * Check if a date string is valid Persian date
     * @param dateString Date in format "yyyy/MM/dd"
     * @return true if valid, false otherwise
     */
    fun isValidPersianDate(dateString: String): Boolean {
        return try {
            val parts = dateString.split("/")
            // Only ranges are checked, so day 31 passes for every month. The year range matches
            // the picker's 1300..1500.
            if (parts.size != 3) return false

            val year = parts[0].toInt()
            val month = parts[1].toInt()
            val day = parts[2].toInt()

            // Basic validation
            year in 1300..1500 &&
            month in 1..12 &&
            day in 1..31
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Convert Persian date string to Gregorian format for the server
     */
    fun convertPersianToGregorianForServer(persianDate: String): String? {
        // Same contract as persianDateStringToGregorian: null on malformed input.
        return persianDateStringToGregorian(persianDate)
    }

    /**
     * Get current year, month, day in Persian calendar
     * @return Triple of (year, month, day)
     */
    fun getCurrentYearMonthDay(): Triple<Int, Int, Int> {
        val persianDate = PersianDate()
        return Triple(persianDate.shYear, persianDate.shMonth, persianDate.shDay)
    }

    /**
     * Get number of days in a Persian month
     * @param year Persian year
     * @param month Persian month (1-12)
     * @return Number of days in the month
     */
    fun getDaysInMonth(year: Int, month: Int): Int {
        val pd = PersianDate()
        pd.shYear = year
        pd.shMonth = month
        pd.shDay = 1

        // Try each day starting from 31 down to 1
        for (day in 31 downTo 1) {
            try {
                pd.shDay = day
                if (pd.shMonth == month) {
                    return day
                }
            } catch (e: Exception) {
                // Invalid day, try next
            }
        }
        // Reached only if no day from 31 down to 1 kept the month unchanged.
        return 29
    }

    /**
     * Get first day of week for a Persian month
     * @param year Persian year
     * @param month Persian month (1-12)
     * @return Day of week (0 = Saturday, 6 = Friday in Persian calendar)
     */
    fun getFirstDayOfWeek(year: Int, month: Int): Int {
        val pd = PersianDate()
        pd.shYear = year
        pd.shMonth = month
        pd.shDay = 1

        // Get Gregorian date
        val gregorianDate = pd.toDate()
        val calendar = Calendar.getInstance()
        calendar.time = gregorianDate

        // Calendar.SUNDAY = 1, SATURDAY = 7
        // Persian calendar: 0 = Saturday, 6 = Friday
        return when (calendar.get(Calendar.DAY_OF_WEEK)) {
            // Saturday is column 0. DAY_OF_WEEK always yields one of these seven constants, so the
            // else branch only makes the when exhaustive.
            Calendar.SATURDAY -> 0
            Calendar.SUNDAY -> 1
            Calendar.MONDAY -> 2
            Calendar.TUESDAY -> 3
            Calendar.WEDNESDAY -> 4
            Calendar.THURSDAY -> 5
            Calendar.FRIDAY -> 6
            else -> 0
        }
    }

    /**
     * Format Persian month and year for display
     * @param persianDate Persian date in format "yyyy/MM/dd"
     * @return Formatted string like "15 مهر 1403"
     */
    fun formatPersianDate(persianDate: String): String {
        val parts = persianDate.split("/")
        // Any other shape is returned unchanged. A non-numeric month still throws from toInt.
        if (parts.size != 3) return persianDate

        val month = parts[1].toInt()
        // Day and year are kept exactly as written, so "1403/07/05" becomes "05 مهر 1403".
        val day = parts[2]
        val year = parts[0]

        val monthName = getPersianMonthName(month)
        return "$day $monthName $year"
    }

    /**
     * Get Persian month boundaries (first and last day in Gregorian)
     * @param year Persian year
     * @param month Persian month
     * @return Pair of (startDate, endDate) in Gregorian format "yyyy-MM-dd"
     */
    fun getMonthBoundaries(year: Int, month: Int): Pair<String, String> {
        // The month is unpadded, e.g. "1403/7/01". persianDateStringToGregorian accepts that
        // because it parses each part with toInt.
        val firstDayPersian = "$year/$month/01"
        val daysInMonth = getDaysInMonth(year, month)
        val lastDayPersian = "$year/$month/$daysInMonth"

        // A failed conversion gives "" rather than null, so callers must check each boundary for
        // an empty string.
        val startDate = persianDateStringToGregorian(firstDayPersian) ?: ""
        val endDate = persianDateStringToGregorian(lastDayPersian) ?: ""

        return Pair(startDate, endDate)
    }
}
