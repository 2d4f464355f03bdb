package session

import com.mibenia.common.model.acount.UserInfoData
import com.mibenia.common.self.MoshiHolder
import com.mibenia.common.utils.MmkvStore
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The logged-in session: the user's info as a flow, kept in MMKV under "userInfoKey" so that it
 * survives a restart (the Application restores it).
 */
object FeatureFlags {
    /** Null while nobody is logged in. */
    val userInfo = MutableStateFlow<UserInfoData?>(null)

    @JvmStatic
    fun isLoggedIn(): Boolean = userInfo.value != null

    fun saveUserInfo(data: UserInfoData) {
        MmkvStore.putValue("userInfoKey", MoshiHolder.getMoshi().adapter(UserInfoData::class.java).toJson(data))
    }
}
