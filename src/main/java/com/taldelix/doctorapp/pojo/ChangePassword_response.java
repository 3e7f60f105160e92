package com.taldelix.doctorapp.pojo;

/**
 * The same "error" and "message" as every plain reply.
 */
public class ChangePassword_response extends General_response {
}
