/*
 * Holds one house project's details as a LitePal model. Because it extends DataSupport, each of
 * its private fields is stored as a column, and it inherits save and query methods. The getters
 * and setters only read and write those fields, with no checks or conversions.
 */
package com.kc.libtest.draw.dbtables;

import org.litepal.annotation.Column;
import org.litepal.crud.DataSupport;

public class Project extends DataSupport {
    private String plainId;
    /**
     * houseUUID must be unique across rows, so saving a second project with the same value fails
     * at the database. The column's default value is "unknown".
     */
    @Column(unique = true, defaultValue = "unknown")
    private String houseUUID;
    private String HouseName;
    private String Province;
    private String City;
    private String PhoneNum;
    private String Area;
    private String Address;
    private String Community;
    private String HouseType;
    private long CreateTime;
    private String ClientName;
    private String ClientTel;

    public void setPlainId(String id) {
        this.plainId = id;
    }
    public String getPlainId() {
        return plainId;
    }
    public String getHouseUUID() {
        return houseUUID;
    }
    public void setHouseUUID(String houseUUID) {
        this.houseUUID = houseUUID;
    }

    public String getHouseName() {
        return HouseName;
    }

    public void setHouseName(String houseName) {
        HouseName = houseName;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String area) {
        Area = area;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getCommunity() {
        return Community;
    }

    public void setCommunity(String community) {
        Community = community;
    }

    public String getHouseType() {
        return HouseType;
    }

    public void setHouseType(String houseType) {
        HouseType = houseType;
    }

    public long getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(long createTime) {
        CreateTime = createTime;
    }

    public String getClientName() {
        return ClientName;
    }

    public void setClientName(String clientName) {
        ClientName = clientName;
    }



    public String getClientTel() {
        return ClientTel;
    }

    public void setClientTel(String clientTel) {
        ClientTel = clientTel;
    }

    public String getHouseState() {
        return HouseState;
    }

    public void setHouseState(String houseState) {
        HouseState = houseState;
    }

    /**
     * Declared after its accessors, but it is stored as a column like the other fields.
     */
    private String HouseState;

    public String getPhoneNum() {
        return PhoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        PhoneNum = phoneNum;
    }
}
