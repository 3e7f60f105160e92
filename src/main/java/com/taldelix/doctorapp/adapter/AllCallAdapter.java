/*
 * Shows a scrollable list of calls of every status, one card per AllCallItem with patient name,
 * age, gender, a date, a time and a status icon. RecyclerView calls onCreateViewHolder to inflate
 * a card, and that card's holder wires click handlers to whichever listener is set at that moment.
 * onBindViewHolder then fills the card from the item at a position. The specialized flag picks the
 * date and time source: the booked slot, or the record's creation timestamp. Taps on the card, the
 * attachment button and the prescription button reach the caller as a list position.
 */
package com.taldelix.doctorapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.taldelix.doctorapp.R;
import com.taldelix.doctorapp.model.AllCallItem;
import com.taldelix.doctorapp.utils.dateTimeConverter.DateTimeFormatter;

import java.util.ArrayList;

public class AllCallAdapter extends RecyclerView.Adapter<AllCallAdapter.AllCallViewHolder> {

    /**
     * The caller's list itself is kept, so getItemCount and every position handed to the listener
     * index into that same list.
     */
    private ArrayList<AllCallItem> allCallItems;
    private OnItemClickListener listener;
    /**
     * Fixed at construction: true shows the booked slot date and slot text, false shows the date
     * and time split out of created_at.
     */
    private boolean specialized;

    /**
     * Call this before RecyclerView creates its holders. Each holder captures the listener passed
     * in onCreateViewHolder, so a later call never reaches holders already made, and holders built
     * with null ignore every tap.
     */
    public void setOnItemClickListener(OnItemClickListener l) {
        listener = l;
    }

    /**
     * All three callbacks get the adapter position of the tapped card plus the tapped view, so the
     * caller looks the item up in its own list.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View view);
        void onAttachmentClick(int position, View view);
        void onDoctorPrescriptionClick(int position, View view);
    }

    public AllCallAdapter(ArrayList<AllCallItem> allCallItems, boolean specialized) {
        this.allCallItems = allCallItems;
        this.specialized = specialized;
    }

    public static class AllCallViewHolder extends RecyclerView.ViewHolder {

        TextView patientNameTV, patientAgeTV, patientGenderTV, dateTV, timeTV;
        MaterialCardView cardView;
        MaterialButton attachmentBtn, doctorPrescriptionBtn;
        ImageView callTypeIV;

        public AllCallViewHolder(@NonNull View itemView, OnItemClickListener l) {
            super(itemView);

            this.patientNameTV = itemView.findViewById(R.id.itemAllCall_patientName);
            this.patientAgeTV = itemView.findViewById(R.id.itemAllCall_patientAge);
            this.patientGenderTV = itemView.findViewById(R.id.itemAllCall_patientGender);
            this.dateTV = itemView.findViewById(R.id.itemAllCall_date);
            this.timeTV = itemView.findViewById(R.id.itemAllCall_time);
            this.attachmentBtn = itemView.findViewById(R.id.itemAllCall_attachmentButton);
            this.cardView = itemView.findViewById(R.id.itemAllCall_CardView);
            this.callTypeIV = itemView.findViewById(R.id.itemAllCall_callType);
            this.doctorPrescriptionBtn = itemView.findViewById(R.id.itemAllCall_doctorPrescriptionButton);

            // getAdapterPosition returns NO_POSITION while the item is being removed or a layout
            // is pending. The check keeps that -1 away from the listener, which would index the
            // list with it.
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
    public AllCallViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View itemView = layoutInflater.inflate(R.layout.item_all_call, parent, false);
        AllCallViewHolder allCallViewHolder = new AllCallViewHolder(itemView, listener);
        return allCallViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AllCallViewHolder holder, int position) {
        AllCallItem currentItem = allCallItems.get(position);

        holder.patientNameTV.setText("Patient Name: " + currentItem.getP_name());
        holder.patientAgeTV.setText("Age: " + currentItem.getP_age());
        holder.patientGenderTV.setText("Gender: " + currentItem.getP_gender());

        if (specialized) {
            holder.dateTV.setText("Date: " + DateTimeFormatter.getInstance().DateFormat(currentItem.getBook_slot_date()));
            // The slot text is shown as it comes; only the slot date goes through DateFormat.
            holder.timeTV.setText("Time: " + currentItem.getBook_slot_value());
        }
        else {
            // Expects created_at to be a date part, one space, then a time part, which become s[0]
            // and s[1]. With no space s has a single element and s[1] throws
            // ArrayIndexOutOfBoundsException.
            String[] s = currentItem.getCreated_at().split(" ");
            String date = s[0].trim();
            String time = s[1].trim();

            holder.dateTV.setText("Date: " + DateTimeFormatter.getInstance().DateFormat(date));
            holder.timeTV.setText("Time: " + DateTimeFormatter.getInstance().TimeFormatWithAMPM(time));

        }

        // "2" shows the successful icon, "3" the canceled icon, and any other code the waiting
        // icon. A null status makes this String switch throw NullPointerException.
        switch (currentItem.getServiece_status()) {
            case "2":   //Successful
                holder.callTypeIV.setImageResource(R.drawable.ic_successful);
                break;
            case "3":   //Canceled
                holder.callTypeIV.setImageResource(R.drawable.ic_canceled);
                break;
            default:    //Waiting
                holder.callTypeIV.setImageResource(R.drawable.ic_waiting);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return allCallItems.size();
    }
}
