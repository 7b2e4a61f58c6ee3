/*
 * Turns plain arguments into network requests and hands each one to MyRetro.api. Each method
 * enqueues the resulting Retrofit Call with the caller's callback, so results arrive
 * asynchronously and no method returns data. The one exception is a compression failure in
 * retailerRegistration, which reaches onFailure directly. Arguments become either a multipart form
 * (logins, registration, profile and image uploads) or a HashMap of keys, and most endpoints also
 * get the token and user type read from Prefs. Some methods first call init so a ProgressListener
 * context starts its indicator, and some call Prefs.init with the callback's context before
 * reading Prefs. The class holds no state of its own; the only shared input is what Prefs stores.
 */
package com.evrotia.connect.network;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.evrotia.connect.common.CommonDialog;
import com.evrotia.connect.common.listners.ProgressListener;
import com.evrotia.connect.common.utils.DeviceInfoUtil;
import com.evrotia.connect.common.utils.LocationUtil;
import com.evrotia.connect.common.utils.Prefs;
import com.evrotia.connect.common.utils.UriUtil;
import com.evrotia.connect.models.BankByIfsc;
import com.evrotia.connect.models.BrochuresRes;
import com.evrotia.connect.models.BulkScanRes;
import com.evrotia.connect.models.CashBackHistoryRes;
import com.evrotia.connect.models.CashbackAmountRes;
import com.evrotia.connect.models.CheckAppUpdateRes;
import com.evrotia.connect.models.CheckDataByIdRes;
import com.evrotia.connect.models.CheckInFItem;
import com.evrotia.connect.models.CheckInRes;
import com.evrotia.connect.models.ElectricianPurchaseRes;
import com.evrotia.connect.models.EmployeeCodeRes;
import com.evrotia.connect.models.GoldPurRes;
import com.evrotia.connect.models.HistoryListRes;
import com.evrotia.connect.models.PointDataRes;
import com.evrotia.connect.models.PointListRes;
import com.evrotia.connect.models.RedeemReq;
import com.evrotia.connect.models.RedeemReqRes;
import com.evrotia.connect.models.RetailerSaleRes;
import com.evrotia.connect.models.RewardEarningEntryRes;
import com.evrotia.connect.models.RewardEntryRes;
import com.evrotia.connect.models.SchemeData;
import com.evrotia.connect.models.SchemesRes;
import com.evrotia.connect.models.SelectReasonRes;
import com.evrotia.connect.models.StandardRes;
import com.evrotia.connect.models.User;
import com.evrotia.connect.models.accounts_res.BankAccountsRes;
import com.evrotia.connect.models.banner.BannerRes;
import com.evrotia.connect.models.branch_distributor.BranchDistributorRes;
import com.evrotia.connect.models.check_profile_completion.CheckProfileCompletionRes;
import com.evrotia.connect.models.collect_point_res.CollectPointRes;
import com.evrotia.connect.models.distributor_details.DistributorStatesRes;
import com.evrotia.connect.models.inventory.InventoryRes;
import com.evrotia.connect.models.leader_board.LeaderBoardRes;
import com.evrotia.connect.models.login.LoginRes;
import com.evrotia.connect.models.registration.RegistrationRes;
import com.evrotia.connect.models.res.PinCodeDataRes;
import com.evrotia.connect.models.reward_data.RewardDataRes;
import com.evrotia.connect.models.single_qr_detail.SingleQrDetailRes;
import com.evrotia.connect.models.sliderimage.SliderHomeRes;
import com.evrotia.connect.models.state_district_city.StateDistrictCityRes;
import com.evrotia.connect.models.wheel.WheelRes;
import com.evrotia.connect.views.activities.CampaignRes;
import com.evrotia.connect.views.activities.RedemptionGalleryActivity;
import com.evrotia.connect.views.activities.ReportAnIssueActivity;
import com.evrotia.connect.views.activities.auth.registration.UploadDocHelper;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Has no fields and no instances. Each static method builds one request and enqueues it. Methods
 * differ in whether they call init, Prefs.init, both or neither, so check which pattern a similar
 * method uses before adding a new endpoint.
 */
public class ApiController {

    /**
     * Starts the progress indicator only when the context implements ProgressListener. Any other
     * context, including null, is ignored silently, because instanceof is false for null. Nothing
     * in this class calls a matching stop method, so stopping the indicator happens outside these
     * methods.
     */
    private static void init(Context context) {
        if (context instanceof ProgressListener) {
            ((ProgressListener) context).onProgressStart();
        }
    }


    /**
     * Starts progress, then sends a request with no arguments at all. Unlike most methods here, it
     * passes neither the Prefs token nor the user type.
     */
    public static void getStateDistrictCity(MyCallback<StateDistrictCityRes> callback) {
        init(callback.getContext());
        MyRetro.api.getStateDistrictCity()
                .enqueue(callback);
    }

    /**
     * Same shape as getStateDistrictCity: progress start, then an argument-less call with no token
     * or user type.
     */
    public static void getBranchDistributors(MyCallback<BranchDistributorRes> callback) {
        init(callback.getContext());
        MyRetro.api.getBranchDistributors()
                .enqueue(callback);
    }

    /**
     * Again an argument-less call with no Prefs values, preceded by the progress start.
     */
    public static void getDistributorsByState(MyCallback<DistributorStatesRes> callback) {
        init(callback.getContext());
        MyRetro.api.getDistributorsByState()
                .enqueue(callback);
    }

