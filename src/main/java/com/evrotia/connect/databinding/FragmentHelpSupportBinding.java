/*
 * Holds three CardView references from the fragment_help_support layout, whose root is a
 * ScrollView: cards with ids cardEMail, cardPhone and cardWriteUs. The inflate overloads inflate
 * detached, attach by hand when requested and call bind. bind looks up the cards in that order and
 * throws on the first one absent.
 */
package com.evrotia.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evrotia.connect.R;

public final class FragmentHelpSupportBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cardEMail;

  @NonNull
  public final CardView cardPhone;

  @NonNull
  public final CardView cardWriteUs;

  private FragmentHelpSupportBinding(@NonNull ScrollView rootView, @NonNull CardView cardEMail,
      @NonNull CardView cardPhone, @NonNull CardView cardWriteUs) {
    this.rootView = rootView;
    this.cardEMail = cardEMail;
    this.cardPhone = cardPhone;
    this.cardWriteUs = cardWriteUs;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the addView below performs the attach, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_help_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpSupportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If cardEMail is found but cardPhone is not, the block exits with id set to cardPhone and
      // cardWriteUs is never searched.
      CardView cardEMail = rootView.findViewById(R.id.cardEMail);
      if (cardEMail == null) {
        id = R.id.cardEMail;
        break missingId;
      }

      CardView cardPhone = rootView.findViewById(R.id.cardPhone);
      if (cardPhone == null) {
        id = R.id.cardPhone;
        break missingId;
      }

      CardView cardWriteUs = rootView.findViewById(R.id.cardWriteUs);
      if (cardWriteUs == null) {
        id = R.id.cardWriteUs;
        break missingId;
      }

      // The ScrollView cast throws ClassCastException for any other root type; otherwise all three
      // cards are non-null here.
      return new FragmentHelpSupportBinding((ScrollView) rootView, cardEMail, cardPhone,
          cardWriteUs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
