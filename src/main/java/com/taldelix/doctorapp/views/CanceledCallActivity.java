/*
 * Shows the signed-in doctor's canceled telemedicine calls in a scrolling list, fetched from the
 * server twenty rows at a time. On each resume, init reads the doctor, rebuilds an empty list and
 * adapter, and requests the first page. A scroll listener asks for the next page once the last row
 * is fully visible, and pull-to-refresh runs init again. Each fetch posts a multipart map through
 * Retrofit and appends the returned rows to the shared list, while isLoading blocks new scroll
 * fetches until a reply clears it. Tapping a row's attachment opens PrescriptionViewerActivity
 * with that row's file and patient details.
 */
package com.taldelix.doctorapp.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldelix.doctorapp.adapter.CanceledCallAdapter;
import com.taldelix.doctorapp.api.ApiClient;
import com.taldelix.doctorapp.api.ApiInterface;
import com.taldelix.doctorapp.api.ReqBodyHelper;
import com.taldelix.doctorapp.databinding.ActivityCanceledCallBinding;
import com.taldelix.doctorapp.model.CanceledCallItem;
import com.taldelix.doctorapp.model.Doctor;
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

public class CanceledCallActivity extends AppCompatActivity {

    private ActivityCanceledCallBinding binding;
    /**
     * Backing list shared with the adapter. buildRecycler replaces it with a new instance on every
     * init, and the fetch callbacks compare against it.
     */
    private ArrayList<CanceledCallItem> canceledCallItemArrayList;
    private CanceledCallAdapter canceledCallAdapter;
    /**
     * Page counter sent as "offset". init resets it to 0 and each scroll-triggered fetch raises it
     * by one; a failed fetch takes it back.
     */
    private int count;
    /**
     * Set when a fetch is queued and cleared only when a page with rows arrives or the request
     * fails; while it is true, scrolling to the end requests nothing. An empty page leaves it
     * true, so paging stops until the next init.
     */
    private boolean isLoading;

