package com.evrotia.connect.common.listners;

import com.evrotia.connect.models.Product;

/**
 * Told when a scanned product is deleted from a bulk scan list.
 */
public interface ProductRemovedListener {
    void onProductRemoved(String qr, Product product);
}
