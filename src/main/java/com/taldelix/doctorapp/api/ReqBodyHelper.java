/*
 * Wraps a string as a text/plain request body for the multipart field maps that ApiInterface
 * takes.
 */
package com.taldelix.doctorapp.api;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ReqBodyHelper {

    public RequestBody textRequestBody (String body) {

        return RequestBody.create(MediaType.parse("text/plain"), body);
    }

}
