/*
 * Constants for the ad networks and in-app purchases. The ad ids are passed through
 * Utils.base64toString by AdController, AdmobServicePopup and AdmobServiceVideo before use.
 */
package com.us.enginehai;

public class Config {
    public static final String ID_APP_ADMOB = "Y2EtYXBwLXB1Yi0yMTg0ODIzNzkwMTkyMTk2fjYzNTEyNTA4MTc=";
    public static final String ID_POPUP_ADMOB = "Y2EtYXBwLXB1Yi0yMTg0ODIzNzkwMTkyMTk2LzM3MjUwODc0NzQ=";
    public static final String ID_VIDEO_ADMOB = "Y2EtYXBwLXB1Yi0yMTg0ODIzNzkwMTkyMTk2LzUxNTg3NzgwMTA=";
    /**
     * Unlike the ids above, this one is a plain string.
     */
    public static final String ID_BANNER_ADMOB = "id_bannerbase";

    public static final String ID_APP_STARTAPP = "MjA1OTEzMTYz";
    public static final String ID_APP_UNITY = "MzE5OTU1NQ==";

    public static final String  LICENSE_KEY = "MIIBIjANBgkqhkiG9w0EYEWMTJFKJE2VJTRJMySFXUZFyMafnn6WP1PG/bH6a7VVRAI3xZSAuam2fLV5CetvzHn58eaAVb79TPRQ2q8mFsPWRbdYsP7JSmgzfeEa1GUCPCdNDDdvPE4RJkf7uLC1wAjWvQ7uBYc6+GS191B2BtE1+OJQ6wUeKhheI4jqlWQHo9Nc28kHtg1//UHlh7CnK+Hm+mR0vjJ7D8lf61/AxQygrz29srs1TRH8Al7ZzkiohJolF2yjG7QcrZNGxsUcMaxzMtrXX/cy2dATg0NOILFKVh1sTfe1Qu1oEiRy7+GR5GeGNZoihjhkbZysPelhlwIbQqpVSVKF79Bs0LTdphZMtsmJEUO3YpGnMihsexw6XZDKDBGX";
    public static final String PRODUCT_ID_IAP="iap.grannyyy.19.99";
    /**
     * This constant is null, so any code that reads it must handle null.
     */
    public static final String MERCHANT_ID= null;
    public static final String PRODUCT_ID_IAP_2="iap.grannyyy.9.99";
}
