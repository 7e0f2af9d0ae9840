package com.welnenor.reliableway.lkk

import android.app.Application
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import app.analytics.ConnectionCache
import app.analytics.UserAttribution
import app.model.HostEntry
import app.profile.SelectedProfileHolder
import attribution.InstallAttribution
import java.util.Locale

/**
 * The Application the manifest names, and the app's shared state. Kotlin callers also reach some fields under a second
 * name (statusFlag, graniticValue, negroValue, scaffoldValue, noahValue, hostEntry).
 */
class VoyagerApplication : Application() {

    /** The ad SDK's consent state that the splash asks before ads load, made on first use; launchProvider is its other name. */
    @JvmField val launchState: Lazy<Any> = lazy { r2.LaunchState() }
    @JvmField val launchProvider = launchState

    fun getPreferences(): SharedPreferences = getSharedPreferences("voyager", MODE_PRIVATE)

    override fun onCreate() {
        super.onCreate()
        instance = this
        app.context.AppContext.application = this
        core.AppContext.application = this
        appcontext.AppContext.application = this
        // The td payloads' identity: version name, the device's Android id, the store that installed the app, and
        // the locale's country.
        appVersion = packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        appKey = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        channel = runCatching {
            if (Build.VERSION.SDK_INT >= 30) packageManager.getInstallSourceInfo(packageName).installingPackageName
            else @Suppress("DEPRECATION") packageManager.getInstallerPackageName(packageName)
        }.getOrNull() ?: ""
        region = Locale.getDefault().country
        // The install's attribution, asked once at start: a campaign install sets all three flags, an organic one none.
        val campaign = InstallAttribution.isCampaignInstall()
        UserAttribution.tagMatched = campaign
        UserAttribution.eligible = campaign
        UserAttribution.verified = campaign
    }

    companion object {
        lateinit var instance: VoyagerApplication

        /** The one "VPN is on" flag: VoyagerVPNService keeps it true while its tunnel is connected. */
        @JvmField var vpnRunning = false
        @JvmField var reloadRequested = false
        @JvmField var splashRunning = false
        @JvmField var appVisible = false
        @JvmField var useAltEndpoint = false
        @JvmField var fixedSplashDelay = false
        @JvmField var cacheOpenAds = true
        @JvmField var interstitialEnabled = true
        /** The host of the running (or last) tunnel; primaryHost is that host too, secondaryHost the one before it. */
        @JvmField var currentHost: HostEntry? = null
        @JvmField var primaryHost: HostEntry? = null
        @JvmField var secondaryHost: HostEntry? = null
        /** When the running (or last) tunnel connected; accumulatedTime sums the ended tunnels, resultTime is the last end. */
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

        /** Drops the host chosen for the last tunnel, before a new one is chosen (AppInitializer.init and its aliases). */
        @JvmStatic
        fun resetHostChoice() {
            SelectedProfileHolder.profile = null
        }

        /** Chooses the host before connectVpn: the one the user selected, else the default host. */
        @JvmStatic
        fun prepareConnect() {
            if (SelectedProfileHolder.profile == null) selectDefaultHost()
        }

        /** Falls back to the default host. */
        @JvmStatic
        fun selectDefaultHost() {
            SelectedProfileHolder.profile = defaultHost()
        }

        @JvmStatic
        fun useDefaultProfile() = selectDefaultHost()

        /** The cached host with the lowest measured latency; null while no hosts are loaded. */
        @JvmStatic
        fun defaultHost(): HostEntry? =
            (ConnectionCache.getHosts() as List<*>).filterIsInstance<HostEntry>().minByOrNull { it.latency }
    }
}
