package com.example.darolvekale1.utils

import android.app.TimePickerDialog
import androidx.fragment.app.FragmentActivity
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import java.util.Calendar
import java.util.Locale

/**
 * Helper class for time picker dialogs
 */
object TimePickerHelper {

    /**
     * Show time picker dialog and return time in HH:mm format
     * @param activity FragmentActivity context
     * @param defaultHour Default hour (0-23)
     * @param defaultMinute Default minute (0-59)
     * @param onTimeSelected Callback with formatted time string (HH:mm)
     */
    fun showTimePicker(
        activity: FragmentActivity,
        defaultHour: Int = Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
        defaultMinute: Int = Calendar.getInstance().get(Calendar.MINUTE),
        onTimeSelected: (String) -> Unit
    ) {
        // Only exceptions thrown while building or showing the Material picker reach the fallback.
        try {
            // Try using MaterialTimePicker first (with error handling)
            val picker = MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_24H)
                .setHour(defaultHour)
                .setMinute(defaultMinute)
                .setTitleText("انتخاب ساعت")
                .build()

            // Fires only on the positive button. Cancelling invokes nothing.
            picker.addOnPositiveButtonClickListener {
                val hour = picker.hour
                val minute = picker.minute
                // Zero-pads both fields, e.g. hour 9 and minute 5 give "09:05".
                val timeString = String.format(Locale.US, "%02d:%02d", hour, minute)
                onTimeSelected(timeString)
            }

            picker.show(activity.supportFragmentManager, "TIME_PICKER")
        } catch (e: Exception) {
            // Fallback to standard TimePickerDialog if MaterialTimePicker fails
            e.printStackTrace()

            // The fallback also uses 24-hour mode, so both paths hand back the same HH:mm shape.
            val timePickerDialog = TimePickerDialog(
                activity,
                { _, hour, minute ->
                    val timeString = String.format(Locale.US, "%02d:%02d", hour, minute)
                    onTimeSelected(timeString)
                },
                defaultHour,
                defaultMinute,
                true // 24-hour format
            )

            timePickerDialog.setTitle("انتخاب ساعت")
            timePickerDialog.show()
        }
    }
}
