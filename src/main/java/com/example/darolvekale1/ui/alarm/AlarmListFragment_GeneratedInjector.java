/*
 * Declares the single method Hilt uses to inject an AlarmListFragment.
 */
package com.example.darolvekale1.ui.alarm;

public interface AlarmListFragment_GeneratedInjector {
  void injectAlarmListFragment(AlarmListFragment alarmListFragment);
}
