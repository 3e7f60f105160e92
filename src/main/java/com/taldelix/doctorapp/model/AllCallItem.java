package com.taldelix.doctorapp.model;

/**
 * One telemedicine room as the call lists show it; the other list items extend it.
 */
public class AllCallItem {
    private String id;
    private String channel_name;
    private String user_id;
    private String p_id;
    private String p_name;
    private String p_phone;
    private String p_age;
    private String p_gender;
    private String d_id;
    private String d_name;
    private String payment_info;
    private String serviece_status;
    private String file_p;
    private String file_d;
    private String call_started_at;
    private String token;
    private String created_at;
    private String updated_at;
    private String book_slot_key;
    private String book_slot_value;
    private String book_slot_date;
    private boolean is_todays_room;
    private boolean is_active_for_join_room;

    public AllCallItem(String id, String channel_name, String user_id, String p_id, String p_name,
            String p_phone, String p_age, String p_gender, String d_id, String d_name,
            String payment_info, String serviece_status, String file_p, String file_d,
            String call_started_at, String token, String created_at, String updated_at,
            String book_slot_key, String book_slot_value, String book_slot_date,
            boolean is_todays_room, boolean is_active_for_join_room) {
        this.id = id;
        this.channel_name = channel_name;
        this.user_id = user_id;
        this.p_id = p_id;
        this.p_name = p_name;
        this.p_phone = p_phone;
        this.p_age = p_age;
        this.p_gender = p_gender;
        this.d_id = d_id;
        this.d_name = d_name;
        this.payment_info = payment_info;
        this.serviece_status = serviece_status;
        this.file_p = file_p;
        this.file_d = file_d;
        this.call_started_at = call_started_at;
        this.token = token;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.book_slot_key = book_slot_key;
        this.book_slot_value = book_slot_value;
        this.book_slot_date = book_slot_date;
        this.is_todays_room = is_todays_room;
        this.is_active_for_join_room = is_active_for_join_room;
    }

    public String getId() {
        return id;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getP_name() {
        return p_name;
    }

    public String getP_age() {
        return p_age;
    }

    public String getP_gender() {
        return p_gender;
    }

    public String getD_id() {
        return d_id;
    }

    public String getServiece_status() {
        return serviece_status;
    }

    public String getFile_p() {
        return file_p;
    }

    public String getFile_d() {
        return file_d;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getBook_slot_value() {
        return book_slot_value;
    }

    public String getBook_slot_date() {
        return book_slot_date;
    }

    public boolean isIs_active_for_join_room() {
        return is_active_for_join_room;
    }
}
