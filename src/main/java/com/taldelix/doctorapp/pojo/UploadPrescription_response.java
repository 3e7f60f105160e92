package com.taldelix.doctorapp.pojo;

public class UploadPrescription_response {
    private boolean error;
    private String message;

    public boolean isError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