    /**
     * Sends registration as a multipart form: text fields first, then one file part per document.
     * A document that cannot be resolved is left out, and the request is still sent without it.
     * A document that cannot be compressed stops the request and is reported to the callback's
     * onFailure.
     */
    public static void retailerRegistration(User user, Map<String, Uri> docUris, String latitude, String longitude, String empCode, MyCallback<RegistrationRes> callback) {
        // Progress starts before the form is built, so the indicator is already showing if the
        // method later leaves early through the compression failure path.
        init(callback.getContext());
        // The FORM type makes the body multipart/form-data, which the file parts added further
        // down need.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // With a null user, no text fields are sent, and neither are latitude and longitude,
        // because those checks sit inside this block. Only employee_code and document parts can
        // follow.
        if (user != null) {
            // Apart from email, the user fields are added without checks. OkHttp's addFormDataPart
            // throws on a null value, so each of these getters must return non-null here.
            builder.addFormDataPart("title", user.getTitle());
            builder.addFormDataPart("name", user.getName());
            // TextUtils.isEmpty is true for both null and empty strings, so a missing or blank
            // email is left out rather than sent as an empty field.
            if (!TextUtils.isEmpty(user.getEmail())) {
                builder.addFormDataPart("email", user.getEmail());
            }
            builder.addFormDataPart("mobile", user.getMobile());
            builder.addFormDataPart("shop_name", user.getShop_name());
            builder.addFormDataPart("distributor", user.getDistributor());
            builder.addFormDataPart("state", user.getState());
            builder.addFormDataPart("city", user.getCity());
            builder.addFormDataPart("district", user.getDistrict());
            builder.addFormDataPart("pincode", user.getPincode());
            builder.addFormDataPart("aadhaar_no", user.getAadhaar_no());
            builder.addFormDataPart("pancard_no", user.getPancard_no());
            builder.addFormDataPart("gstin", user.getGstin());
            builder.addFormDataPart("town", user.getTown());
            builder.addFormDataPart("address_line_1", user.getAddress_line_1());
            builder.addFormDataPart("address_line_2", user.getAddress_line_2());

            // Coordinates are optional and each one is added only when non-null. Passing latitude
            // without longitude sends just the one key.
            if (latitude != null) {
                builder.addFormDataPart("latitude", latitude);
            }
            if (longitude != null) {
                builder.addFormDataPart("longitude", longitude);
            }
        }

        // employee_code does not depend on user. It is sent whenever it is non-null, including an
        // empty string.
        if (empCode != null) {
            builder.addFormDataPart("employee_code", empCode);
        }

        // Each map entry becomes one file part whose part name is the map key. Parts are added in
        // the map's iteration order, and a null map sends no documents.
        if (docUris != null) {
            for (Map.Entry<String, Uri> entry : docUris.entrySet()) {
                // Resolves the document's Uri to a filesystem path using the callback's context. A
                // null result means the document cannot be read as a file here.
                String imgPath = UriUtil.getRealPathFromURI(entry.getValue(), callback.getContext());
                if (imgPath == null) {
                    // The user sees a dialog first. The Uri and map key are then recorded in
                    // Crashlytics three ways: as a custom key, a log line and a non-fatal
                    // exception.
                    CommonDialog.myDialog(callback.getContext(), "Image Path null", "Image path null ");
                    // Both the try and the catch end in continue. An exception thrown while
                    // reporting to Crashlytics therefore skips only this document and never stops
                    // the loop.
                    try {
                        FirebaseCrashlytics.getInstance().setCustomKey("image_path", "image path not found, uri: " + entry.getValue().toString() + ", key: " + entry.getKey());
                        FirebaseCrashlytics.getInstance().log("image path not found, uri: " + entry.getValue().toString() + ", key: " + entry.getKey());
                        FirebaseCrashlytics.getInstance().recordException(new Exception("image path not found, uri: " + entry.getValue().toString() + ", key: " + entry.getKey()));
                        continue;
                    } catch (Exception ignored) {
                        continue;
                    }
                }

                // f will hold the compressed copy of the document, not the original file at
                // imgPath.
                File f = null;
                try {
                    File file = new File(imgPath);
                    // Compression can throw IOException, which sends control to the catch below
                    // instead of adding the part.
                    f = UploadDocHelper.compressImageFile(callback.getContext(), file);

                    // The filename is the user's name, an underscore, the map key and ".jpg". For
                    // example, a user named N with key pan gives N_pan.jpg. With a null user the
                    // filename is the empty string.
                    builder.addFormDataPart(
                            entry.getKey(),
                            user == null ? "" : user.getName() + "_" + entry.getKey() + ".jpg",
                            RequestBody.create(f, MediaType.parse("image/*")));
                } catch (IOException e) {
                    // A failed compression is passed to the callback's onFailure, and the request
                    // is not enqueued.
                    e.printStackTrace();
                    // build() here holds only the parts added before the failure. The Call exists
                    // so onFailure receives a Call argument; it is not enqueued here.
                    Call<RegistrationRes> call = MyRetro.api.retailerRegistration(builder.build());
                    callback.onFailure(call, e);
                    return;
                }
            }
        }


        // Reached once every document has been either added or skipped. If user and empCode are
        // both null and every document was skipped, the builder has no parts, and OkHttp's build()
        // throws IllegalStateException instead of returning a body.
        MyRetro.api.retailerRegistration(builder.build())
                .enqueue(callback);
    }

    /**
     * Sends mobile and otp to the electrician login endpoint. fcm_token and each location field go
     * only when non-null, so a partly filled address still sends the parts it has.
     */
    public static void electricianLogin(String id, String otp, String fcmToken, LocationUtil.MyAddress address, MyCallback<LoginRes> callback) {

        init(callback.getContext());

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // mobile and otp get no null check, unlike the optional fields below, so callers must
        // supply both.
        builder.addFormDataPart("mobile", id);
        builder.addFormDataPart("otp", otp);

        if (fcmToken != null) {
            builder.addFormDataPart("fcm_token", fcmToken);
        }
        // A null address skips every location field. Inside this block each getter is checked
        // separately, and postal code goes out under the pincode key.
        if (address != null) {
            if (address.getCity() != null) {
                builder.addFormDataPart("city", address.getCity());
            }
            if (address.getState() != null) {
                builder.addFormDataPart("state", address.getState());
            }
            if (address.getDistrict() != null) {
                builder.addFormDataPart("district", address.getDistrict());
            }
            if (address.getPostalCode() != null) {
                builder.addFormDataPart("pincode", address.getPostalCode());
            }
            if (address.getAddress() != null) {
                builder.addFormDataPart("address_line_1", address.getAddress());
            }
            if (address.getArea() != null) {
                builder.addFormDataPart("address_line_2", address.getArea());
            }
            // Concatenating with "" turns the non-null coordinate into its decimal text. The null
            // check comes first because null + "" would otherwise send the literal text null.
            if (address.getLat() != null) {
                builder.addFormDataPart("latitude", address.getLat() + "");
            }
            if (address.getLng() != null) {
                builder.addFormDataPart("longitude", address.getLng() + "");
            }
        }


        // No Prefs token or user type is passed on this call, and Prefs.init is not called.
        MyRetro.api.electricianLogin(builder.build()).enqueue(callback);
    }

    /**
     * Same optional fcm_token and address handling as electricianLogin. type, title, name and
     * email are added without null checks and must all be non-null; email here is not optional as
     * it is in retailerRegistration.
     */
    public static void login(String number, String otp, String type, String title, String name, String email, String fcmToken, LocationUtil.MyAddress address, MyCallback<LoginRes> callback) {

        init(callback.getContext());

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("mobile", number);
        builder.addFormDataPart("otp", otp);
        builder.addFormDataPart("type", type);
        builder.addFormDataPart("title", title);
        builder.addFormDataPart("name", name);
        builder.addFormDataPart("email", email);

        if (fcmToken != null) {
            builder.addFormDataPart("fcm_token", fcmToken);
        }
        if (address != null) {
            if (address.getCity() != null) {
                builder.addFormDataPart("city", address.getCity());
            }
            if (address.getState() != null) {
                builder.addFormDataPart("state", address.getState());
            }
            if (address.getDistrict() != null) {
                builder.addFormDataPart("district", address.getDistrict());
            }
            if (address.getPostalCode() != null) {
                builder.addFormDataPart("pincode", address.getPostalCode());
            }
            if (address.getAddress() != null) {
                builder.addFormDataPart("address_line_1", address.getAddress());
            }
            if (address.getArea() != null) {
                builder.addFormDataPart("address_line_2", address.getArea());
            }
            if (address.getLat() != null) {
                builder.addFormDataPart("latitude", address.getLat() + "");
            }
            if (address.getLng() != null) {
                builder.addFormDataPart("longitude", address.getLng() + "");
            }
        }

        // Sent to the generic login endpoint. architectLogin and the nine-argument retailerLogin
        // build an identical form and differ only in the endpoint they call.
        MyRetro.api.login(builder.build()).enqueue(callback);
    }

