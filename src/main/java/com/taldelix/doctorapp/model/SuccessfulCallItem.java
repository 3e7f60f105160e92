package com.taldelix.doctorapp.model;

/**
 * A call ended as successful (status "2").
 */
public class SuccessfulCallItem extends AllCallItem {

    public SuccessfulCallItem(String id, String channel_name, String user_id, String p_id,
            String p_name, String p_phone, String p_age, String p_gender, String d_id,
            String d_name, String payment_info, String serviece_status, String file_p,
            String file_d, String call_started_at, String token, String created_at,
            String updated_at, String book_slot_key, String book_slot_value, String book_slot_date,
            boolean is_todays_room, boolean is_active_for_join_room) {
        super(id, channel_name, user_id, p_id, p_name, p_phone, p_age, p_gender, d_id, d_name,
                payment_info, serviece_status, file_p, file_d, call_started_at, token, created_at,
                updated_at, book_slot_key, book_slot_value, book_slot_date, is_todays_room,
                is_active_for_join_room);
    }
}
