package app.analytics

import com.google.gson.Gson
import com.welnenor.reliableway.lkk.td.AdvertiseInfo
import com.welnenor.reliableway.lkk.td.BaseInfo
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Posts each event and each ad's revenue to the collector as JSON built from the td payloads. The system property
 * voyager.collector names the collector; without it, the address the app was built with.
 */
object EventTracker {
    private const val COLLECTOR = "https://api.service.example/textbook/borealis/twirly?camille=&dying="

    @JvmField val jsonMediaType = "application/json; charset=utf-8".toMediaType()

    private val client = OkHttpClient()
    private val gson = Gson()

    @JvmStatic fun collectorUrl(): String = System.getProperty("voyager.collector", COLLECTOR)

    // BaseInfo, and the event as one more key whose value holds its params.
    @JvmStatic fun sendEvent(key: String, params: Map<String, String>?) {
        val body = gson.toJsonTree(BaseInfo()).asJsonObject
        body.add(key, gson.toJsonTree(params ?: emptyMap<String, String>()))
        post(body.toString())
    }

    // AdvertiseInfo; its Citrus holds the value in micros, the currency, the adapter, the unit id, the stage, the
    // placement and the precision type.
    @JvmStatic fun trackAdRevenue(adValue: D1.f_2, adKey: String, position: String, placement: String, adapter: String) {
        val citrus = AdvertiseInfo.Citrus(adValue.valueMicros, adValue.currencyCode, adapter, adKey, position, placement,
            adValue.precisionType.toString(), "")
        post(gson.toJson(AdvertiseInfo(citrus)))
    }

    private fun post(json: String) {
        val request = Request.Builder().url(collectorUrl()).post(json.toRequestBody(jsonMediaType)).build()
        client.newCall(request).enqueue(ResponseCallback(json, 7))
    }
}
