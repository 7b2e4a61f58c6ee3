/*
 * Renders redeemable gifts with a checkbox each and keeps their selection across row recycling.
 * checkedGifts holds the selected gifts, bind restores each checkbox from it, and the checkbox
 * listener updates the set and reports the change with the row's current position. The isBinding
 * flag is the state shared between bind and the listener. It lets bind set a checkbox without that
 * change counting as a user action. Otherwise the rows match the read-only gift list, with Glide
 * loading and a logo fallback.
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
import com.evrotia.connect.common.listners.QuantityChangeListener;
import com.evrotia.connect.databinding.ItemGiftListBinding;
import com.evrotia.connect.models.PointList;
import com.bumptech.glide.Glide;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Gift list with a checkbox on each row. Selection changes are reported to the QuantityChangeListener;
 * the adapter only remembers which gifts are checked so that recycled rows show the right state.
 */
public class ViewRedeemGiftsAdapter extends RecyclerView.Adapter<ViewRedeemGiftsAdapter.ViewHolder> {

    private Context context;
    private List<PointList> giftList;
    /**
     * Membership uses PointList's equals and hashCode, so gifts that compare equal share one
     * selection state. Selections are kept only in memory, for as long as this adapter exists.
     */
    private final Set<PointList> checkedGifts = new HashSet<>();
    /**
     * Set to true only around the setChecked call in bind. The checkbox listener returns early
     * while it is set.
     */
    private boolean isBinding;
    /**
     * Called on every user tick and untick without a null check, so it must be non-null.
     */
    QuantityChangeListener quantityChangeListener;

    public ViewRedeemGiftsAdapter(Context context, List<PointList> pointLists, QuantityChangeListener quantityChangeListener) {
        this.context = context;
        this.giftList = pointLists;
        this.quantityChangeListener = quantityChangeListener;


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGiftListBinding binding =
                ItemGiftListBinding.inflate(LayoutInflater.from(context),parent,false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PointList pointList = giftList.get(position);
        if (!TextUtils.isEmpty(pointList.getImage()))
            Glide.with(context)
                    .load(pointList.getImage())
                    .error(R.drawable.logo_bhutan)


                    .into(holder.binding.giftimg);
        else
            Glide.with(context).clear(holder.binding.giftimg);
        holder.binding.tvGiftName.setText(" "+pointList.getName());
        holder.binding.tvGiftValue.setText("Brand : " + pointList.getBrand());
        holder.binding.tvGiftValue.setVisibility(View.VISIBLE);
        holder.binding.tvCoinsPoint.setText(pointList.getValue() + " pts");
        holder.binding.selectgiftcheck.setVisibility(View.VISIBLE);
        // Without the flag, calling setChecked on a recycled row could fire the listener and
        // select or unselect a gift the user never touched.
        isBinding = true;
        holder.binding.selectgiftcheck.setChecked(checkedGifts.contains(pointList));
        isBinding = false;



    }

    @Override
    public int getItemCount() {
        return giftList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemGiftListBinding binding;

        public ViewHolder(ItemGiftListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.selectgiftcheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isBinding) {
                    return;
                }
                // The position is read at tap time so it matches the current list order.
                // NO_POSITION means the row has no valid data position, and the change is dropped.
                int position=getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                PointList item=giftList.get(position);

                if (isChecked) {
                    checkedGifts.add(item);
                    // The listener is called on every user change, even when the set already held
                    // the item, so it sees each tick and untick in order.
                    quantityChangeListener.onGiftSelected(position, item);
                } else {
                    checkedGifts.remove(item);
                    quantityChangeListener.onGiftUnselected(position, item);
                }
            });

        }
    }
}
