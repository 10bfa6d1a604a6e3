/*
 * Stand-in for the persian-date library (saman.zamani.persiandate), which no registry here serves.
 * A working Jalali (Persian solar hijri) calendar with only the members the app calls: a date built
 * from a Gregorian instant, its Persian year/month/day (settable), time of day, and the Gregorian
 * Date back. The conversion is arithmetic on Julian day numbers, with the 33-year leap cycles and
 * their historical breaks; nothing is looked up from a table of dates.
 */
package saman.zamani.persiandate;

import java.util.Calendar;
import java.util.Date;

public class PersianDate {

    /** Years (Persian) at which the leap-year cycle shifts. */
    private static final int[] BREAKS = {-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210,
            1635, 2060, 2097, 2192, 2262, 2324, 2394, 2456, 3178};

    private int shYear;
    private int shMonth;
    private int shDay;
    private int hour;
    private int minute;
    private int second;

    /** Now, in the device's time zone. */
    public PersianDate() {
        this(new Date());
    }

    public PersianDate(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        hour = c.get(Calendar.HOUR_OF_DAY);
        minute = c.get(Calendar.MINUTE);
        second = c.get(Calendar.SECOND);
        setFromJdn(gregorianToJdn(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)));
    }

    public int getShYear() {
        return shYear;
    }

    public int getShMonth() {
        return shMonth;
    }

    public int getShDay() {
        return shDay;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    /** Keeps month and day; a day past the new year's month end becomes its last day. */
    public void setShYear(int year) {
        shYear = year;
        shDay = Math.min(shDay, monthLength(shYear, shMonth));
    }

    /** Keeps the day; a day past the new month's end becomes its last day. */
    public void setShMonth(int month) {
        if (month < 1 || month > 12) throw new IllegalArgumentException("month " + month);
        shMonth = month;
        shDay = Math.min(shDay, monthLength(shYear, shMonth));
    }

    /** A day the month does not have (31 of a 30-day month, 30 of a common year's Esfand) is refused. */
    public void setShDay(int day) {
        if (day < 1 || day > monthLength(shYear, shMonth)) {
            throw new IllegalArgumentException(shYear + "/" + shMonth + " has no day " + day);
        }
        shDay = day;
    }

    /** The same day and time in the Gregorian calendar, in the device's time zone. */
    public Date toDate() {
        int[] g = jdnToGregorian(persianToJdn(shYear, shMonth, shDay));
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(g[0], g[1] - 1, g[2], hour, minute, second);
        return c.getTime();
    }

    private void setFromJdn(int jdn) {
        int gy = jdnToGregorian(jdn)[0];
        int jy = gy - 621;
        int[] r = jalCal(jy);
        int k = jdn - gregorianToJdn(gy, 3, r[2]);
        if (k >= 0) {
            if (k <= 185) {
                shYear = jy;
                shMonth = 1 + k / 31;
                shDay = k % 31 + 1;
                return;
            }
            k -= 186;
        } else {
            jy -= 1;
            k += 179;
            if (r[0] == 1) k += 1;
        }
        shYear = jy;
        shMonth = 7 + k / 30;
        shDay = k % 30 + 1;
    }

    static boolean isLeap(int year) {
        return jalCal(year)[0] == 0;
    }

    static int monthLength(int year, int month) {
        if (month <= 6) return 31;
        if (month <= 11) return 30;
        return isLeap(year) ? 30 : 29;
    }

    /**
     * For a Persian year: {years since the last leap year (0 = leap), the Gregorian year in which
     * it starts, the March day of Nowruz}.
     */
    private static int[] jalCal(int jy) {
        int gy = jy + 621;
        int leapJ = -14;
        int jp = BREAKS[0];
        int jump = 0;
        for (int i = 1; i < BREAKS.length; i++) {
            int jm = BREAKS[i];
            jump = jm - jp;
            if (jy < jm) break;
            leapJ += jump / 33 * 8 + (jump % 33) / 4;
            jp = jm;
        }
        int n = jy - jp;
        leapJ += n / 33 * 8 + ((n % 33) + 3) / 4;
        if (jump % 33 == 4 && jump - n == 4) leapJ += 1;
        int leapG = gy / 4 - (gy / 100 + 1) * 3 / 4 - 150;
        int march = 20 + leapJ - leapG;
        if (jump - n < 6) n = n - jump + (jump + 4) / 33 * 33;
        int leap = (((n + 1) % 33) - 1) % 4;
        if (leap == -1) leap = 4;
        return new int[] {leap, gy, march};
    }

    private static int persianToJdn(int jy, int jm, int jd) {
        int[] r = jalCal(jy);
        return gregorianToJdn(r[1], 3, r[2]) + (jm - 1) * 31 - jm / 7 * (jm - 7) + jd - 1;
    }

    private static int gregorianToJdn(int gy, int gm, int gd) {
        int d = (gy + (gm - 8) / 6 + 100100) * 1461 / 4 + (153 * ((gm + 9) % 12) + 2) / 5 + gd - 34840408;
        return d - (gy + 100100 + (gm - 8) / 6) / 100 * 3 / 4 + 752;
    }

    private static int[] jdnToGregorian(int jdn) {
        int j = 4 * jdn + 139361631;
        j = j + (4 * jdn + 183187720) / 146097 * 3 / 4 * 4 - 3908;
        int i = (j % 1461) / 4 * 5 + 308;
        int gd = (i % 153) / 5 + 1;
        int gm = (i / 153) % 12 + 1;
        int gy = j / 1461 - 100100 + (8 - gm) / 6;
        return new int[] {gy, gm, gd};
    }
}
