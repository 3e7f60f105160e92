package com.taldelix.doctorapp.pojo;

public class ChangePassword_response {
    private boolean error;
    private String message;

    public boolean isError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
