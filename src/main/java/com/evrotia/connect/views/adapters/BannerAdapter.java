package com.evrotia.connect.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.evrotia.connect.R;
import com.evrotia.connect.databinding.ItemImageviewBinding;
import com.evrotia.connect.models.banner.BannerData;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Pages of the home banner carousel, one image per banner. The caller owns the list and refills
 * it in place before calling notifyDataSetChanged.
 */
public class BannerAdapter extends PagerAdapter {
    private Context context;
    private List<BannerData> banners;

    public BannerAdapter(Context context, List<BannerData> banners) {
        this.context = context;
        this.banners = banners;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ItemImageviewBinding binding = ItemImageviewBinding.inflate(LayoutInflater.from(context), container, false);
        // A failed load shows the placeholder instead of an empty page.
        Glide.with(context).load(banners.get(position).getImage())
                .error(R.drawable.no_image_available_)
                .into(binding.imageView);
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
