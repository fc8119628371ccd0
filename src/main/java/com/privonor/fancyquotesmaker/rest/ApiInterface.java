/*
 * Declares the app's server calls for Retrofit. A Retrofit instance, such as the one
 * ApiClient.getRetrofit() builds, turns this interface into an implementation. Each method returns
 * an unexecuted Call, and the Gson converter parses the reply into the declared response class.
 * Every method posts to the same relative path, api.php, under the base URL, so apart from any
 * uploaded file the calls differ on the wire only by the info value they send. Most send info as a
 * single form field; four send it as a multipart part next to a file.
 */
package com.privonor.fancyquotesmaker.rest;

import com.privonor.fancyquotesmaker.response.AllCateRP;
import com.privonor.fancyquotesmaker.response.AllCouponsRP;
import com.privonor.fancyquotesmaker.response.AllDealsRP;
import com.privonor.fancyquotesmaker.response.AllItemsRP;
import com.privonor.fancyquotesmaker.response.ChatRP;
import com.privonor.fancyquotesmaker.response.CouponDetailRP;
import com.privonor.fancyquotesmaker.response.DataRP;
import com.privonor.fancyquotesmaker.response.DeleteChatRP;
import com.privonor.fancyquotesmaker.response.GiftRP;
import com.privonor.fancyquotesmaker.response.HistoryRP;
import com.privonor.fancyquotesmaker.response.HomeRP;
import com.privonor.fancyquotesmaker.response.KycRP;
import com.privonor.fancyquotesmaker.response.LogRP;
import com.privonor.fancyquotesmaker.response.LoginRP;
import com.privonor.fancyquotesmaker.response.NotificationRP;
import com.privonor.fancyquotesmaker.response.OtpRP;
import com.privonor.fancyquotesmaker.response.ParentChildRP;
import com.privonor.fancyquotesmaker.response.PaymentRP;
import com.privonor.fancyquotesmaker.response.ProductDetailRP;
import com.privonor.fancyquotesmaker.response.ProfileRP;
import com.privonor.fancyquotesmaker.response.ReferralRP;
import com.privonor.fancyquotesmaker.response.RegisterRP;
import com.privonor.fancyquotesmaker.response.SaveWheelRP;
import com.privonor.fancyquotesmaker.response.SendImageRP;
import com.privonor.fancyquotesmaker.response.SendTextRP;
import com.privonor.fancyquotesmaker.response.SplashRP;
import com.privonor.fancyquotesmaker.response.SubmitSecureWorldRP;
import com.privonor.fancyquotesmaker.response.UpdateRP;
import com.privonor.fancyquotesmaker.response.ViewNotificationRP;
import com.privonor.fancyquotesmaker.response.WheelRP;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiInterface {

    /**
     * Form-encoded calls send info as an application/x-www-form-urlencoded body, which Retrofit
     * URL-encodes.
     */
    @FormUrlEncoded
    @POST("api.php")
    Call<ViewNotificationRP> viewNotification(@Field("info") String info);

    /**
     * The info part is a RequestBody that the caller builds with its own media type. The file part
     * has no name here because a MultipartBody.Part carries its own Content-Disposition header
     * with the field name and filename.
     */
    @Multipart
    @POST("api.php")
    Call<SendImageRP> sendImage(@Part("info") RequestBody requestBody, @Part MultipartBody.Part fileToUpload);

    @FormUrlEncoded
    @POST("api.php")
    Call<SendTextRP> sendText(@Field("info") String info);

    @FormUrlEncoded
    @POST("api.php")
    Call<AllDealsRP> allDeals(@Field("info") String info);

    @FormUrlEncoded
    @POST("api.php")
    Call<PaymentRP> payment(@Field("info") String info);

    @FormUrlEncoded
    @POST("api.php")
    Call<WheelRP> wheel(@Field("info") String info);

    /**
     * update and updateProfile have the same signature and the same response type, so only the
     * info content tells the two requests apart.
     */
    @Multipart
    @POST("api.php")
    Call<UpdateRP> update(@Part("info") RequestBody requestBody, @Part MultipartBody.Part fileToUpload);

    @Multipart
    @POST("api.php")
    Call<RegisterRP> register(@Part("info") RequestBody requestBody, @Part MultipartBody.Part fileToUpload);

    @Multipart
    @POST("api.php")
    Call<UpdateRP> updateProfile(@Part("info") RequestBody requestBody, @Part MultipartBody.Part fileToUpload);

    /**
     * Same response type as updateProfile, but with no file: info goes as a form field instead of
     * a multipart part.
     */
    @FormUrlEncoded
    @POST("api.php")
    Call<UpdateRP> updateProfileWithoutImage(@Field("info") String info);

    @FormUrlEncoded
    @POST("api.php")
    Call<ChatRP> chat(@Field("info") String info);

    @FormUrlEncoded
    @POST("api.php")
    Call<HomeRP> home(@Field("info") String info);

    @FormUrlEncoded
    @POST("api.php")
    Call<AllCateRP> allCategories(@Field("info") String info);

    @FormUrlEncoded
    @POST("api.php")
    Call<KycRP> kyc(@Field("info") String info);

    @FormUrlEncoded
    @POST("api.php")
    Call<GiftRP> gift(@Field("info") String info);

    @FormUrlEncoded
    @POST("api.php")
    Call<LogRP> log(@Field("info") String info);

    @FormUrlEncoded
    @POST("api.php")
    Call<OtpRP> otp(@Field("info") String info);

    @FormUrlEncoded
    @POST("api.php")
    Call<SplashRP> splash(@Field("info") String info);

    @FormUrlEncoded
    @POST("api.php")
    Call<AllCouponsRP> allCoupons(@Field("info") String info);

    @FormUrlEncoded
    @POST("api.php")
    Call<ReferralRP> referral(@Field("info") String info);

    @FormUrlEncoded
    @POST("api.php")
    Call<AllItemsRP> allItems(@Field("info") String info);

    @FormUrlEncoded
    @POST("api.php")
    Call<HistoryRP> history(@Field("info") String info);

    @FormUrlEncoded
    @POST("api.php")
    Call<SaveWheelRP> saveWheel(@Field("info") String info);

    @FormUrlEncoded
    @POST("api.php")
    Call<ProfileRP> profile(@Field("info") String info);

    @FormUrlEncoded
    @POST("api.php")
    Call<LoginRP> login(@Field("info") String info);

    @FormUrlEncoded
    @POST("api.php")
    Call<ParentChildRP> parentChild(@Field("info") String info);

    @FormUrlEncoded
    @POST("api.php")
    Call<ProductDetailRP> productDetail(@Field("info") String info);

    @FormUrlEncoded
    @POST("api.php")
    Call<SubmitSecureWorldRP> submitSecureWorld(@Field("info") String info);

    @FormUrlEncoded
    @POST("api.php")
    Call<NotificationRP> notification(@Field("info") String info);

    @FormUrlEncoded
    @POST("api.php")
    Call<DeleteChatRP> deleteChat(@Field("info") String info);

    @FormUrlEncoded
    @POST("api.php")
    Call<CouponDetailRP> couponDetail(@Field("info") String info);

    /**
     * A Call can be executed or enqueued only once; use clone() to send the same request again.
     */
    @FormUrlEncoded
    @POST("api.php")
    Call<DataRP> data(@Field("info") String info);


}