    /**
     * Builds the same form as login, field for field, and sends it to architectLogin.
     */
    public static void architectLogin(String number, String otp, String type, String title, String name, String email, String fcmToken, LocationUtil.MyAddress address, MyCallback<LoginRes> callback) {

        init(callback.getContext());

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("mobile", number);
        builder.addFormDataPart("otp", otp);
        builder.addFormDataPart("type", type);
        builder.addFormDataPart("title", title);
        builder.addFormDataPart("name", name);
        builder.addFormDataPart("email", email);

        if (fcmToken != null) {
            builder.addFormDataPart("fcm_token", fcmToken);
        }
        if (address != null) {
            if (address.getCity() != null) {
                builder.addFormDataPart("city", address.getCity());
            }
            if (address.getState() != null) {
                builder.addFormDataPart("state", address.getState());
            }
            if (address.getDistrict() != null) {
                builder.addFormDataPart("district", address.getDistrict());
            }
            if (address.getPostalCode() != null) {
                builder.addFormDataPart("pincode", address.getPostalCode());
            }
            if (address.getAddress() != null) {
                builder.addFormDataPart("address_line_1", address.getAddress());
            }
            if (address.getArea() != null) {
                builder.addFormDataPart("address_line_2", address.getArea());
            }
            if (address.getLat() != null) {
                builder.addFormDataPart("latitude", address.getLat() + "");
            }
            if (address.getLng() != null) {
                builder.addFormDataPart("longitude", address.getLng() + "");
            }
        }

        // The only difference from login is this endpoint.
        MyRetro.api.architectLogin(builder.build()).enqueue(callback);
    }

    /**
     * Overloaded with the five-argument retailerLogin further down. Both send to
     * MyRetro.api.retailerLogin, but this one sends mobile, otp and profile fields, while the
     * other sends userId and password.
     */
    public static void retailerLogin(String number, String otp, String type, String title, String name, String email, String fcmToken, LocationUtil.MyAddress address, MyCallback<LoginRes> callback) {

        init(callback.getContext());

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("mobile", number);
        builder.addFormDataPart("otp", otp);
        builder.addFormDataPart("type", type);
        builder.addFormDataPart("title", title);
        builder.addFormDataPart("name", name);
        builder.addFormDataPart("email", email);

        if (fcmToken != null) {
            builder.addFormDataPart("fcm_token", fcmToken);
        }
        if (address != null) {
            if (address.getCity() != null) {
                builder.addFormDataPart("city", address.getCity());
            }
            if (address.getState() != null) {
                builder.addFormDataPart("state", address.getState());
            }
            if (address.getDistrict() != null) {
                builder.addFormDataPart("district", address.getDistrict());
            }
            if (address.getPostalCode() != null) {
                builder.addFormDataPart("pincode", address.getPostalCode());
            }
            if (address.getAddress() != null) {
                builder.addFormDataPart("address_line_1", address.getAddress());
            }
            if (address.getArea() != null) {
                builder.addFormDataPart("address_line_2", address.getArea());
            }
            if (address.getLat() != null) {
                builder.addFormDataPart("latitude", address.getLat() + "");
            }
            if (address.getLng() != null) {
                builder.addFormDataPart("longitude", address.getLng() + "");
            }
        }

        MyRetro.api.retailerLogin(builder.build()).enqueue(callback);
    }

    /**
     * Unlike the login calls, this sends the stored Prefs token and user type along with mobile
     * and type. It reads them without calling Prefs.init first.
     */
    public static void getLoginData(String mobile, String inputType, MyCallback<LoginRes> callback) {
        init(callback.getContext());
        HashMap<String, String> hm = new HashMap<>();
        hm.put("mobile", mobile);
        hm.put("type", inputType);

        MyRetro.api.getLoginData(Prefs.getToken(), Prefs.getUserType(), hm).enqueue(callback);
    }


    /**
     * Credential-based overload: userId and password take the place of mobile and otp. fcm_token
     * and the location fields are handled exactly as in the other logins.
     */
    public static void retailerLogin(String userId, String password, String fcmToken, LocationUtil.MyAddress address, MyCallback<LoginRes> callback) {

        init(callback.getContext());

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("userId", userId);
        builder.addFormDataPart("password", password);

        if (fcmToken != null) {
            builder.addFormDataPart("fcm_token", fcmToken);
        }
        if (address != null) {
            if (address.getCity() != null) {
                builder.addFormDataPart("city", address.getCity());
            }
            if (address.getState() != null) {
                builder.addFormDataPart("state", address.getState());
            }
            if (address.getDistrict() != null) {
                builder.addFormDataPart("district", address.getDistrict());
            }
            if (address.getPostalCode() != null) {
                builder.addFormDataPart("pincode", address.getPostalCode());
            }
            if (address.getAddress() != null) {
                builder.addFormDataPart("address_line_1", address.getAddress());
            }
            if (address.getArea() != null) {
                builder.addFormDataPart("address_line_2", address.getArea());
            }
            if (address.getLat() != null) {
                builder.addFormDataPart("latitude", address.getLat() + "");
            }
            if (address.getLng() != null) {
                builder.addFormDataPart("longitude", address.getLng() + "");
            }
        }

        MyRetro.api.retailerLogin(builder.build()).enqueue(callback);
    }

    /**
     * The phone number goes under mobileNo here, not under mobile as in the login forms.
     */
    public static void sendOtp(String mobile, MyCallback<StandardRes> callback) {
        init(callback.getContext());
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("mobileNo", mobile);

        MyRetro.api.sendOtp(builder.build())
                .enqueue(callback);
    }

    /**
     * Does not call init, so no progress indicator starts for OTP verification, unlike sendOtp.
     * The request uses the same mobileNo key.
     */
    public static void verifyOtp(String mobile, String otp, MyCallback<StandardRes> callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("mobileNo", mobile);
        builder.addFormDataPart("otp", otp);

        MyRetro.api.verifyOtp(builder.build())
                .enqueue(callback);
    }


    /**
     * init runs first, so the indicator starts before anything else. Prefs.init then runs with the
     * same context before the token and user type are read in the enqueue call.
     */
    public static void getQrData(String qrcode, String lat, String lng, String inputType, MyCallback<SingleQrDetailRes> callback) {
        init(callback.getContext());
        Prefs.init(callback.getContext());

        // The coordinates and type are put without checks. HashMap accepts null values, so a null
        // argument is passed on in the map as a null entry.
        HashMap<String, String> hm = new HashMap<>();
        hm.put("qrcode", qrcode);
        hm.put("latitude", lat);
        hm.put("longitude", lng);
        hm.put("type", inputType);


        MyRetro.api.singleQrcodeScan(Prefs.getToken(), Prefs.getUserType(), hm)
                .enqueue(callback);
    }

