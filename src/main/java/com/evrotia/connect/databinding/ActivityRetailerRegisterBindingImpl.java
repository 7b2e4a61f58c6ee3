/*
 * Fills the retailer registration binding by scanning its view tree once and placing each view in
 * a numbered slot. A static table maps 57 view ids to slots 2 through 58, and mapBindings walks
 * the tree from the root into a 59-entry array. Slots 0 and 1 are filled from binding tags. The
 * private constructor casts each slot to the type of its field and passes it to the superclass
 * constructor. There are no variables or observable fields, so the dirty-flag methods only record
 * and clear a pending rebind, and executeBindings sets no view values.
 */
package com.evrotia.connect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrotia.connect.R;

public class ActivityRetailerRegisterBindingImpl extends ActivityRetailerRegisterBinding  {

    /**
     * sIncludes is null, so no included layout is registered here. empProgress is found through
     * the id table at slot 2 instead, and the constructor binds it by hand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Example: mapBindings meets the view with id R.id.bSearchEmp, finds 19 in this table and
        // stores the view in bindings[19]. The constructor then casts bindings[19] to
        // MaterialButton for the bSearchEmp parameter. A slot whose view is never found stays null
        // in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empProgress, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.dealerRegisterationtextField, 5);
        sViewsWithIds.put(R.id.textHeading, 6);
        sViewsWithIds.put(R.id.nameTitle, 7);
        sViewsWithIds.put(R.id.firstName, 8);
        sViewsWithIds.put(R.id.dealerNameET, 9);
        sViewsWithIds.put(R.id.emailImage, 10);
        sViewsWithIds.put(R.id.emailID, 11);
        sViewsWithIds.put(R.id.dealerEmailET, 12);
        sViewsWithIds.put(R.id.mobileImage, 13);
        sViewsWithIds.put(R.id.dealerMobile, 14);
        sViewsWithIds.put(R.id.dealerMobileET, 15);
        sViewsWithIds.put(R.id.llEmp2, 16);
        sViewsWithIds.put(R.id.tlEmpCode, 17);
        sViewsWithIds.put(R.id.eEmpCode, 18);
        sViewsWithIds.put(R.id.bSearchEmp, 19);
        sViewsWithIds.put(R.id.tlEmpName, 20);
        sViewsWithIds.put(R.id.eEmpName, 21);
        sViewsWithIds.put(R.id.confirmCheckbox, 22);
        sViewsWithIds.put(R.id.progressBranch, 23);
        sViewsWithIds.put(R.id.distributorImage, 24);
        sViewsWithIds.put(R.id.distributorState, 25);
        sViewsWithIds.put(R.id.distributorStateSpinner, 26);
        sViewsWithIds.put(R.id.distributorCityField, 27);
        sViewsWithIds.put(R.id.distributorCitySpinner, 28);
        sViewsWithIds.put(R.id.distributorField, 29);
        sViewsWithIds.put(R.id.distributorSpinner, 30);
        sViewsWithIds.put(R.id.companyName, 31);
        sViewsWithIds.put(R.id.dealerCompanyET, 32);
        sViewsWithIds.put(R.id.locationImage, 33);
        sViewsWithIds.put(R.id.ll, 34);
        sViewsWithIds.put(R.id.tlAddressLine1, 35);
        sViewsWithIds.put(R.id.addressLine1, 36);
        sViewsWithIds.put(R.id.tlAddressLine2, 37);
        sViewsWithIds.put(R.id.addressLine2, 38);
        sViewsWithIds.put(R.id.progressRLPincode, 39);
        sViewsWithIds.put(R.id.dealerPincodeET, 40);
        sViewsWithIds.put(R.id.progressRLState, 41);
        sViewsWithIds.put(R.id.dealerStateSpinner, 42);
        sViewsWithIds.put(R.id.progressRLDistrict, 43);
        sViewsWithIds.put(R.id.dealerDistrictSpinner, 44);
        sViewsWithIds.put(R.id.dealerCitySpinner, 45);
        sViewsWithIds.put(R.id.textInputLayout4, 46);
        sViewsWithIds.put(R.id.dealerTownET, 47);
        sViewsWithIds.put(R.id.numberImage, 48);
        sViewsWithIds.put(R.id.ll1, 49);
        sViewsWithIds.put(R.id.dealerCodeET, 50);
        sViewsWithIds.put(R.id.eAadharField, 51);
        sViewsWithIds.put(R.id.ePanField, 52);
        sViewsWithIds.put(R.id.GSTINField, 53);
        sViewsWithIds.put(R.id.dealerGSTINET, 54);
        sViewsWithIds.put(R.id.docLL, 55);
        sViewsWithIds.put(R.id.tncCheckBox, 56);
        sViewsWithIds.put(R.id.bReadTnc, 57);
        sViewsWithIds.put(R.id.submitUserRegisteration, 58);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 59 is the slot count, one more than the highest index in the table, 58. A view added to the
     * table under a new index needs this count raised, or its slot falls outside the array.
     */
    public ActivityRetailerRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameter order, not slot order. GSTINField comes first,
     * from slot 53, and tncCheckBox comes last, from slot 56. The 0 after root is the count of
     * observable fields.
     */
    private ActivityRetailerRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the root of the included progress layout: it is wrapped with
        // ProgressLayoutBinding.bind when present and passed as null otherwise. Slot 1 carries
        // llEmp, which is reached through its tag.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[53]
            , (com.google.android.material.textfield.TextInputEditText) bindings[36]
            , (com.google.android.material.textfield.TextInputEditText) bindings[38]
            , (com.google.android.material.button.MaterialButton) bindings[57]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[22]
            , (android.widget.AutoCompleteTextView) bindings[45]
            , (com.google.android.material.textfield.TextInputEditText) bindings[50]
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            , (android.widget.AutoCompleteTextView) bindings[44]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[54]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[40]
            , (android.widget.TextView) bindings[5]
            , (android.widget.AutoCompleteTextView) bindings[42]
            , (com.google.android.material.textfield.TextInputEditText) bindings[47]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (android.widget.AutoCompleteTextView) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.AutoCompleteTextView) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (android.widget.AutoCompleteTextView) bindings[26]
            , (android.widget.LinearLayout) bindings[55]
            , (com.google.android.material.textfield.TextInputEditText) bindings[51]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[52]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (bindings[2] != null) ? com.evrotia.connect.databinding.ProgressLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.ScrollView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[58]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[46]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[56]
            );
        // llEmp and the root were found through binding tags, so both tags are cleared once
        // mapping is done, and the tag values from XML do not stay on the views.
        this.llEmp.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a lookup from that view can return it.
        setRootTag(root);
        // Narrows the flags to 0x1 and requests a first rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only inside synchronized(this) blocks, so a call from
        // another thread cannot interleave with executeBindings clearing it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind is scheduled without holding this
        // object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing anything, since this binding holds no variables,
        // and returns true in every case.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, so an observable change never requests a rebind
        // through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags: with no expressions, a rebind writes nothing to the views and
        // leaves whatever the activity set on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
