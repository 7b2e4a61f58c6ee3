/*
 * Declares the server calls as Retrofit methods; each returns an unsent Call that runs once when
 * enqueued or executed, and a retry needs call.clone(). Three shapes recur: header-free GETs and
 * multipart POSTs for registration, sign-in and OTP; GETs that carry only the token headers; and
 * token POSTs whose body is a string map, an object map, a multipart body or, in redeemGifts, a
 * request object. The declared response type picks the model the converter fills. Many endpoints
 * share one model, so changing a model's fields changes the parsing of every call that returns it.
 */
package com.evrotia.connect.network;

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

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit description of the server. Paths are relative to MyRetro's base URL and named after
 * the method. Signed-in calls carry the stored token and user type as the "token" and "user_type"
 * headers (a null token is left out). Form maps travel as a JSON object, so list values stay JSON
 * arrays and null values are left out; multipart forms are sent whole as the body.
 */
public interface MyApiInterface {

    /**
     * Sends no token or user type header, so it does not depend on a signed-in session; the reply
     * holds states with their districts and cities.
     */
    @GET("getStateDistrictCity")
    Call<StateDistrictCityRes> getStateDistrictCity();

    /**
     * Header-free like getStateDistrictCity.
     */
    @GET("getBranchDistributors")
    Call<BranchDistributorRes> getBranchDistributors();

    @GET("getDistributorsByState")
    Call<DistributorStatesRes> getDistributorsByState();

    /**
     * The caller's MultipartBody is sent as the whole body, its boundary included in the content
     * type, with no token headers.
     */
    @POST("retailerRegistration")
    Call<RegistrationRes> retailerRegistration(@Body MultipartBody body);

    /**
     * Each of the four sign-in variants replies with LoginRes, so one User model is parsed for all
     * of them.
     */
    @POST("electricianLogin")
    Call<LoginRes> electricianLogin(@Body MultipartBody body);

    @POST("login")
    Call<LoginRes> login(@Body MultipartBody body);

    @POST("architectLogin")
    Call<LoginRes> architectLogin(@Body MultipartBody body);

    @POST("retailerLogin")
    Call<LoginRes> retailerLogin(@Body MultipartBody body);

    /**
     * Replies with LoginRes like the sign-in calls, but is sent with the token headers and a
     * string map instead of multipart.
     */
    @POST("getLoginData")
    Call<LoginRes> getLoginData(@Header("token") String token, @Header("user_type") String userType, @Body Map<String, String> map);

    /**
     * sendOtp and verifyOtp carry no token and get back only the StandardRes status and message.
     */
    @POST("sendOtp")
    Call<StandardRes> sendOtp(@Body MultipartBody body);

    @POST("verifyOtp")
    Call<StandardRes> verifyOtp(@Body MultipartBody body);

    /**
     * Reply is SingleQrDetailRes, whose show_wheel says whether this scan may spin the wheel
     * through getWheelIndex.
     */
    @POST("singleQrcodeScan")
    Call<SingleQrDetailRes> singleQrcodeScan(@Header("token") String token, @Header("user_type") String userType, @Body Map<String, String> map);

    @POST("verifyProduct")
    Call<StandardRes> verifyProduct(@Header("token") String token, @Header("user_type") String userType, @Body Map<String, String> map);

    /**
     * Replies with CollectPointRes, the same model as collectBulkPoint.
     */
    @POST("collectPoint")
    Call<CollectPointRes> collectPoint(@Header("token") String token, @Header("user_type") String userType, @Body Map<String, String> map);

    /**
     * getRewardSData and getRewardsData are different paths with different reply models; the path
     * is the method name letter for letter, so the two are easy to swap by mistake.
     */
    @GET("getRewardSData")
    Call<RewardDataRes> getRewardSData(@Header("token") String token, @Header("user_type") String userType);

    @POST("redeemPoints")
    Call<StandardRes> redeemPoints(@Header("token") String token, @Header("user_type") String userType, @Body Map<String, String> map);

    /**
     * Takes an object map where collectPoint takes a string map, so a list value goes out as a
     * JSON array rather than as one string.
     */
    @POST("collectBulkPoint")
    Call<CollectPointRes> collectBulkPoint(@Header("token") String token, @Header("user_type") String userType, @Body Map<String, Object> map);

    /**
     * Add, update and delete all return only StandardRes; the account list itself comes from
     * getAccountList.
     */
    @POST("addNewBankAccount")
    Call<StandardRes> addNewBankAccount(@Header("token") String token, @Header("user_type") String userType, @Body Map<String, String> map);

    @POST("updateBankAccount")
    Call<StandardRes> updateBankAccount(@Header("token") String token, @Header("user_type") String userType, @Body Map<String, String> map);

