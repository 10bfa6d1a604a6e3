/*
 * Declares the one method through which an AddEditParvandeFragment receives its injected fields.
 */
package com.example.darolvekale1.ui.parvande;

@SuppressWarnings("deprecation")
public interface AddEditParvandeFragment_GeneratedInjector {
  void injectAddEditParvandeFragment(AddEditParvandeFragment addEditParvandeFragment);
}
