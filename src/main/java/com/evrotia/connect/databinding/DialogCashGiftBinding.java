/*
 * Binds the dialog_cash_gift layout, whose root is a CardView that holds two material buttons, an
 * image, a text view and the nested progress binding. inflate builds the tree and hands it to
 * bind. bind checks each child in order and returns a binding only if all are found, else it
 * throws a NullPointerException with the first missing id. The root card is exposed both as
 * getRoot and as the cardView field.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;
import com.google.android.material.button.MaterialButton;

public final class DialogCashGiftBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnCashBack;

  @NonNull
  public final MaterialButton btnGift;

  /**
   * This is the same object as rootView, because bind takes it from the root itself rather than
   * from a child lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ProgressLayoutBinding progressRL;

  @NonNull
  public final TextView tvWonMsg;

  private DialogCashGiftBinding(@NonNull CardView rootView, @NonNull MaterialButton btnCashBack,
      @NonNull MaterialButton btnGift, @NonNull CardView cardView, @NonNull ImageView img,
      @NonNull ProgressLayoutBinding progressRL, @NonNull TextView tvWonMsg) {
    this.rootView = rootView;
    this.btnCashBack = btnCashBack;
    this.btnGift = btnGift;
    this.cardView = cardView;
    this.img = img;
    this.progressRL = progressRL;
    this.tvWonMsg = tvWonMsg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCashGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cash_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashGiftBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.btnCashBack;
      MaterialButton btnCashBack = rootView.findViewById(id);
      if (btnCashBack == null) {
        break missingId;
      }

      id = R.id.btnGift;
      MaterialButton btnGift = rootView.findViewById(id);
      if (btnGift == null) {
        break missingId;
      }

      // No lookup or null check is done here, since the root is the card itself. A root that is
      // not a CardView fails at this cast, before img is checked.
      CardView cardView = (CardView) rootView;

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.progressRL;
      View progressRL = rootView.findViewById(id);
      if (progressRL == null) {
        break missingId;
      }
      // The included progress layout is wrapped in its own binding as soon as its container is
      // found, ahead of the tvWonMsg check.
      ProgressLayoutBinding binding_progressRL = ProgressLayoutBinding.bind(progressRL);

      id = R.id.tvWonMsg;
      TextView tvWonMsg = rootView.findViewById(id);
      if (tvWonMsg == null) {
        break missingId;
      }

      // rootView is cast again here, so the rootView and cardView arguments refer to one object.
      return new DialogCashGiftBinding((CardView) rootView, btnCashBack, btnGift, cardView, img,
          binding_progressRL, tvWonMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
