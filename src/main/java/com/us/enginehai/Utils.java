package com.us.enginehai;

/**
 * Helpers shared by the ad wrappers.
 */
public class Utils {

    /**
     * Gives the id text in Config as the SDKs receive it. It is handed on unchanged: this build
     * decodes none of the ids.
     */
    public static String base64toString(String text) {
        // Identity, so a null text gives null.
        return text;
    }
}
