/*
 * Binds the dialog_add_account layout under a RelativeLayout root: six CmEditTextRound fields, a
 * CheckBox, a MaterialButton, a ScrollView, a title TextView and an included progress layout.
 * inflate builds the tree and passes it to bind, which resolves each id in field order. The
 * progressRL view is wrapped by ProgressLayoutBinding.bind before the remaining lookups continue.
 * Any null lookup ends binding with a NullPointerException carrying the resource name of that id.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;
import com.evrotia.connect.views.custom.CmEditTextRound;
import com.google.android.material.button.MaterialButton;

public final class DialogAddAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton addBtn2;

  @NonNull
  public final CheckBox checkbox;

  /**
   * The six CmEditTextRound fields are custom views; a view of another class under the same id
   * fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final CmEditTextRound eAHName;

  @NonNull
  public final CmEditTextRound eAccNo;

  @NonNull
  public final CmEditTextRound eBankName;

  @NonNull
  public final CmEditTextRound eBranch;

  @NonNull
  public final CmEditTextRound eCAccNo;

  @NonNull
  public final CmEditTextRound eIFSC;

  /**
   * Not a view but a nested binding over the view with id progressRL, so its children are reached
   * through this object.
   */
  @NonNull
  public final ProgressLayoutBinding progressRL;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  private DialogAddAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton addBtn2, @NonNull CheckBox checkbox, @NonNull CmEditTextRound eAHName,
      @NonNull CmEditTextRound eAccNo, @NonNull CmEditTextRound eBankName,
      @NonNull CmEditTextRound eBranch, @NonNull CmEditTextRound eCAccNo,
      @NonNull CmEditTextRound eIFSC, @NonNull ProgressLayoutBinding progressRL,
      @NonNull ScrollView scrollView, @NonNull TextView title) {
    this.rootView = rootView;
    this.addBtn2 = addBtn2;
    this.checkbox = checkbox;
    this.eAHName = eAHName;
    this.eAccNo = eAccNo;
    this.eBankName = eBankName;
    this.eBranch = eBranch;
    this.eCAccNo = eCAccNo;
    this.eIFSC = eIFSC;
    this.progressRL = progressRL;
    this.scrollView = scrollView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root; none of the public fields refers to it.
    return rootView;
  }

  @NonNull
  public static DialogAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given but attachToParent is false, the root gets parent's layout params yet
    // stays detached.
    View root = inflater.inflate(R.layout.dialog_add_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.addBtn2;
      MaterialButton addBtn2 = rootView.findViewById(id);
      if (addBtn2 == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.eAHName;
      CmEditTextRound eAHName = rootView.findViewById(id);
      if (eAHName == null) {
        break missingId;
      }

      id = R.id.eAccNo;
      CmEditTextRound eAccNo = rootView.findViewById(id);
      if (eAccNo == null) {
        break missingId;
      }

      id = R.id.eBankName;
      CmEditTextRound eBankName = rootView.findViewById(id);
      if (eBankName == null) {
        break missingId;
      }

      id = R.id.eBranch;
      CmEditTextRound eBranch = rootView.findViewById(id);
      if (eBranch == null) {
        break missingId;
      }

      id = R.id.eCAccNo;
      CmEditTextRound eCAccNo = rootView.findViewById(id);
      if (eCAccNo == null) {
        break missingId;
      }

      id = R.id.eIFSC;
      CmEditTextRound eIFSC = rootView.findViewById(id);
      if (eIFSC == null) {
        break missingId;
      }

      id = R.id.progressRL;
      // Looked up as a plain View because the nested binding, not this class, decides what type
      // the included root must be.
      View progressRL = rootView.findViewById(id);
      if (progressRL == null) {
        break missingId;
      }
      // Any exception from ProgressLayoutBinding.bind leaves this method uncaught and does not go
      // through the missing-id message.
      ProgressLayoutBinding binding_progressRL = ProgressLayoutBinding.bind(progressRL);

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw progressRL view, into the constructor.
      return new DialogAddAccountBinding((RelativeLayout) rootView, addBtn2, checkbox, eAHName,
          eAccNo, eBankName, eBranch, eCAccNo, eIFSC, binding_progressRL, scrollView, title);
    }
    // For instance, a layout lacking eBranch passes addBtn2, checkbox, eAHName, eAccNo and
    // eBankName, then stops with id at R.id.eBranch; progressRL is never bound in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
