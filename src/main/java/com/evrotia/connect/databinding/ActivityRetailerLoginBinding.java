/*
 * Gives typed access to the views of the activity_retailer_login layout, including a nested
 * ProgressLayoutBinding for the view with id progressRL. inflate creates the layout and delegates
 * to bind, and bind can also be used on a root inflated elsewhere. bind resolves fifteen ids in a
 * fixed order and throws a NullPointerException naming the first one that is absent, so a returned
 * binding never holds a null field. getRoot hands back the RelativeLayout root.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds only view references assigned once by the private constructor; it does no listening or
 * state handling of its own.
 */
public final class ActivityRetailerLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextInputEditText ePwd;

  @NonNull
  public final Button forgotIdBtn;

  @NonNull
  public final Button forgotPass;

  @NonNull
  public final TextInputEditText lid;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final LinearLayout loginIDLL;

  @NonNull
  public final ImageView logoIV;

  @NonNull
  public final LinearLayout mobileLL;

  /**
   * Typed as a binding rather than a View, so the nested layout's views are reached through it.
   */
  @NonNull
  public final ProgressLayoutBinding progressRL;

  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Reachable only via bind, whose return statement must list the arguments in exactly this order.
   */
  private ActivityRetailerLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull TextInputEditText ePwd, @NonNull Button forgotIdBtn,
      @NonNull Button forgotPass, @NonNull TextInputEditText lid, @NonNull MaterialButton loginButton,
      @NonNull LinearLayout loginIDLL, @NonNull ImageView logoIV, @NonNull LinearLayout mobileLL,
      @NonNull ProgressLayoutBinding progressRL, @NonNull MaterialButton registerButton,
      @NonNull TextInputLayout textInputLayout, @NonNull TextInputLayout textInputLayout2,
      @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ePwd = ePwd;
    this.forgotIdBtn = forgotIdBtn;
    this.forgotPass = forgotPass;
    this.lid = lid;
    this.loginButton = loginButton;
    this.loginIDLL = loginIDLL;
    this.logoIV = logoIV;
    this.mobileLL = mobileLL;
    this.progressRL = progressRL;
    this.registerButton = registerButton;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, which leaves the new root detached and without
   * LayoutParams from any parent.
   */
  @NonNull
  public static ActivityRetailerLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetailerLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than parent; parent, if given, is
    // used only to build LayoutParams.
    View root = inflater.inflate(R.layout.activity_retailer_login, parent, false);
    // Attaching by hand requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws rather than returning null when any id is absent, and expects rootView to be a
   * RelativeLayout.
   */
  @NonNull
  public static ActivityRetailerLoginBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ePwd;
      TextInputEditText ePwd = (TextInputEditText) rootView.findViewById(id);
      if (ePwd == null) {
        break missingId;
      }

      id = R.id.forgotIdBtn;
      Button forgotIdBtn = (Button) rootView.findViewById(id);
      if (forgotIdBtn == null) {
        break missingId;
      }

      id = R.id.forgotPass;
      Button forgotPass = (Button) rootView.findViewById(id);
      if (forgotPass == null) {
        break missingId;
      }

      id = R.id.lid;
      TextInputEditText lid = (TextInputEditText) rootView.findViewById(id);
      if (lid == null) {
        break missingId;
      }

      id = R.id.loginButton;
      MaterialButton loginButton = (MaterialButton) rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginIDLL;
      LinearLayout loginIDLL = (LinearLayout) rootView.findViewById(id);
      if (loginIDLL == null) {
        break missingId;
      }

      id = R.id.logoIV;
      ImageView logoIV = (ImageView) rootView.findViewById(id);
      if (logoIV == null) {
        break missingId;
      }

      id = R.id.mobileLL;
      LinearLayout mobileLL = (LinearLayout) rootView.findViewById(id);
      if (mobileLL == null) {
        break missingId;
      }

      id = R.id.progressRL;
      // Fetched untyped and handed to ProgressLayoutBinding.bind, which produces the nested
      // binding stored in progressRL.
      View progressRL = rootView.findViewById(id);
      if (progressRL == null) {
        break missingId;
      }
      ProgressLayoutBinding binding_progressRL = ProgressLayoutBinding.bind(progressRL);

      id = R.id.registerButton;
      MaterialButton registerButton = (MaterialButton) rootView.findViewById(id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = (TextInputLayout) rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      TextInputLayout textInputLayout2 = (TextInputLayout) rootView.findViewById(id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // If every id is found but the root is not a RelativeLayout, this cast throws
      // ClassCastException instead of the NullPointerException below.
      return new ActivityRetailerLoginBinding((RelativeLayout) rootView, cardView, ePwd, forgotIdBtn,
          forgotPass, lid, loginButton, loginIDLL, logoIV, mobileLL, binding_progressRL,
          registerButton, textInputLayout, textInputLayout2, textView2, textView3);
    }
    // Only one id is ever reported. If both ePwd and textView3 were absent, the block exits at
    // ePwd because ePwd is looked up first, so the message names only ePwd's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
