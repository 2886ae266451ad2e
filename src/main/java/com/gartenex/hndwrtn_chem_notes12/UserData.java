/*
 * A plain holder of four public fields, all starting null, that the registration screen fills and
 * turns into JSON.
 */
package com.gartenex.hndwrtn_chem_notes12;

public class UserData {
    public String endUserName;
    public String contactNumber;
    public String endUserCrn;
    public String key;

    public UserData(){
        this.endUserName = null;
        this.contactNumber = null;
        this.endUserCrn = null;
        this.key = null;

    }

}
