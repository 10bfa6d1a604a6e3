/*
 * Declares the one method through which a CalendarFragment receives its injected fields.
 */
package com.example.darolvekale1.ui.calendar;

@SuppressWarnings("deprecation")
public interface CalendarFragment_GeneratedInjector {
  void injectCalendarFragment(CalendarFragment calendarFragment);
}
