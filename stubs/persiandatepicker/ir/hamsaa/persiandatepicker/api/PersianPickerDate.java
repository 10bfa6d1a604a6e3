/* Stand-in for the persian date-picker library (see PersianDatePickerDialog.java): a picked date. */
package ir.hamsaa.persiandatepicker.api;

/**
 * Holds only the three numbers; the library's date object offers more getters.
 */
public final class PersianPickerDate {
    private final int persianYear;
    private final int persianMonth;
    private final int persianDay;

    public PersianPickerDate(int persianYear, int persianMonth, int persianDay) {
        this.persianYear = persianYear;
        this.persianMonth = persianMonth;
        this.persianDay = persianDay;
    }

    public int getPersianYear() {
        return persianYear;
    }

    public int getPersianMonth() {
        return persianMonth;
    }

    public int getPersianDay() {
        return persianDay;
    }
}
