package com.taldelix.doctorapp.pojo;

public class General_response {
    private boolean error;
    private String message;

    public boolean isError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
