package com.evrotia.connect.common.listners;

import com.evrotia.connect.models.PointList;

/**
 * Told when a gift is ticked or unticked in a gift list.
 */
public interface QuantityChangeListener {
    void onGiftSelected(int position, PointList giftItem);

    void onGiftUnselected(int position, PointList giftItem);
}
