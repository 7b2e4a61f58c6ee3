/*
 * Backs the registration screen with lazily created LiveData holders that network and location
 * callbacks fill. Each getter creates its holder on first call. The fetch and submit methods then
 * post results from ApiController or LocationUtil callbacks straight into those fields, so a
 * holder's getter must run before its response arrives. Every network onFailed handler here is
 * empty, so observers receive nothing when a request fails. Screen code observes the returned
 * LiveData rather than reading return values.
 */
package com.evrotia.connect.views.activities.auth.registration;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evrotia.connect.common.utils.LocationUtil;
import com.evrotia.connect.models.EmployeeCodeRes;
import com.evrotia.connect.models.State;
import com.evrotia.connect.models.User;
import com.evrotia.connect.models.distributor_details.DistributorState;
import com.evrotia.connect.models.distributor_details.DistributorStatesRes;
import com.evrotia.connect.models.registration.RegistrationRes;
import com.evrotia.connect.models.state_district_city.StateDistrictCityRes;
import com.evrotia.connect.network.ApiController;
import com.evrotia.connect.network.MyCallback;
import com.google.android.material.button.MaterialButton;

import java.util.List;
import java.util.Map;

public class RegistrationViewModel extends AndroidViewModel {

    /**
     * Each holder stays null until its getter first runs. The callbacks below post into these
     * fields directly rather than through the getters.
     */
    private MutableLiveData<Boolean> isProgressRunning;
    private MutableLiveData<User> userMutableLiveData;
    private MutableLiveData<List<State>> stateMutableLiveData;
    private MutableLiveData<List<String>> documentsMutableLiveData;
    private MutableLiveData<List<DistributorState>> distributorsByStateMutableLiveData;
    private MutableLiveData<Uri> uriMutableLiveData;
    private MutableLiveData<LocationUtil.MyAddress> myAddressMutableLiveData;
    private MutableLiveData<String> onRegistrationSuccessful;
    private MutableLiveData<EmployeeCodeRes.EmpData> empDataMutableLiveData;


    public RegistrationViewModel(Application application) {
        super(application);
    }

    public LiveData<Boolean> isProgressRunning() {
        if (isProgressRunning == null)
            isProgressRunning = new MutableLiveData<>();
        return isProgressRunning;
    }


    /**
     * Only the first call creates the holder and starts fetchStates. Later calls return the same
     * holder without refetching, so states load once per ViewModel instance.
     */
    public LiveData<List<State>> getStates(Context context) {
        if (stateMutableLiveData == null) {
            stateMutableLiveData = new MutableLiveData<>();
            fetchStates(context);
        }
        return stateMutableLiveData;
    }

    /**
     * Like getStates, this fetches once on first call. The same response also fills the documents
     * holder, so getDocuments should be called before this response can arrive.
     */
    public LiveData<List<DistributorState>> getDistributorsByState(Context context) {
        if (distributorsByStateMutableLiveData == null) {
            distributorsByStateMutableLiveData = new MutableLiveData<>();
            fetchDistributorsByState(context);
        }
        return distributorsByStateMutableLiveData;
    }


    // Filled by fetchDistributorsByState together with the distributor list
    public LiveData<List<String>> getDocuments(Context context) {
        // Starts no request of its own; fetchDistributorsByState's success callback writes into
        // this field.
        if (documentsMutableLiveData == null) {
            documentsMutableLiveData = new MutableLiveData<>();
        }
        return documentsMutableLiveData;
    }


    public LiveData<User> getUser() {
        if (userMutableLiveData == null)
            userMutableLiveData = new MutableLiveData<>();
        return userMutableLiveData;
    }

    public LiveData<Uri> getUri() {
        if (uriMutableLiveData == null)
            uriMutableLiveData = new MutableLiveData<>();
        return uriMutableLiveData;
    }


    /**
     * Posts only if getUri has already created the holder; otherwise the value is dropped.
     * postValue hands delivery to the main thread, so this can be called from any thread.
     */
    public void setUri(Uri value) {
        if (uriMutableLiveData != null)
            uriMutableLiveData.postValue(value);
    }

    /**
     * Receives the response text of a successful retailerRegistration. Nothing is posted on
     * failure.
     */
    public LiveData<String> isRegistrationSuccessful() {
        if (onRegistrationSuccessful == null) {
            onRegistrationSuccessful = new MutableLiveData<>();
        }
        return onRegistrationSuccessful;
    }

