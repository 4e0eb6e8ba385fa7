/*
 * Shared string constants for a user ID, an IMEI and a house UUID.
 */
package com.prilania.cy.jdlf.base;

public interface Constants {
    String USER_ID = "userID";

    String IMEI = "IMEI";

    String HOUSE_UUID = "houseUUID";
}
