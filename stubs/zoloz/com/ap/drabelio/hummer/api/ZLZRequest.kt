// Stand-in for the ID-scanning SDK's request (com.ap.drabelio.hummer.api), which can't be had.
package com.ap.drabelio.hummer.api

class ZLZRequest {
    var bizConfig: Map<String, Any> = emptyMap()
    var zlzConfig: String = ""
}
