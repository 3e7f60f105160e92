package com.taldelix.doctorapp.pojo;

public class GetToken_response {
    private boolean error;
    private String massage;
    private String channel_name;
    private String uid;
    private String token_with_int_uid;

    public boolean isError() {
        return error;
    }

    public String getMassage() {
        return massage;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public String getUid() {
        return uid;
    }

    public String getToken_with_int_uid() {
        return token_with_int_uid;
    }
}
