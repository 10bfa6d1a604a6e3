/*
 * Declares the one method through which a ParvandeListFragment receives its injected fields.
 */
package com.example.darolvekale1.ui.parvande;

@SuppressWarnings("deprecation")
public interface ParvandeListFragment_GeneratedInjector {
  void injectParvandeListFragment(ParvandeListFragment parvandeListFragment);
}