    /**
     * Signed-in doctor, reloaded from shared preferences in onResume. Its specialist flag picks
     * the adapter's mode, and its id is sent as d_id.
     */
    Doctor doctor;
    private LoginState loginState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated once here; init, which runs later from onResume, relies on its
        // views.
        binding = ActivityCanceledCallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading the login data here rather than in onCreate means the list is rebuilt and
        // fetched again each time the screen returns to the foreground.
        loginState = new LoginState(getApplicationContext());
        doctor = loginState.getLoginDataSharedPreferences();
        init();
    }

    private void init() {
        // Resetting count and isLoading before buildRecycler makes the first request ask for
        // offset 0 against the fresh, empty list.
        count = 0;
        isLoading = false;
        buildRecycler();

        // isLoading is set only when a request was actually queued; when offline, a dialog is
        // shown and nothing is fetched.
        if (GeneralFunctions.isNetworkAvailable(CanceledCallActivity.this)) {
            getCalls();
            isLoading = true;
        } else {
            GeneralFunctions.connectionErrorDialog(this);
        }

        // init runs on every resume and refresh, so old listeners are cleared first; otherwise
        // listeners would stack and one scroll would fire several fetches.
        binding.recyclerView.clearOnScrollListeners();
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                if (!isLoading) {
                    // Example: with 20 rows loaded, a fully visible row at position 19 raises
                    // count from 0 to 1 and requests offset 1. Further pages wait until that reply
                    // clears isLoading.
                    if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == canceledCallItemArrayList.size() - 1) {
                        count++;
                        getCalls();
                        isLoading = true;
                    }
                }
            }
        });

        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // A refresh rebuilds the list from offset 0. The swipe spinner is hidden at once
            // because progressBar already shows the fetch.
            init();
            binding.swipeRefreshLayout.setRefreshing(false);
        });

        // Back goes through the dispatcher, so any registered back callbacks run.
        binding.backButton.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
    }

    //    -------------------------------> Build Recycler var <-------------------------------------------

    private void buildRecycler() {
        // A new list each time, not a clear(), so replies tied to the previous list fail the
        // identity check in getCalls and are ignored.
        canceledCallItemArrayList = new ArrayList<>();
        binding.recyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());

        // Creating a new adapter instance
        if (doctor.getDOCTOR_IS_SPECIALIST().equals("0")) {
            canceledCallAdapter = new CanceledCallAdapter(canceledCallItemArrayList, false);
        } else if (doctor.getDOCTOR_IS_SPECIALIST().equals("1")) {
            canceledCallAdapter = new CanceledCallAdapter(canceledCallItemArrayList, true);
        }

        // setting the layout manager and the adapter to our binding.recyclerView
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(canceledCallAdapter);

        // Row taps do nothing; only the attachment control reacts.
        canceledCallAdapter.setOnItemClickListener(new CanceledCallAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
            }

            @Override
            public void onAttachmentClick(int position, View v) {

                // A row must have a non-null, non-empty getFile_p value to open the viewer;
                // otherwise the user sees a toast.
                if (canceledCallItemArrayList.get(position).getFile_p() != null && !canceledCallItemArrayList.get(position).getFile_p().isEmpty()) {

                    Intent intent = new Intent(getApplicationContext(), PrescriptionViewerActivity.class);
                    intent.putExtra("file", canceledCallItemArrayList.get(position).getFile_p());
                    // The "from" extra tells the viewer it was opened for an attachment. room_id
                    // carries the row id, alongside the patient's name, age and gender.
                    intent.putExtra("from", "attachment");
                    intent.putExtra("room_id", canceledCallItemArrayList.get(position).getId());
                    intent.putExtra("p_name", canceledCallItemArrayList.get(position).getP_name());
                    intent.putExtra("p_age", canceledCallItemArrayList.get(position).getP_age());
                    intent.putExtra("p_gender", canceledCallItemArrayList.get(position).getP_gender());
                    startActivity(intent);

                } else {
                    GeneralFunctions.errorToast(CanceledCallActivity.this, "No Attachment Found !");
                }
            }
        });
    }

    //**************************** Get Api Call **********************************************

    private void getCalls() {
        // the list this page is for; a refresh replaces it, and a late reply is then dropped
        final ArrayList<CanceledCallItem> list = canceledCallItemArrayList;
        binding.progressBar.setVisibility(View.VISIBLE);
        // A new Retrofit service is created from ApiClient's client on each fetch.
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        // Each form field is wrapped as a text RequestBody. offset carries the current page
        // counter and limit asks for 20 rows per page.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("accesskey", new ReqBodyHelper().textRequestBody("YOUR_ACCESS_KEY"));
        map.put("telemedicine_request_by_doctor_id", new ReqBodyHelper().textRequestBody("1"));
        map.put("request_type", new ReqBodyHelper().textRequestBody("3"));
        map.put("offset", new ReqBodyHelper().textRequestBody(String.valueOf(count)));
        map.put("limit", new ReqBodyHelper().textRequestBody("20"));
        map.put("d_id", new ReqBodyHelper().textRequestBody(doctor.getDOCTOR_ID()));

        Call<Telemedicine_response> canceledListCall = apiInterface.teleRequestByDoctor(map);
        canceledListCall.enqueue(new Callback<Telemedicine_response>() {
            @Override
            public void onResponse(@NonNull Call<Telemedicine_response> call, @NonNull Response<Telemedicine_response> response) {
                // Replies meant for a list that a later init has replaced are dropped before they
                // touch the views or counters.
                if (list != canceledCallItemArrayList) return;
                if (response.isSuccessful()) {
                    binding.progressBar.setVisibility(View.GONE);
                    // Rows are appended only when the body exists, its error field is the string
                    // "false" and data is non-empty. In any other successful reply, isLoading
                    // stays true.
                    if (response.body() != null && response.body().getError().equals("false") && response.body().getData().size() > 0) {
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            CanceledCallItem canceledCallItem = new CanceledCallItem(response.body().getData().get(i).getId(),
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
                            canceledCallItemArrayList.add(canceledCallItem);
                        }

                        // The whole list is redrawn after the batch is appended. isLoading is
                        // cleared only here, once rows have arrived.
                        canceledCallAdapter.notifyDataSetChanged();
                        isLoading = false;
                    }
                    // show the empty-list card when nothing has been loaded
                    if (canceledCallItemArrayList.size() > 0) {
                        binding.noItemCardView.setVisibility(View.GONE);
                    } else {
                        binding.noItemCardView.setVisibility(View.VISIBLE);
                    }

                } else {
                    binding.progressBar.setVisibility(View.GONE);
                    GeneralFunctions.errorToast(CanceledCallActivity.this, "Unsuccessful");
                    // An unsuccessful HTTP status undoes the count increment, so the same offset
                    // is requested on the next scroll.
                    count--;
                    isLoading = false;
                }
            }

            @Override
            public void onFailure(@NonNull Call<Telemedicine_response> call, @NonNull Throwable t) {
                if (list != canceledCallItemArrayList) return;
                binding.progressBar.setVisibility(View.GONE);
                // The toast appends the throwable's message to the fixed prefix.
                GeneralFunctions.errorToast(CanceledCallActivity.this, "Failure!" + t.getMessage());
                // the failed page is asked for again on the next scroll
                count--;
                isLoading = false;
            }
        });

    }
}
