package com.ellalix.basecomponent_common.utils;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * String checks and formatting for input fields and tips.
 */
public class StringUtils {

    /** Mainland China mobile number: 11 digits, starting with 1 then 3-9. */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /** SMS verification code: exactly 6 digits. */
    private static final Pattern VERIFY_CODE = Pattern.compile("^\\d{6}$");

    public static boolean isPhoneEnable(String phone) {
        // Null fails. matches() needs the whole string to fit, so surrounding spaces or a leading
        // +86 also fail.
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static boolean isVerifyCode(String code) {
        return code != null && VERIFY_CODE.matcher(code).matches();
    }

    /**
     * Null becomes "", so the text can be shown as is.
     */
    public static String checkNull(String str) {
        return str == null ? "" : str;
    }

    /**
     * The number with two decimals, e.g. 1.23456 gives "1.23".
     */
    public static String getDecimal(double value) {
        // Locale.US keeps a dot as the decimal separator on any device. The value is rounded, not
        // cut: 1.999 gives "2.00".
        return String.format(Locale.US, "%.2f", value);
    }
}
