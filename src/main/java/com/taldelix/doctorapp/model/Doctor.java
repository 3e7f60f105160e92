/*
 * Carries one doctor's record as fourteen String fields, each with a getter and setter named after
 * the field exactly. The class does no validation or conversion: the constructor stores its
 * arguments as given, null or empty included, and each setter overwrites one field without
 * touching any other. Because the fields are mutable and not final, a Doctor that is passed around
 * is shared state, and a change made through one reference is seen by every holder of it.
 */
package com.taldelix.doctorapp.model;

public class Doctor {
    private String DOCTOR_ID;
    /**
     * The price is held as text, so callers that do arithmetic must parse it and handle values
     * that are not numbers.
     */
    private String DOCTOR_TELE_PRICE;
    /**
     * This field, DOCTOR_STATUS and DOCTOR_IS_SPECIALIST accept any string; no set of allowed
     * values is enforced here.
     */
    private String DOCTOR_TELE_STATUS;
    private String DOCTOR_NAME;
    private String DOCTOR_EMAIL;
    private String DOCTOR_PHOTO;
    private String DOCTOR_MOBILE;
    private String DOCTOR_DEGREE;
    private String DOCTOR_BMDC_NO;
    private String DOCTOR_GENDER;
    /**
     * Experience is also a String, so a value such as "5" must be parsed before it can be compared
     * numerically with another doctor's.
     */
    private String DOCTOR_EXPERIENCE;
    private String DOCTOR_STATUS;
    private String DOCTOR_PASSWORD;
    private String DOCTOR_IS_SPECIALIST;

    /**
     * Parameter order matches the field order above. Because all fourteen parameters are Strings,
     * swapping two arguments still compiles and silently stores values in the wrong fields, so
     * keep call sites aligned with this order.
     */
    public Doctor(String DOCTOR_ID, String DOCTOR_TELE_PRICE, String DOCTOR_TELE_STATUS,
                  String DOCTOR_NAME, String DOCTOR_EMAIL, String DOCTOR_PHOTO,
                  String DOCTOR_MOBILE, String DOCTOR_DEGREE, String DOCTOR_BMDC_NO,
                  String DOCTOR_GENDER, String DOCTOR_EXPERIENCE, String DOCTOR_STATUS,
                  String DOCTOR_PASSWORD, String DOCTOR_IS_SPECIALIST) {
        this.DOCTOR_ID = DOCTOR_ID;
        this.DOCTOR_TELE_PRICE = DOCTOR_TELE_PRICE;
        this.DOCTOR_TELE_STATUS = DOCTOR_TELE_STATUS;
        this.DOCTOR_NAME = DOCTOR_NAME;
        this.DOCTOR_EMAIL = DOCTOR_EMAIL;
        this.DOCTOR_PHOTO = DOCTOR_PHOTO;
        this.DOCTOR_MOBILE = DOCTOR_MOBILE;
        this.DOCTOR_DEGREE = DOCTOR_DEGREE;
        this.DOCTOR_BMDC_NO = DOCTOR_BMDC_NO;
        this.DOCTOR_GENDER = DOCTOR_GENDER;
        this.DOCTOR_EXPERIENCE = DOCTOR_EXPERIENCE;
        this.DOCTOR_STATUS = DOCTOR_STATUS;
        this.DOCTOR_PASSWORD = DOCTOR_PASSWORD;
        this.DOCTOR_IS_SPECIALIST = DOCTOR_IS_SPECIALIST;
    }

    /**
     * Accessor names keep the upper-case spelling of the field, so renaming a field means renaming
     * its getter and setter to keep them in step.
     */
    public String getDOCTOR_ID() {
        return DOCTOR_ID;
    }

    public void setDOCTOR_ID(String DOCTOR_ID) {
        this.DOCTOR_ID = DOCTOR_ID;
    }

    public String getDOCTOR_TELE_PRICE() {
        return DOCTOR_TELE_PRICE;
    }

    public void setDOCTOR_TELE_PRICE(String DOCTOR_TELE_PRICE) {
        this.DOCTOR_TELE_PRICE = DOCTOR_TELE_PRICE;
    }

    public String getDOCTOR_TELE_STATUS() {
        return DOCTOR_TELE_STATUS;
    }

    public void setDOCTOR_TELE_STATUS(String DOCTOR_TELE_STATUS) {
        this.DOCTOR_TELE_STATUS = DOCTOR_TELE_STATUS;
    }

    public String getDOCTOR_NAME() {
        return DOCTOR_NAME;
    }

    public void setDOCTOR_NAME(String DOCTOR_NAME) {
        this.DOCTOR_NAME = DOCTOR_NAME;
    }

    public String getDOCTOR_EMAIL() {
        return DOCTOR_EMAIL;
    }

    public void setDOCTOR_EMAIL(String DOCTOR_EMAIL) {
        this.DOCTOR_EMAIL = DOCTOR_EMAIL;
    }

    public String getDOCTOR_PHOTO() {
        return DOCTOR_PHOTO;
    }

    public void setDOCTOR_PHOTO(String DOCTOR_PHOTO) {
        this.DOCTOR_PHOTO = DOCTOR_PHOTO;
    }

    public String getDOCTOR_MOBILE() {
        return DOCTOR_MOBILE;
    }

    public void setDOCTOR_MOBILE(String DOCTOR_MOBILE) {
        this.DOCTOR_MOBILE = DOCTOR_MOBILE;
    }

    public String getDOCTOR_DEGREE() {
        return DOCTOR_DEGREE;
    }

    public void setDOCTOR_DEGREE(String DOCTOR_DEGREE) {
        this.DOCTOR_DEGREE = DOCTOR_DEGREE;
    }

    public String getDOCTOR_BMDC_NO() {
        return DOCTOR_BMDC_NO;
    }

    public void setDOCTOR_BMDC_NO(String DOCTOR_BMDC_NO) {
        this.DOCTOR_BMDC_NO = DOCTOR_BMDC_NO;
    }

    public String getDOCTOR_GENDER() {
        return DOCTOR_GENDER;
    }

    public void setDOCTOR_GENDER(String DOCTOR_GENDER) {
        this.DOCTOR_GENDER = DOCTOR_GENDER;
    }

    public String getDOCTOR_EXPERIENCE() {
        return DOCTOR_EXPERIENCE;
    }

    public void setDOCTOR_EXPERIENCE(String DOCTOR_EXPERIENCE) {
        this.DOCTOR_EXPERIENCE = DOCTOR_EXPERIENCE;
    }

    public String getDOCTOR_STATUS() {
        return DOCTOR_STATUS;
    }

    public void setDOCTOR_STATUS(String DOCTOR_STATUS) {
        this.DOCTOR_STATUS = DOCTOR_STATUS;
    }

    public String getDOCTOR_PASSWORD() {
        return DOCTOR_PASSWORD;
    }

    public void setDOCTOR_PASSWORD(String DOCTOR_PASSWORD) {
        this.DOCTOR_PASSWORD = DOCTOR_PASSWORD;
    }

    /**
     * Returns the flag as a String, not a boolean, so any text the constructor or setter received
     * may come back here.
     */
    public String getDOCTOR_IS_SPECIALIST() {
        return DOCTOR_IS_SPECIALIST;
    }

    public void setDOCTOR_IS_SPECIALIST(String DOCTOR_IS_SPECIALIST) {
        this.DOCTOR_IS_SPECIALIST = DOCTOR_IS_SPECIALIST;
    }
}
