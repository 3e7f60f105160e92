/*
 * Shows a list of canceled calls, one card per CanceledCallItem with patient name, age, gender,
 * date and time. onCreateViewHolder inflates each card and gives its holder the listener set at
 * that moment; onBindViewHolder fills the card from the item at a position. The specialized flag
 * chooses between the booked slot date and slot text, and the date and time split out of
 * created_at. Taps on the card or its attachment button reach the caller as a list position.
 */
package com.taldelix.doctorapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.taldelix.doctorapp.R;
import com.taldelix.doctorapp.model.CanceledCallItem;
import com.taldelix.doctorapp.utils.dateTimeConverter.DateTimeFormatter;

import java.util.ArrayList;

public class CanceledCallAdapter extends RecyclerView.Adapter<CanceledCallAdapter.CanceledCallViewHolder> {

    /**
     * Kept by reference, so positions reported to the listener index directly into the caller's
     * list.
     */
    private ArrayList<CanceledCallItem> canceledCallItems;
    private OnItemClickListener listener;
    private boolean specialized;

    /**
     * Must run before holders are created. Each holder keeps the listener it received in
     * onCreateViewHolder, so setting one later leaves existing holders unchanged, and holders
     * built with null ignore taps.
     */
    public void setOnItemClickListener(OnItemClickListener l) {
        listener = l;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
        void onAttachmentClick(int position, View view);
    }

    /**
     * specialized is fixed here and decides, in onBindViewHolder, whether date and time come from
     * the booked slot or from created_at.
     */
    public CanceledCallAdapter(ArrayList<CanceledCallItem> canceledCallItems, boolean specialized) {
        this.canceledCallItems = canceledCallItems;
        this.specialized = specialized;
    }

    public static class CanceledCallViewHolder extends RecyclerView.ViewHolder {

        TextView patientNameTV, patientAgeTV, patientGenderTV, dateTV, timeTV;
        MaterialCardView cardView;
        MaterialButton attachmentBtn;

        public CanceledCallViewHolder(@NonNull View itemView, OnItemClickListener l) {
            super(itemView);

            this.patientNameTV = itemView.findViewById(R.id.itemCanceledCalls_patientName);
            this.patientAgeTV = itemView.findViewById(R.id.itemCanceledCalls_patientAge);
            this.patientGenderTV = itemView.findViewById(R.id.itemCanceledCalls_patientGender);
            this.dateTV = itemView.findViewById(R.id.itemCanceledCalls_date);
            this.timeTV = itemView.findViewById(R.id.itemCanceledCalls_time);
            this.cardView = itemView.findViewById(R.id.itemCanceledCalls_CardView);
            this.attachmentBtn = itemView.findViewById(R.id.itemCanceledCalls_attachmentButton);

            // A NO_POSITION result, seen while the item is being removed or a layout is pending,
            // is dropped so the caller never gets -1 as an index.
            this.cardView.setOnClickListener(view -> {
                if (l != null) {
                    int position = getAdapterPosition();

                    if (position != RecyclerView.NO_POSITION) {
                        l.onItemClick(position, view);
                    }
                }
            });

            this.attachmentBtn.setOnClickListener(view -> {
                if (l != null) {
                    int position = getAdapterPosition();

                    if (position != RecyclerView.NO_POSITION) {
                        l.onAttachmentClick(position, view);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public CanceledCallViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View itemView = layoutInflater.inflate(R.layout.item_canceled_calls, parent, false);
        CanceledCallViewHolder canceledCallViewHolder = new CanceledCallViewHolder(itemView, listener);
        return canceledCallViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CanceledCallViewHolder holder, int position) {
        CanceledCallItem currentItem = canceledCallItems.get(position);

        holder.patientNameTV.setText("Patient Name: " + currentItem.getP_name());
        holder.patientAgeTV.setText("Age: " + currentItem.getP_age());
        holder.patientGenderTV.setText("Gender: " + currentItem.getP_gender());

        if (specialized) {
            holder.dateTV.setText("Date: " + DateTimeFormatter.getInstance().DateFormat(currentItem.getBook_slot_date()));
            // Only the slot date is formatted; the slot value is shown as stored.
            holder.timeTV.setText("Time: " + currentItem.getBook_slot_value());
        }
        else {
            // created_at must hold a date and a time separated by a space, which become s[0] and
            // s[1]. Without a space s[1] throws ArrayIndexOutOfBoundsException.
            String[] s = currentItem.getCreated_at().split(" ");
            String date = s[0].trim();
            String time = s[1].trim();

            holder.dateTV.setText("Date: " + DateTimeFormatter.getInstance().DateFormat(date));
            holder.timeTV.setText("Time: " + DateTimeFormatter.getInstance().TimeFormatWithAMPM(time));
        }


    }

    @Override
    public int getItemCount() {
        return canceledCallItems.size();
    }
}
