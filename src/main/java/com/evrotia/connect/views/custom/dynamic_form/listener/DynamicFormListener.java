/*
 * Callbacks a dynamic form raises for a submit click, a spinner choice, and an image-pick request
 * with its position.
 */
package com.evrotia.connect.views.custom.dynamic_form.listener;

import com.evrotia.connect.views.custom.dynamic_form.models.DynamicItem;

public interface DynamicFormListener {
    void onSubmitBtnClicked();

    void onSpinnerItemSelected(DynamicItem item);

    void onImagePickerInvoked(DynamicItem item, int position);
}
