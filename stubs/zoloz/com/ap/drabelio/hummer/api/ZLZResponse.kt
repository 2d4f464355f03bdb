// Stand-in for the ID-scanning SDK's response (com.ap.drabelio.hummer.api), which can't be had.
// The app never reads its contents.
package com.ap.drabelio.hummer.api

class ZLZResponse