    @POST("deleteBankAccount")
    Call<StandardRes> deleteBankAccount(@Header("token") String token, @Header("user_type") String userType, @Body Map<String, String> map);

    /**
     * The only profile update that is multipart and returns the user in LoginRes; the architect
     * and retailer updates send a string map and get StandardRes.
     */
    @POST("updateElectricianProfile")
    Call<LoginRes> updateElectricianProfile(@Header("token") String token, @Header("user_type") String userType, @Body MultipartBody body);

    @POST("updateArchitectProfile")
    Call<StandardRes> updateArchitectProfile(@Header("token") String token, @Header("user_type") String userType, @Body Map<String, String> map);

    @POST("updateRetailerProfile")
    Call<StandardRes> updateRetailerProfile(@Header("token") String token, @Header("user_type") String userType, @Body Map<String, String> map);

    /**
     * reportPointIssue, retailerForgotID, forgotPassword and changePassword share one shape: token
     * headers, string map, StandardRes reply.
     */
    @POST("reportPointIssue")
    Call<StandardRes> reportPointIssue(@Header("token") String token, @Header("user_type") String userType, @Body Map<String, String> map);

    @POST("retailerForgotID")
    Call<StandardRes> retailerForgotID(@Header("token") String token, @Header("user_type") String userType, @Body Map<String, String> map);

    @POST("forgotPassword")
    Call<StandardRes> forgotPassword(@Header("token") String token, @Header("user_type") String userType, @Body Map<String, String> map);

    @POST("changePassword")
    Call<StandardRes> changePassword(@Header("token") String token, @Header("user_type") String userType, @Body Map<String, String> map);

    /**
     * Reply model is SchemeData, while getSchemes2 below reads SchemesRes.
     */
    @GET("getSchemeData")
    Call<SchemeData> getSchemeData(@Header("token") String token, @Header("user_type") String userType);

    /**
     * Sales and purchases share RetailerSaleRes, so one row model serves both lists.
     */
    @GET("getRetailerSales")
    Call<RetailerSaleRes> getRetailerSales(@Header("token") String token, @Header("user_type") String userType);

    @GET("getRetailerPurchases")
    Call<RetailerSaleRes> getRetailerPurchases(@Header("token") String token, @Header("user_type") String userType);

    @GET("getElectricianPurchases")
    Call<ElectricianPurchaseRes> getElectricianPurchases(@Header("token") String token, @Header("user_type") String userType);

    /**
     * Object map, so numbers and lists keep their JSON types instead of being sent as strings.
     */
    @POST("checkIn")
    Call<CheckInRes> checkIn(@Header("token") String token, @Header("user_type") String userType, @Body Map<String, Object> map);

    @POST("rateProduct")
    Call<StandardRes> rateProduct(@Header("token") String token, @Header("user_type") String userType, @Body Map<String, Object> map);

    @GET("getInventory")
    Call<InventoryRes> getInventory(@Header("token") String token, @Header("user_type") String userType);

    /**
     * A POST with an object-map body despite the get prefix; only StandardRes comes back.
     */
    @POST("getSupportHelp")
    Call<StandardRes> getSupportHelp(@Header("token") String token, @Header("user_type") String userType, @Body Map<String, Object> map);

    /**
     * SliderHomeRes declares no fields of its own, so only the StandardRes status is parsed from
     * this reply.
     */
    @GET("getSliderHome")
    Call<SliderHomeRes> getSliderHome(@Header("token") String token, @Header("user_type") String userType);

    /**
     * HomeActivity shows the update sheet only when the response code equals
     * Constants.Status.SUCCESS, and ignores failures.
     */
    @POST("checkUpdate")
    Call<CheckAppUpdateRes> checkUpdate(@Header("token") String token, @Header("user_type") String userType, @Body Map<String, String> map);

    /**
     * The JDKT and WW calls mirror each other, all POSTs with a string map: a point list in
     * RewardEntryRes, a redeem post in RedeemReqRes and a redemption history in
     * RewardEarningEntryRes.
     */
    @POST("getJDKTPointList")
    Call<RewardEntryRes> getJDKTPointList(@Header("token") String token, @Header("user_type") String userType, @Body Map<String, String> map);

    @POST("postJDKTRedeemRequest")
    Call<RedeemReqRes> postJDKTRedeemRequest(@Header("token") String token, @Header("user_type") String userType, @Body Map<String, String> map);

    @POST("getJDKTRedemptionList")
    Call<RewardEarningEntryRes> getJDKTRedemptionList(@Header("token") String token, @Header("user_type") String userType, @Body Map<String, String> map);

