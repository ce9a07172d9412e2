/*
 * Holds an organization application. Most fields are read-only. Only the three image fields
 * (subLogo, idcardImg, businessLicense) have setters, and they start as empty strings rather than
 * null. So an application with no image set still carries a non-null value for those keys, and the
 * image results are written into the same object before it is sent.
 */
package com.lorromex.aijiyuan._activity._auth._organization;

/**
 * An organization application; the field names are the apply request's keys.
 */
public class OrganizationInfo {
    /** 1: already applied */
    private int isGroup;
    private String subName;
    private String subSummary;
    /**
     * Starts as an empty string, not null, so length() can be called before setSubLogo has run.
     */
    private String subLogo = "";
    private String city;
    private String groupName;
    private String groupCode;
    private String legalPerson;
    private String contact;
    private String phone;
    /**
     * Empty until setIdcardImg stores a value; never null unless null is passed to the setter.
     */
    private String idcardImg = "";
    private String address;
    private String eMail;
    /**
     * Empty until setBusinessLicense runs, like the other two image fields.
     */
    private String businessLicense = "";
    private String idcardNo;

    /**
     * An int defaults to 0, so a missing value never reads as 1 (already applied).
     */
    public int getIsGroup() {
        return isGroup;
    }

    public String getSubName() {
        return subName;
    }

    public String getSubSummary() {
        return subSummary;
    }

    public String getSubLogo() {
        return subLogo;
    }

    public void setSubLogo(String subLogo) {
        this.subLogo = subLogo;
    }

    public String getCity() {
        return city;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public String getContact() {
        return contact;
    }

    public String getPhone() {
        return phone;
    }

    public String getIdcardImg() {
        return idcardImg;
    }

    public void setIdcardImg(String idcardImg) {
        this.idcardImg = idcardImg;
    }

    public String getAddress() {
        return address;
    }

    public String getEMail() {
        return eMail;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public String getIdcardNo() {
        return idcardNo;
    }
}
