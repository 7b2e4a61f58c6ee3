package com.evrotia.connect.common.listners;

import com.evrotia.connect.models.PointList;

/**
 * Gift selection callbacks for a searchable gift list.
 */
public interface SearchFilterableListener {
    void onGiftSelected(int position, PointList giftItem);

    void onGiftUnselected(int position, PointList giftItem);
}
