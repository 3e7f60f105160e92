package com.taldelix.doctorapp.pojo;

import java.util.List;

/**
 * One page of a doctor's rooms. "error" arrives as the text "true" or "false".
 */
public class Telemedicine_response {
    private String error;
    private List<Data> data;

    public String getError() {
        return error;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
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
        private String call_type;

        public String getId() {
            return id;
        }

        public String getChannel_name() {
            return channel_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getP_id() {
            return p_id;
        }

        public String getP_name() {
            return p_name;
        }

        public String getP_phone() {
            return p_phone;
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

        public String getD_name() {
            return d_name;
        }

        public String getPayment_info() {
            return payment_info;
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

        public String getCall_started_at() {
            return call_started_at;
        }

        public String getToken() {
            return token;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public String getBook_slot_key() {
            return book_slot_key;
        }

        public String getBook_slot_value() {
            return book_slot_value;
        }

        public String getBook_slot_date() {
            return book_slot_date;
        }

        public boolean isIs_todays_room() {
            return is_todays_room;
        }

        public boolean isIs_active_for_join_room() {
            return is_active_for_join_room;
        }

        public String getCall_type() {
            return call_type;
        }
    }
}
