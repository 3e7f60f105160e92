/*
 * Shows the logged-in doctor's completed telemedicine calls as a paged list loaded from the
 * server. Each resume reads the doctor from saved login state, builds a fresh empty list and
 * adapter, and requests the first page. Scrolling until the last row is fully visible requests the
 * next page. The count and isLoading fields are shared by the scroll listener and the network
 * callbacks: count is the offset to send, and isLoading stops overlapping requests.
 * Pull-to-refresh reruns the whole setup, and a row's attachment or prescription button opens the
 * viewer with that row's patient details.
 */
package com.taldelix.doctorapp.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldelix.doctorapp.adapter.SuccessfulCallAdapter;
import com.taldelix.doctorapp.api.ApiClient;
import com.taldelix.doctorapp.api.ApiInterface;
import com.taldelix.doctorapp.api.ReqBodyHelper;
import com.taldelix.doctorapp.databinding.ActivitySuccessfulCallBinding;
import com.taldelix.doctorapp.model.Doctor;
import com.taldelix.doctorapp.model.SuccessfulCallItem;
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

public class SuccessfulCallActivity extends AppCompatActivity {
    private ActivitySuccessfulCallBinding binding;
    /**
     * Set in onResume before init, because buildRecycler reads the specialist flag and getCalls
     * reads the doctor id from it.
     */
    Doctor doctor;
    private LoginState loginState;

    private SuccessfulCallAdapter successfulCallAdapter;
    /**
     * Backs the adapter. buildRecycler replaces it with a new instance, and getCalls compares by
     * identity against it to spot replies meant for an older list.
     */
    private ArrayList<SuccessfulCallItem> successfulCallItemArrayList;

    /**
     * True from the moment a page is requested until a reply with rows arrives or the request
     * fails.
     */
    private boolean isLoading;
    /**
     * Counts pages requested, not rows. The first request sends "0" and the next one sends "1",
     * while the limit stays at 20.
     */
    private int count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySuccessfulCallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading login data here rather than in onCreate picks up any change made while another
        // screen was in front.
        loginState = new LoginState(getApplicationContext());
        doctor = loginState.getLoginDataSharedPreferences();

