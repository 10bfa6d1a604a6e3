/*
 * Declares the one method through which a DayEventsBottomSheet receives its injected fields.
 */
package com.example.darolvekale1.ui.calendar;

@SuppressWarnings("deprecation")
public interface DayEventsBottomSheet_GeneratedInjector {
  void injectDayEventsBottomSheet(DayEventsBottomSheet dayEventsBottomSheet);
}
