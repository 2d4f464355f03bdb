/*
 * At process start, this sets the string resource context, initialises MMKV and restores the saved
 * user info into FeatureFlags, then seeds the host setting on first launch.
 */
package com.mibenia.game

import com.tencent.mmkv.MMKV
import resources.StringResources
import com.mibenia.common.model.acount.UserInfoData
import com.mibenia.common.self.MoshiHolder
import com.mibenia.common.utils.HostConfig
import com.mibenia.common.utils.MmkvStore
import dagger.hilt.android.HiltAndroidApp
import session.FeatureFlags

@HiltAndroidApp
class MibeNiaApplication : Hilt_MibeNiaApplication() {
    override fun onCreate() {
        super.onCreate()
        StringResources.context = applicationContext
        // MMKV is initialised before the stored reads that follow.
        MMKV.initialize(this)
        val userInfoJson = MmkvStore.getString("userInfoKey")
        // An empty string means nothing was saved, so userInfo keeps its prior value.
        if (userInfoJson.isNotEmpty()) {
            FeatureFlags.userInfo.value =
                MoshiHolder.getMoshi().adapter(UserInfoData::class.java).fromJson(userInfoJson)
        }
        // The stored host is a setting: the literal is only the default for a first launch.
        if (HostConfig.host.isEmpty()) {
            HostConfig.host = "https://gamesite.example"
            MmkvStore.putValue("host", "https://gamesite.example")
        }
    }
}
