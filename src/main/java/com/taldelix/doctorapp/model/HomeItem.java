/*
 * Holds one entry's id, name, number text and an int logo. It is Serializable, so instances can go
 * through Java object serialization with all four fields. The fields are public and also exposed
 * through getters and setters, so both routes read and write the same state.
 */
package com.taldelix.doctorapp.model;

import java.io.Serializable;

public class HomeItem implements Serializable{
    public String id, homeItemName, homeItemNumber;
    public int logo;


    public HomeItem(String id, String homeItemName, String homeItemNumber, int logo) {
        this.id = id;
        this.homeItemName = homeItemName;
        this.homeItemNumber = homeItemNumber;
        this.logo = logo;
    }
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getHomeItemName() {
        return homeItemName;
    }
    public void setHomeItemName(String homeItemName) {
        this.homeItemName = homeItemName;
    }
    public String getHomeItemNumber() {
        return homeItemNumber;
    }
    public void setHomeItemNumber(String homeItemNumber) {
        this.homeItemNumber = homeItemNumber;
    }
    public int getLogo() {
        return logo;
    }
    public void setLogo(int logo) {
        this.logo = logo;
    }
}
