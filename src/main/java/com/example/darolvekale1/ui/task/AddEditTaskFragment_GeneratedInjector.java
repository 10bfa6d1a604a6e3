/*
 * Declares the hook through which an AddEditTaskFragment instance receives its injected
 * dependencies.
 */
package com.example.darolvekale1.ui.task;

public interface AddEditTaskFragment_GeneratedInjector {
  void injectAddEditTaskFragment(AddEditTaskFragment addEditTaskFragment);
}
