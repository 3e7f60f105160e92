package com.taldelix.doctorapp.pojo;

public class AppVersion_response {
    private boolean error;
    private Body body;

    public boolean isError() {
        return error;
    }

    public Body getBody() {
        return body;
    }

    public static class Body {
        private String doctor_app_minimum_version_required_android;

        public String getDoctor_app_minimum_version_required_android() {
            return doctor_app_minimum_version_required_android;
        }
    }
}
