/*
 * A ViewPager adapter that turns each string in the list into a page holding one Glide-loaded
 * image. instantiateItem inflates the page, adds it to the container and returns its root view as
 * the page key. isViewFromObject compares that key by identity, and destroyItem removes the same
 * view again.
 */
package com.evrotia.connect.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.evrotia.connect.R;
import com.evrotia.connect.databinding.ItemImageviewBinding;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Pages of product images, one page per image URL.
 */
public class ImageViewPagerAdapter extends PagerAdapter {
    private Context context;
    private List<String> urlList;

    public ImageViewPagerAdapter(Context context, List<String> urlList) {
        this.context = context;
        this.urlList = urlList;
    }

    @Override
    public int getCount() {
        // The size is read live from the list, so an empty list shows no pages.
        return urlList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each key is the page view itself, so identity is the only match needed.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ItemImageviewBinding binding = ItemImageviewBinding.inflate(LayoutInflater.from(context), container, false);
        // A null or broken URL shows the placeholder.
        Glide.with(context).load(urlList.get(position))
                .error(R.drawable.no_image_available_)
                .into(binding.imageView);
        container.addView(binding.getRoot());
        // The page root is the key that destroyItem later casts back to a View.
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removing the view lets the pager drop pages that have gone out of range.
        container.removeView((View) object);
    }
}