    /**
     * Calls Prefs.init but not init, so no progress indicator starts while the code is checked.
     */
    public static void verifyProduct(String qrcode, String verificationCode, MyCallback<StandardRes> callback) {
        Prefs.init(callback.getContext());

        HashMap<String, String> hm = new HashMap<>();
        hm.put("qrcode", qrcode);
        hm.put("verificationCode", verificationCode);


        MyRetro.api.verifyProduct(Prefs.getToken(), Prefs.getUserType(), hm).enqueue(callback);
    }

    /**
     * inputType is sent under the method key and point under points. electrician_mobile is added
     * only when given, so a missing mobile leaves the key out instead of storing null.
     */
    public static void collectPoint(String qrcode, String point, String electricianMobile, String inputType, MyCallback<CollectPointRes> callback) {
        init(callback.getContext());
        Prefs.init(callback.getContext());

        HashMap<String, String> hm = new HashMap<>();
        hm.put("qrcode", qrcode);
        hm.put("points", point);
        hm.put("method", inputType);
        if (electricianMobile != null) {
            hm.put("electrician_mobile", electricianMobile);
        }

        MyRetro.api.collectPoint(Prefs.getToken(), Prefs.getUserType(), hm)
                .enqueue(callback);
    }

    /**
     * No progress start; it only makes sure Prefs is set up before the token is read.
     */
    public static void getRewardSData(MyCallback<RewardDataRes> callback) {
        Prefs.init(callback.getContext());
        MyRetro.api.getRewardSData(Prefs.getToken(), Prefs.getUserType())
                .enqueue(callback);
    }

    /**
     * The points string goes under claim_points as given, with no parsing or range check here.
     */
    public static void redeemPoints(String points, MyCallback<StandardRes> callback) {
        Prefs.init(callback.getContext());

        HashMap<String, String> hm = new HashMap<>();
        hm.put("claim_points", points);

        MyRetro.api.redeemPoints(Prefs.getToken(), Prefs.getUserType(), hm)
                .enqueue(callback);
    }

    /**
     * The map holds Object values so the whole list of codes can go under qrcodeId as one value
     * next to the string coordinates. Neither init nor Prefs.init is called.
     */
    public static void collectBulkPoint(String electricianMob, List<String> qrcode, String lat, String lng, MyCallback<CollectPointRes> callback) {

        HashMap<String, Object> hm = new HashMap<>();
        hm.put("qrcodeId", qrcode);
        hm.put("latitude", lat);
        hm.put("longitude", lng);

        if (electricianMob != null) {
            hm.put("electrician_mobile", electricianMob);
        }

        MyRetro.api.collectBulkPoint(Prefs.getToken(), Prefs.getUserType(), hm)
                .enqueue(callback);
    }


    /**
     * status is passed through as set_as_primary with no conversion. Every field is put even when
     * null, because none is checked.
     */
    public static void addNewBankAccount(String bankName, String accHName, String accNo, String ifsc, String branchName, String status, MyCallback<StandardRes> callback) {
        HashMap<String, String> hm = new HashMap<>();
        hm.put("bank_name", bankName);
        hm.put("bank_acc_holder_name", accHName);
        hm.put("bank_acc_no", accNo);
        hm.put("bank_ifsc_code", ifsc);
        hm.put("bank_branch_name", branchName);
        hm.put("set_as_primary", status);

        MyRetro.api.addNewBankAccount(Prefs.getToken(), Prefs.getUserType(), hm).enqueue(callback);
    }

    /**
     * Uses the same addNewBankAccount endpoint as bank accounts. The request differs only in
     * sending upi instead of the bank fields.
     */
    public static void addNewUPI(String upi, String status, MyCallback<StandardRes> callback) {
        HashMap<String, String> hm = new HashMap<>();
        hm.put("upi", upi);
        hm.put("set_as_primary", status);

        MyRetro.api.addNewBankAccount(Prefs.getToken(), Prefs.getUserType(), hm).enqueue(callback);
    }

    /**
     * Same pair as addNewUPI plus id, which selects the record to change, sent to the
     * updateBankAccount endpoint.
     */
    public static void updateUPI(String id, String upi, String status, MyCallback<StandardRes> callback) {
        HashMap<String, String> hm = new HashMap<>();
        hm.put("id", id);
        hm.put("upi", upi);
        hm.put("set_as_primary", status);

        MyRetro.api.updateBankAccount(Prefs.getToken(), Prefs.getUserType(), hm).enqueue(callback);
    }

    /**
     * Same keys as addNewBankAccount plus id, sent to updateBankAccount.
     */
    public static void updateBankAccount(String id, String bankName, String accHName, String accNo, String ifsc, String branchName, String status, MyCallback<StandardRes> callback) {
        HashMap<String, String> hm = new HashMap<>();
        hm.put("id", id);
        hm.put("bank_name", bankName);
        hm.put("bank_acc_holder_name", accHName);
        hm.put("bank_acc_no", accNo);
        hm.put("bank_ifsc_code", ifsc);
        hm.put("bank_branch_name", branchName);
        hm.put("set_as_primary", status);

        MyRetro.api.updateBankAccount(Prefs.getToken(), Prefs.getUserType(), hm).enqueue(callback);
    }

    /**
     * Sends only the id to deleteBankAccount, with no confirmation or check here.
     */
    public static void deleteBankAccount(String id, MyCallback<StandardRes> callback) {
        HashMap<String, String> hm = new HashMap<>();
        hm.put("id", id);
        MyRetro.api.deleteBankAccount(Prefs.getToken(), Prefs.getUserType(), hm).enqueue(callback);
    }

    /**
     * Multipart because of the optional images. The ten text fields are added without checks and
     * must be non-null. Each image is attached only when its File is not null, under a fixed
     * filename. Unlike retailerRegistration, files are sent as given, without compression, and
     * neither init nor Prefs.init is called.
     */
    public static void updateElectricianProfile(String name, String email, String state, String district, String city, String pincode, String address, String aadhaar_no, String pancard_no, String dob, File profilePic, File panImg, File aadhaarImg, MyCallback<LoginRes> callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("name", name);
        builder.addFormDataPart("email", email);
        builder.addFormDataPart("state", state);
        builder.addFormDataPart("district", district);
        builder.addFormDataPart("city", city);
        builder.addFormDataPart("pincode", pincode);
        builder.addFormDataPart("address", address);
        builder.addFormDataPart("aadhaar_no", aadhaar_no);
        builder.addFormDataPart("pancard_no", pancard_no);
        builder.addFormDataPart("dob", dob);

        if (profilePic != null) {
            // A file-backed RequestBody reads the file when the request is written. The file must
            // therefore still exist when the enqueued call runs, not just when this method is
            // called.
            builder.addFormDataPart("user_image", "user_image.jpg",
                    RequestBody.create(MediaType.parse("image/*"), profilePic));
        }
        if (panImg != null) {
            builder.addFormDataPart("pan_image", "pan_image.jpg",
                    RequestBody.create(MediaType.parse("image/*"), panImg));
        }
        if (aadhaarImg != null) {
            builder.addFormDataPart("aadhaar_image", "aadhaar_image.jpg",
                    RequestBody.create(MediaType.parse("image/*"), aadhaarImg));
        }

        MyRetro.api.updateElectricianProfile(Prefs.getToken(), Prefs.getUserType(), builder.build()).enqueue(callback);
    }


