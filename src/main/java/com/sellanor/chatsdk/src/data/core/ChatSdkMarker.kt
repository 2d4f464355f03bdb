/*
 * Declares an empty internal class with no members, visible only within its module.
 */
package com.sellanor.chatsdk.src.data.core

internal class ChatSdkMarker
