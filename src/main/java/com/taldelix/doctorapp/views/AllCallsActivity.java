/*
 * Lists the logged-in doctor's telemedicine calls, fetched from the server twenty at a time and
 * appended as the user scrolls. onResume loads the doctor from LoginState and calls init, which
 * rebuilds the list and adapter, resets paging, requests the first page and wires the scroll,
 * refresh and back listeners. getCalls sends one request per page. Its reply appends items,
 * updates the empty-state card and clears isLoading, which the scroll listener checks before
 * asking for more. Tapping a row's attachment or prescription opens PrescriptionViewerActivity
 * with that call's file and patient details.
 */
package com.taldelix.doctorapp.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldelix.doctorapp.adapter.AllCallAdapter;
import com.taldelix.doctorapp.api.ApiClient;
import com.taldelix.doctorapp.api.ApiInterface;
import com.taldelix.doctorapp.api.ReqBodyHelper;
import com.taldelix.doctorapp.databinding.ActivityAllCallsBinding;
import com.taldelix.doctorapp.model.AllCallItem;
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

public class AllCallsActivity extends AppCompatActivity {

    private AllCallAdapter allCallAdapter;
    /**
     * Backs the adapter and is replaced by a new list on each init. getCalls compares against it
     * to spot replies meant for an older list.
     */
    private ArrayList<AllCallItem> allCallItemArrayList;
    private ActivityAllCallsBinding binding;
    private boolean isLoading;
    Doctor doctor;
    private LoginState loginState;
    /**
     * Page counter sent as offset. It is 0 for the first page, goes up by one on each scroll to
     * the end, and goes back down by one when a request fails.
     */
    private int count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the view is set up here. Loading happens in onResume, so it reruns every time the
        // screen comes back to the front.
        binding = ActivityAllCallsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

    }

    @Override
    protected void onResume() {
        super.onResume();
        loginState = new LoginState(getApplicationContext());
        // The doctor must be read before init, because buildRecycler reads its specialist flag and
        // getCalls reads its id.
        doctor = loginState.getLoginDataSharedPreferences();
        init();
    }

    private void init() {
        // Resets paging so that the first request sends offset 0.
        count = 0;
        isLoading =false;
        buildRecycler();
        if (GeneralFunctions.isNetworkAvailable(AllCallsActivity.this)){
            getCalls();
            // The flag can be set after getCalls returns because the enqueued reply is delivered
            // on the main thread later, never before this line runs.
            isLoading = true;
        }else{
            // With no network nothing is requested and isLoading stays false, so a later scroll to
            // the end will try getCalls.
            GeneralFunctions.connectionErrorDialog(AllCallsActivity.this);
        }

        //pagination
        binding.recyclerView.clearOnScrollListeners();
        // The listeners are cleared first so repeated init calls, from onResume or a refresh, do
        // not stack listeners that would each request a page.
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
                    // isLoading blocks repeat requests while one is pending. It is cleared when a
                    // non-empty page arrives or a request fails, so after an empty page or a reply
                    // flagged as an error no further page is requested until init runs again.
                    if (linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == allCallItemArrayList.size() - 1) {
                        // count is raised before getCalls because getCalls reads it as the offset
                        // of the page to fetch.
                        count=count+1;
                        getCalls();
                        isLoading = true;
                    }
                }

            }
        });

        //swipe Refresh
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // A refresh starts over with a new list and adapter, count back at 0 and the first
            // page requested again. Replies to older requests are then dropped in getCalls.
            init();
            // The pull spinner is hidden at once, and the progress bar shows the pending request
            // instead.
            binding.swipeRefreshLayout.setRefreshing(false);
        });

        //back button
        binding.backButton.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
    }

    private void buildRecycler() {
        // A new list each time, so the previous adapter and any pending reply no longer share it
        // with the one about to be shown.
        allCallItemArrayList = new ArrayList<>();
        binding.recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        // The specialist flag picks the adapter's boolean: "0" gives false and "1" gives true.
        if (doctor.getDOCTOR_IS_SPECIALIST().equals("0")) {
            allCallAdapter = new AllCallAdapter(allCallItemArrayList, false);
        } else if (doctor.getDOCTOR_IS_SPECIALIST().equals("1")) {
            allCallAdapter = new AllCallAdapter(allCallItemArrayList, true);
        }
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(allCallAdapter);
        allCallAdapter.setOnItemClickListener(new AllCallAdapter.OnItemClickListener() {
            @Override
            public void onAttachmentClick(int position, View v) {
                // Opens the viewer only when the patient file is present and non-empty. Otherwise
                // an error toast is shown and nothing is opened.
                if (allCallItemArrayList.get(position).getFile_p()!=null &&  !allCallItemArrayList.get(position).getFile_p().isEmpty()) {
                    Intent i = new Intent(getApplicationContext(), PrescriptionViewerActivity.class);
                    i.putExtra("file", allCallItemArrayList.get(position).getFile_p());
                    // "from" tells the viewer which kind of file it got: "attachment" here, and
                    // "prescription" for the doctor file below.
                    i.putExtra("from", "attachment");
                    i.putExtra("room_id",allCallItemArrayList.get(position).getId());
                    i.putExtra("p_name", allCallItemArrayList.get(position).getP_name());
                    i.putExtra("p_age", allCallItemArrayList.get(position).getP_age());
                    i.putExtra("p_gender", allCallItemArrayList.get(position).getP_gender());
                    startActivity(i);
                } else {
                    GeneralFunctions.errorToast(AllCallsActivity.this, "No Attachment Found !");
                }
            }

            @Override
            public void onItemClick(int position, View v) {

            }

            @Override
            public void onDoctorPrescriptionClick(int position, View v) {
                // Unlike the attachment path, file_d is passed to the viewer without a presence
                // check.
                Intent i = new Intent(getApplicationContext(), PrescriptionViewerActivity.class);
                i.putExtra("file", allCallItemArrayList.get(position).getFile_d());
                i.putExtra("from", "prescription");
                i.putExtra("room_id",allCallItemArrayList.get(position).getId());
                i.putExtra("p_name", allCallItemArrayList.get(position).getP_name());
                i.putExtra("p_age", allCallItemArrayList.get(position).getP_age());
                i.putExtra("p_gender", allCallItemArrayList.get(position).getP_gender());
                startActivity(i);
            }
        });

    }

    private void getCalls() {
        // the list this page is for; a refresh replaces it, and a late reply is then dropped
        final ArrayList<AllCallItem> list = allCallItemArrayList;
        //send request
        binding.progressBar.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Map<String, RequestBody> map = new HashMap<>();
        map.put("accesskey", new ReqBodyHelper().textRequestBody("YOUR_ACCESS_KEY"));
        map.put("telemedicine_request_by_doctor_id", new ReqBodyHelper().textRequestBody("1"));
        map.put("request_type", new ReqBodyHelper().textRequestBody("0"));
        // The offset is the page counter rather than an item count, with limit fixed at 20 per
        // page.
        map.put("offset", new ReqBodyHelper().textRequestBody(String.valueOf(count)));
        map.put("limit", new ReqBodyHelper().textRequestBody("20"));
        map.put("d_id", new ReqBodyHelper().textRequestBody(doctor.getDOCTOR_ID()));
        Call<Telemedicine_response> call = apiInterface.teleRequestByDoctor(map);
        call.enqueue(new Callback<Telemedicine_response>() {
            @Override
            public void onResponse(Call<Telemedicine_response> call, Response<Telemedicine_response> response) {
                // A reply for a list that init has since replaced is ignored, so it neither
                // appends to the new list nor touches isLoading or the progress bar of the newer
                // request.
                if (list != allCallItemArrayList) return;
                if (response.isSuccessful()) {
                    binding.progressBar.setVisibility(View.GONE);
                    if (response.body() != null) {
                        if (response.body().getError().equals("false")) {
                            // Each server row is copied field by field into an AllCallItem and
                            // appended after the items already shown, so earlier pages stay in
                            // place.
                            if (response.body().getData().size() > 0) {
                                for (int i = 0; i < response.body().getData().size(); i++) {
                                    allCallItemArrayList.add(new AllCallItem(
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
                                            response.body().getData().get(i).isIs_active_for_join_room()

                                    ));
                                }
                                allCallAdapter.notifyDataSetChanged();
                                isLoading = false;
                            }
                        }
                    }
                    // The empty-state card follows the list size after every successful HTTP
                    // reply, whether or not this page added items.
                    if (allCallItemArrayList.size() > 0) {
                        binding.noItemCardView.setVisibility(View.GONE);
                    } else {
                        binding.noItemCardView.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.progressBar.setVisibility(View.GONE);
                    GeneralFunctions.errorToast(AllCallsActivity.this, "Unsuccessful");
                    // Stepping count back makes the next scroll ask for the same page again. For
                    // example, a failed offset 2 sets count to 1, and the next scroll raises it
                    // back to 2.
                    count--;
                    isLoading = false;
                }
            }

            @Override
            public void onFailure(Call<Telemedicine_response> call, Throwable t) {
                if (list != allCallItemArrayList) return;
                binding.progressBar.setVisibility(View.GONE);
                GeneralFunctions.errorToast(AllCallsActivity.this, "Failure!" + t.getMessage());
                // the failed page is asked for again on the next scroll
                count--;
                isLoading = false;
            }
        });

    }

}
