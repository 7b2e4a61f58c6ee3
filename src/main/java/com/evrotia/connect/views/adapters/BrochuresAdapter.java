/*
 * Lists brochures as rows with a title and an optional image, and opens a brochure's link in
 * PdfViewActivity when its open button is tapped. onBindViewHolder fills the row from the brochure
 * at that position and loads the image with Glide. The click handler, set once in the ViewHolder
 * constructor, reads the same brochures list by the holder's current adapter position.
 */
package com.evrotia.connect.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrotia.connect.common.CommonToast;
import com.evrotia.connect.databinding.ItemBrochureBinding;
import com.evrotia.connect.models.BrochuresRes;
import com.evrotia.connect.views.activities.PdfViewActivity;
import com.bumptech.glide.Glide;

import java.util.List;

public class BrochuresAdapter extends RecyclerView.Adapter<BrochuresAdapter.ViewHolder> {

    private Context context;
    private List<BrochuresRes.Brochure> brochures;

    public BrochuresAdapter(Context context, List<BrochuresRes.Brochure> brochures) {
        this.context = context;
        this.brochures = brochures;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBrochureBinding binding = ItemBrochureBinding.inflate(LayoutInflater.from(context), parent,
                false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BrochuresRes.Brochure brochure = brochures.get(position);
        holder.binding.title.setText(brochure.getName());
        // An empty or null image string hides the image view. The visibility is set in both
        // branches because rows are recycled, so a row that had an image can later show one
        // without.
        if (!TextUtils.isEmpty(brochure.getImage())) {
            holder.binding.img.setVisibility(View.VISIBLE);
            // Glide loads into the view asynchronously and is given the adapter's context.
            Glide.with(context)
                    .load(brochure.getImage())
                    .into(holder.binding.img);
        } else {
            holder.binding.img.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return brochures.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemBrochureBinding binding;

        public ViewHolder(ItemBrochureBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.bOpen.setOnClickListener(view -> {
                int pos = getAdapterPosition();
                // NO_POSITION happens when the row was removed or the data changed but no new
                // layout has run yet; the tap is ignored then.
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                BrochuresRes.Brochure brochure = brochures.get(pos);
                // Only a non-null link starts the viewer. A null brochure or a null link shows a
                // toast instead.
                if (brochure != null && brochure.getLink() != null) {
                    Intent intent = new Intent(context, PdfViewActivity.class);
                    // The viewer reads the link from the "url" extra.
                    intent.putExtra("url", brochure.getLink());
                    context.startActivity(intent);
                } else {
                    CommonToast.showToast(context,"No Brochure or Link");
                }
            });
        }
    }
}
