/*
 * Stand-in for the persian date-picker library (ir.hamsaa.persiandatepicker), which no registry here
 * serves: a working Persian date-picker dialog with the builder calls the app makes. It opens on
 * the initial date (or today), lets the user pick year, month and day (days follow the month's
 * length, leap years included) within the min and max years, shows the given button texts, and
 * calls the listener with the picked date; closing it otherwise calls onDismissed.
 */
package ir.hamsaa.persiandatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import ir.hamsaa.persiandatepicker.api.PersianPickerDate;
import ir.hamsaa.persiandatepicker.api.PersianPickerListener;
import saman.zamani.persiandate.PersianDate;

/**
 * Builds three plain NumberPicker wheels for year, month and day inside an AlertDialog and passes
 * the confirmed values to the listener. Unlike the library's dialog, which labels its month wheel
 * with month names, this stub shows months as the numbers 1 to 12.
 */
public class PersianDatePickerDialog {

    private final Context context;
    private int minYear = 1300;
    private int maxYear = 1500;
    private int initYear;
    private int initMonth;
    private int initDay;
    private String positiveText = "OK";
    private String negativeText = "Cancel";
    private String todayText = "Today";
    private boolean todayVisible;
    private Integer actionTextColor;
    private PersianPickerListener listener;

    public PersianDatePickerDialog(Context context) {
        this.context = context;
        PersianDate today = new PersianDate();
        initYear = today.getShYear();
        initMonth = today.getShMonth();
        initDay = today.getShDay();
    }

    public PersianDatePickerDialog setMinYear(int year) {
        minYear = year;
        return this;
    }

    public PersianDatePickerDialog setMaxYear(int year) {
        maxYear = year;
        return this;
    }

    public PersianDatePickerDialog setInitDate(int year, int month, int day) {
        initYear = year;
        initMonth = month;
        initDay = day;
        return this;
    }

    public PersianDatePickerDialog setPositiveButtonString(String text) {
        positiveText = text;
        return this;
    }

    public PersianDatePickerDialog setNegativeButton(String text) {
        negativeText = text;
        return this;
    }

    public PersianDatePickerDialog setTodayButton(String text) {
        todayText = text;
        return this;
    }

    public PersianDatePickerDialog setTodayButtonVisible(boolean visible) {
        todayVisible = visible;
        return this;
    }

    public PersianDatePickerDialog setActionTextColor(int color) {
        actionTextColor = color;
        return this;
    }

    public PersianDatePickerDialog setListener(PersianPickerListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        NumberPicker year = picker(minYear, maxYear, clamp(initYear, minYear, maxYear));
        NumberPicker month = picker(1, 12, clamp(initMonth, 1, 12));
        NumberPicker day = picker(1, daysIn(year.getValue(), month.getValue()), 1);
        day.setValue(clamp(initDay, 1, day.getMaxValue()));
        NumberPicker.OnValueChangeListener fitDays = (p, oldValue, newValue) ->
                day.setMaxValue(daysIn(year.getValue(), month.getValue()));
        year.setOnValueChangedListener(fitDays);
        month.setOnValueChangedListener(fitDays);

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams cell = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        row.addView(year, cell);
        row.addView(month, cell);
        row.addView(day, cell);

        boolean[] picked = {false};
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(row)
                .setPositiveButton(positiveText, (d, which) -> {
                    picked[0] = true;
                    if (listener != null) {
                        listener.onDateSelected(new PersianPickerDate(year.getValue(), month.getValue(), day.getValue()));
                    }
                })
                .setNegativeButton(negativeText, null)
                .setOnDismissListener(d -> {
                    if (!picked[0] && listener != null) listener.onDismissed();
                });
        if (todayVisible) builder.setNeutralButton(todayText, null);
        AlertDialog dialog = builder.create();
        dialog.show();
        if (todayVisible) {
            // Today moves the wheels to today's date and leaves the dialog open.
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(v -> {
                PersianDate today = new PersianDate();
                year.setValue(clamp(today.getShYear(), minYear, maxYear));
                month.setValue(today.getShMonth());
                day.setMaxValue(daysIn(year.getValue(), month.getValue()));
                day.setValue(today.getShDay());
            });
        }
        if (actionTextColor != null) {
            for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL}) {
                if (dialog.getButton(which) != null) dialog.getButton(which).setTextColor(actionTextColor);
            }
        }
    }

    private NumberPicker picker(int min, int max, int value) {
        NumberPicker p = new NumberPicker(context);
        p.setMinValue(min);
        p.setMaxValue(max);
        p.setValue(value);
        return p;
    }

    /** Days of a Persian month: the highest day the calendar accepts for it. */
    private static int daysIn(int year, int month) {
        PersianDate probe = new PersianDate();
        probe.setShYear(year);
        probe.setShMonth(month);
        for (int day = 31; ; day--) {
            try {
                probe.setShDay(day);
                return day;
            } catch (IllegalArgumentException e) {
                // not in this month
            }
        }
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
