// Stand-in for the ID-scanning SDK's callback (com.ap.drabelio.hummer.api), which can't be had.
package com.ap.drabelio.hummer.api

interface IZLZCallback {
    fun onCompleted(response: ZLZResponse)
    fun onInterrupted(response: ZLZResponse)
}
