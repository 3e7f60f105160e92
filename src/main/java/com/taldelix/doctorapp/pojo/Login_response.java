package com.taldelix.doctorapp.pojo;

import com.taldelix.doctorapp.model.Doctor;

public class Login_response {
    private boolean error;
    private String message;
    private Doctor data;

    public boolean isError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public Doctor getData() {
        return data;
    }
}
