/*
 * Stand-in for the persian-date library's formatter (see PersianDate.java). Pattern letters:
 * Y year, m month (2 digits), d day (2 digits), H hour (2 digits), i minute (2 digits);
 * any other character is copied as it is.
 */
package saman.zamani.persiandate;

import java.util.Locale;

public class PersianDateFormat {

    private final String pattern;

    public PersianDateFormat(String pattern) {
        this.pattern = pattern;
    }

    public String format(PersianDate date) {
        StringBuilder out = new StringBuilder();
        for (char c : pattern.toCharArray()) {
            switch (c) {
                case 'Y': out.append(date.getShYear()); break;
                case 'm': out.append(two(date.getShMonth())); break;
                case 'd': out.append(two(date.getShDay())); break;
                case 'H': out.append(two(date.getHour())); break;
                case 'i': out.append(two(date.getMinute())); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }

    private static String two(int value) {
        return String.format(Locale.US, "%02d", value);
    }
}
