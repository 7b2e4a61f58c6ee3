/*
 * Shows picked image Uris, each loaded through Glide with a cancel button. Pressing cancel removes
 * that Uri from the caller's own list, tells the RecyclerView about the removal, and reports the
 * remaining count through CountOfImageWhenRemoved. The list is shared by reference, so the caller
 * sees the removal directly.
 */
package com.evrotia.connect.views.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrotia.connect.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class MultipleImagerAdapter extends RecyclerView.Adapter<MultipleImagerAdapter.ViewHolder> {
    private ArrayList<Uri> urlList;
    private Context context;
    CountOfImageWhenRemoved countOfImageWhenRemoved;

    public MultipleImagerAdapter(ArrayList<Uri> urlList, Context context, CountOfImageWhenRemoved countOfImageWhenRemoved) {
        this.urlList = urlList;
        this.context = context;
        this.countOfImageWhenRemoved = countOfImageWhenRemoved;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_multiple_image, viewGroup, false);
        // Each holder gets the adapter's callback, but the cancel listener set in onBindViewHolder
        // calls the adapter's field.
        return new ViewHolder(view, countOfImageWhenRemoved);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int i) {
        Glide.with(context)
                .load(urlList.get(i))
                .into(holder.imageView);
        // The listener is replaced on every bind and captures the bind-time index i. After a
        // removal, notifyItemRangeChanged rebinds the rows that follow, so their listeners capture
        // shifted indices.
        holder.bCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // remove(Object) drops the first element equal to the Uri at i; if the same Uri
                // appears twice, the earliest copy is the one removed.
                urlList.remove(urlList.get(i));
                notifyItemRemoved(i);
                notifyItemRangeChanged(i, getItemCount());
                // This runs after the removal, so the count already excludes the removed image:
                // removing one of 3 images reports 2.
                countOfImageWhenRemoved.clicked(urlList.size());
            }
        });
    }

    @Override
    public int getItemCount() {
        return urlList.size();
    }

    /**
     * Callback the owner implements to learn how many images remain after each removal.
     */
    public interface CountOfImageWhenRemoved {
        void clicked(int Count);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView, bCancel;
        CountOfImageWhenRemoved countOfImageWhenRemoved;

        public ViewHolder(View view, CountOfImageWhenRemoved countOfImageWhenRemoved) {
            super(view);
            this.countOfImageWhenRemoved = countOfImageWhenRemoved;
            imageView = view.findViewById(R.id.img);
            bCancel = view.findViewById(R.id.bCancel);
        }
    }
}
