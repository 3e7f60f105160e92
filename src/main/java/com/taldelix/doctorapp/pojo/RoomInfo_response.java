package com.taldelix.doctorapp.pojo;

import java.util.List;

public class RoomInfo_response {
    private boolean error;
    private List<Data> data;

    public boolean isError() {
        return error;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String file_p;

        public String getFile_p() {
            return file_p;
        }
    }
}
