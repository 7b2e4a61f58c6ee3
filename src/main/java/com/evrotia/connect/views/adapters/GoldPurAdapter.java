/*
 * Shows gold purchase summary rows, numbered in reverse so that the first row gets the highest
 * number. Each bind writes the carry-forward, opening and carton counts as coil texts, the gold
 * amount in grams, a gift text and a delivered badge. The class also implements Parcelable. Its
 * parcel constructor and writeToParcel transfer no fields, so an instance rebuilt through CREATOR
 * has no list or context set.
 */
package com.evrotia.connect.views.adapters;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrotia.connect.databinding.ItemGoldPurBinding;
import com.evrotia.connect.models.GoldPurRes;

import java.util.List;
import java.util.Locale;

public class GoldPurAdapter extends RecyclerView.Adapter<GoldPurAdapter.ViewHolder> implements Parcelable {
    private List<GoldPurRes.GoldPur> list;
    private Context context;
    private String quarter;

    public GoldPurAdapter(Context context, List<GoldPurRes.GoldPur> list) {
        this.context = context;
        this.list = list;
    }

    public void setQuarter(String quarter) {
        this.quarter = quarter;
    }

    protected GoldPurAdapter(Parcel in) {
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemGoldPurBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        GoldPurRes.GoldPur goldPur = list.get(position);
        // Reverse numbering: with 5 items, position 0 shows "5  " and position 4 shows "1  ".
        holder.binding.tSNo.setText(String.format(Locale.ENGLISH, "%d  ", list.size() - position));
        holder.binding.tYear.setText(String.format("%s coils", goldPur.getCarry_forward()));
        holder.binding.tQuater.setText(String.format("%s coils", goldPur.getOpening()));
        holder.binding.cartonCount.setText(String.format(Locale.ENGLISH, "%s coils", goldPur.getCartonCount()));
        holder.binding.goldPrize.setText(String.format(Locale.ENGLISH, "%s gram", goldPur.getGold()));
        // A null gift text becomes empty, so a recycled row never keeps the previous row's text.
        holder.binding.tDesc.setText(goldPur.getGift_text() != null ? goldPur.getGift_text() : "");
        // Null and "0" (in any case) both mean not gifted and hide the badge; any other value
        // shows DELIVERED. Both branches set visibility, so a recycled row never keeps a stale
        // badge.
        if (goldPur.getGifted() == null || goldPur.getGifted().equalsIgnoreCase("0")) {
            holder.binding.giftStatus.setVisibility(View.GONE);
        } else {
            holder.binding.giftStatus.setVisibility(View.VISIBLE);
            holder.binding.giftStatus.setText("DELIVERED");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Inner class holding the generated binding; it adds no listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemGoldPurBinding binding;

        public ViewHolder(@NonNull ItemGoldPurBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Android uses CREATOR to rebuild instances from a parcel through the Parcel constructor;
     * newArray only allocates an array of the requested size.
     */
    public static final Creator<GoldPurAdapter> CREATOR = new Creator<GoldPurAdapter>() {
        @Override
        public GoldPurAdapter createFromParcel(Parcel in) {
            return new GoldPurAdapter(in);
        }

        @Override
        public GoldPurAdapter[] newArray(int size) {
            return new GoldPurAdapter[size];
        }
    };
}
