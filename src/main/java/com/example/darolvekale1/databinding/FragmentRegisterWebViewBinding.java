/*
 * Wraps fragment_register_web_view in an object with a typed, non-null field for each of its seven
 * required views. The inflate overloads inflate the layout and hand the root to bind. bind can
 * also be called on an existing root. bind looks up all seven ids in order and constructs the
 * object only if every one resolves. Otherwise it throws, naming the first id it could not find.
 */
package com.example.darolvekale1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;

import com.example.darolvekale1.R;

/**
 * Binds the register web view layout: toolbar, progress bar, the web view in its swipe-refresh, and the error panel.
 */
public final class FragmentRegisterWebViewBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, not a CoordinatorLayout as in the list and pricing screens,
   * and getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Its argument order matches the lookups in bind. Only errorContainer and rootView share a type,
   * so swapping those two would still compile.
   */
  private FragmentRegisterWebViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnRetry, @NonNull LinearLayout errorContainer, @NonNull TextView errorMessage, @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull MaterialToolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.errorContainer = errorContainer;
    this.errorMessage = errorMessage;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching happens below, and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_register_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterWebViewBinding bind(@NonNull View rootView) {
    // After a break, id still holds the failing lookup. If both btnRetry and webView are missing,
    // btnRetry is reported because it is checked first.
    int id;
    missingId: {
      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or ClassCastException is thrown
      // after all lookups pass.
      return new FragmentRegisterWebViewBinding((LinearLayout) rootView, btnRetry, errorContainer, errorMessage, progressBar, swipeRefresh, toolbar, webView);
    }
    // The message ends with the full resource name, such as com.example.darolvekale1:id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
