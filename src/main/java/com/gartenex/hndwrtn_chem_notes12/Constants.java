/*
 * Holds the notification channel id, name and description as shared string constants.
 */
package com.gartenex.hndwrtn_chem_notes12;

public class Constants {

    //Notification channel related codes.
    public static final String CHANNEL_ID = "my_channel_01";
    public static final String CHANNEL_NAME = "CricChamps Notification";
    public static final String CHANNEL_DESCRIPTION = "www.notes-server.example";
}
