/*
 * Every member reads VoyagerApplication.instance at call time, so none may run before the
 * application's onCreate sets it; a lateinit read before then throws.
 */
package app.tls

import android.content.Context
import com.welnenor.reliableway.lkk.VoyagerApplication

// Other names for the application (VoyagerApplication.instance) and for VoyagerApplication.resetHostChoice.
object AppInitializer {
    @JvmStatic
    fun getApplication(): VoyagerApplication = VoyagerApplication.instance

    val context: Context get() = VoyagerApplication.instance

    fun context(): Context = VoyagerApplication.instance

    fun appContext(): Context = VoyagerApplication.instance

    /**
     * After this, prepareConnect falls back to the lowest-latency cached host.
     */
    @JvmStatic
    fun init() = VoyagerApplication.resetHostChoice()

    @JvmStatic
    fun initialize() = VoyagerApplication.resetHostChoice()
}
