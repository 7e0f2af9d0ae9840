/*
 * Runs the splash screen's wait, then either shows a loaded open ad or moves straight on. With
 * fixedSplashDelay it waits 6 seconds. Otherwise it raises adScore once a second until it reaches
 * 18, and it starts open-ad loads for every usable id once, on the first eligible tick. It then
 * sends a timing event and shows a random ad from pendingAds, or it reports a result code and
 * calls AdFinishCallback's proceed. Both invoke overloads share one body.
 */
package app.ui

import app.ads.AdStage
import app.ads.AdType
import app.ads.InterstitialAdManager
import app.ads.OpenAdLoadCallback
import app.ads.AdLifecycleCallback as OpenAdShowCallback
import app.analytics.AnalyticsConfig
import app.analytics.EventTracker
import app.builder.RequestBuilder
import app.callback.AdFinishCallback
import app.callback.OpenAdLoader
import app.check.MainThreadCheck
import app.core.AppProvider
import app.executor.BackgroundExecutor
import app.request.AdRequestHolder
import app.settings.ClientSettings
import app.task.OpenAdLoadTask
import com.google.android.gms.internal.ads.W7
import com.google.android.gms.internal.ads.t8
import com.welnenor.reliableway.lkk.VoyagerApplication
import com.welnenor.reliableway.lkk.activity.SplashActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

// Açılış ekranında reklamları yükler, bekler ve ardından reklamı gösterir ya da devam eder.
class SplashLoadTask(val activity: SplashActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        // The fixed path starts no loads of its own, so it can only show ads that are already in
        // pendingAds.
        if (VoyagerApplication.fixedSplashDelay) {
            delay(6000L)
        } else if (activity.adScore < 18) {
            delay(1000L)
            // adScore rises by 1 per running tick whether or not ads load, so starting at 0 the
            // loop ends after 18 ticks. Ticks while stopped add nothing.
            while (true) {
                if (!activity.stopped) {
                    activity.adScore++
                    if (AnalyticsConfig.openAdEnabled && activity.pendingLaunch) {
                        // Clearing pendingLaunch first makes later ticks skip loading, so one
                        // batch is started at most once per launch flag.
                        activity.pendingLaunch = false
                        if (InterstitialAdManager.checkAvailability(AdType.OpenAd).first) {
                            val ids = InterstitialAdManager.getAdIds(AdType.OpenAd)
                            // These refs and startTime are shared by every callback in the batch,
                            // so all loads update the same count and first-load flag.
                            val loadedCount = Ref.IntRef()
                            val firstLoad = Ref.BooleanRef()
                            firstLoad.element = true
                            val startTime = System.currentTimeMillis()
                            for (id in ids) {
                                // Empty ids are skipped, and so are ids that already have an ad
                                // waiting in pendingAds, so no id is requested twice.
                                if (id.isNotEmpty() && !InterstitialAdManager.pendingAds.containsKey(id)) {
                                    EventTracker.sendEvent("n6j_4t1y2", hashMapOf("mnsw" to id, "xxcdf" to "OpenAd"))
                                    // This mapping is read again at 285 to tell whether any
                                    // open-ad id was ever requested.
                                    InterstitialAdManager.adTypeById[id] = AdType.OpenAd
                                    val application = AppProvider.application()
                                    val adRequest = AdRequestHolder(RequestBuilder(3))
                                    val callback = OpenAdLoadCallback(id, loadedCount, firstLoad, startTime, ids)
                                    MainThreadCheck.check("#008 Must be called on the main UI thread.")
                                    W7.a(application)
                                    // Bayrak açıksa yükleme arka plan yürütücüsünde başlatılır
                                    if (t8.b.r() as Boolean) {
                                        val flag = W7.ka
                                        if (ClientSettings.instance.flags.get(flag) as Boolean) {
                                            // When both checks pass, the load is queued on the
                                            // background executor, and continue skips the direct
                                            // loader, so each id uses only one load path.
                                            BackgroundExecutor.executor.execute(OpenAdLoadTask(application, id, adRequest, callback, 0))
                                            continue
                                        }
                                    }
                                    // This direct loader runs when either check fails.
                                    OpenAdLoader(application, id, adRequest.data, 3, callback).load()
                                }
                            }
                        }
                    }
                }
                if (activity.adScore >= 18) break
                delay(1000L)
            }
        }

        // Gecikme sonrası olayı gönder
        val elapsed = System.currentTimeMillis() - activity.creationTime
        val reason = if (VoyagerApplication.statusFlag) "bookw" else "dewws"
        // The event key depends only on fixedSplashDelay, not on whether an ad loaded.
        val eventKey = if (VoyagerApplication.fixedSplashDelay) "z6a2u8h1" else "c3b_6t9q2"
        EventTracker.sendEvent(eventKey, hashMapOf("p3d6" to elapsed.toString(), "kowpa" to reason))

        val onFinish = AdFinishCallback(activity, 4)
        // When the Loading stage check returns true, no ad is shown, even if pendingAds has
        // entries.
        val blocked = InterstitialAdManager.isStageReady(AdStage.Loading)
        val loadedAds = InterstitialAdManager.pendingAds
        if (loadedAds.isNotEmpty() && !blocked) {
            // A random key is picked when several ads are waiting. Removing it keeps the same ad
            // from being picked again.
            val adId = loadedAds.keys.random()
            val loadedAd = loadedAds.remove(adId)!!
            val params = hashMapOf(
                "mnsw" to loadedAd.id,
                "xxcdf" to "OpenAd",
                "vds_w" to "voya_one_showop",
            )
            val appOpenAd = loadedAd.ad
            // The show callback receives onFinish, so the flow can continue after the ad.
            val showCallback = OpenAdShowCallback(params, appOpenAd, loadedAd, onFinish)
            appOpenAd.b.a = showCallback
            appOpenAd.b(activity)
        } else {
            // Code 3 means the stage check blocked the ad. Otherwise the availability count
            // replaces 4 when it is nonzero or when no id maps to OpenAd. For example, count 2
            // gives 2; count 0 with no OpenAd id gives 0; count 0 with a recorded OpenAd id keeps
            // 4.
            var resultCode = 4
            if (blocked) {
                resultCode = 3
            } else {
                val count = InterstitialAdManager.checkAvailability(AdType.OpenAd).second
                if (count != 0 || !InterstitialAdManager.adTypeById.containsValue(AdType.OpenAd)) {
                    resultCode = count
                }
            }
            EventTracker.sendEvent("g3_y7m5x0", hashMapOf(
                "xxcdf" to "OpenAd",
                "nndns_2" to resultCode.toString(),
            ))
            // With no ad shown, the finish callback runs at once.
            onFinish.proceed()
        }
    }
}
