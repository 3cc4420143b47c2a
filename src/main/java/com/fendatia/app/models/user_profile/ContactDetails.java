/*
 * Gson model grouping a profile's contact lists: postal addresses, email entries, and phone and
 * mobile numbers. Phone and mobile share the PhoneNumber type. Each list stays null when its key
 * is missing.
 */
package com.fendatia.app.models.user_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContactDetails {
    @SerializedName("physicalAddress")
    @Expose
    private List<PhysicalAddress> physicalAddress = null;
    @SerializedName("emailAddress")
    @Expose
    private List<EmailAddressEntry> emailAddress = null;
    @SerializedName("phone")
    @Expose
    private List<PhoneNumber> phone = null;
    @SerializedName("mobile")
    @Expose
    private List<PhoneNumber> mobile = null;

    public List<EmailAddressEntry> getEmailAddress() {
        return emailAddress;
    }

    public List<PhoneNumber> getMobile() {
        return mobile;
    }

    public List<PhoneNumber> getPhone() {
        return phone;
    }

    public List<PhysicalAddress> getPhysicalAddress() {
        return physicalAddress;
    }

    public void setEmailAddress(List<EmailAddressEntry> emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setMobile(List<PhoneNumber> mobile) {
        this.mobile = mobile;
    }

    public void setPhone(List<PhoneNumber> phone) {
        this.phone = phone;
    }

    public void setPhysicalAddress(List<PhysicalAddress> physicalAddress) {
        this.physicalAddress = physicalAddress;
    }

    /**
     * List.toString delegates to each element's own toString, and null lists print as "null". With
     * no addresses and one email this gives "{physicalAddress=null, emailAddress=[{id=e1,
     * addressChannelName=EMAIL, value=x}], phone=null, mobile=null}".
     */
    @Override
    public String toString() {
        return "{" + "physicalAddress=" + physicalAddress + ", " + "emailAddress=" + emailAddress + ", " + "phone=" + phone + ", " + "mobile=" + mobile + "}";
    }
}