    /**
     * Sent as a plain key map instead of multipart, and with no images or address.
     * updateRetailerProfile below uses the same ten keys.
     */
    public static void updateArchitectProfile(String title, String name, String email, String state, String district, String city, String pincode, String aadhaar_no, String pancard_no, String dob, MyCallback<StandardRes> callback) {
        HashMap<String, String> hm = new HashMap<>();
        hm.put("title", title);
        hm.put("name", name);
        hm.put("email", email);
        hm.put("state", state);
        hm.put("district", district);
        hm.put("city", city);
        hm.put("pincode", pincode);
        hm.put("aadhaar_no", aadhaar_no);
        hm.put("pancard_no", pancard_no);
        hm.put("dob", dob);

        MyRetro.api.updateArchitectProfile(Prefs.getToken(), Prefs.getUserType(), hm).enqueue(callback);
    }

    /**
     * Identical key set to updateArchitectProfile; only the endpoint differs.
     */
    public static void updateRetailerProfile(String title, String name, String email, String state, String district, String city, String pincode, String aadhaar_no, String pancard_no, String dob, MyCallback<StandardRes> callback) {
        HashMap<String, String> hm = new HashMap<>();
        hm.put("title", title);
        hm.put("name", name);
        hm.put("email", email);
        hm.put("state", state);
        hm.put("district", district);
        hm.put("city", city);
        hm.put("pincode", pincode);
        hm.put("aadhaar_no", aadhaar_no);
        hm.put("pancard_no", pancard_no);
        hm.put("dob", dob);

        MyRetro.api.updateRetailerProfile(Prefs.getToken(), Prefs.getUserType(), hm).enqueue(callback);
    }


    /**
     * Sends the code and a free-text remark; the text is not trimmed or checked here.
     */
    public static void reportPointIssue(String qr, String remark, MyCallback<StandardRes> callback) {
        HashMap<String, String> hm = new HashMap<>();
        hm.put("qrcode", qr);
        hm.put("remark", remark);


        MyRetro.api.reportPointIssue(Prefs.getToken(), Prefs.getUserType(), hm).enqueue(callback);
    }

    /**
     * The number goes under mobileNo, as in sendOtp. The stored Prefs token and user type are
     * still attached.
     */
    public static void retailerForgotID(String mob, MyCallback<StandardRes> callback) {
        HashMap<String, String> hm = new HashMap<>();
        hm.put("mobileNo", mob);

        MyRetro.api.retailerForgotID(Prefs.getToken(), Prefs.getUserType(), hm).enqueue(callback);
    }

    /**
     * The loginId argument is sent under user_id to the forgotPassword endpoint.
     */
    public static void retailerForgotPass(String loginId, MyCallback<StandardRes> callback) {
        HashMap<String, String> hm = new HashMap<>();
        hm.put("user_id", loginId);

        MyRetro.api.forgotPassword(Prefs.getToken(), Prefs.getUserType(), hm).enqueue(callback);
    }

    /**
     * All three values are sent as given. Whether the new and confirm passwords match is not
     * checked here.
     */
    public static void changePassword(String oldPass, String newPass, String conPass, MyCallback<StandardRes> callback) {
        HashMap<String, String> hm = new HashMap<>();
        hm.put("old_password", oldPass);
        hm.put("password", newPass);
        hm.put("confirm_password", conPass);

        MyRetro.api.changePassword(Prefs.getToken(), Prefs.getUserType(), hm).enqueue(callback);
    }

    /**
     * Calls Prefs.init before reading, without a progress start.
     */
    public static void getSchemeData(MyCallback<SchemeData> callback) {
        Prefs.init(callback.getContext());
        MyRetro.api.getSchemeData(Prefs.getToken(), Prefs.getUserType())
                .enqueue(callback);
    }


    /**
     * Unlike getRetailerPurchaseData just below, no Prefs.init call comes before reading the token
     * and user type.
     */
    public static void getRetailerSalesData(MyCallback<RetailerSaleRes> callback) {
        MyRetro.api.getRetailerSales(Prefs.getToken(), Prefs.getUserType())
                .enqueue(callback);
    }

    /**
     * Same request shape as getRetailerSalesData but for purchases, with Prefs.init called first.
     */
    public static void getRetailerPurchaseData(MyCallback<RetailerSaleRes> callback) {
        Prefs.init(callback.getContext());
        MyRetro.api.getRetailerPurchases(Prefs.getToken(), Prefs.getUserType())
                .enqueue(callback);
    }


    /**
     * Prefs.init, then a call with only the token and user type.
     */
    public static void getElectricianPurchaseData(MyCallback<ElectricianPurchaseRes> callback) {
        Prefs.init(callback.getContext());
        MyRetro.api.getElectricianPurchases(Prefs.getToken(), Prefs.getUserType())
                .enqueue(callback);
    }

    /**
     * The list of codes goes under qrcodeId, as in collectBulkPoint. The remark argument is sent
     * under the comment key.
     */
    public static void checkIn(List<String> qrcode, String lat, String lng, String remark, MyCallback<CheckInRes> callback) {
        Prefs.init(callback.getContext());
        HashMap<String, Object> hm = new HashMap<>();
        hm.put("qrcodeId", qrcode);
        hm.put("latitude", lat);
        hm.put("longitude", lng);

        hm.put("comment", remark);


        MyRetro.api.checkIn(Prefs.getToken(), Prefs.getUserType(), hm).enqueue(callback);
    }

    /**
     * rating stays a string. Any range or format check is left to the caller.
     */
    public static void rateProduct(String qrId, String rating, String title, String remark, MyCallback<StandardRes> callback) {
        Prefs.init(callback.getContext());
        HashMap<String, Object> hm = new HashMap<>();
        hm.put("qrcode_id", qrId);
        hm.put("rating", rating);
        hm.put("title", title);
        hm.put("remark", remark);

        MyRetro.api.rateProduct(Prefs.getToken(), Prefs.getUserType(), hm).enqueue(callback);
    }

    /**
     * Starts progress, then initialises Prefs, in the same order as getQrData.
     */
    public static void getInventoryList(MyCallback<InventoryRes> callback) {
        init(callback.getContext());
        Prefs.init(callback.getContext());

        MyRetro.api.getInventory(Prefs.getToken(), Prefs.getUserType()).enqueue(callback);
    }

    /**
     * The description goes in an Object-valued map under description, with Prefs.init called
     * first.
     */
    public static void getSupportHelp(String description, MyCallback<StandardRes> callback) {
        Prefs.init(callback.getContext());

        HashMap<String, Object> hm = new HashMap<>();
        hm.put("description", description);


        MyRetro.api.getSupportHelp(Prefs.getToken(), Prefs.getUserType(), hm).enqueue(callback);
    }

    /**
     * Starts progress but does not call Prefs.init before reading the token.
     */
    public static void getSliderHome(MyCallback<SliderHomeRes> callback) {
        init(callback.getContext());

        MyRetro.api.getSliderHome(Prefs.getToken(), Prefs.getUserType()).enqueue(callback);
    }

