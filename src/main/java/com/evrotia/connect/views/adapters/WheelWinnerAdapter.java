/*
 * Shows a list of PointList entries as rows, choosing what each row displays from the entry's
 * type. "wheel" rows show a gift text and gift image. "redeem" rows show the used-gift text and
 * the points spent as "- N pts". "point" rows show earned points as "+ N pts" with a product name.
 * onBindViewHolder reads the entry at the bound position, while each ViewHolder's track button
 * looks the entry up again by its current adapter position when clicked and hands it to
 * CommonDialog.showTrackStatus.
 */
package com.evrotia.connect.views.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrotia.connect.R;
import com.evrotia.connect.common.CommonDialog;
import com.evrotia.connect.databinding.ItemEarningsListBinding;
import com.evrotia.connect.models.PointList;
import com.bumptech.glide.Glide;

import java.util.List;

public class WheelWinnerAdapter extends RecyclerView.Adapter<WheelWinnerAdapter.ViewHolder> {

    /**
     * Used to inflate rows, as the Glide context, and as the context passed to the tracking
     * dialog.
     */
    private Context context;
    /**
     * Kept by reference, so getItemCount and the click handler read the caller's list directly;
     * the owner must call a notify method after changing it.
     */
    private List<PointList> wheelWinners;

    public WheelWinnerAdapter(Context context, List<PointList> wheelWinners) {
        this.context = context;
        this.wheelWinners = wheelWinners;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ItemEarningsListBinding binding = ItemEarningsListBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Each branch below sets the visibility of all seven toggled views because holders are
        // reused; without that, a row last bound as "wheel" would keep its gift views when rebound
        // as "point".
        PointList wheelWinner = wheelWinners.get(position);
        holder.binding.tvDate.setText(String.format("Date On : %s", wheelWinner.getDate()));

        // Type matching is exact and case-sensitive, so "Wheel" matches no branch.
        if (wheelWinner.getType().equals("wheel")){

            holder.binding.tvGift.setText(String.format("%s", wheelWinner.getText()));
            holder.binding.tvPoints.setVisibility(View.GONE);
            holder.binding.tvGift.setVisibility(View.VISIBLE);
            holder.binding.giftimg.setVisibility(View.VISIBLE);
            holder.binding.pointsImg.setVisibility(View.GONE);
            holder.binding.tvGiftUsed.setVisibility(View.GONE);
            holder.binding.tvProduct.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(wheelWinner.getImage())){
                // If the URL fails to load, a bundled logo drawable is shown in its place.
                Glide.with(context).load(wheelWinner.getImage()).error(R.drawable.evrotia_logo_xhd)
                        .into(holder.binding.giftimg);
            } else {
                // Clearing cancels any pending load for this recycled ImageView and removes the
                // image it showed for an earlier entry.
                Glide.with(context).clear(holder.binding.giftimg);
            }

            // Tracking is offered for wheel prizes and redemptions; point rows hide the button, so
            // it cannot be tapped for them.
            holder.binding.tvTrack.setVisibility(View.VISIBLE);


        } else if (wheelWinner.getType().equals("redeem")){

            holder.binding.tvGift.setVisibility(View.GONE);
            holder.binding.tvPoints.setVisibility(View.VISIBLE);
            holder.binding.tvGiftUsed.setVisibility(View.VISIBLE);
            holder.binding.tvPoints.setTextColor(Color.RED);
            holder.binding.pointsImg.setVisibility(View.VISIBLE);
            holder.binding.giftimg.setVisibility(View.GONE);
            holder.binding.tvProduct.setVisibility(View.GONE);

            holder.binding.tvGiftUsed.setText(String.format("%s", wheelWinner.getText()));
            holder.binding.tvPoints.setTextColor(Color.parseColor("#D61A3C"));
            // For example, points_used of 50 shows "- 50 pts".
            holder.binding.tvPoints.setText(String.format("- %s pts", wheelWinner.getPoints_used()));

            if (!TextUtils.isEmpty(wheelWinner.getImage())){
                Glide.with(context).load(wheelWinner.getImage()).error(R.drawable.earning_img_xhdpi)
                        .into(holder.binding.pointsImg);
            }

            holder.binding.tvTrack.setVisibility(View.VISIBLE);


        }

        else if (wheelWinner.getType().equals("point")){

            holder.binding.tvGift.setVisibility(View.GONE);
            holder.binding.tvPoints.setVisibility(View.VISIBLE);
            holder.binding.tvGiftUsed.setVisibility(View.GONE);
            // Here the earned amount comes from getText, not getPoints_used, so text "20" shows "+
            // 20 pts".
            holder.binding.tvPoints.setText(String.format("+ %s pts",wheelWinner.getText()));
            holder.binding.tvPoints.setTextColor(Color.parseColor("#5F9C5D"));
            holder.binding.pointsImg.setVisibility(View.VISIBLE);
            holder.binding.giftimg.setVisibility(View.GONE);
            holder.binding.tvProduct.setVisibility(View.VISIBLE);
            holder.binding.tvProduct.setText(String.format("%s", wheelWinner.getProduct()));

            if (!TextUtils.isEmpty(wheelWinner.getImage())){
                Glide.with(context).load(wheelWinner.getImage()).error(R.drawable.earning_img_xhdpi)
                        .into(holder.binding.pointsImg);
            }

            holder.binding.tvTrack.setVisibility(View.GONE);

        }

    }

    @Override
    public int getItemCount() {
        return wheelWinners.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        ItemEarningsListBinding binding;

        public ViewHolder(@NonNull ItemEarningsListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.tvTrack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position is read at click time rather than captured at bind time, so
                    // inserts or removals made since binding still resolve the right entry.
                    // NO_POSITION means the row is being removed or the data changed without a new
                    // layout pass.
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    PointList wheel = wheelWinners.get(pos);
                    CommonDialog.showTrackStatus(context,wheel,wheel.getType(),wheel.getId());
                }
            });
        }
    }
}
