package source

/** Where the live chat's widget URL comes from. */
interface ChatUrlSource {
    suspend fun fetchChatWidgetUrl(): String
}
