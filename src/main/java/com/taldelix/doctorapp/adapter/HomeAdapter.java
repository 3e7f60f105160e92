/*
 * Shows the home screen cards, each filled from a HomeItem with a title, a number text and a logo.
 * A tap on a card is passed to the listener as the card's list position, which the caller maps
 * back to its own list.
 */
package com.taldelix.doctorapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.taldelix.doctorapp.R;
import com.taldelix.doctorapp.model.HomeItem;

import java.util.ArrayList;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.HomeViewHolder> {

    private ArrayList<HomeItem> hHomeItems;
    private OnItemClickListener hListener;

    /**
     * Set this before RecyclerView creates holders, because each holder captures the listener
     * passed to it in onCreateViewHolder. A holder built with null ignores taps.
     */
    public void setOnItemClickListener(OnItemClickListener l) {
        hListener = l;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    public HomeAdapter(ArrayList<HomeItem> hHomeItems) {
        this.hHomeItems = hHomeItems;
    }

    public static class HomeViewHolder extends RecyclerView.ViewHolder {

        TextView titleNameTV, numberTV;
        ImageView logoIV;
        MaterialCardView cardView;

        public HomeViewHolder(@NonNull View itemView, OnItemClickListener l) {
            super(itemView);

            this.titleNameTV = itemView.findViewById(R.id.itemHome_title);
            this.numberTV = itemView.findViewById(R.id.itemHome_number);
            this.logoIV = itemView.findViewById(R.id.itemHome_logo);
            this.cardView = itemView.findViewById(R.id.itemHome_CardView);

            // Taps are skipped while the holder has no adapter position, such as during removal,
            // so the listener never receives -1.
            this.cardView.setOnClickListener(view -> {
                if (l != null) {
                    int position = getAdapterPosition();

                    if (position != RecyclerView.NO_POSITION) {
                        l.onItemClick(position, view);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public HomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View itemView = layoutInflater.inflate(R.layout.item_home, parent, false);
        HomeViewHolder homeViewHolder = new HomeViewHolder(itemView, hListener);
        return homeViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull HomeViewHolder holder, int position) {
        HomeItem currentItem = hHomeItems.get(position);

        holder.titleNameTV.setText(currentItem.getHomeItemName());
        holder.numberTV.setText(currentItem.getHomeItemNumber());
        // The logo resource is set as the view's background, not its image source, so the drawable
        // is stretched to the view's bounds.
        holder.logoIV.setBackgroundResource(currentItem.getLogo());
    }

    @Override
    public int getItemCount() {
        return hHomeItems.size();
    }
}
