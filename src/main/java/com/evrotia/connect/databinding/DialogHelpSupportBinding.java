/*
 * Wraps the help-and-support dialog layout. It holds typed references to a submit button, a text
 * input and its wrapper, a scroll container, a linear container, two text views and two nested
 * progress-layout bindings under a RelativeLayout root. Callers get an instance either from
 * inflate, which builds the tree from R.layout.dialog_help_support, or from bind on a tree built
 * elsewhere; both paths end in bind and run the same lookups. bind fails with the missing view's
 * resource name rather than returning a partly filled object, so every public field is set once an
 * instance exists.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogHelpSupportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bSubmit;

  @NonNull
  public final TextInputLayout editHelp;

  @NonNull
  public final TextInputEditText ehelp;

  @NonNull
  public final LinearLayout ll;

  /**
   * This is a binding for an included layout rather than a plain view; bind creates it by handing
   * the found view to ProgressLayoutBinding.bind.
   */
  @NonNull
  public final ProgressLayoutBinding progressLayout;

  @NonNull
  public final ProgressLayoutBinding progressRL;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already found every argument in the
   * layout.
   */
  private DialogHelpSupportBinding(@NonNull RelativeLayout rootView, @NonNull Button bSubmit,
      @NonNull TextInputLayout editHelp, @NonNull TextInputEditText ehelp,
      @NonNull LinearLayout ll, @NonNull ProgressLayoutBinding progressLayout,
      @NonNull ProgressLayoutBinding progressRL, @NonNull ScrollView scrollView,
      @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.bSubmit = bSubmit;
    this.editHelp = editHelp;
    this.ehelp = ehelp;
    this.ll = ll;
    this.progressLayout = progressLayout;
    this.progressRL = progressRL;
    this.scrollView = scrollView;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, the view a dialog or parent container should display.
    return rootView;
  }

  @NonNull
  public static DialogHelpSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHelpSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout
    // parameters and attaching happens on the next lines; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_help_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHelpSupportBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // The labeled block ends normally only through the return at its end, and any break means a
    // lookup returned null. Lookups run in field order, so if both bSubmit and title are absent
    // the error reports bSubmit.
    missingId: {
      id = R.id.bSubmit;
      Button bSubmit = rootView.findViewById(id);
      if (bSubmit == null) {
        break missingId;
      }

      id = R.id.editHelp;
      TextInputLayout editHelp = rootView.findViewById(id);
      if (editHelp == null) {
        break missingId;
      }

      id = R.id.ehelp;
      TextInputEditText ehelp = rootView.findViewById(id);
      if (ehelp == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }
      // The included view is wrapped before the next lookup runs, so any exception from
      // ProgressLayoutBinding.bind surfaces before the later views are checked.
      ProgressLayoutBinding binding_progressLayout = ProgressLayoutBinding.bind(progressLayout);

      id = R.id.progressRL;
      View progressRL = rootView.findViewById(id);
      if (progressRL == null) {
        break missingId;
      }
      ProgressLayoutBinding binding_progressRL = ProgressLayoutBinding.bind(progressRL);

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after every child lookup has passed.
      return new DialogHelpSupportBinding((RelativeLayout) rootView, bSubmit, editHelp, ehelp, ll,
          binding_progressLayout, binding_progressRL, scrollView, text, title);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view as the layout declares it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
