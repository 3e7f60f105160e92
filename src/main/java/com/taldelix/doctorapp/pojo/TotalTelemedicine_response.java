package com.taldelix.doctorapp.pojo;

public class TotalTelemedicine_response {
    private boolean error;
    private Data data;

    public boolean isError() {
        return error;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String total_waiting_call;
        private String total_successful_call;
        private String total_cancel_call;
        private String total_all_call;

        public String getTotal_waiting_call() {
            return total_waiting_call;
        }

        public String getTotal_successful_call() {
            return total_successful_call;
        }

        public String getTotal_cancel_call() {
            return total_cancel_call;
        }

        public String getTotal_all_call() {
            return total_all_call;
        }
    }
}
