/*
 * Stand-in for the NFC reader's result codes, part of the vendor ID-verification SDK's passport reader, which
 * can't be had. code is what the reader and the page finish with; subCode and messaage go to the caller.
 */
package result;

public enum SDKCode {
    SUCCESS(1000, "Z1000", "success"),
    PARAM_ERROR(2001, "Z2001", "invalid BAC parameters"),
    READ_ERROR(2002, "Z2002", "chip reading failed"),
    NFC_DISABLED(2004, "Z2004", "NFC is turned off"),
    NFC_NOT_SUPPORTED(2005, "Z2005", "the device has no NFC"),
    CANCEL(3000, "Z3000", "user cancelled"),
    NETWORK_ERROR(3001, "Z3001", "network error");

    public final int code;
    public final String subCode;
    public final String messaage;

    SDKCode(int code, String subCode, String messaage) {
        this.code = code;
        this.subCode = subCode;
        this.messaage = messaage;
    }

    /** The entry with this code; unknown codes are read errors. */
    public static SDKCode getCode(int code) {
        for (SDKCode sdkCode : values()) {
            if (sdkCode.code == code) {
                return sdkCode;
            }
        }
        return READ_ERROR;
    }
}
