package com.taldelix.doctorapp.pojo;

/**
 * The same "error" and "message" as every plain reply.
 */
public class UploadPrescription_response extends General_response {
}
