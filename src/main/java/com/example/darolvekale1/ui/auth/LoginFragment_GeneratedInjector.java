/*
 * Declares the single method Hilt uses to inject a LoginFragment.
 */
package com.example.darolvekale1.ui.auth;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