    /**
     * Takes a plain Retrofit Callback, which has no context, so neither init nor Prefs.init can
     * run. The version name and code come from DeviceInfoUtil, not from the caller.
     */
    public static void checkUpdate(Callback<CheckAppUpdateRes> callback) {
        HashMap<String, String> hm = new HashMap<>();
        hm.put("app_version_name", DeviceInfoUtil.getAppVersionName());
        hm.put("app_version_code", DeviceInfoUtil.getAppVersionCode());

        MyRetro.api.checkUpdate(Prefs.getToken(), Prefs.getUserType(), hm).enqueue(callback);
    }

    /**
     * A null quarter leaves the map empty, so the request has no quarter key at all instead of a
     * null one.
     */
    public static void getJDKTPointList(String quater, MyCallback<RewardEntryRes> callback) {
        HashMap<String, String> hm = new HashMap<>();
        if (quater != null) {
            hm.put("quarter", quater);
        }

        MyRetro.api.getJDKTPointList(Prefs.getToken(), Prefs.getUserType(), hm).enqueue(callback);
    }

    /**
     * quarter and points are optional and left out when null. bank_id is always put, so a null
     * bankId is stored as a null value in the map.
     */
    public static void postJDKTRedeemRequest(String quarter, String etPoints, String bankId, MyCallback<RedeemReqRes> callback) {
        HashMap<String, String> hm = new HashMap<>();
        if (quarter != null) {
            hm.put("quarter", quarter);
        }
        if (etPoints != null) {
            hm.put("points", etPoints);
        }
        hm.put("bank_id", bankId);


        MyRetro.api.postJDKTRedeemRequest(Prefs.getToken(), Prefs.getUserType(), hm).enqueue(callback);
    }

    /**
     * Same optional quarter filter as getJDKTPointList, sent to the redemption list endpoint.
     */
    public static void getJDKTRedemptionList(String quater, MyCallback<RewardEarningEntryRes> callback) {
        HashMap<String, String> hm = new HashMap<>();
        if (quater != null) {
            hm.put("quarter", quater);
        }

        MyRetro.api.getJDKTRedemptionList(Prefs.getToken(), Prefs.getUserType(), hm).enqueue(callback);
    }

    /**
     * Same shape as getJDKTPointList, sent to the WW points endpoint.
     */
    public static void getWWPointList(String quarter, MyCallback<RewardEntryRes> callback) {
        HashMap<String, String> hm = new HashMap<>();
        if (quarter != null) {
            hm.put("quarter", quarter);
        }

        MyRetro.api.getWWPointList(Prefs.getToken(), Prefs.getUserType(), hm).enqueue(callback);
    }

    /**
     * Same optional quarter and points and always-present bank_id as postJDKTRedeemRequest, sent
     * to the WW redeem endpoint.
     */
    public static void postWWRedeemRequest(String quarter, String etPoints, String bankId, MyCallback<RedeemReqRes> callback) {
        HashMap<String, String> hm = new HashMap<>();
        if (quarter != null) {
            hm.put("quarter", quarter);
        }
        if (etPoints != null) {
            hm.put("points", etPoints);
        }
        hm.put("bank_id", bankId);


        MyRetro.api.postWWRedeemRequest(Prefs.getToken(), Prefs.getUserType(), hm).enqueue(callback);
    }

    /**
     * Same optional quarter filter as the other list calls, sent to the WW redemption list
     * endpoint.
     */
    public static void getWWRedemptionList(String quater, MyCallback<RewardEarningEntryRes> callback) {
        HashMap<String, String> hm = new HashMap<>();
        if (quater != null) {
            hm.put("quarter", quater);
        }

        MyRetro.api.getWWRedemptionList(Prefs.getToken(), Prefs.getUserType(), hm).enqueue(callback);
    }

    /**
     * Only the token and user type are sent; there is no progress start and no Prefs.init.
     */
    public static void getSchemes2(MyCallback<SchemesRes> callback) {
        MyRetro.api.getSchemes2(Prefs.getToken(), Prefs.getUserType()).enqueue(callback);
    }

    /**
     * Calls Prefs.init first, then requests the list with no extra parameters.
     */
    public static void getCheckInList(MyCallback<HistoryListRes> callback) {
        Prefs.init(callback.getContext());
        MyRetro.api.getCheckInList(Prefs.getToken(), Prefs.getUserType()).enqueue(callback);
    }

    /**
     * Prefs.init runs first; the record is chosen by id alone.
     */
    public static void getCheckInDataById(String id, MyCallback<CheckDataByIdRes> callback) {
        Prefs.init(callback.getContext());
        HashMap<String, String> hm = new HashMap<>();
        hm.put("id", id);

        MyRetro.api.getCheckInDataById(Prefs.getToken(), Prefs.getUserType(), hm).enqueue(callback);
    }

    /**
     * Same id-only map as getCheckInDataById, but without Prefs.init.
     */
    public static void getCheckInFList(String id, MyCallback<CheckInFItem> callback) {
        HashMap<String, String> hm = new HashMap<>();
        hm.put("id", id);

        MyRetro.api.getCheckInFList(Prefs.getToken(), Prefs.getUserType(), hm).enqueue(callback);
    }

    /**
     * The quarter is optional and left out when null, the same rule as the JDKT and WW lists.
     */
    public static void getGoldPur(String quater, MyCallback<GoldPurRes> callback) {
        HashMap<String, String> hm = new HashMap<>();
        if (quater != null) {
            hm.put("quarter", quater);
        }

        MyRetro.api.goldPurchases(Prefs.getToken(), Prefs.getUserType(), hm).enqueue(callback);
    }

    /**
     * Same four keys as getQrData, sent to validateCheckin, without starting progress or calling
     * Prefs.init.
     */
    public static void validateCheckin(String qrcode, String lat, String lng, String inputType, MyCallback<SingleQrDetailRes> callback) {
        HashMap<String, String> hm = new HashMap<>();
        hm.put("qrcode", qrcode);
        hm.put("latitude", lat);
        hm.put("longitude", lng);
        hm.put("type", inputType);

        MyRetro.api.validateCheckin(Prefs.getToken(), Prefs.getUserType(), hm).enqueue(callback);
    }

    /**
     * Identical map to validateCheckin, sent to validateCheckout.
     */
    public static void validateCheckout(String qrcode, String lat, String lng, String inputType, MyCallback<SingleQrDetailRes> callback) {
        HashMap<String, String> hm = new HashMap<>();
        hm.put("qrcode", qrcode);
        hm.put("latitude", lat);
        hm.put("longitude", lng);
        hm.put("type", inputType);

        MyRetro.api.validateCheckout(Prefs.getToken(), Prefs.getUserType(), hm).enqueue(callback);
    }

    public static void getBrochures(MyCallback<BrochuresRes> callback) {
        // Calls the API method under its own name brouchers, passing only the token and user type.
        MyRetro.api.brouchers(Prefs.getToken(), Prefs.getUserType()).enqueue(callback);
    }

    /**
     * Only the token and user type are sent; the request has no body fields.
     */
    public static void unsubscribe(MyCallback<StandardRes> callback) {
        MyRetro.api.unsubscribe(Prefs.getToken(), Prefs.getUserType()).enqueue(callback);
    }