    public LiveData<EmployeeCodeRes.EmpData> getEmpData() {
        if (empDataMutableLiveData == null) {
            empDataMutableLiveData = new MutableLiveData<>();
        }
        return empDataMutableLiveData;
    }


    /**
     * Builds a chooser whose main option is ACTION_GET_CONTENT for any image and whose extra
     * initial option is ACTION_PICK over external images. context must be an Activity because of
     * the cast, and the result returns to that Activity with requestCode.
     */
    public void openImageChooser(Context context, String name, int requestCode) {
        Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
        galleryIntent.setType("image/*");

        Intent pickIntent = new Intent(Intent.ACTION_PICK);
        pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, name);
        values.put(MediaStore.Images.Media.DESCRIPTION, "For Registration");

        Intent chooserIntent = Intent.createChooser(galleryIntent, "Choose Option");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{pickIntent});
        ((Activity) context).startActivityForResult(chooserIntent, requestCode);
    }


    public void fetchStates(Context context) {
        ApiController.getStateDistrictCity(new MyCallback<StateDistrictCityRes>() {
            @Override
            public void onSuccess(StateDistrictCityRes stateDistrictCityRes) {
                // Only the states list from the combined state, district and city response is
                // kept. On failure the holder keeps its last value, or stays empty on the first
                // load.
                stateMutableLiveData.postValue(stateDistrictCityRes.getStates());
            }

            @Override
            public Context getContext() {
                return context;
            }

            @Override
            public void onFailed(StateDistrictCityRes standardRes) {
            }
        });

    }


    public void fetchDistributorsByState(Context context) {
        ApiController.getDistributorsByState(new MyCallback<DistributorStatesRes>() {
            @Override
            public void onSuccess(DistributorStatesRes standardRes) {
                // Both holders are posted from the one response: the distributor list here and the
                // document types on the next line.
                distributorsByStateMutableLiveData.postValue(standardRes.getDistributorStateList());
                documentsMutableLiveData.postValue(standardRes.getDocument_types());
            }

            @Override
            public Context getContext() {
                return context;
            }

            @Override
            public void onFailed(DistributorStatesRes standardRes) {
            }
        });

    }


    /**
     * Unlike the other getters, every call starts a new address lookup while reusing the same
     * holder. A null address is ignored, and a failure only shows a short toast with the exception
     * message.
     */
    public LiveData<LocationUtil.MyAddress> getCurrentAddress(Context context) {
        if (myAddressMutableLiveData == null) {
            myAddressMutableLiveData = new MutableLiveData<>();
        }

        LocationUtil.getAddress(context, new LocationUtil.MyAddressListener() {
            @Override
            public void onSuccess(LocationUtil.MyAddress myAddress) {
                if (myAddress != null)
                    myAddressMutableLiveData.postValue(myAddress);
            }

            @Override
            public void onFailed(Exception e) {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        return myAddressMutableLiveData;
    }


    /**
     * Sends the user, document URIs keyed by name, coordinates as strings and the employee code in
     * one request. isRegistrationSuccessful must have been called first, since success posts into
     * its holder.
     */
    public void retailerRegistration(Context context, User user, Map<String, Uri> docUri, String latitude, String longitude, String empCode) {
        ApiController.retailerRegistration(user, docUri, latitude, longitude, empCode, new MyCallback<RegistrationRes>() {
            @Override
            public void onSuccess(RegistrationRes standardRes) {
                onRegistrationSuccessful.postValue(standardRes.getResponseText());
            }

            @Override
            public Context getContext() {
                return context;
            }

            @Override
            public void onFailed(RegistrationRes standardRes) {
            }
        });
    }


    public void searchEmployee(Context context, MaterialButton buttonSearch, RelativeLayout progressBar, String empCode) {
        // This callback is built with the button and progress layout through MyCallback's
        // constructor instead of overriding getContext as the others do. getEmpData must have been
        // called first so its holder exists when the result is posted.
        ApiController.searchEmployee(empCode, new MyCallback<EmployeeCodeRes>(context, buttonSearch, progressBar) {

            @Override
            public void onSuccess(EmployeeCodeRes employeeCodeRes) {
                empDataMutableLiveData.postValue(employeeCodeRes.getEmpData());
            }

            @Override
            public void onFailed(EmployeeCodeRes standardRes) {
            }

        });
    }


}