    /**
     * Same three models as the JDKT calls, so a change to one reply shape touches both sets.
     */
    @POST("getWWPointList")
    Call<RewardEntryRes> getWWPointList(@Header("token") String token, @Header("user_type") String userType, @Body Map<String, String> map);

    @POST("postWWRedeemRequest")
    Call<RedeemReqRes> postWWRedeemRequest(@Header("token") String token, @Header("user_type") String userType, @Body Map<String, String> map);

    @POST("getWWRedemptionList")
    Call<RewardEarningEntryRes> getWWRedemptionList(@Header("token") String token, @Header("user_type") String userType, @Body Map<String, String> map);

    @GET("getSchemes2")
    Call<SchemesRes> getSchemes2(@Header("token") String token, @Header("user_type") String userType);

    /**
     * getCheckInList returns HistoryListRes; getCheckInDataById and getCheckInFList take a string
     * map, the latter replying with CheckInFItem.
     */
    @GET("getCheckInList")
    Call<HistoryListRes> getCheckInList(@Header("token") String token, @Header("user_type") String userType);

    @POST("getCheckInDataById")
    Call<CheckDataByIdRes> getCheckInDataById(@Header("token") String token, @Header("user_type") String userType, @Body Map<String, String> map);

    @POST("getCheckInFList")
    Call<CheckInFItem> getCheckInFList(@Header("token") String token, @Header("user_type") String userType, @Body Map<String, String> map);

    @POST("goldPurchases")
    Call<GoldPurRes> goldPurchases(@Header("token") String token, @Header("user_type") String userType, @Body Map<String, String> map);

    /**
     * Check-in and check-out validation reuse SingleQrDetailRes, so product and show_wheel parse
     * here as they do after a scan.
     */
    @POST("validateCheckin")
    Call<SingleQrDetailRes> validateCheckin(@Header("token") String token, @Header("user_type") String userType, @Body Map<String, String> map);

    @POST("validateCheckout")
    Call<SingleQrDetailRes> validateCheckout(@Header("token") String token, @Header("user_type") String userType, @Body Map<String, String> map);

    /**
     * The path is brouchers as written; Retrofit sends it verbatim, so it has to stay equal to the
     * server route.
     */
    @GET("brouchers")
    Call<BrochuresRes> brouchers(@Header("token") String token, @Header("user_type") String userType);

    /**
     * A POST with no body at all; only the token headers say who is unsubscribing.
     */
    @POST("unsubscribe")
    Call<StandardRes> unsubscribe(@Header("token") String token, @Header("user_type") String userType);

    /**
     * CampaignRes, from the activities package, wraps the Campaign that is handed to
     * DynamicFormActivity as a Parcelable.
     */
    @GET("getCampaignData")
    Call<CampaignRes> getCampaignData(@Header("token") String token, @Header("user_type") String userType);

    /**
     * Feedback goes as a multipart body and dismissal below as a string map; both return only
     * StandardRes.
     */
    @POST("submitCampaignFeedback")
    Call<StandardRes> submitCampaignFeedback(@Header("token") String token, @Header("user_type") String userType, @Body MultipartBody body);

    @POST("dismissCampaign")
    Call<StandardRes> dismissCampaign(@Header("token") String token, @Header("user_type") String userType, @Body Map<String, String> map);

    @POST("searchEmployee")
    Call<EmployeeCodeRes> searchEmployee(@Header("token") String token, @Header("user_type") String userType, @Body Map<String, String> map);

    /**
     * bankApprovalConfirm and markBankPrimary change state with a string map and return only
     * StandardRes.
     */
    @POST("bankApprovalConfirm")
    Call<StandardRes> bankApprovalConfirm(@Header("token") String token, @Header("user_type") String userType, @Body Map<String, String> map);

    @POST("markBankPrimary")
    Call<StandardRes> markBankPrimary(@Header("token") String token, @Header("user_type") String userType, @Body Map<String, String> map);

    /**
     * Lookup by IFSC with its own reply model, BankByIfsc; validatePaytm and validateUpi below
     * return only StandardRes.
     */
    @POST("getBankByIfsc")
    Call<BankByIfsc> getBankByIfsc(@Header("token") String token, @Header("user_type") String userType, @Body Map<String, String> map);

    @POST("validatePaytm")
    Call<StandardRes> validatePaytm(@Header("token") String token, @Header("user_type") String userType, @Body Map<String, String> map);

    @POST("validateUpi")
    Call<StandardRes> validateUpi(@Header("token") String token, @Header("user_type") String userType, @Body Map<String, String> map);

    /**
     * Object map in; the reply's index is the stop segment as text and must be parsed before it is
     * used as a position.
     */
    @POST("getWheelIndex")
    Call<WheelRes> getWheelIndex(@Header("token") String token, @Header("user_type") String userType, @Body Map<String, Object> map);

