package com.evrotia.connect.common.utils;

import java.util.regex.Pattern;

/**
 * Format checks for Indian identity numbers and UPI ids. Callers check emptiness themselves.
 */
public class ValidationUtils {
    /**
     * Five letters, four digits, one letter, in capitals: "ABCDE1234F".
     */
    private static final Pattern PAN_PATTERN = Pattern.compile("^[A-Z]{5}[0-9]{4}[A-Z]$");
    /**
     * Twelve digits; the first is never 0 or 1.
     */
    private static final Pattern AADHAAR_PATTERN = Pattern.compile("^[2-9][0-9]{11}$");
    /**
     * A handle of letters, digits, '.', '-' or '_', then '@' and the bank's letters: "name.1@okbank".
     */
    private static final Pattern UPI_PATTERN = Pattern.compile("^[a-zA-Z0-9.\\-_]{2,256}@[a-zA-Z]{2,64}$");

    public static boolean isValidPancard(String pan) {
        return pan != null && PAN_PATTERN.matcher(pan).matches();
    }

    public static boolean isValidAadharNumber(String aadhaar) {
        return aadhaar != null && AADHAAR_PATTERN.matcher(aadhaar).matches();
    }

    public static boolean isValidUpi(String upi) {
        return upi != null && UPI_PATTERN.matcher(upi).matches();
    }
}
