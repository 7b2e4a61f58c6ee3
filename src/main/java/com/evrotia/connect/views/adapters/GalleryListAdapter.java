/*
 * Shows cashback entries as image cards with a name and creation date, and opens an image gallery
 * dialog for a tapped entry. Images load through Glide, with a fallback drawable when a load
 * fails. The click listener is attached once per holder in its constructor and looks the entry up
 * by the holder's current adapter position, so it reads the list at tap time rather than at bind
 * time. ViewHolder is an inner class so it can reach the adapter's list and context.
 */
package com.evrotia.connect.views.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrotia.connect.R;
import com.evrotia.connect.common.CommonDialog;
import com.evrotia.connect.databinding.RedemptionGalleryItemListBinding;
import com.evrotia.connect.models.CashbackData;
import com.bumptech.glide.Glide;

import java.util.List;

public class GalleryListAdapter extends RecyclerView.Adapter<GalleryListAdapter.ViewHolder> {
    private Context context;
    private List<CashbackData> galleries;

    public GalleryListAdapter(Context context, List<CashbackData> rewardGalleries) {
        this.context = context;
        this.galleries = rewardGalleries;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RedemptionGalleryItemListBinding.inflate(LayoutInflater.from(context), parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        CashbackData gallery = galleries.get(position);
        // Clearing Glide for an empty image stops a recycled card from keeping the previous
        // entry's picture or finishing a pending load into it.
        if (!TextUtils.isEmpty(gallery.getImage())) {
            Glide.with(context).load(gallery.getImage())
                    .error(R.drawable.logo_bhutan)
                    .into(holder.binding.img);
        } else {
            Glide.with(context).clear(holder.binding.img);
        }
        // The leading space in the format separates the value from any label beside it in the
        // layout; a null name shows as " null".
        holder.binding.tvRewardName.setText(String.format(" %s", gallery.getName()));
        holder.binding.tvDate.setText(String.format(" %s", gallery.getCreated_on()));
    }

    @Override
    public int getItemCount() {
        return galleries.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RedemptionGalleryItemListBinding binding;

        public ViewHolder(@NonNull RedemptionGalleryItemListBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            binding.cvCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION comes back while the holder is being removed or before a data
                    // change is laid out; the tap is then ignored instead of indexing the list
                    // with -1.
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    CashbackData item = galleries.get(pos);
                    // The entry's id is passed alongside the entry itself; the dismiss listener
                    // takes no action.
                    CommonDialog.showSchemesTileImageGallery(context, item, item.getId(), new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {

                        }
                    });
                }
            });
        }
    }
}
