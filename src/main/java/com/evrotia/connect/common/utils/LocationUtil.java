package com.evrotia.connect.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;

import com.evrotia.connect.common.CommonDialog;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Finds the device's position with the platform LocationManager and turns it into a postal
 * address with Geocoder. Results always reach the listener on the main thread.
 */
public class LocationUtil {
    private static final String TAG = "my_address";
    /**
     * The location settings screen reports back under the same code as the location permission,
     * and the screens rerun their lookup for it in onActivityResult.
     */
    public static final int RC_GPS = PermissionUtil.RC_LOC;
    /**
     * How long a lookup waits for a first fix when the device has no last known position.
     */
    private static final long FIX_TIMEOUT_MS = 30000;

    public interface MyAddressListener {
        void onSuccess(MyAddress address);

        void onFailed(Exception e);
    }

    public interface LatLngListener {
        void onSuccess(double lat, double lng);

        void onFailed(Exception e);
    }

    /**
     * A resolved position. The coordinates are always set; the address parts are null when the
     * geocoder found nothing for them.
     */
    public static class MyAddress {
        private String address;
        private String area;
        private String city;
        private String district;
        private String state;
        private String postalCode;
        private Double lat;
        private Double lng;

        public String getAddress() {
            return address;
        }

        public String getArea() {
            return area;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getState() {
            return state;
        }

        public String getPostalCode() {
            return postalCode;
        }

        public Double getLat() {
            return lat;
        }

        public Double getLng() {
            return lng;
        }
    }

    /**
     * Looks up the position and then its address. Without location permission it is requested
     * (request code RC_LOC) and the lookup fails.
     */
    public static void getAddress(Context context, MyAddressListener listener) {
        getLatLng(context, new LatLngListener() {
            @Override
            public void onSuccess(double lat, double lng) {
                geocode(context, lat, lng, listener);
            }

            @Override
            public void onFailed(Exception e) {
                listener.onFailed(e);
            }
        });
    }

    /**
     * Answers with the newest last known position at once. Without one it waits for a first fix
     * from the GPS and network providers, asking the user to turn location on when it is off.
     */
    public static void getLatLng(Context context, LatLngListener listener) {
        if (!PermissionUtil.hasLocPermission(context)) {
            listener.onFailed(new SecurityException("Location permission not granted"));
            return;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        for (String provider : locationManager.getAllProviders()) {
            try {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
            } catch (SecurityException e) {
                // Only coarse location is granted: the GPS provider is not readable.
            }
        }
        if (last != null) {
            listener.onSuccess(last.getLatitude(), last.getLongitude());
            return;
        }

        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            showGpsDialog(context);
        }
        SingleFix singleFix = new SingleFix(locationManager, listener);
        boolean requested = false;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (!locationManager.getAllProviders().contains(provider)) continue;
            try {
                locationManager.requestLocationUpdates(provider, 1000, 0, singleFix, Looper.getMainLooper());
                requested = true;
            } catch (SecurityException | IllegalArgumentException e) {
                Log.d(TAG, provider + " not usable: " + e.getMessage());
            }
        }
        if (requested) {
            singleFix.handler.postDelayed(singleFix, FIX_TIMEOUT_MS);
        } else {
            listener.onFailed(new Exception("Location not available"));
        }
    }

    /**
     * Asks the user to turn location on and opens the system's location settings; the screen gets
     * onActivityResult with request code RC_GPS when the user comes back. context must be an
     * Activity.
     */
    public static void showGpsDialog(Context context) {
        CommonDialog.myDialog(context, "Location Required",
                "Your location could not be found. Please turn on location (GPS) to continue.",
                "Turn On", "Cancel", (dialog, which) -> {
                    dialog.dismiss();
                    ((Activity) context).startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), RC_GPS);
                }, null);
    }

    private static void geocode(Context context, double lat, double lng, MyAddressListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (!Geocoder.isPresent()) {
            listener.onSuccess(toMyAddress(null, lat, lng));
            return;
        }
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocation(lat, lng, 1, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(@NonNull List<Address> addresses) {
                    Address address = addresses.isEmpty() ? null : addresses.get(0);
                    handler.post(() -> listener.onSuccess(toMyAddress(address, lat, lng)));
                }

                @Override
                public void onError(String errorMessage) {
                    Log.d(TAG, "geocoder: " + errorMessage);
                    handler.post(() -> listener.onSuccess(toMyAddress(null, lat, lng)));
                }
            });
        } else {
            // The blocking lookup may go to the network, so it runs off the main thread.
            new Thread(() -> {
                Address address = null;
                try {
                    List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
                    if (addresses != null && !addresses.isEmpty()) {
                        address = addresses.get(0);
                    }
                } catch (IOException | IllegalArgumentException e) {
                    Log.d(TAG, "geocoder: " + e.getMessage());
                }
                Address found = address;
                handler.post(() -> listener.onSuccess(toMyAddress(found, lat, lng)));
            }).start();
        }
    }

    private static MyAddress toMyAddress(Address address, double lat, double lng) {
        MyAddress myAddress = new MyAddress();
        myAddress.lat = lat;
        myAddress.lng = lng;
        if (address != null) {
            myAddress.address = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null;
            myAddress.area = address.getSubLocality();
            myAddress.city = address.getLocality();
            myAddress.district = address.getSubAdminArea();
            myAddress.state = address.getAdminArea();
            myAddress.postalCode = address.getPostalCode();
            Log.d(TAG, "address: " + myAddress.address);
        }
        return myAddress;
    }

    /**
     * Takes the first fix any provider reports, then stops every update. As a Runnable it is the
     * timeout that ends an unanswered lookup.
     */
    private static class SingleFix implements LocationListener, Runnable {
        private final LocationManager locationManager;
        private final LatLngListener listener;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private boolean done = false;

        SingleFix(LocationManager locationManager, LatLngListener listener) {
            this.locationManager = locationManager;
            this.listener = listener;
        }

        @Override
        public void onLocationChanged(@NonNull Location location) {
            if (done) return;
            done = true;
            locationManager.removeUpdates(this);
            handler.removeCallbacks(this);
            listener.onSuccess(location.getLatitude(), location.getLongitude());
        }

        @Override
        public void run() {
            if (done) return;
            done = true;
            locationManager.removeUpdates(this);
            listener.onFailed(new Exception("Location not found, please try again"));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(@NonNull String provider) {
        }

        @Override
        public void onProviderDisabled(@NonNull String provider) {
        }
    }
}
