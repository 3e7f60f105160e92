/*
 * Shows the logged-in doctor's waiting telemedicine requests as a paged list, and starts a call or
 * opens a patient attachment from a row. Each onResume reads the doctor from LoginState and runs
 * init, which builds a fresh list and adapter, asks for the first page and installs a scroll
 * listener that asks for the next page when the last row is fully shown. The activity's fields
 * carry the paging state (count, isLoading) and a guard (videoClick) that lets only one token
 * request run. getCalls appends server rows to the current list, and getNewToken asks for a call
 * token and launches CallActivity with the token and the patient's data.
 */
package com.taldelix.doctorapp.views;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldelix.doctorapp.adapter.WaitingCallAdapter;
import com.taldelix.doctorapp.api.ApiClient;
import com.taldelix.doctorapp.api.ApiInterface;
import com.taldelix.doctorapp.api.ReqBodyHelper;
import com.taldelix.doctorapp.databinding.ActivityCallWaitingBinding;
import com.taldelix.doctorapp.model.Doctor;
import com.taldelix.doctorapp.model.WaitingCallItem;
import com.taldelix.doctorapp.pojo.GetToken_response;
import com.taldelix.doctorapp.pojo.Telemedicine_response;
import com.taldelix.doctorapp.utils.GeneralFunctions;
import com.taldelix.doctorapp.utils.LoginState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallWaitingActivity extends AppCompatActivity {

    /**
     * View binding inflated once in onCreate; every view access below goes through it.
     */
    private ActivityCallWaitingBinding binding;

    /**
     * Rebuilt on each onResume so the doctor record is read again from shared preferences.
     */
    private LoginState loginState;
    /**
     * Backing list shared with the adapter; buildRecycler swaps in a new instance, and getCalls
     * compares against this reference to tell current replies from stale ones.
     */
    private ArrayList<WaitingCallItem> waitingCallItemArrayList;
    private WaitingCallAdapter waitingCallAdapter;
    /**
     * Page counter sent as the offset field; it rises by one before each scroll-triggered request
     * and falls by one when that request fails, so the same offset is asked for again.
     */
    private int count;
    /**
     * Stays true from a page request until a non-empty page arrives or the request fails, which
     * blocks further scroll-triggered requests.
     */
    private boolean isLoading;
    /**
     * True while no token request is pending; init and every token reply path set it back to true.
     */
    private boolean videoClick;
    /**
     * The type flags of the call being started; getNewToken sets both for each call.
     */
    private static int videoCall;
    private static int audioCall;
    /**
     * Must be loaded before init, because buildRecycler and getCalls read its specialist flag and
     * ID.
     */
    Doctor doctor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCallWaitingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

    }

    @Override
    protected void onResume() {
        super.onResume();
        loginState = new LoginState(getApplicationContext());
        doctor = loginState.getLoginDataSharedPreferences();
        init();
    }

    /**
     * Resets the paging state and replaces the list and adapter, and the scroll listener with a new
     * one.
     */
    private void init() {
        // Order matters: buildRecycler must run before getCalls, since getCalls captures the list
        // reference that its reply is checked against.
        count = 0;
        isLoading = false;
        videoClick = true;
        buildRecycler();

        if (GeneralFunctions.isNetworkAvailable(CallWaitingActivity.this)) {
            getCalls();
            // Blocks the scroll listener from asking for a page while the first one is in flight;
            // the reply handlers clear it.
            isLoading = true;
        } else {
            // Offline, no request is sent, so isLoading stays false and a later scroll may start
            // one.
            GeneralFunctions.connectionErrorDialog(CallWaitingActivity.this);
        }

        // init runs on every resume and refresh, so earlier listeners are removed first; otherwise
        // each would fire its own page request on the same scroll.
        binding.recyclerView.clearOnScrollListeners();
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                if (!isLoading) {
                    // Fires when the last fully visible position equals the last index. Example:
                    // with 20 rows, position 19 equals 20 - 1, so count goes from 0 to 1 and the
                    // next page is requested. With an empty list both sides are -1, because a
                    // LinearLayoutManager reports RecyclerView.NO_POSITION (-1) when no item is
                    // visible.
                    if (linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == waitingCallItemArrayList.size() - 1) {
                        count++;
                        getCalls();
                        isLoading = true;
                    }
                }
            }
        });


        // A pull-to-refresh rebuilds everything from count 0; the refresh spinner is hidden at
        // once and the progress bar shows the load instead.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            init();
            binding.swipeRefreshLayout.setRefreshing(false);
        });

        binding.backButton.setOnClickListener(view -> {

            getOnBackPressedDispatcher().onBackPressed();
        });

    }

    /**
     * Creates a new list each time, so any reply to a request made before this call is ignored by
     * getCalls. The row click handlers read from that new list by adapter position.
     */
    private void buildRecycler() {
        waitingCallItemArrayList = new ArrayList<>();
        binding.recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());

        // The adapter flag is false for a specialist value of "0" and true for "1".
        if (doctor.getDOCTOR_IS_SPECIALIST().equals("0")) {
            waitingCallAdapter = new WaitingCallAdapter(waitingCallItemArrayList, false);
        } else if (doctor.getDOCTOR_IS_SPECIALIST().equals("1")) {
            waitingCallAdapter = new WaitingCallAdapter(waitingCallItemArrayList, true);
        }


        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(waitingCallAdapter);

        waitingCallAdapter.setOnItemClickListener(new WaitingCallAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {

            }

            @Override
            public void onVideoCallButtonClick(int position, View view) {


                // The guard stays false while the token request is pending.
                if (videoClick) {
                    videoClick = false;

                    // Passes the row's fields through; getNewToken sends d_id as both the uid and
                    // the doctor_id.
                    getNewToken(
                            waitingCallItemArrayList.get(position).getChannel_name(),
                            waitingCallItemArrayList.get(position).getId(),
                            waitingCallItemArrayList.get(position).getUser_id(),
                            waitingCallItemArrayList.get(position).getD_id(),
                            waitingCallItemArrayList.get(position).getP_name(),
                            waitingCallItemArrayList.get(position).getP_age(),
                            waitingCallItemArrayList.get(position).getP_gender(),
                            waitingCallItemArrayList.get(position).getCall_type()
                    );
                }
            }


            @Override
            public void onAttachmentClick(int position, View view) {
                // An attachment opens only when file_p is non-null and non-empty; otherwise an
                // error toast is shown.
                if (waitingCallItemArrayList.get(position).getFile_p() != null && !waitingCallItemArrayList.get(position).getFile_p().isEmpty()) {
                    Intent intent = new Intent(getApplicationContext(), PrescriptionViewerActivity.class);
                    intent.putExtra("file", waitingCallItemArrayList.get(position).getFile_p());
                    intent.putExtra("from", "attachment");
                    intent.putExtra("room_id", waitingCallItemArrayList.get(position).getId());
                    intent.putExtra("p_name", waitingCallItemArrayList.get(position).getP_name());
                    intent.putExtra("p_age", waitingCallItemArrayList.get(position).getP_age());
                    intent.putExtra("p_gender", waitingCallItemArrayList.get(position).getP_gender());
                    startActivity(intent);
                } else {
                    GeneralFunctions.errorToast(CallWaitingActivity.this, "No Attachment Found !");
                }
            }
        });
    }

    /**
     * Requests one page of waiting calls for the current doctor and appends it to the list that
     * was current when the request began.
     */
    private void getCalls() {
        // the list this page is for; a refresh replaces it, and a late reply is then dropped
        final ArrayList<WaitingCallItem> list = waitingCallItemArrayList;

        binding.progressBar.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        final Map<String, RequestBody> map = new HashMap<>();
        final ReqBodyHelper reqBodyHelper = new ReqBodyHelper();
        map.put("accesskey", reqBodyHelper.textRequestBody("YOUR_ACCESS_KEY"));
        map.put("request_type", reqBodyHelper.textRequestBody("1"));
        map.put("offset", reqBodyHelper.textRequestBody(String.valueOf(count)));
        // Asks for at most 20 rows per page.
        map.put("limit", reqBodyHelper.textRequestBody("20"));
        map.put("d_id", reqBodyHelper.textRequestBody(doctor.getDOCTOR_ID()));
          // Adds a different request key depending on whether the doctor's specialist flag is "0"
          // or "1"; for any other value neither key is sent.
          if(doctor.getDOCTOR_IS_SPECIALIST().equals("0")){
              map.put("telemedicine_request_by_doctor_id", reqBodyHelper.textRequestBody("1"));
          } else if (doctor.getDOCTOR_IS_SPECIALIST().equals("1")) {
              map.put("specialist_telemedicine_request_by_doctor_id",reqBodyHelper.textRequestBody("1"));
          }
        Call<Telemedicine_response> call = apiInterface.teleRequestByDoctor(map);

        call.enqueue(new Callback<Telemedicine_response>() {
            @Override
            public void onResponse(Call<Telemedicine_response> call, Response<Telemedicine_response> response) {
                if (list != waitingCallItemArrayList) return;
                // A non-2xx HTTP reply goes to the else branch, which undoes the offset increment.
                if (response.isSuccessful()) {
                    binding.progressBar.setVisibility(View.GONE);
                    if (response.body() != null) {
                        // The error field is compared as the string "false" here, unlike the
                        // boolean isError used for the token reply.
                        if (response.body().getError().equals("false")) {
                            // Only a non-empty page appends rows and clears isLoading.
                            if (response.body().getData().size() > 0) {
                                for (int i = 0; i < response.body().getData().size(); i++) {
                                    WaitingCallItem waitingCallItem = new WaitingCallItem(
                                            response.body().getData().get(i).getId(),
                                            response.body().getData().get(i).getChannel_name(),
                                            response.body().getData().get(i).getUser_id(),
                                            response.body().getData().get(i).getP_id(),
                                            response.body().getData().get(i).getP_name(),
                                            response.body().getData().get(i).getP_phone(),
                                            response.body().getData().get(i).getP_age(),
                                            response.body().getData().get(i).getP_gender(),
                                            response.body().getData().get(i).getD_id(),
                                            response.body().getData().get(i).getD_name(),
                                            response.body().getData().get(i).getPayment_info(),
                                            response.body().getData().get(i).getServiece_status(),
                                            response.body().getData().get(i).getFile_p(),
                                            response.body().getData().get(i).getFile_d(),
                                            response.body().getData().get(i).getCall_started_at(),
                                            response.body().getData().get(i).getToken(),
                                            response.body().getData().get(i).getCreated_at(),
                                            response.body().getData().get(i).getUpdated_at(),
                                            response.body().getData().get(i).getBook_slot_key(),
                                            response.body().getData().get(i).getBook_slot_value(),
                                            response.body().getData().get(i).getBook_slot_date(),
                                            response.body().getData().get(i).isIs_todays_room(),
                                            response.body().getData().get(i).isIs_active_for_join_room(),
                                            response.body().getData().get(i).getCall_type()
                                    );
                                    waitingCallItemArrayList.add(waitingCallItem);
                                }
                                // Redraws the whole list, not just the new range.
                                waitingCallAdapter.notifyDataSetChanged();
                                isLoading = false;
                            }
                        }
                    }

                    // After any 2xx reply, including one whose body reports an error, the
                    // empty-state card follows the list size: it is shown when the list is empty
                    // and hidden otherwise.
                    if (waitingCallItemArrayList.size() > 0) {
                        binding.noItemCardView.setVisibility(View.GONE);
                    } else {
                        binding.noItemCardView.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.progressBar.setVisibility(View.GONE);
                    GeneralFunctions.errorToast(CallWaitingActivity.this, "Unsuccessful");
                    // Example: a scroll raised count from 1 to 2 and the reply was a 500; count
                    // goes back to 1, and the next scroll raises it to 2 again and asks for the
                    // same page.
                    count--;
                    isLoading = false;
                }
            }

            @Override
            public void onFailure(Call<Telemedicine_response> call, Throwable t) {
                if (list != waitingCallItemArrayList) return;
                binding.progressBar.setVisibility(View.GONE);
                GeneralFunctions.errorToast(CallWaitingActivity.this, "Failure!" + t.getMessage());
                // the failed page is asked for again on the next scroll
                count--;
                isLoading = false;
            }
        });
    }

    /**
     * Sets the call-type flags, then asks the server for a token for the row's channel. On a reply
     * with no error it opens CallActivity with the channel, the token, the returned uid and the
     * patient's details. Each reply that is handled sets videoClick back to true.
     */
    private void getNewToken(String channelName, String id, String user_id, String d_id, String p_name, String p_age, String p_gender, String callType) {
        // Check callType and set flags, clearing the previous call's
        videoCall = 0;
        audioCall = 0;
        if (callType != null) {
            if (callType.equalsIgnoreCase("audio")) {
                audioCall = 1;
            } else if (callType.equalsIgnoreCase("video")) {
                videoCall = 1;
            } else {
                // Handle unexpected values
                Log.e("CallType", "Unknown call type: " + callType + ", defaulting to video");
                videoCall = 1;
            }
        } else {
            // Handle null callType
            Log.e("CallType", "callType is null, defaulting to video");
            videoCall = 1;
        }

        binding.progressBar.setVisibility(View.VISIBLE);
        // Uses ApiClient.getUserClient, not the getClient used for the page requests.
        ApiInterface apiInterface = ApiClient.getUserClient().create(ApiInterface.class);
        final Map<String, RequestBody> map = new HashMap<>();
        final ReqBodyHelper reqBodyHelper = new ReqBodyHelper();
        map.put("accesskey", reqBodyHelper.textRequestBody("YOUR_ACCESS_KEY"));
        map.put("channel_name", reqBodyHelper.textRequestBody(channelName));
        // The doctor ID from the row is sent as the token uid.
        map.put("uid", reqBodyHelper.textRequestBody(d_id));
        map.put("user_id", reqBodyHelper.textRequestBody(user_id));
        map.put("doctor_id", reqBodyHelper.textRequestBody(d_id));
        Call<GetToken_response> call = apiInterface.getNewToken(map);
        call.enqueue(new Callback<GetToken_response>() {
            @Override
            public void onResponse(Call<GetToken_response> call, Response<GetToken_response> response) {
                if (response.isSuccessful()) {
                    binding.progressBar.setVisibility(View.GONE);
                    if (response.body() != null) {
                        // isError is a boolean on this response type.
                        if (!response.body().isError()) {
                            Log.d("MyResponse", response.body().getMassage());
                            Intent intent = new Intent(CallWaitingActivity.this, CallActivity.class);
                            intent.putExtra("channelName", response.body().getChannel_name());
                            // The integer-uid token is passed, together with the uid the server
                            // returned.
                            intent.putExtra("token", response.body().getToken_with_int_uid());
                            intent.putExtra("videoCall_uid", response.body().getUid());
                            intent.putExtra("room_id", id);
                            intent.putExtra("p_name", p_name);
                            intent.putExtra("p_age", p_age);
                            intent.putExtra("p_gender", p_gender);
                            // Both flags are always sent; only this call's type is 1.
                            intent.putExtra("VIDEO_CALL", videoCall);
                            intent.putExtra("AUDIO_CALL", audioCall);
                            startActivity(intent);
                            // Re-enables the call button so another call can be started after
                            // returning from CallActivity.
                            videoClick = true;
                        } else {
                            Log.e("ErrorResponse", response.body().getMassage());
                            GeneralFunctions.errorToast(CallWaitingActivity.this, response.body().getMassage());
                            // A server-side error shows the server's message and re-enables the
                            // call button.
                            videoClick = true;
                        }
                    }
                } else {
                    // A non-2xx reply hides the progress bar and re-enables the call button.
                    binding.progressBar.setVisibility(View.GONE);
                    GeneralFunctions.errorToast(CallWaitingActivity.this, "Unsuccessful");
                    videoClick = true;
                }
            }

            @Override
            public void onFailure(Call<GetToken_response> call, Throwable t) {
                // A network failure hides the progress bar, shows the exception message and
                // re-enables the call button.
                binding.progressBar.setVisibility(View.GONE);
                GeneralFunctions.errorToast(CallWaitingActivity.this, "Failure!" + t.getMessage());
                videoClick = true;
            }
        });
    }
}
