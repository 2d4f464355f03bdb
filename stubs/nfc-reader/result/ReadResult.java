/*
 * Stand-in for the NFC chip reader's read result, part of the vendor ID-verification SDK's passport reader, which
 * can't be had: the read fields by name (FACE_IMAGE holds the Base64 face image).
 */
package result;

import java.util.HashMap;

public class ReadResult {
    public final HashMap data;

    public ReadResult(HashMap data) {
        this.data = data;
    }
}
