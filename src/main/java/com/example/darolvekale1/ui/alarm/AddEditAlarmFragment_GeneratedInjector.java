/*
 * Declares the single method Hilt uses to inject an AddEditAlarmFragment.
 */
package com.example.darolvekale1.ui.alarm;

public interface AddEditAlarmFragment_GeneratedInjector {
  void injectAddEditAlarmFragment(AddEditAlarmFragment addEditAlarmFragment);
}
