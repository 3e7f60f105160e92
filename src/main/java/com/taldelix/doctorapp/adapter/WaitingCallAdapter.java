/*
 * Shows waiting video-call requests as cards in a RecyclerView, one per WaitingCallItem in the
 * list passed in. onCreateViewHolder inflates each card and hands the current listener to
 * WaitingCallViewHolder, whose click handlers turn taps on the card, the attachment button and the
 * video button into position-based callbacks. onBindViewHolder fills the text fields. It uses the
 * specialized flag to decide whether each row's video button is live and which timestamp to show.
 * The list is held by reference, so the caller must notify the adapter after changing it.
 */
package com.taldelix.doctorapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.taldelix.doctorapp.R;
import com.taldelix.doctorapp.model.WaitingCallItem;
import com.taldelix.doctorapp.utils.dateTimeConverter.DateTimeFormatter;

import java.util.ArrayList;

public class WaitingCallAdapter extends RecyclerView.Adapter<WaitingCallAdapter.WaitingCallViewHolder> {
    /**
     * Callbacks receive the adapter position of the tapped row and the tapped view; the listener
     * looks the item up itself.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View v);
        void onAttachmentClick(int position, View v);
        void onVideoCallButtonClick(int position, View v);
    }
    private OnItemClickListener listener;

    /**
     * Only view holders created after this call get the new listener, because onCreateViewHolder
     * passes it into each holder once; set it before the list is first laid out.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    private ArrayList<WaitingCallItem> waitingCallItems;
    /**
     * When true, rows follow each item's own join flag and show its booked slot; when false, only
     * the first row can start a call and rows show the creation time.
     */
    private boolean specialized;
    public WaitingCallAdapter(ArrayList<WaitingCallItem> waitingCallItems, boolean specialized) {
        this.waitingCallItems = waitingCallItems;
        this.specialized = specialized;
    }
    @NonNull
    @Override
    public WaitingCallViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_call_waiting, parent, false);
        return new WaitingCallViewHolder(v, listener);
    }
    @Override
    public void onBindViewHolder(@NonNull WaitingCallViewHolder holder, int position) {
        WaitingCallItem currentItem = waitingCallItems.get(position);
        holder.patientNameTV.setText("Patient Name: " + currentItem.getP_name());
        holder.patientAgeTV.setText("Age: " + currentItem.getP_age());
        holder.patientGenderTV.setText("Gender: " + currentItem.getP_gender());

        // In specialized mode the item's join flag decides per row; otherwise only position 0 gets
        // the active drawable and an enabled button. Every branch sets both background and enabled
        // state, which matters because a recycled holder keeps whatever the previous row set.
        if (specialized) {
            if (currentItem.isIs_active_for_join_room()) {
                holder.videoButton.setBackgroundResource(R.drawable.ic_video_call_button);
                holder.videoButton.setEnabled(true);
            } else {
                holder.videoButton.setBackgroundResource(R.drawable.ic_video_call_button_off);
                holder.videoButton.setEnabled(false);
            }
        } else {
            if (position == 0) {
                holder.videoButton.setBackgroundResource(R.drawable.ic_video_call_button);
                holder.videoButton.setEnabled(true);
            } else {
                holder.videoButton.setBackgroundResource(R.drawable.ic_video_call_button_off);
                holder.videoButton.setEnabled(false);
            }
        }


        if (specialized) {
            holder.dateTV.setText("Date: " + DateTimeFormatter.getInstance().DateFormat(currentItem.getBook_slot_date()));
            holder.timeTV.setText("Time: " + currentItem.getBook_slot_value());
        }
        else {
            // created_at is split on spaces into a date part and a time part, so it must contain
            // at least one space, or index 1 throws. A value shaped like "<date> <time>" sends the
            // date to DateFormat and the time to TimeFormatWithAMPM.
            String[] creationTimeParts = currentItem.getCreated_at().split(" ");
            String creationDate = creationTimeParts[0].trim();
            String creationTime = creationTimeParts[1].trim();
            holder.dateTV.setText("Date: " + DateTimeFormatter.getInstance().DateFormat(creationDate));
            holder.timeTV.setText("Time: " + DateTimeFormatter.getInstance().TimeFormatWithAMPM(creationTime));
        }


    }
    @Override
    public int getItemCount() {
        return waitingCallItems.size();
    }
    public static class WaitingCallViewHolder extends RecyclerView.ViewHolder {
        MaterialCardView cardView;
        TextView patientNameTV, patientAgeTV, patientGenderTV, dateTV, timeTV;
        MaterialButton attachmentButton;
        ImageButton videoButton;
        public WaitingCallViewHolder(@NonNull View itemView, WaitingCallAdapter.OnItemClickListener listener) {
            super(itemView);
            cardView = itemView.findViewById(R.id.itemCallWaiting_CardView);
            patientNameTV = itemView.findViewById(R.id.itemCallWaiting_patientName);
            patientAgeTV = itemView.findViewById(R.id.itemCallWaiting_patientAge);
            patientGenderTV = itemView.findViewById(R.id.itemCallWaiting_patientGender);
            dateTV = itemView.findViewById(R.id.itemCallWaiting_date);
            timeTV = itemView.findViewById(R.id.itemCallWaiting_time);
            attachmentButton = itemView.findViewById(R.id.itemCallWaiting_attachmentButton);
            videoButton = itemView.findViewById(R.id.itemCallWaiting_videoCallButton);

            cardView.setOnClickListener(v -> {
                if (listener != null) {
                    // The position is read at click time rather than captured at bind time, so it
                    // stays right after inserts or removals; NO_POSITION, seen while a row is
                    // being removed or a layout is pending, is skipped so no callback gets an
                    // invalid index.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(position, v);
                    }
                }
            });

            attachmentButton.setOnClickListener(v -> {
                if (listener != null) {
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onAttachmentClick(position, v);
                    }
                }
            });

            videoButton.setOnClickListener(v -> {
                if (listener != null) {
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onVideoCallButtonClick(position, v);
                    }
                }
            });
        }
    }
}
