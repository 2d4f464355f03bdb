/*
 * Stand-in for the NFC chip reader's BAC key (document number, birth date, expiry date as yyMMdd), part of the
 * vendor ID-verification SDK's passport reader, which can't be had.
 */
package com.drabelio.builder.bac;

public class BacKeySpec {
    public final String documentNumber;
    public final String dateOfBirth;
    public final String dateOfExpiry;

    public BacKeySpec(String documentNumber, String dateOfBirth, String dateOfExpiry) {
        this.documentNumber = documentNumber;
        this.dateOfBirth = dateOfBirth;
        this.dateOfExpiry = dateOfExpiry;
    }
}
