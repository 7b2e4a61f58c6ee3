/*
 * Shows a list of DynamicItem form fields in a RecyclerView and writes what the user enters back
 * into those same DynamicItem objects. getItemViewType maps each item's type through
 * DynamicFormConstants.map, onCreateViewHolder inflates a matching binding and holder, and
 * onBindViewHolder fills the holder from the item. Text watchers and the spinner click listener
 * store an adapter position and look up the item in the shared list only when they fire. Image
 * picks, submit clicks and spinner choices are passed on to the DynamicFormListener. An item with
 * a non-null error opens a dialog every time it is bound.
 */
package com.evrotia.connect.views.custom.dynamic_form;

import android.content.Context;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrotia.connect.R;
import com.evrotia.connect.databinding.DynamicFormButtonBinding;
import com.evrotia.connect.databinding.DynamicFormCheckboxBinding;
import com.evrotia.connect.databinding.DynamicFormEdittextBinding;
import com.evrotia.connect.databinding.DynamicFormImagePickerBinding;
import com.evrotia.connect.databinding.DynamicFormRadioGroupBinding;
import com.evrotia.connect.databinding.DynamicFormSpinnerBinding;
import com.evrotia.connect.databinding.DynamicFormTextBinding;
import com.evrotia.connect.views.custom.dynamic_form.constants.DynamicFormConstants;
import com.evrotia.connect.views.custom.dynamic_form.dialogs.CommonDialogs;
import com.evrotia.connect.views.custom.dynamic_form.listener.DynamicFormListener;
import com.evrotia.connect.views.custom.dynamic_form.models.DynamicItem;
import com.evrotia.connect.views.custom.dynamic_form.pickers.DatePickerFragment;
import com.evrotia.connect.views.custom.dynamic_form.pickers.TimePickerFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DynamicFormAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's own list, not a copy. Holders and listeners change its items' input in place,
     * so the caller reads the form result from the objects it passed in.
     */
    private ArrayList<DynamicItem> list;
    /**
     * Used only by the date and time holders to show their picker fragments.
     */
    private FragmentManager fragmentManager;
    private Context context;
    /**
     * Receives image picker requests, submit clicks and spinner selections.
     */
    private DynamicFormListener listener;

    public DynamicFormAdapter(Context context, ArrayList<DynamicItem> list, FragmentManager fragmentManager, DynamicFormListener listener) {
        this.list = list;
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.listener = listener;
    }

    /**
     * Every id this can return, including those in the map, needs a case in onCreateViewHolder's
     * switch, or no holder is created for it.
     */
    @Override
    public int getItemViewType(int position) {
        // Types missing from the map fall back to TEXT and are shown as a plain text label.
        if (DynamicFormConstants.map.containsKey(list.get(position).getType()))
            return DynamicFormConstants.map.get(list.get(position).getType());
        else
            return DynamicFormConstants.ViewTypeId.TEXT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        // Date, time and non-edit text reuse the edit text layout with different holders.
        switch (viewType) {
            case DynamicFormConstants.ViewTypeId.TEXT: {
                DynamicFormTextBinding binding = DynamicFormTextBinding.inflate(mInflater, parent, false);
                return new TextViewHolder(binding);
            }
            case DynamicFormConstants.ViewTypeId.EDIT_TEXT: {
                DynamicFormEdittextBinding binding = DynamicFormEdittextBinding.inflate(mInflater, parent, false);
                // Each holder gets its own watcher because the watcher stores one position. A
                // shared watcher would let every bind overwrite the position the others write to.
                return new EditTextViewHolder(binding, new MyCustomEditTextListener());
            }
            case DynamicFormConstants.ViewTypeId.RADIO_GROUP: {
                DynamicFormRadioGroupBinding binding = DynamicFormRadioGroupBinding.inflate(mInflater, parent, false);
                return new RadioGroupViewHolder(binding);
            }
            case DynamicFormConstants.ViewTypeId.CHECKBOX_GROUP: {
                DynamicFormCheckboxBinding binding = DynamicFormCheckboxBinding.inflate(mInflater, parent, false);
                return new CheckboxViewHolder(binding);
            }
            case DynamicFormConstants.ViewTypeId.SPINNER: {
                DynamicFormSpinnerBinding binding = DynamicFormSpinnerBinding.inflate(mInflater, parent, false);
                return new SpinnerTextViewHolder(binding, new MyCustomEditTextListener(), new MyOnItemSelectedListener());
            }
            case DynamicFormConstants.ViewTypeId.DATE_PICKER: {
                DynamicFormEdittextBinding binding = DynamicFormEdittextBinding.inflate(mInflater, parent, false);
                return new DatePickerViewHolder(binding, new MyCustomEditTextListener());
            }
            case DynamicFormConstants.ViewTypeId.TIME_PICKER: {
                DynamicFormEdittextBinding binding = DynamicFormEdittextBinding.inflate(mInflater, parent, false);
                return new TimePickerViewHolder(binding, new MyCustomEditTextListener());
            }
            case DynamicFormConstants.ViewTypeId.IMAGE_PICKER: {
                DynamicFormImagePickerBinding binding = DynamicFormImagePickerBinding.inflate(mInflater, parent, false);
                return new ImagePickerViewHolder(binding);
            }
            case DynamicFormConstants.ViewTypeId.BUTTON: {
                DynamicFormButtonBinding binding = DynamicFormButtonBinding.inflate(mInflater, parent, false);
                return new ButtonHolder(binding);
            }
            case DynamicFormConstants.ViewTypeId.NON_EDIT_TEXT: {
                DynamicFormEdittextBinding binding = DynamicFormEdittextBinding.inflate(mInflater, parent, false);
                return new NonEditTextViewHolder(binding);
            }
        }
        // Reached only for a view type id that has no case above.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Branch order below does not matter, since each holder class extends
        // RecyclerView.ViewHolder directly and no holder matches two checks.
        DynamicItem item = list.get(position);

        if (holder instanceof TextViewHolder) {
            TextViewHolder viewHolder = (TextViewHolder) holder;
            viewHolder.binding.textView.setText(list.get(position).getLabel());
        } else if (holder instanceof DatePickerViewHolder) {
            DatePickerViewHolder viewHolder = (DatePickerViewHolder) holder;
            // Runs before setText because this holder's watcher is always attached. The setText
            // below fires it, and it must write to this item, not to the one the recycled holder
            // showed before.
            viewHolder.textListener.updatePosition(position);
            if (item.getInput() != null)
                viewHolder.binding.edittext.setText(item.getInput());
            else {
                // setText(null) fires the watcher, which stores "" as input. The next line turns
                // that back into null, so an empty date stays null.
                viewHolder.binding.edittext.setText(null);
                item.setInput(null);
            }
            viewHolder.binding.textInputLayout.setHint(list.get(position).getPlace_holder());
            viewHolder.binding.edittext.setError(null);

            // Dismissing the dialog clicks the field, which opens the date picker, and then clears
            // the inline error.
            if (item.getError() != null)
                CommonDialogs.myDialogOk(context, item.getError(), dialog -> {
                    viewHolder.binding.edittext.performClick();
                    viewHolder.binding.edittext.setError(null);
                });

        } else if (holder instanceof TimePickerViewHolder) {
            TimePickerViewHolder viewHolder = (TimePickerViewHolder) holder;
            // Set before setText for the same reason as in the date branch: the watcher is
            // attached for the holder's whole life.
            viewHolder.textListener.updatePosition(position);
            if (item.getInput() != null)
                viewHolder.binding.edittext.setText(item.getInput());
            viewHolder.binding.textInputLayout.setHint(list.get(position).getPlace_holder());
            viewHolder.binding.edittext.setError(null);

            if (item.getError() != null)
                CommonDialogs.myDialogOk(context, item.getError(), dialog -> {
                    // Dismissing the dialog opens the time picker through the field's click
                    // listener.
                    viewHolder.binding.edittext.performClick();
                    viewHolder.binding.edittext.setError(null);
                });
        } else if (holder instanceof CheckboxViewHolder) {
            CheckboxViewHolder viewHolder = (CheckboxViewHolder) holder;
            // The title comes from place_holder, not from label.
            viewHolder.binding.title.setText(item.getPlace_holder());
            viewHolder.setUi(item);
            if (item.getError() != null)
                CommonDialogs.myDialogOk(context, null, item.getError());
        } else if (holder instanceof RadioGroupViewHolder) {
            RadioGroupViewHolder viewHolder = (RadioGroupViewHolder) holder;
            viewHolder.binding.title.setText(item.getPlace_holder());
            viewHolder.setUi(item);
            if (item.getError() != null)
                CommonDialogs.myDialogOk(context, null, item.getError());
        } else if (holder instanceof SpinnerTextViewHolder) {
            SpinnerTextViewHolder viewHolder = (SpinnerTextViewHolder) holder;
            // The spinner's watcher is always attached, so the setText below writes the same text
            // back into this item. The position has to be right before that happens.
            viewHolder.textListener.updatePosition(position);
            if (item.getInput() != null)
                viewHolder.binding.autoCompleteTextView.setText(item.getInput(), false);
            viewHolder.binding.textInputLayout.setHint(item.getPlace_holder());
            // getValues() must be non-null here, because setUi calls size() on it.
            viewHolder.setUi(item.getValues());
            viewHolder.binding.autoCompleteTextView.setError(null);
            viewHolder.itemSelectedListener.updatePosition(position);
            if (item.getError() != null)
                CommonDialogs.myDialogOk(context, item.getError(), dialog -> viewHolder.binding.autoCompleteTextView.showDropDown());
        } else if (holder instanceof ImagePickerViewHolder) {
            ImagePickerViewHolder viewHolder = (ImagePickerViewHolder) holder;
            viewHolder.binding.title.setText(item.getLabel());
            viewHolder.binding.pickImgBtn.setText(item.getPlace_holder());
            // The click listener is set again on every bind, so the item and position it captures
            // always belong to the item now shown.
            viewHolder.binding.pickImgBtn.setOnClickListener(view -> listener.onImagePickerInvoked(item, position));
            if (item.getImageUri() != null)
                try {
                    // The bitmap is decoded from the content URI on every bind. On IOException the
                    // stack trace is printed and the image view is left unchanged.
                    viewHolder.binding.imageView.setImageBitmap(MediaStore.Images.Media.getBitmap(context.getContentResolver(), item.getImageUri()));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            else
                viewHolder.binding.imageView.setImageDrawable(null);
            // Tapping the image decodes the bitmap again and shows it in a dialog. It does nothing
            // while no URI is set.
            viewHolder.binding.imageView.setOnClickListener(view -> {
                if (item.getImageUri() != null)
                    try {
                        CommonDialogs.showImage(context, MediaStore.Images.Media.getBitmap(context.getContentResolver(), item.getImageUri()));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
            });

            if (item.getError() != null)
                CommonDialogs.myDialogOk(context, item.getError(), dialog -> {
                    // Fires the pickImgBtn listener set above, so dismissing the dialog asks the
                    // listener for an image.
                    viewHolder.binding.pickImgBtn.performClick();
                });
        } else if (holder instanceof EditTextViewHolder) {
            EditTextViewHolder viewHolder = (EditTextViewHolder) holder;
            Log.d("warrantyFormSetName", "pos: " + position + ", " + item.getLabel() + ", " + item.getInput());
            viewHolder.textListener.updatePosition(position);
            // The watcher is normally attached only while the field has focus, so this bind-time
            // setText usually does not write back into the item.
            viewHolder.binding.edittext.setText(item.getInput());
            if (item.getError() != null)
                CommonDialogs.myDialogOk(context, item.getError(), dialog -> {
                    // After the dialog is dismissed, the error is shown inline, the field is
                    // focused and the same text appears as a toast.
                    viewHolder.binding.edittext.setError(item.getError());
                    viewHolder.binding.edittext.requestFocus();
                    Toast.makeText(context, item.getError(), Toast.LENGTH_SHORT).show();
                });
            // Both branches are needed because holders are recycled. A holder last bound to a
            // non-editable item must be made focusable and clickable again.
            if (item.isNotEditable()) {
                viewHolder.binding.edittext.setFocusable(false);
                viewHolder.binding.edittext.setClickable(false);
            } else {
                // setFocusableInTouchMode(true) also makes the view focusable, which undoes
                // setFocusable(false) from the other branch.
                viewHolder.binding.edittext.setFocusableInTouchMode(true);
                viewHolder.binding.edittext.setClickable(true);
            }
            viewHolder.binding.textInputLayout.setHint(item.getPlace_holder());
            if (item.getHelper_text() != null) {
                viewHolder.binding.textInputLayout.setHelperTextEnabled(true);
                viewHolder.binding.textInputLayout.setHelperText(item.getHelper_text());
            } else {
                // Helper text is cleared when absent so a recycled holder does not keep the
                // previous item's helper.
                viewHolder.binding.textInputLayout.setHelperTextEnabled(false);
                viewHolder.binding.textInputLayout.setHelperText("");
            }
        } else if (holder instanceof NonEditTextViewHolder) {
            NonEditTextViewHolder viewHolder = (NonEditTextViewHolder) holder;
            // Only the input is shown. No hint, watcher or error handling is applied to this type.
            viewHolder.binding.edittext.setText(item.getInput());
        } else if (holder instanceof ButtonHolder) {
            ButtonHolder viewHolder = (ButtonHolder) holder;
            viewHolder.binding.button.setText(list.get(position).getPlace_holder());
            // Only a button whose place_holder is exactly "Submit" triggers submission.
            // place_holder must be non-null here, or equals throws. Other buttons get a null
            // listener so a recycled holder cannot keep the submit action.
            if (item.getPlace_holder().equals("Submit"))
                viewHolder.binding.button.setOnClickListener(view -> listener.onSubmitBtnClicked());
            else
                viewHolder.binding.button.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * View Holders
     */
    class TextViewHolder extends RecyclerView.ViewHolder {
        DynamicFormTextBinding binding;

        public TextViewHolder(@NonNull DynamicFormTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Set once at creation, since every TEXT item is centered the same way.
            binding.textView.setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }//TextViewHolder

    class NonEditTextViewHolder extends RecyclerView.ViewHolder {
        DynamicFormEdittextBinding binding;

        public NonEditTextViewHolder(@NonNull DynamicFormEdittextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Made read-only once at creation. This holder serves only NON_EDIT_TEXT items, so
            // bind never has to restore these flags.
            binding.edittext.setClickable(false);
            binding.edittext.setFocusable(false);
        }
    }//NonEditTextViewHolder

    class EditTextViewHolder extends RecyclerView.ViewHolder {
        DynamicFormEdittextBinding binding;
        MyCustomEditTextListener textListener;

        public EditTextViewHolder(@NonNull DynamicFormEdittextBinding binding, MyCustomEditTextListener myCustomEditTextListener) {
            super(binding.getRoot());
            this.binding = binding;
            textListener = myCustomEditTextListener;
            // Only track text changes while the field has focus
            binding.edittext.setOnFocusChangeListener((view, b) -> {
                // Adding on focus gain and removing on focus loss keep at most one copy of the
                // watcher attached while the user types.
                if (b)
                    binding.edittext.addTextChangedListener(myCustomEditTextListener);
                else
                    binding.edittext.removeTextChangedListener(myCustomEditTextListener);
            });
        }

        private void reset() {
            binding.edittext.setClickable(true);
            binding.edittext.setFocusable(true);
            binding.edittext.setText(null);
            binding.textInputLayout.setHint(null);
        }
    }//EditTextViewHolder

    class DatePickerViewHolder extends RecyclerView.ViewHolder {
        DynamicFormEdittextBinding binding;
        MyCustomEditTextListener textListener;

        public DatePickerViewHolder(@NonNull DynamicFormEdittextBinding binding, MyCustomEditTextListener myCustomEditTextListener) {
            super(binding.getRoot());
            this.binding = binding;
            // Not focusable, so a tap opens the picker instead of the keyboard.
            binding.edittext.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dynamic_form_date_icon, 0, 0, 0);
            binding.edittext.setFocusable(false);
            textListener = myCustomEditTextListener;
            // Attached for the holder's whole life. A date set by the picker goes through setText
            // and is stored into the item at textListener's position.
            binding.edittext.addTextChangedListener(myCustomEditTextListener);
            // A new picker fragment is created on each tap, and its result is written with
            // setText.
            binding.edittext.setOnClickListener(view -> new DatePickerFragment(binding.edittext::setText).show(fragmentManager, "date_picker"));
            binding.textInputLayout.setCounterEnabled(false);
        }//DatePickerViewHolder
    }

    class TimePickerViewHolder extends RecyclerView.ViewHolder {
        DynamicFormEdittextBinding binding;
        MyCustomEditTextListener textListener;

        public TimePickerViewHolder(@NonNull DynamicFormEdittextBinding binding, MyCustomEditTextListener myCustomEditTextListener) {
            super(binding.getRoot());
            this.binding = binding;
            textListener = myCustomEditTextListener;
            binding.edittext.addTextChangedListener(myCustomEditTextListener);
            binding.edittext.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dynamic_form_date_icon, 0, 0, 0);
            binding.edittext.setFocusable(false);
            // Works like the date holder: the chosen time goes through setText and the attached
            // watcher into the item.
            binding.edittext.setOnClickListener(view -> new TimePickerFragment(binding.edittext::setText).show(fragmentManager, "time_picker"));
            binding.textInputLayout.setCounterEnabled(false);
        }//TimePickerViewHolder
    }

    class SpinnerTextViewHolder extends RecyclerView.ViewHolder {
        DynamicFormSpinnerBinding binding;
        MyCustomEditTextListener textListener;
        MyOnItemSelectedListener itemSelectedListener;
        ArrayAdapter<String> adapter;
        /**
         * Backs the ArrayAdapter below. Inside this class, list means these suggestion strings,
         * not the adapter's DynamicItem list.
         */
        ArrayList<String> list = new ArrayList<>();

        public SpinnerTextViewHolder(@NonNull DynamicFormSpinnerBinding binding, MyCustomEditTextListener myCustomEditTextListener, MyOnItemSelectedListener onItemSelectedListener) {
            super(binding.getRoot());
            this.binding = binding;
            textListener = myCustomEditTextListener;
            itemSelectedListener = onItemSelectedListener;
            binding.autoCompleteTextView.addTextChangedListener(myCustomEditTextListener);
            // The ArrayAdapter is built over this holder's list, so setUi can change that list in
            // place and notify instead of creating a new adapter.
            adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, list);
            binding.autoCompleteTextView.setAdapter(adapter);
            // The same listener instance is updated with the bound position in onBindViewHolder.
            binding.autoCompleteTextView.setOnItemClickListener(onItemSelectedListener);
        }//SpinnerTextViewHolder

        public void setUi(List<String> myList) {
            Log.d("warrantyFormSpinner", "length: " + myList.size());
            // Replaces all suggestions with the item's values. myList must be non-null.
            list.clear();
            list.addAll(myList);
            adapter.notifyDataSetChanged();
        }
    }//SpinnerTextViewHolder

    class RadioGroupViewHolder extends RecyclerView.ViewHolder {
        DynamicFormRadioGroupBinding binding;

        public RadioGroupViewHolder(@NonNull DynamicFormRadioGroupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The buttons are recreated on every bind. The one matching the item's input is checked. A
         * null value list gives an empty group. Checking a button writes its text into the item.
         * Unchecking does not clear the input.
         */
        public void setUi(DynamicItem item) {
            // Buttons from the previous bind are removed first, so a recycled holder shows only
            // this item's values.
            binding.radioGroup.removeAllViews();
            if (item.getValues() != null)
                for (String bt : item.getValues()) {
                    RadioButton button = new RadioButton(context);
                    button.setText(bt);
                    // The listener is registered before check() runs, so checking the matching
                    // button writes the same value back into the item.
                    button.setOnCheckedChangeListener((compoundButton, b) -> {
                        if (b)
                            item.setInput(button.getText().toString());
                    });
                    // The button is added before check() because RadioGroup gives a RadioButton
                    // without an id a generated id when it is added. getId() is only usable after
                    // that.
                    binding.radioGroup.addView(button);
                    // A null input matches no value, so no button is checked.
                    if (bt.equals(item.getInput()))
                        binding.radioGroup.check(button.getId());
                }
        }
    }//RadioGroupViewHolder

    class CheckboxViewHolder extends RecyclerView.ViewHolder {
        DynamicFormCheckboxBinding binding;

        public CheckboxViewHolder(@NonNull DynamicFormCheckboxBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The checkboxes are rebuilt on every bind and checked from the values in getInput(). The
         * tracking list starts with those values. getValues() must be non-null here.
         */
        public void setUi(DynamicItem item) {
            binding.linearLayout.removeAllViews();
            // Holds the checked values for this bind only. All listeners created below share it.
            List<String> list = new ArrayList<>();
            if (item.getInput() != null)
                for (String s : item.getInput().split(",")) list.add(s);
            for (String bt : item.getValues()) {
                CheckBox checkBox = new CheckBox(context);
                // Set before the listener is attached, so restoring the checked state does not
                // rewrite the input.
                checkBox.setChecked(list.contains(bt));
                // Keep the item's input as a comma-separated list of the checked values
                checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
                    // New checks are added at the end. For example, from [C], checking B gives [C,
                    // B] and the input "C,B". Unchecking removes the first equal entry.
                    if (b) list.add(bt);
                    else list.remove(bt);
                    // Input is reset first so it ends up null once no box is checked. For example,
                    // from [C], unchecking C leaves an empty list and a null input.
                    item.setInput(null);
                    if (list.size() != 0) {
                        StringBuilder sb = new StringBuilder("");
                        for (String s : list) sb.append(s).append(",");
                        // Strips the trailing comma: "A,C," becomes "A,C".
                        sb.replace(sb.lastIndexOf(","), sb.length(), "");
                        item.setInput(sb.toString());
                    }
                });
                checkBox.setText(bt);
                binding.linearLayout.addView(checkBox);
            }
        }
    }//CheckboxViewHolder

    class ImagePickerViewHolder extends RecyclerView.ViewHolder {
        DynamicFormImagePickerBinding binding;

        public ImagePickerViewHolder(@NonNull DynamicFormImagePickerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }//ImagePickerViewHolder

    class ButtonHolder extends RecyclerView.ViewHolder {
        DynamicFormButtonBinding binding;

        public ButtonHolder(@NonNull DynamicFormButtonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


////////////////////////////////////////////  listeners ////////////////////////////////////////////////////////

    private class MyOnItemSelectedListener implements AdapterView.OnItemClickListener {
        /**
         * Adapter position of the spinner item this listener belongs to. It is set on each bind.
         */
        private int position;

        public void updatePosition(int position) {
            this.position = position;
            Log.d("warrantyFormSet", "pos: " + position);
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // Reports the whole DynamicItem and ignores the clicked index. Android's
            // AutoCompleteTextView replaces its text before calling this, so the item's input
            // already holds the chosen text through the watcher.
            listener.onSpinnerItemSelected(list.get(position));
        }
    }


    private class MyCustomEditTextListener implements TextWatcher {
        /**
         * Adapter position whose item receives the text. It is set on bind before any bind-time
         * setText.
         */
        private int position;

        public void updatePosition(int position) {
            this.position = position;
            Log.d("warrantyFormSet", "pos: " + position);
        }

        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            // Resolves the item through the adapter's DynamicItem list each time, so an updated
            // position takes effect at once.
            DynamicItem item = list.get(position);
            // Each change stores the full current text, replacing the previous input.
            item.setInput(s.toString());
            Log.d("warrantyFormSet", position + ", " + item.getInput());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }//MyCustomEditTextListener

}
