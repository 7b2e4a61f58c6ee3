/*
 * Binds the views of the activity_report_an_issue layout to typed fields, so callers reach its
 * widgets without doing their own lookups. A caller either inflates the layout through one of the
 * two inflate methods, which both end in bind, or passes an already inflated root straight to
 * bind. bind looks up every required view by id in a fixed order. It throws a NullPointerException
 * naming the first id it cannot find, and otherwise hands all the references to the private
 * constructor. The resulting object only holds those references, and getRoot returns the top-level
 * view for the caller to place on screen.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * All fields are final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from; a fresh inflate needs a fresh binding.
 */
public final class ActivityReportAnIssueBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bCancel;

  @NonNull
  public final MaterialButton bUpload;

  @NonNull
  public final MaterialButton claimBtn;

  @NonNull
  public final EditText eDscMsg;

  @NonNull
  public final TextInputEditText eEmail;

  @NonNull
  public final TextInputEditText eMob;

  @NonNull
  public final TextInputEditText eName;

  @NonNull
  public final AutoCompleteTextView eSelectReason;

  @NonNull
  public final TextInputEditText eWriteClaim;

  @NonNull
  public final TextInputLayout emailField;

  @NonNull
  public final ImageView imagView;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final TextInputLayout mobileField;

  @NonNull
  public final TextInputLayout nameField;

  /**
   * Not a View but the binding of a nested layout, so that layout's views are reached through this
   * object rather than directly.
   */
  @NonNull
  public final ProgressLayoutBinding progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rr;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditText tBatchCode;

  @NonNull
  public final TextView tProductCode;

  @NonNull
  public final EditText tProductName;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextInputLayout writeClaimIssue;

  /**
   * Private so that bind is the only way to get an instance, which means every argument was found
   * in the tree; parameter order must match the argument order in bind's return statement.
   */
  private ActivityReportAnIssueBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bCancel,
      @NonNull MaterialButton bUpload, @NonNull MaterialButton claimBtn, @NonNull EditText eDscMsg,
      @NonNull TextInputEditText eEmail, @NonNull TextInputEditText eMob,
      @NonNull TextInputEditText eName, @NonNull AutoCompleteTextView eSelectReason,
      @NonNull TextInputEditText eWriteClaim, @NonNull TextInputLayout emailField,
      @NonNull ImageView imagView, @NonNull LinearLayout llImage,
      @NonNull TextInputLayout mobileField, @NonNull TextInputLayout nameField,
      @NonNull ProgressLayoutBinding progressLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rr, @NonNull ScrollView scrollView, @NonNull EditText tBatchCode,
      @NonNull TextView tProductCode, @NonNull EditText tProductName, @NonNull TextView title,
      @NonNull TextInputLayout writeClaimIssue) {
    this.rootView = rootView;
    this.bCancel = bCancel;
    this.bUpload = bUpload;
    this.claimBtn = claimBtn;
    this.eDscMsg = eDscMsg;
    this.eEmail = eEmail;
    this.eMob = eMob;
    this.eName = eName;
    this.eSelectReason = eSelectReason;
    this.eWriteClaim = eWriteClaim;
    this.emailField = emailField;
    this.imagView = imagView;
    this.llImage = llImage;
    this.mobileField = mobileField;
    this.nameField = nameField;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.rr = rr;
    this.scrollView = scrollView;
    this.tBatchCode = tBatchCode;
    this.tProductCode = tProductCode;
    this.tProductName = tProductName;
    this.title = title;
    this.writeClaimIssue = writeClaimIssue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and stays
   * unattached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityReportAnIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportAnIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true, inflate would return the parent instead
    // of the new root, and bind needs the new root; a non-null parent still supplies LayoutParams
    // for the root.
    View root = inflater.inflate(R.layout.activity_report_an_issue, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, but it must be a RelativeLayout containing every id below;
   * otherwise the method throws instead of returning a partial binding.
   */
  @NonNull
  public static ActivityReportAnIssueBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.bCancel;
      ImageView bCancel = (ImageView) rootView.findViewById(id);
      if (bCancel == null) {
        break missingId;
      }

      id = R.id.bUpload;
      MaterialButton bUpload = (MaterialButton) rootView.findViewById(id);
      if (bUpload == null) {
        break missingId;
      }

      id = R.id.claimBtn;
      MaterialButton claimBtn = (MaterialButton) rootView.findViewById(id);
      if (claimBtn == null) {
        break missingId;
      }

      id = R.id.eDscMsg;
      EditText eDscMsg = (EditText) rootView.findViewById(id);
      if (eDscMsg == null) {
        break missingId;
      }

      id = R.id.eEmail;
      TextInputEditText eEmail = (TextInputEditText) rootView.findViewById(id);
      if (eEmail == null) {
        break missingId;
      }

      id = R.id.eMob;
      TextInputEditText eMob = (TextInputEditText) rootView.findViewById(id);
      if (eMob == null) {
        break missingId;
      }

      id = R.id.eName;
      TextInputEditText eName = (TextInputEditText) rootView.findViewById(id);
      if (eName == null) {
        break missingId;
      }

      id = R.id.eSelectReason;
      AutoCompleteTextView eSelectReason = (AutoCompleteTextView) rootView.findViewById(id);
      if (eSelectReason == null) {
        break missingId;
      }

      id = R.id.eWriteClaim;
      TextInputEditText eWriteClaim = (TextInputEditText) rootView.findViewById(id);
      if (eWriteClaim == null) {
        break missingId;
      }

      id = R.id.emailField;
      TextInputLayout emailField = (TextInputLayout) rootView.findViewById(id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.imagView;
      ImageView imagView = (ImageView) rootView.findViewById(id);
      if (imagView == null) {
        break missingId;
      }

      id = R.id.llImage;
      LinearLayout llImage = (LinearLayout) rootView.findViewById(id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.mobileField;
      TextInputLayout mobileField = (TextInputLayout) rootView.findViewById(id);
      if (mobileField == null) {
        break missingId;
      }

      id = R.id.nameField;
      TextInputLayout nameField = (TextInputLayout) rootView.findViewById(id);
      if (nameField == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      // Fetched as a plain View because it is handed to ProgressLayoutBinding.bind rather than
      // cast to a widget type.
      View progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining lookups, so
      // any failure it raises comes ahead of the check for a later missing id.
      ProgressLayoutBinding binding_progressLayout = ProgressLayoutBinding.bind(progressLayout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rr;
      RelativeLayout rr = (RelativeLayout) rootView.findViewById(id);
      if (rr == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tBatchCode;
      EditText tBatchCode = (EditText) rootView.findViewById(id);
      if (tBatchCode == null) {
        break missingId;
      }

      id = R.id.tProductCode;
      TextView tProductCode = (TextView) rootView.findViewById(id);
      if (tProductCode == null) {
        break missingId;
      }

      id = R.id.tProductName;
      EditText tProductName = (EditText) rootView.findViewById(id);
      if (tProductName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.writeClaimIssue;
      TextInputLayout writeClaimIssue = (TextInputLayout) rootView.findViewById(id);
      if (writeClaimIssue == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root of another type that has all the
      // ids fails here with ClassCastException.
      return new ActivityReportAnIssueBinding((RelativeLayout) rootView, bCancel, bUpload,
          claimBtn, eDscMsg, eEmail, eMob, eName, eSelectReason, eWriteClaim, emailField, imagView,
          llImage, mobileField, nameField, binding_progressLayout, recyclerView, rr, scrollView,
          tBatchCode, tProductCode, tProductName, title, writeClaimIssue);
    }
    // Reached only through a break, with id still holding the failed lookup, so only the first
    // missing id in lookup order is reported. getResourceName returns the package:type/entry form.
    // For example, a layout missing only writeClaimIssue yields a message ending in
    // id/writeClaimIssue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