    public static void getCampaignData(MyCallback<CampaignRes> callback) {
        MyRetro.api.getCampaignData(Prefs.getToken(), Prefs.getUserType()).enqueue(callback);
    }

    /**
     * Takes a MultipartBody that is already built, so the caller decides its parts and this method
     * adds none.
     */
    public static void submitCampaignFeedback(MultipartBody multipartBody, MyCallback<StandardRes> callback) {
        MyRetro.api.submitCampaignFeedback(Prefs.getToken(), Prefs.getUserType(), multipartBody).enqueue(callback);
    }

    /**
     * The camp_id argument is sent under the campaign_id key.
     */
    public static void dismissCampaign(String camp_id, MyCallback<StandardRes> callback) {
        HashMap<String, String> hm = new HashMap<>();
        hm.put("campaign_id", camp_id);

        MyRetro.api.dismissCampaign(Prefs.getToken(), Prefs.getUserType(), hm).enqueue(callback);
    }

    /**
     * The userId argument goes under user_id.
     */
    public static void searchEmployee(String userId, MyCallback<EmployeeCodeRes> callback) {
        HashMap<String, String> hm = new HashMap<>();
        hm.put("user_id", userId);

        MyRetro.api.searchEmployee(Prefs.getToken(), Prefs.getUserType(), hm).enqueue(callback);
    }


    /**
     * bankId goes under the id key.
     */
    public static void bankApprovalConfirm(String bankId, MyCallback<StandardRes> callback) {
        HashMap<String, String> hm = new HashMap<>();
        hm.put("id", bankId);

        MyRetro.api.bankApprovalConfirm(Prefs.getToken(), Prefs.getUserType(), hm).enqueue(callback);
    }

    /**
     * bankId goes under id, as in bankApprovalConfirm, but to the markBankPrimary endpoint.
     */
    public static void markPrimary(String bankId, MyCallback<StandardRes> callback) {
        HashMap<String, String> hm = new HashMap<>();
        hm.put("id", bankId);

        MyRetro.api.markBankPrimary(Prefs.getToken(), Prefs.getUserType(), hm).enqueue(callback);
    }


    /**
     * The IFSC string is sent as given, with no format check here.
     */
    public static void getBankByIfsc(String ifsc, MyCallback<BankByIfsc> callback) {
        HashMap<String, String> hm = new HashMap<>();
        hm.put("ifsc", ifsc);

        MyRetro.api.getBankByIfsc(Prefs.getToken(), Prefs.getUserType(), hm).enqueue(callback);
    }

    public static void validatePaytm(String mob, MyCallback<StandardRes> callback) {
        HashMap<String, String> hm = new HashMap<>();
        hm.put("mobile", mob);

        MyRetro.api.validatePaytm(Prefs.getToken(), Prefs.getUserType(), hm).enqueue(callback);
    }

    /**
     * The UPI address is sent under the vpa key.
     */
    public static void validateUPI(String upi, MyCallback<StandardRes> callback) {
        HashMap<String, String> hm = new HashMap<>();
        hm.put("vpa", upi);

        MyRetro.api.validateUpi(Prefs.getToken(), Prefs.getUserType(), hm).enqueue(callback);
    }


    public static void getWheelIndex(Context context, String qrCode, MyCallback<WheelRes> callback) {
        // Starts progress using the callback's context before sending the scanned code.
        init(callback.getContext());
        HashMap<String, Object> hm = new HashMap<>();
        hm.put("qrcode", qrCode);

        MyRetro.api.getWheelIndex(Prefs.getToken(), Prefs.getUserType(), hm).enqueue(callback);
    }

    public static void getWheelList(MyCallback<PointListRes> callback) {
        MyRetro.api.getWheelList(Prefs.getToken(), Prefs.getUserType()).enqueue(callback);
    }

    public static void getGiftList(Context context, String sort, MyCallback<PointListRes> callback) {
        // Prefs.init uses the callback's context, and sort is passed through unchecked.
        Prefs.init(callback.getContext());
        HashMap<String, Object> hm = new HashMap<>();
        hm.put("sort", sort);

        MyRetro.api.getGiftList(Prefs.getToken(), Prefs.getUserType(), hm).enqueue(callback);
    }

    /**
     * Prefs.init, then a call with only the token and user type.
     */
    public static void getRewardsData(MyCallback<PointDataRes> callback) {
        Prefs.init(callback.getContext());
        MyRetro.api.getRewardsData(Prefs.getToken(), Prefs.getUserType()).enqueue(callback);
    }

    /**
     * No Prefs.init or progress start, only the stored token and user type.
     */
    public static void getRewardsList(MyCallback<PointListRes> callback) {
        MyRetro.api.getRewardsList(Prefs.getToken(), Prefs.getUserType()).enqueue(callback);
    }

    public static void getGiftAvailable(MyCallback<PointListRes> callback) {
        MyRetro.api.getGiftAvailable(Prefs.getToken(), Prefs.getUserType()).enqueue(callback);
    }

    /**
     * Sends the RedeemReq object itself as the body instead of a key map.
     */
    public static void redeemGifts(RedeemReq req, MyCallback<PointListRes> callback) {
        MyRetro.api.redeemGifts(Prefs.getToken(), Prefs.getUserType(), req).enqueue(callback);
    }


    /**
     * id and type are put without checks; Prefs.init runs first.
     */
    public static void getTrackStatus(String id, String type, MyCallback<PointListRes> callback) {
        Prefs.init(callback.getContext());
        HashMap<String, Object> hm = new HashMap<>();
        hm.put("id", id);
        hm.put("type", type);

        MyRetro.api.getTrackStatus(Prefs.getToken(), Prefs.getUserType(), hm).enqueue(callback);
    }

    /**
     * The pin code goes under pincode, with no length or digit check here.
     */
    public static void getPinCodeData(String pinCode, MyCallback<PinCodeDataRes> callback) {
        HashMap<String, Object> hm = new HashMap<>();
        hm.put("pincode", pinCode);

        MyRetro.api.getPinCodeData(Prefs.getToken(), Prefs.getUserType(), hm).enqueue(callback);
    }

    /**
     * Prefs.init runs first, then a call with no body.
     */
    public static void checkProfileCompletion(MyCallback<CheckProfileCompletionRes> callback) {
        Prefs.init(callback.getContext());
        MyRetro.api.checkProfileCompletion(Prefs.getToken(), Prefs.getUserType())
                .enqueue(callback);
    }

    /**
     * Prefs.init runs first, then the accounts request.
     */
    public static void getBankAccounts(MyCallback<BankAccountsRes> callback) {
        Prefs.init(callback.getContext());
        MyRetro.api.getAccountList(Prefs.getToken(), Prefs.getUserType())
                .enqueue(callback);
    }

    /**
     * Prefs.init runs first, then the amount request.
     */
    public static void getCashbackAmount(MyCallback<CashbackAmountRes> callback) {
        Prefs.init(callback.getContext());
        MyRetro.api.getCashbackAmount(Prefs.getToken(), Prefs.getUserType())
                .enqueue(callback);
    }

