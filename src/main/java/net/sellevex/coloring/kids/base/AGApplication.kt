/*
 * Runs once at app start: preferences are set up first, then the Mobile Ads SDK is started and
 * given a request configuration that tags ad requests as child-directed and lists test device IDs.
 */
package net.sellevex.coloring.kids.base

import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import net.sellevex.appbase.base.BaseApplication
import net.sellevex.coloring.kids.common.AGPreferences

class AGApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        // Preferences are ready before any activity reads language or ad settings from them.
        AGPreferences.init(this)
        val requestConfiguration = MobileAds.getRequestConfiguration()
            .toBuilder()
            .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
            .setTestDeviceIds(listOf("6D91FFC3197852C06EC4488DF343D7A1", "B8C9F1B4D98A7C4FA4DE51C0A0EB3DB2"))
            .build()
        MobileAds.initialize(this)
        MobileAds.setRequestConfiguration(requestConfiguration)
    }

}
