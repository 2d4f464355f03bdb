/*
 * Part of the backend stand-in (see BackendServer): the files the ID-verification SDK's pages download, used because
 * the SDK's asset host can't be had. The face-guide GIFs under /sdk/gif/ (blink.gif, headLeft.gif, ...) are all the
 * same one-pixel GIF.
 */
package com.mibenia.stub;

final class SdkAssets {
    /** A 1x1 white GIF89a. */
    static final byte[] GIF = {
            'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, 0, 0, 0,
            0x21, (byte) 0xF9, 4, 1, 0, 0, 0, 0, 0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0, 0x3B};

    SdkAssets(BackendServer server) {
        server.route("GET /sdk/gif/*", req -> req.path().endsWith(".gif")
                ? new BackendServer.Reply(200, "image/gif", GIF) : BackendServer.fail(404, "Not found: " + req.path()));
    }
}
