/*
 * Shows a list of successful calls, one card per SuccessfulCallItem with patient name, age,
 * gender, date and time. onCreateViewHolder inflates a card and hands its holder the listener set
 * at that moment; onBindViewHolder fills the card from the item at a position. The specialized
 * flag picks either the booked slot date and slot text, or the date and time split from
 * created_at. Taps on the card, the attachment button and the prescription button reach the caller
 * as a list position.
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
import com.taldelix.doctorapp.model.SuccessfulCallItem;
import com.taldelix.doctorapp.utils.dateTimeConverter.DateTimeFormatter;

import java.util.ArrayList;

public class SuccessfulCallAdapter extends RecyclerView.Adapter<SuccessfulCallAdapter.SuccessfulCallViewHolder> {

    private OnItemClickListener listener;
    /**
     * The caller's list itself is kept, so getItemCount and every reported position refer to it.
     */
    private ArrayList<SuccessfulCallItem> successfulCallItems;
    /**
     * Fixed at construction: true reads the booked slot fields, false splits created_at into date
     * and time.
     */
    private boolean specialized;

    /**
     * Must be called before holders are created. Each holder captures the listener given in
     * onCreateViewHolder, so a later call does not reach existing holders, and holders built with
     * null ignore taps.
     */
    public void setOnItemClickListener(OnItemClickListener l) {
        listener = l;
    }

    /**
     * Each callback gets the tapped card's adapter position and the tapped view, so one listener
     * can tell the card, attachment and prescription taps apart.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View view);
        void onAttachmentClick(int position, View view);
        void onDoctorPrescriptionClick(int position, View view);
    }

    public SuccessfulCallAdapter(ArrayList<SuccessfulCallItem> successfulCallItems, boolean specialized) {
        this.successfulCallItems = successfulCallItems;
        this.specialized = specialized;
    }

    public static class SuccessfulCallViewHolder extends RecyclerView.ViewHolder {

        TextView patientNameTV, patientAgeTV, patientGenderTV, dateTV, timeTV;
        MaterialButton attachmentBtn, doctorPrescriptionBtn;
        MaterialCardView cardView;

        public SuccessfulCallViewHolder(@NonNull View itemView, OnItemClickListener l) {
            super(itemView);

            this.patientNameTV = itemView.findViewById(R.id.itemSuccessfulCall_patientName);
            this.patientAgeTV = itemView.findViewById(R.id.itemSuccessfulCall_patientAge);
            this.patientGenderTV = itemView.findViewById(R.id.itemSuccessfulCall_patientGender);
            this.dateTV = itemView.findViewById(R.id.itemSuccessfulCall_date);
            this.timeTV = itemView.findViewById(R.id.itemSuccessfulCall_time);
            this.attachmentBtn = itemView.findViewById(R.id.itemSuccessfulCall_attachmentButton);
            this.doctorPrescriptionBtn = itemView.findViewById(R.id.itemSuccessfulCall_doctorPrescriptionButton);
            this.cardView = itemView.findViewById(R.id.itemSuccessfulCall_CardView);

            // Each of the three handlers drops taps while getAdapterPosition is NO_POSITION, as
            // during removal or a pending layout, so the listener never gets -1.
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

            this.doctorPrescriptionBtn.setOnClickListener(view -> {
                if (l != null) {
                    int position = getAdapterPosition();

                    if (position != RecyclerView.NO_POSITION) {
                        l.onDoctorPrescriptionClick(position, view);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public SuccessfulCallViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View itemView = layoutInflater.inflate(R.layout.item_successful_calls, parent, false);
        SuccessfulCallViewHolder successfulCallViewHolder = new SuccessfulCallViewHolder(itemView, listener);
        return successfulCallViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SuccessfulCallViewHolder holder, int position) {
        SuccessfulCallItem currentItem = successfulCallItems.get(position);

        holder.patientNameTV.setText("Patient Name: " + currentItem.getP_name());
        holder.patientAgeTV.setText("Age: " + currentItem.getP_age());
        holder.patientGenderTV.setText("Gender: " + currentItem.getP_gender());

        if (specialized) {
            holder.dateTV.setText("Date: " + DateTimeFormatter.getInstance().DateFormat(currentItem.getBook_slot_date()));
            // The slot value is shown unformatted; only the slot date passes through DateFormat.
            holder.timeTV.setText("Time: " + currentItem.getBook_slot_value());
        }
        else {
            // created_at is expected as a date, one space, then a time, giving s[0] and s[1]. A
            // value without a space leaves s with one element, and s[1] throws
            // ArrayIndexOutOfBoundsException.
            String[] s = currentItem.getCreated_at().split(" ");
            String date = s[0].trim();
            String time = s[1].trim();

            holder.dateTV.setText("Date: " + DateTimeFormatter.getInstance().DateFormat(date));
            holder.timeTV.setText("Time: " + DateTimeFormatter.getInstance().TimeFormatWithAMPM(time));
        }


    }

    @Override
    public int getItemCount() {
        // The count is read from the list on each call, so it tracks changes the caller makes to
        // that list.
        return successfulCallItems.size();
    }
}
