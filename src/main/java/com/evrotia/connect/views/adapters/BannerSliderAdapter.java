/*
 * A ViewPager adapter that builds one slider page per gallery entry. For each position it inflates
 * the page, asks Glide for the entry's image, adds the page to the container and returns the
 * page's root view as its key. isViewFromObject matches that key by identity, and destroyItem
 * takes the same root back out of the container.
 */
package com.evrotia.connect.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.evrotia.connect.R;
import com.evrotia.connect.databinding.ItemImageviewSliderBinding;
import com.evrotia.connect.models.CashbackData;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Pages of the gallery slider dialog, one image per gallery entry. The caller owns the list and
 * refills it in place before calling notifyDataSetChanged.
 */
public class BannerSliderAdapter extends PagerAdapter {
    private Context context;
    /**
     * getCount reads this list's size on every call, so the pager sees changes made to this same
     * list object.
     */
    private List<CashbackData> galleries;

    public BannerSliderAdapter(Context context, List<CashbackData> galleries) {
        this.context = context;
        this.galleries = galleries;
    }

    @Override
    public int getCount() {
        // An empty list gives no pages, and the pager then shows nothing.
        return galleries.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ItemImageviewSliderBinding binding = ItemImageviewSliderBinding.inflate(LayoutInflater.from(context), container, false);
        // A missing or unloadable image URL falls back to the no-image drawable.
        Glide.with(context).load(galleries.get(position).getImage())
                .error(R.drawable.no_image_available_)
                .into(binding.imageView);
        container.addView(binding.getRoot());
        // The pager hands this object back to isViewFromObject and destroyItem, so it must be the
        // very view that was added.
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
