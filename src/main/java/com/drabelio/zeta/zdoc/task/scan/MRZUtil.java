/*
 * Extracts the second MRZ row from OCR text for two document layouts and derives BAC key data from
 * it. Each reader takes the first regex match and slices fixed positions to get the document
 * number, birth date, expiry date and their check digits. It recomputes each check digit with
 * checkVerifyBit and returns BacData flagged true only when all three match; any failure returns
 * null.
 */
package com.drabelio.zeta.zdoc.task.scan;

import android.text.TextUtils;

import com.alipay.mobile.security.bio.utils.BioLog;
import com.drabelio.nfc.api.BacData;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MRZUtil {

    // Passport Book  
    // Row 2 
    // Date of Birth:YYMMDD 
    // Document Expiry Date: YYMMDD 
    private static String passportRegexTD2Row2  = "[A-Z0-9<]{9}\\d[A-Z<]{3}\\d{7}[MF<]\\d{7}";

    // Exit-Entry Permit 
    // Row 2 
    // Document Expiry Date: YYMMDD
    // Date of Birth: YYMMDD 
    private static String eEPRegexTD2Row2       = "CS[A-Z0-9<]{9}\\d<\\d{7}<\\d{7}<\\d";

    private static final String TAG             = "MRZUtil";

    /**
     * Weights cycle 7, 3, 1, and each character's value is its index in the digits-then-letters
     * alphabet (A = 10). A character outside that alphabet gives -1, and an empty string gives 0.
     * Example: "520727" gives 35 + 6 + 0 + 49 + 6 + 7 = 103, so the result is 3.
     */
    public static int checkVerifyBit(String strMRZCode) {
        int[] factors = {7, 3, 1};
        int i = 0;
        for (int len = 0; len < strMRZCode.length(); len++) {
            i += "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".indexOf(strMRZCode.charAt(len)) * factors[len % 3];
        }
        int bit = i % 10;
        BioLog.d(TAG, "checkVerifyBit, source:  " + strMRZCode + " bit: " + bit);
        return bit;
    }


    /**
     * Returns only the first match, or null when there is none; the pattern is compiled again on
     * every call.
     */
    public static String getText(String data, String regex) {
        Matcher matcher = Pattern.compile(regex).matcher(data);
        if (matcher.find()) {
            return data.substring(matcher.start(), matcher.end());
        }
        return null;
    }

    public static BacData readBacKeyFromMrz(String originalMrzLine) {
        BioLog.d(TAG, "originalMrzLine: " + originalMrzLine);
        // 获取第二行
        String row2 = getText(originalMrzLine, passportRegexTD2Row2);
        BioLog.d(TAG, "get the row2 data: " + row2);
        if (TextUtils.isEmpty(row2)) {
            return null;
        }

        // Document No
        String doNo = row2.substring(0, 9);
        BioLog.d(TAG, "doNo: " + doNo);

        // The '<' fillers are stripped before the check digit is computed, and the stripped number
        // is what gets returned.
        String newDoNo = doNo.replace("<", "");
        String docCheckBit = row2.substring(9, 10);
        String strXorDoc = String.valueOf(checkVerifyBit(newDoNo));

        BioLog.d(TAG, "newDocNo: " + newDoNo);

        String bir = row2.substring(13, 19);
        if (!bir.matches("[0-9]+")) {
            BioLog.d(TAG, "illegal birth : " + bir);
            return null;
        }
        String birCheckBit = row2.substring(19, 20);
        String strXorBir = String.valueOf(checkVerifyBit(bir));

        BioLog.d(TAG, "birth: " + bir);

        String expire = row2.substring(21, 27);
        BioLog.d(TAG, "expire: " + expire);
        if (!expire.matches("[0-9]+")) {
            //expire date check
            //Document Expiry Date: YYMMDD
            BioLog.d(TAG, "illegal expire: " + expire);
            return null;
        }
        String expireCheckBit = row2.substring(27, 28);
        String strXorExp = String.valueOf(checkVerifyBit(expire));
        // All three recomputed digits must equal the digits read from the row, or the row is
        // rejected.
        if (!strXorDoc.equals(docCheckBit) || !birCheckBit.equals(strXorBir) || !expireCheckBit.equals(strXorExp)) {
            return null;
        }

        BioLog.d(TAG, "find mrz code:  birth: " + bir + ",docNo: " + newDoNo + ",expire:" + expire);
        return new BacData(newDoNo, bir, expire, true);
    }

    /**
     * Same flow as the passport reader, but expiry comes before birth date and the document number
     * starts after the "CS" prefix.
     */
    public static BacData readEEPBacKeyFromMrz(String originalMrzLine) {
        BioLog.d(TAG, "originalMrzLine: " + originalMrzLine);
        // get the second line mrz data
        String row2 = getText(originalMrzLine, eEPRegexTD2Row2);
        BioLog.d(TAG, "get the row2 data: " + row2);
        if (TextUtils.isEmpty(row2)) {
            return null;
        }
        //Document Number check
        String doNo = row2.substring(2, 11);
        BioLog.d(TAG, "doNo: " + doNo);

        String newDoNo = doNo.replace("<", "");
        String docCheckBit = row2.substring(11, 12);
        String strXorDoc = String.valueOf(checkVerifyBit(newDoNo));

        BioLog.d(TAG, "newDocNo: " + newDoNo);

        //Document Expiry Date: YYMMDD
        String expire = row2.substring(13, 19);
        BioLog.d(TAG, "expire: " + expire);
        if (!expire.matches("[0-9]+")) {
            BioLog.d(TAG, "illegal expire: " + expire);
            return null;
        }
        String expireCheckBit = row2.substring(19, 20);
        String strXorExp = String.valueOf(checkVerifyBit(expire));

        //Date of Birth: YYMMDD
        String bir = row2.substring(21, 27);
        if (!bir.matches("[0-9]+")) {
            BioLog.d(TAG, "illegal birth : " + bir);
            return null;
        }
        String birCheckBit = row2.substring(27, 28);
        String strXorBir = String.valueOf(checkVerifyBit(bir));
        BioLog.d(TAG, "birth: " + bir);

        if (!strXorDoc.equals(docCheckBit) || !birCheckBit.equals(strXorBir) || !expireCheckBit.equals(strXorExp)) {
            return null;
        }

        BioLog.d(TAG, "find mrz code:  birth: " + bir + ",docNo: " + newDoNo + ",expire:" + expire);
        return new BacData(newDoNo, bir, expire, true);
    }
}
