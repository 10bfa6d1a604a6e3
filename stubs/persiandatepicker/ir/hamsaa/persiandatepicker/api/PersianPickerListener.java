/* Stand-in for the persian date-picker library (see PersianDatePickerDialog.java): its callback. */
package ir.hamsaa.persiandatepicker.api;

public interface PersianPickerListener {
    /** The user confirmed this date. */
    void onDateSelected(PersianPickerDate date);

    /** The dialog closed without a confirmed date. */
    void onDismissed();
}
