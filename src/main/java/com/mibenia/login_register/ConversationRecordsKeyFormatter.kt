/*
 * Turns a ConversationRecordsNavKey into a key value by returning its toString() text, typed as
 * Any.
 */
package com.mibenia.login_register

import com.mibenia.common.routes.ConversationRecordsNavKey

public object ConversationRecordsKeyFormatter : (ConversationRecordsNavKey) -> Any {
    public override fun invoke(
        navKey: ConversationRecordsNavKey
    ): Any {
        return navKey.toString()
    }
}
