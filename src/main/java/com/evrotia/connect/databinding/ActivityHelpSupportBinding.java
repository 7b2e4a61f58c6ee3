/*
 * Binds the help and support layout, giving typed fields for an image, a button, four cards, a
 * second image, a title, a container and an included progress layout. inflate creates the tree
 * from R.layout.activity_help_support and passes the root to bind. bind looks up all ten required
 * IDs and constructs the instance only if each one resolves. Any lookup that fails stops the rest
 * and raises an exception naming that ID, so callers never receive a partly filled binding.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityHelpSupportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bCancel;

  @NonNull
  public final MaterialButton bUnSub;

  @NonNull
  public final CardView cardEMail;

  @NonNull
  public final CardView cardPhone;

  @NonNull
  public final CardView cardWriteUs;

  @NonNull
  public final ImageView imgScheme;

  @NonNull
  public final ProgressLayoutBinding progressLayout;

  @NonNull
  public final RelativeLayout rr;

  @NonNull
  public final TextView title;

  @NonNull
  public final CardView unSubCard;

  /**
   * Private, so instances exist only through bind, which supplies every argument non-null.
   */
  private ActivityHelpSupportBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bCancel,
      @NonNull MaterialButton bUnSub, @NonNull CardView cardEMail, @NonNull CardView cardPhone,
      @NonNull CardView cardWriteUs, @NonNull ImageView imgScheme,
      @NonNull ProgressLayoutBinding progressLayout, @NonNull RelativeLayout rr,
      @NonNull TextView title, @NonNull CardView unSubCard) {
    this.rootView = rootView;
    this.bCancel = bCancel;
    this.bUnSub = bUnSub;
    this.cardEMail = cardEMail;
    this.cardPhone = cardPhone;
    this.cardWriteUs = cardWriteUs;
    this.imgScheme = imgScheme;
    this.progressLayout = progressLayout;
    this.rr = rr;
    this.title = title;
    this.unSubCard = unSubCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without a parent, for cases such as passing the root to an
    // activity's setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout parameters while leaving the
    // attach decision to the addView call below. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_help_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpSupportBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    // The ten lookups run in declaration order, from bCancel through unSubCard. If bUnSub and
    // unSubCard are both missing, only bUnSub is reported because the break happens at the first
    // null.
    missingId: {
      id = R.id.bCancel;
      ImageView bCancel = (ImageView) rootView.findViewById(id);
      if (bCancel == null) {
        break missingId;
      }

      id = R.id.bUnSub;
      // The view with this ID must be a MaterialButton. Any other class throws ClassCastException
      // instead of the missing-view error.
      MaterialButton bUnSub = (MaterialButton) rootView.findViewById(id);
      if (bUnSub == null) {
        break missingId;
      }

      id = R.id.cardEMail;
      CardView cardEMail = (CardView) rootView.findViewById(id);
      if (cardEMail == null) {
        break missingId;
      }

      id = R.id.cardPhone;
      CardView cardPhone = (CardView) rootView.findViewById(id);
      if (cardPhone == null) {
        break missingId;
      }

      id = R.id.cardWriteUs;
      CardView cardWriteUs = (CardView) rootView.findViewById(id);
      if (cardWriteUs == null) {
        break missingId;
      }

      id = R.id.imgScheme;
      ImageView imgScheme = (ImageView) rootView.findViewById(id);
      if (imgScheme == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }
      // Created as soon as the included root is found, so a failure inside
      // ProgressLayoutBinding.bind comes before the rr, title and unSubCard checks.
      ProgressLayoutBinding binding_progressLayout = ProgressLayoutBinding.bind(progressLayout);

      id = R.id.rr;
      RelativeLayout rr = (RelativeLayout) rootView.findViewById(id);
      if (rr == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unSubCard;
      CardView unSubCard = (CardView) rootView.findViewById(id);
      if (unSubCard == null) {
        break missingId;
      }

      // Runs only when the labeled block completes without a break, i.e. when every one of the ten
      // lookups returned a view.
      return new ActivityHelpSupportBinding((RelativeLayout) rootView, bCancel, bUnSub, cardEMail,
          cardPhone, cardWriteUs, imgScheme, binding_progressLayout, rr, title, unSubCard);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