        // Runs on every resume, so coming back from the prescription viewer reloads the list from
        // page zero.
        init();
    }

    private void init() {
        count = 0;
        isLoading = false;

        buildRecycler();
        if (GeneralFunctions.isNetworkAvailable(this)) {
            getCalls();
            // Retrofit delivers its callback on the main thread after this method returns, so
            // setting the flag after the enqueue cannot race the reply.
            isLoading = true;
        } else {
            // Offline, no request is made and isLoading stays false, so the scroll check below can
            // still start one later.
            GeneralFunctions.connectionErrorDialog(this);
        }

        // init runs on every resume and refresh, so without this clear, listeners would pile up
        // and one scroll could send several page requests.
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

                // Fires only when the final item is fully visible and no request is pending. An
                // empty page or a reply flagged as an error leaves isLoading true, so no further
                // page is requested until init runs again.
                if (!isLoading && (linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == successfulCallItemArrayList.size() - 1)) {
                    // Raised before getCalls so the new offset is sent. Both failure paths lower
                    // it again, for example from 3 back to 2.
                    ++count;
                    getCalls();
                    isLoading = true;
                }
            }
        });

        // Refreshing rebuilds the list and adapter from page zero. The spinner is hidden at once,
        // and the progress bar shows the load.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            init();
            binding.swipeRefreshLayout.setRefreshing(false);
        });

        binding.backButton.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
    }

    private void buildRecycler() {
        successfulCallItemArrayList = new ArrayList<>();
        binding.recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());

        // The string flag picks the adapter mode: "0" passes false and "1" passes true. Both modes
        // share the same list instance.
        if (doctor.getDOCTOR_IS_SPECIALIST().equals("0")) {   //Non-Specialist Doctor Call History
            successfulCallAdapter = new SuccessfulCallAdapter(successfulCallItemArrayList, false);
        } else if (doctor.getDOCTOR_IS_SPECIALIST().equals("1")) {  //Specialist Doctor Call History
            successfulCallAdapter = new SuccessfulCallAdapter(successfulCallItemArrayList, true);
        }

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(successfulCallAdapter);
        // The click handlers index into successfulCallItemArrayList, which is the same list the
        // adapter was given, so positions line up.
        successfulCallAdapter.setOnItemClickListener(new SuccessfulCallAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {

            }

            @Override
            public void onAttachmentClick(int position, View view) {
                // The viewer opens only when the patient file path is non-null and non-empty;
                // otherwise an error toast is shown.
                if (successfulCallItemArrayList.get(position).getFile_p() != null && !successfulCallItemArrayList.get(position).getFile_p().isEmpty()) {
                    Intent intent = new Intent(getApplicationContext(), PrescriptionViewerActivity.class);
                    intent.putExtra("file", successfulCallItemArrayList.get(position).getFile_p());
                    // The "from" extra tells the viewer whether it received the patient's
                    // attachment or the doctor's prescription.
                    intent.putExtra("from", "attachment");
                    intent.putExtra("room_id", successfulCallItemArrayList.get(position).getId());
                    intent.putExtra("p_name", successfulCallItemArrayList.get(position).getP_name());
                    intent.putExtra("p_age", successfulCallItemArrayList.get(position).getP_age());
                    intent.putExtra("p_gender", successfulCallItemArrayList.get(position).getP_gender());
                    startActivity(intent);
                } else {
                    GeneralFunctions.errorToast(SuccessfulCallActivity.this, "No Attachment Found !");
                }
            }

            @Override
            public void onDoctorPrescriptionClick(int position, View view) {
                // Unlike the attachment button, this one opens the viewer without checking the
                // file path first.
                Intent intent = new Intent(getApplicationContext(), PrescriptionViewerActivity.class);
                intent.putExtra("file", successfulCallItemArrayList.get(position).getFile_d());
                intent.putExtra("from", "prescription");
                intent.putExtra("room_id", successfulCallItemArrayList.get(position).getId());
                intent.putExtra("p_name", successfulCallItemArrayList.get(position).getP_name());
                intent.putExtra("p_age", successfulCallItemArrayList.get(position).getP_age());
                intent.putExtra("p_gender", successfulCallItemArrayList.get(position).getP_gender());
                startActivity(intent);
            }
        });
    }

    /**
     * Sends the current offset as multipart text fields and appends the returned rows to the list
     * that was current when the call was made.
     */
    private void getCalls() {
        // the list this page is for; a refresh replaces it, and a late reply is then dropped
        final ArrayList<SuccessfulCallItem> list = successfulCallItemArrayList;
        binding.progressBar.setVisibility(View.VISIBLE);
        ApiInterface client = ApiClient.getClient().create(ApiInterface.class);
        Map<String, RequestBody> requestBodyHashMap = new HashMap<>();
        requestBodyHashMap.put("accesskey", new ReqBodyHelper().textRequestBody("YOUR_ACCESS_KEY"));
        requestBodyHashMap.put("telemedicine_request_by_doctor_id", new ReqBodyHelper().textRequestBody("1"));
        requestBodyHashMap.put("request_type", new ReqBodyHelper().textRequestBody("2"));
        // The offset is count written in decimal, and the page size is fixed at "20".
        requestBodyHashMap.put("offset", new ReqBodyHelper().textRequestBody(String.valueOf(count)));
        requestBodyHashMap.put("limit", new ReqBodyHelper().textRequestBody("20"));
        requestBodyHashMap.put("d_id", new ReqBodyHelper().textRequestBody(doctor.getDOCTOR_ID()));

        Call<Telemedicine_response> call = client.teleRequestByDoctor(requestBodyHashMap);
        call.enqueue(new Callback<Telemedicine_response>() {
            @Override
            public void onResponse(@NonNull Call<Telemedicine_response> call, @NonNull Response<Telemedicine_response> response) {
                if (list != successfulCallItemArrayList) return;
                if (response.isSuccessful()) {
                    binding.progressBar.setVisibility(View.GONE);
                    if (response.body() != null) {
                        // The error flag arrives as a string and is compared to "false", so any
                        // other text skips adding rows.
                        if (response.body().getError().equals("false")) {
                            if (response.body().getData().size() > 0) {
                                for (int i = 0; i < response.body().getData().size(); i++) {
                                    SuccessfulCallItem successfulCallItem = new SuccessfulCallItem(response.body().getData().get(i).getId(),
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
                                            response.body().getData().get(i).isIs_active_for_join_room()
                                    );
                                    // Rows are appended in server order after those already
                                    // loaded, so pages stack up in the order they were requested.
                                    successfulCallItemArrayList.add(successfulCallItem);
                                }
                                // A full refresh of the adapter, since a whole page of rows may
                                // have been added.
                                successfulCallAdapter.notifyDataSetChanged();
                                isLoading = false;
                            }
                        }
                    }
                    // Runs after any successful HTTP reply, even one flagged as an error, so the
                    // empty-state card always matches the list size.
                    if (successfulCallItemArrayList.size() > 0) {
                        binding.noItemCardView.setVisibility(View.GONE);
                    } else {
                        binding.noItemCardView.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.progressBar.setVisibility(View.GONE);
                    GeneralFunctions.errorToast(SuccessfulCallActivity.this, "Unsuccessful");
                    // A non-2xx reply rolls the offset back, so the next scroll asks for the same
                    // page again. For example, count goes from 3 to 2, and the next scroll raises
                    // it back to 3.
                    count--;
                    isLoading = false;
                }
            }

            @Override
            public void onFailure(@NonNull Call<Telemedicine_response> call, @NonNull Throwable t) {
                if (list != successfulCallItemArrayList) return;
                binding.progressBar.setVisibility(View.GONE);
                GeneralFunctions.errorToast(SuccessfulCallActivity.this, "Failure!" + t.getMessage());
                // the failed page is asked for again on the next scroll
                count--;
                isLoading = false;
            }
        });
    }
}
