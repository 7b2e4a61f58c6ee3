/*
 * Shows the tiers of one scheme as cards, each with its name, its point range and an optional
 * image. Each card also shows the parent scheme's start and end dates and a terms button. The
 * parent scheme is shared by every row and set separately through setParentScheme. Rows bound
 * before it is set show empty dates, and their terms button does nothing. Setting it later needs a
 * notify call from the caller to refresh rows already bound. Tier images are loaded with Glide.
 */
package com.evrotia.connect.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrotia.connect.databinding.ItemSchemeBinding;
import com.evrotia.connect.models.SchemesRes;
import com.evrotia.connect.views.activities.WebViewActivity;
import com.bumptech.glide.Glide;

import java.util.List;

public class SchemeAdapter extends RecyclerView.Adapter<SchemeAdapter.ViewHolder> {
    private Context context;
    private List<SchemesRes.Tier> schemeList;
    /**
     * Shared by all rows; stays null until setParentScheme is called.
     */
    private SchemesRes.Scheme parentScheme;

    public SchemeAdapter(Context context, List<SchemesRes.Tier> schemeList) {
        this.context = context;
        this.schemeList = schemeList;
    }

    public void setParentScheme(SchemesRes.Scheme parentScheme) {
        this.parentScheme = parentScheme;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemSchemeBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SchemesRes.Tier scheme = schemeList.get(position);
        holder.binding.title.setText(scheme.getName());
        // Both limits are joined as given, e.g. limits 100 and 500 show "100 - 500 points".
        holder.binding.eligibility.setText(scheme.getLowerLimit() + " - " + scheme.getUpperLimit() + " points");
        if (parentScheme != null) {
            holder.binding.start.setText(parentScheme.getStartDate());
            holder.binding.end.setText(parentScheme.getEndDate());
        } else {
            // Explicit blanks stop a recycled row from keeping dates from an earlier bind.
            holder.binding.start.setText("");
            holder.binding.end.setText("");
        }
        if (scheme.getImage() != null) {
            holder.binding.img.setVisibility(View.VISIBLE);
            Glide.with(context).load(scheme.getImage()).into(holder.binding.img);
        } else {
            // Hiding the image view when there is no image keeps a recycled row from showing its
            // previous tier's picture.
            holder.binding.img.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return schemeList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemSchemeBinding binding;

        public ViewHolder(ItemSchemeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The link is read from the parent scheme at tap time, not at bind time, so it follows
            // the latest setParentScheme call.
            binding.bTnc.setOnClickListener(v -> {
                if (parentScheme != null && parentScheme.getTnc_url() != null) {
                    WebViewActivity.openWebView(context, parentScheme.getTnc_url());
                }
            });
        }
    }
}
