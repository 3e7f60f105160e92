/*
 * Declares the Retrofit endpoints the app calls. Every method posts a multipart form whose text
 * fields come from a map of RequestBody parts, and Gson parses the reply into the named response
 * class. Some calls also send an Authorization header supplied by the caller. The base URL comes
 * from whichever Retrofit instance creates the interface.
 */
package com.taldelix.doctorapp.api;

import com.taldelix.doctorapp.pojo.AppVersion_response;
import com.taldelix.doctorapp.pojo.ChangePassword_response;
import com.taldelix.doctorapp.pojo.General_response;
import com.taldelix.doctorapp.pojo.GetToken_response;
import com.taldelix.doctorapp.pojo.Login_response;
import com.taldelix.doctorapp.pojo.RoomInfo_response;
import com.taldelix.doctorapp.pojo.Telemedicine_response;
import com.taldelix.doctorapp.pojo.TotalTelemedicine_response;
import com.taldelix.doctorapp.pojo.UploadPrescription_response;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface ApiInterface {

    @Multipart
    @POST("login.php")
    Call<Login_response> doctorLogin(@PartMap Map<String, RequestBody> params);

    @Multipart
    @POST("telemedicine-request-by-doctor-id.php")
    Call<Telemedicine_response> teleRequestByDoctor (@PartMap Map<String, RequestBody> params);

    @Multipart
    @POST("videoCallHistory.php")
    Call<RoomInfo_response> getRoomInfo(@PartMap Map<String, RequestBody> params, @Header("Authorization") String token);

    @Multipart
    @POST("set-telemedicine-call-join-time.php")
    Call<General_response> doctorJoinTime(@PartMap Map<String, RequestBody> params, @Header("Authorization") String token);

    /**
     * setFCM, changePassword and removeFCM all post to the same script, so the map's fields alone
     * tell the server which change to make; only the reply type differs.
     */
    @Multipart
    @POST("edit-doctor-profile.php")
    Call<General_response> setFCM(@PartMap Map<String, RequestBody> params);

    @Multipart
    @POST("edit-doctor-profile.php")
    Call<ChangePassword_response> changePassword(@PartMap Map<String, RequestBody> params);
    @Multipart
    @POST("edit-doctor-profile.php")
    Call<General_response> removeFCM(@PartMap Map<String, RequestBody> params);
    @Multipart
    @POST("app-version.php")
    Call<AppVersion_response> getAppVersion(@PartMap Map<String, RequestBody> params, @Header("Authorization") String token);
    @Multipart
    @POST("room-status-change.php")
    Call<General_response> roomStatusChange(@PartMap Map<String, RequestBody> params);
    @Multipart
    @POST("doctor-status-change.php")
    Call<General_response> doctorStatusChange(@PartMap Map<String, RequestBody> params);
    @Multipart
    @POST("doctor_video_call_prescription_upload")
    Call<UploadPrescription_response> uploadPrescription(
            @PartMap Map<String, RequestBody> params,
            @Part MultipartBody.Part prescriptionUri);

    @Multipart
    @POST("get_telemedicine_token_doctor.php")
    Call<GetToken_response> getNewToken(@PartMap Map<String, RequestBody> params);

    /**
     * Same endpoint as teleRequestByDoctor, but the reply is read into TotalTelemedicine_response
     * instead.
     */
    @Multipart
    @POST("telemedicine-request-by-doctor-id.php")
    Call<TotalTelemedicine_response> getTotalStats(@PartMap Map<String, RequestBody> params);

}
