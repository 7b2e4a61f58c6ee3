/*
 * Shows products as cards with name, colour, description and an image. A placeholder drawable is
 * shown when a product has no image path or its image fails to load. The holder is static and
 * carries only the binding, so all data comes from the list at bind time and rows have no tap
 * handling.
 */
package com.evrotia.connect.views.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrotia.connect.R;
import com.evrotia.connect.databinding.ItemSimilarProductBinding;
import com.evrotia.connect.models.Product;
import com.bumptech.glide.Glide;

import java.util.List;

public class SimilarProductAdapter extends RecyclerView.Adapter<SimilarProductAdapter.ViewHolder> {
    Context context;
    List<Product> list;

    public SimilarProductAdapter(Context context, List<Product> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public SimilarProductAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemSimilarProductBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SimilarProductAdapter.ViewHolder holder, int position) {
        Product product = list.get(position);
        holder.binding.title.setText(product.getPName());
        // The brand view is filled with the product's colour value, and the quality view with its
        // description.
        holder.binding.brand.setText(product.getPColor());
        holder.binding.quality.setText(product.getPDesc());
        // Glide loads only a non-empty image path; otherwise the view is cleared to the placeholder.
        // If the load fails, the placeholder drawable is shown.
        if (!TextUtils.isEmpty(product.getPImage()))
            Glide.with(context)
                    .load(product.getPImage())
                    .error(R.drawable.no_image_available_)
                    .into(holder.binding.image);
        else {
            // Clearing first cancels any Glide request a recycled row still has, so a late load
            // cannot replace the placeholder set next.
            Glide.with(context).clear(holder.binding.image);
            holder.binding.image.setImageResource(R.drawable.no_image_available_);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemSimilarProductBinding binding;

        public ViewHolder(ItemSimilarProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
