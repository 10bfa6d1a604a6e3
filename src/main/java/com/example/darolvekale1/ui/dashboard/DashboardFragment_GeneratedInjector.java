/*
 * Declares the one method through which a DashboardFragment receives its injected fields.
 */
package com.example.darolvekale1.ui.dashboard;

@SuppressWarnings("deprecation")
public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
