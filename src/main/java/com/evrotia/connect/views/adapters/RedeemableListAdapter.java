/*
 * Lists redeemable gifts as cards showing an image, name, brand and point value. Images come
 * through Glide, falling back to a drawable when a load fails. The warranty section of the card
 * layout is hidden on every bind. The gift list is held by reference, so changes the caller makes
 * need a notify call before they appear.
 */
package com.evrotia.connect.views.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrotia.connect.R;
import com.evrotia.connect.databinding.ItemRewardRedeemListBinding;
import com.evrotia.connect.models.PointList;
import com.bumptech.glide.Glide;

import java.util.List;

public class RedeemableListAdapter extends RecyclerView.Adapter<RedeemableListAdapter.ViewHolder> {
    private Context context;
    private List<PointList> giftList;

    public RedeemableListAdapter(Context context, List<PointList> redeemableGiftList) {
        this.context = context;
        this.giftList = redeemableGiftList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemRewardRedeemListBinding.inflate(LayoutInflater.from(context), parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        PointList redeemableGiftItem = giftList.get(position);
        if (!TextUtils.isEmpty(redeemableGiftItem.getImage())) {
            Glide.with(context).load(redeemableGiftItem.getImage())
                    .error(R.drawable.logo_bhutan)
                    .into(holder.binding.giftImg);
        } else {
            // Clearing when there is no image stops a recycled card from showing another gift's
            // picture or finishing a pending load into it.
            Glide.with(context).clear(holder.binding.giftImg);
        }
        holder.binding.myProductTitle.setText(String.format("%s", redeemableGiftItem.getName()));
        // The brand is prefixed with "Brand : ", so a brand of Acme shows as "Brand : Acme".
        holder.binding.tvBatch.setText(String.format("Brand : %s", redeemableGiftItem.getBrand()));
        // The value gets a points suffix, so 250 shows as "250 pts".
        holder.binding.tvCoinPoints.setText(String.format("%s pts", redeemableGiftItem.getValue()));
        // Hidden on each bind, since this list never shows warranty data.
        holder.binding.llWarrantyStatus.setVisibility(View.GONE);
    }


    @Override
    public int getItemCount() {
        return giftList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemRewardRedeemListBinding binding;

        public ViewHolder(@NonNull ItemRewardRedeemListBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
