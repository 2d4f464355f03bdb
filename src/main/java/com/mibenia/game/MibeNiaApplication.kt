package com.mibenia.game

import android.app.Application
import appcontext.StringResources
import com.mibenia.common.model.acount.UserInfoData
import com.mibenia.common.self.MoshiHolder
import com.mibenia.common.utils.HostConfig
import com.mibenia.common.utils.MmkvStore
import dagger.hilt.android.HiltAndroidApp
import session.FeatureFlags

@HiltAndroidApp
class MibeNiaApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // This is set first so that string lookups made later at startup have a context.
        StringResources.context = applicationContext
        val userInfoJson = MmkvStore.getString("userInfoKey")
        // An empty stored value means no saved user, and the flag keeps its initial value.
        if (userInfoJson.isNotEmpty()) {
            FeatureFlags.userInfoData.value =
                MoshiHolder.moshi.adapter(UserInfoData::class.java).fromJson(userInfoJson)
        }
        // This runs on every launch, so any previously stored host is overwritten.
        HostConfig.setHost("https://gamesite.example")
        MmkvStore.save("host", "https://gamesite.example")
    }
}
