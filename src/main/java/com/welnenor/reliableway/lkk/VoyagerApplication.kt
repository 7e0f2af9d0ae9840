package com.welnenor.reliableway.lkk

import android.app.Application
import android.content.SharedPreferences
import app.model.HostEntry

/**
 * The Application the manifest names, and the app's shared state. Kotlin callers also reach some fields under a second
 * name (statusFlag, graniticValue, negroValue, scaffoldValue, noahValue, hostEntry).
 */
class VoyagerApplication : Application() {

    fun getPreferences(): SharedPreferences = getSharedPreferences("voyager", MODE_PRIVATE)

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        lateinit var instance: VoyagerApplication

        /** The one "VPN is on" flag. */
        @JvmField var vpnRunning = false
        @JvmField var reloadRequested = false
        @JvmField var splashRunning = false
        @JvmField var appVisible = false
        @JvmField var useAltEndpoint = false
        @JvmField var fixedSplashDelay = false
        @JvmField var cacheOpenAds = false
        @JvmField var interstitialEnabled = true
        @JvmField var currentHost: HostEntry? = null
        @JvmField var primaryHost: HostEntry? = null
        @JvmField var secondaryHost: HostEntry? = null
        @JvmField var connectStartTime = 0L
        @JvmField var accumulatedTime = 0L
        @JvmField var resultTime = 0L
        @JvmField var appVersion = ""
        @JvmField var appKey = ""
        @JvmField var channel = ""
        @JvmField var region = ""

        val statusFlag get() = vpnRunning
        val graniticValue get() = appVersion
        val negroValue get() = appKey
        val scaffoldValue get() = channel
        val noahValue get() = region
        val hostEntry get() = currentHost
    }
}