    /**
     * Six calls share PointListRes: the wheel, gift, rewards and available-gift lists, gift
     * redemption and tracking; a field that one reply lacks stays null there.
     */
    @GET("getWheelList")
    Call<PointListRes> getWheelList(@Header("token") String token, @Header("user_type") String userType);

    @POST("getGiftList")
    Call<PointListRes> getGiftList(@Header("token") String token, @Header("user_type") String userType, @Body Map<String, Object> map);

    @GET("getRewardsData")
    Call<PointDataRes> getRewardsData(@Header("token") String token, @Header("user_type") String userType);

    @GET("getRewardsList")
    Call<PointListRes> getRewardsList(@Header("token") String token, @Header("user_type") String userType);

    @GET("getGiftAvailable")
    Call<PointListRes> getGiftAvailable(@Header("token") String token, @Header("user_type") String userType);

    /**
     * The only method whose body is a model object; the converter writes RedeemReq's fields as the
     * JSON body.
     */
    @POST("redeemGifts")
    Call<PointListRes> redeemGifts(@Header("token") String token, @Header("user_type") String userType, @Body RedeemReq req);

    @POST("getTrackStatus")
    Call<PointListRes> getTrackStatus(@Header("token") String token, @Header("user_type") String userType, @Body Map<String, Object> map);

    /**
     * Reply PinCodeDataRes holds the state, district and city for the sent pincode under data.
     */
    @POST("getPinCodeData")
    Call<PinCodeDataRes> getPinCodeData(@Header("token") String token, @Header("user_type") String userType, @Body Map<String, Object> map);

    @GET("checkProfileCompletion")
    Call<CheckProfileCompletionRes> checkProfileCompletion(@Header("token") String token, @Header("user_type") String userType);

    @GET("getAccountList")
    Call<BankAccountsRes> getAccountList(@Header("token") String token, @Header("user_type") String userType);

    @GET("getCashbackAmount")
    Call<CashbackAmountRes> getCashbackAmount(@Header("token") String token, @Header("user_type") String userType);

    /**
     * A POST despite its get prefix, and it returns only StandardRes.
     */
    @POST("getCashBackAmountSubmit")
    Call<StandardRes> getCashBackAmountSubmit(@Header("token") String token, @Header("user_type") String userType, @Body Map<String, Object> map);

    @GET("getCashbackHistory")
    Call<CashBackHistoryRes> getCashbackHistory(@Header("token") String token, @Header("user_type") String userType);

    /**
     * Shares LeaderBoardRes with galleryLeaderboard at the end of this interface.
     */
    @GET("getLeaderboard")
    Call<LeaderBoardRes> getLeaderboard(@Header("token") String token, @Header("user_type") String userType);

    /**
     * Multipart upload returning StandardRes; the gallery lists below reply with
     * CashBackHistoryRes, the same model as getCashbackHistory.
     */
    @POST("redemptionGallery")
    Call<StandardRes> redemptionGallery(@Header("token") String token, @Header("user_type") String userType, @Body MultipartBody body);

    @GET("getGalleryList")
    Call<CashBackHistoryRes> getGalleryList(@Header("token") String token, @Header("user_type") String userType);

    @POST("getGalleryListById")
    Call<CashBackHistoryRes> getGalleryListById(@Header("token") String token, @Header("user_type") String userType, @Body Map<String, String> map);

    /**
     * Takes an object map like collectBulkPoint but replies with BulkScanRes.
     */
    @POST("bulkScanReturn")
    Call<BulkScanRes> bulkScanReturn(@Header("token") String token, @Header("user_type") String userType, @Body Map<String, Object> map);

    /**
     * Reuses SingleQrDetailRes, the model of a single scan.
     */
    @POST("reportAlreadyClaimed")
    Call<SingleQrDetailRes> reportAlreadyClaimed(@Header("token") String token, @Header("user_type") String userType, @Body Map<String, Object> map);

    @GET("getReasonType")
    Call<SelectReasonRes> getReasonType(@Header("token") String token, @Header("user_type") String userType);

    /**
     * Multipart, unlike reportPointIssue's string map; getReasonType above fetches
     * SelectReasonRes.
     */
    @POST("reportAnIssue")
    Call<StandardRes> reportAnIssue(@Header("token") String token, @Header("user_type") String userType, @Body MultipartBody body);

    /**
     * Banners come from here in BannerRes; getSliderHome has its own reply model with no fields.
     */
    @GET("getAllBanner")
    Call<BannerRes> getAllBanner(@Header("token") String token, @Header("user_type") String userType);

    @GET("galleryLeaderboard")
    Call<LeaderBoardRes> galleryLeaderboard(@Header("token") String token, @Header("user_type") String userType);
}
