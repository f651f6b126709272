package com.mj6789.lxkj.utils;

public class StringUtils {
    /** Mainland mobile number: 11 digits starting with 1[3-9]. */
    public static boolean isMobile(String phone) {
        // matches must cover the whole string, so spaces or a leading country code fail.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /** Password: 6 to 16 letters or digits. */
    public static boolean isPwd(String pwd) {
        // Symbols and spaces are not allowed.
        return pwd != null && pwd.matches("[A-Za-z0-9]{6,16}");
    }
}