    /**
     * amount is sent as the caller's string with no numeric check. cashback_type and id are put
     * even when null.
     */
    public static void getCashBackAmountSubmit(String cashBackType, String amount, String id, MyCallback<StandardRes> callback) {
        Prefs.init(callback.getContext());

        HashMap<String, Object> hm = new HashMap<>();
        hm.put("cashback_type", cashBackType);
        hm.put("amount", amount);
        hm.put("id", id);

        MyRetro.api.getCashBackAmountSubmit(Prefs.getToken(), Prefs.getUserType(), hm)
                .enqueue(callback);
    }

    /**
     * Prefs.init runs first, then the history request.
     */
    public static void getCashbackHistory(MyCallback<CashBackHistoryRes> callback) {
        Prefs.init(callback.getContext());
        MyRetro.api.getCashbackHistory(Prefs.getToken(), Prefs.getUserType())
                .enqueue(callback);
    }

    /**
     * Prefs.init runs first, then the leaderboard request.
     */
    public static void getLeaderboard(MyCallback<LeaderBoardRes> callback) {
        Prefs.init(callback.getContext());
        MyRetro.api.getLeaderboard(Prefs.getToken(), Prefs.getUserType())
                .enqueue(callback);
    }

    /**
     * Every image is compressed and added under the repeated part name img[] with the same
     * filename image.jpg. The parts can only be told apart by their position. The name field must
     * be non-null.
     */
    public static void redemptionGallery(String name, ArrayList<File> frontImageFile, MyCallback<StandardRes> callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("name", name);
        // frontImageFile must be non-null because size() is called on it. An empty list sends only
        // the name field.
        for (int i = 0; i < frontImageFile.size(); i++) {
            // Logs the path, whether the file exists and its length in bytes before compressing,
            // so a failing input can be matched in the log.
            Log.d("image", "file: " + i + ", path: " + frontImageFile.get(i).getPath() + ", exists: " + frontImageFile.get(i).exists() + ", size: " + frontImageFile.get(i).length());
            try {
                // Compression uses the static helper on RedemptionGalleryActivity with the
                // callback's context; the compressed copy is what gets uploaded.
                File f1 = RedemptionGalleryActivity.compressImageFile(callback.getContext(), frontImageFile.get(i));
                builder.addFormDataPart(
                        "img[]",
                        "image.jpg",
                        RequestBody.create(f1, MediaType.parse("image/*")));
            } catch (Exception e) {
                // Any exception from compression skips only that image. The loop goes on and the
                // request is sent with the images that did compress, unlike retailerRegistration,
                // which stops on the first failure.
                e.printStackTrace();
                Log.d("image", "Error in Creating f1: " + e.getMessage());
            }
        }

        // Enqueued even when every image failed, in which case only the name field is sent.
        MyRetro.api.redemptionGallery(Prefs.getToken(), Prefs.getUserType(), builder.build())
                .enqueue(callback);
    }

    public static void getGalleryList(MyCallback<CashBackHistoryRes> callback) {
        // Prefs.init runs first, then the gallery list request.
        Prefs.init(callback.getContext());
        MyRetro.api.getGalleryList(Prefs.getToken(), Prefs.getUserType())
                .enqueue(callback);
    }

    /**
     * The id argument goes under the id key, without Prefs.init.
     */
    public static void getGalleryListById(String id, MyCallback<CashBackHistoryRes> callback) {
        HashMap<String, String> hm = new HashMap<>();
        hm.put("id", id);

        MyRetro.api.getGalleryListById(Prefs.getToken(), Prefs.getUserType(), hm)
                .enqueue(callback);
    }

    /**
     * The code list goes under qrcode, and the inputType argument is sent under the remark key.
     */
    public static void bulkScanReturn(List<String> qrcode, String inputType, MyCallback<BulkScanRes> callback) {
        HashMap<String, Object> hm = new HashMap<>();
        hm.put("qrcode", qrcode);
        hm.put("remark", inputType);

        MyRetro.api.bulkScanReturn(Prefs.getToken(), Prefs.getUserType(), hm).enqueue(callback);
    }

    /**
     * The code list, the description and scanType (sent under scantype) go in one Object-valued
     * map.
     */
    public static void reportAlreadyClaimed(List<String> qrcode, String desc, String scanType, MyCallback<SingleQrDetailRes> callback) {
        HashMap<String, Object> hm = new HashMap<>();
        hm.put("qrcode", qrcode);
        hm.put("description", desc);
        hm.put("scantype", scanType);

        MyRetro.api.reportAlreadyClaimed(Prefs.getToken(), Prefs.getUserType(), hm)
                .enqueue(callback);
    }

    /**
     * Starts progress but does not call Prefs.init.
     */
    public static void getReasonType(MyCallback<SelectReasonRes> callback) {
        init(callback.getContext());
        MyRetro.api.getReasonType(Prefs.getToken(), Prefs.getUserType())
                .enqueue(callback);
    }

    /**
     * Same per-image pattern as redemptionGallery, but compression comes from
     * ReportAnIssueActivity. The five text fields are added without checks and must be non-null.
     */
    public static void reportAnIssue(String productName, String reason, String desc, String claimIssue,
                                     String batchCode, ArrayList<File> frontImageFile,
                                     Map<String, File> fIleMap, MyCallback<StandardRes> callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("product_name", productName);
        builder.addFormDataPart("reason", reason);
        builder.addFormDataPart("desc", desc);
        builder.addFormDataPart("claim_issue", claimIssue);
        builder.addFormDataPart("batch_code", batchCode);

        // frontImageFile must be non-null. An empty list sends only the five text fields.
        for (int i = 0; i < frontImageFile.size(); i++) {
            Log.d("image", "file: " + i + ", path: " + frontImageFile.get(i).getPath() + ", exists: " + frontImageFile.get(i).exists() + ", size: " + frontImageFile.get(i).length());
            try {
                File f1 = ReportAnIssueActivity.compressImageFile(callback.getContext(), frontImageFile.get(i));
                builder.addFormDataPart(
                        "img[]",
                        "image.jpg",
                        RequestBody.create(f1, MediaType.parse("image/*")));
            } catch (Exception e) {
                // A failed compression drops only that image and logs the message; the loop and
                // the request go on.
                e.printStackTrace();
                Log.d("image", "Error in Creating f1: " + e.getMessage());
            }
        }

        // Enqueued whether or not any image was added.
        MyRetro.api.reportAnIssue(Prefs.getToken(), Prefs.getUserType(), builder.build()).enqueue(callback);
    }

    public static void getAllBanner(MyCallback<BannerRes> callback) {
        // Prefs.init runs first, then the banner request.
        Prefs.init(callback.getContext());
        MyRetro.api.getAllBanner(Prefs.getToken(), Prefs.getUserType()).enqueue(callback);
    }

    public static void galleryLeaderboard(MyCallback<LeaderBoardRes> callback) {
        // Prefs.init runs first, then the gallery leaderboard request.
        Prefs.init(callback.getContext());
        MyRetro.api.galleryLeaderboard(Prefs.getToken(), Prefs.getUserType()).enqueue(callback);
    }
}
