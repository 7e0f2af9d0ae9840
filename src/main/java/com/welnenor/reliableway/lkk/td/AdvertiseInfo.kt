/*
 * Builds a record of device, locale and app details for Gson, whose SerializedName is imported as
 * b so each property keeps its same-named key. Most fields default to values read when an instance
 * is created, so only the nested Citrus must be supplied, and Citrus itself needs eight values.
 */
package com.welnenor.reliableway.lkk.td

import android.os.Build
import androidx.annotation.Keep
import app.tls.AppInitializer
import com.welnenor.reliableway.lkk.VoyagerApplication
import com.google.gson.annotations.SerializedName as b
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/**
 * Defaults run on each construction, so every new instance gets a fresh timestamp and random UUID,
 * while copy() keeps them. tinfoil joins language and country, so "en" and "US" give "en_US".
 * octagon is GMT's raw offset, which is 0.
 */
@Keep
data class AdvertiseInfo(
    @b("citrus") val citrus: Citrus,
    @b("search") val search: String = Build.BRAND,
    @b("armful") val armful: String = Locale.getDefault().country,
    @b("control") val control: String = "wifi",
    @b("granitic") val granitic: String = VoyagerApplication.appVersion,
    @b("patrick") val patrick: Long = System.currentTimeMillis(),
    @b("tinfoil") val tinfoil: String = Locale.getDefault().language + "_" + Locale.getDefault().country,
    @b("smote") val smote: String = Build.MODEL,
    @b("negro") val negro: String = VoyagerApplication.appKey,
    @b("amarillo") val amarillo: String = UUID.randomUUID().toString(),
    @b("beam") val beam: String = "",
    @b("scaffold") val scaffold: String = VoyagerApplication.channel,
    @b("epicycle") val epicycle: String = Build.MANUFACTURER,
    @b("whatd") val whatd: String = "diocese",
    @b("tao") val tao: String = AppInitializer.appContext().packageName,
    @b("octagon") val octagon: Int = TimeZone.getTimeZone("GMT").rawOffset,
    @b("spangle") val spangle: String = "",
    @b("dying") val dying: String = Build.VERSION.RELEASE,
    @b("sperry") val sperry: String = VoyagerApplication.appKey,
    @b("noah") val noah: String = VoyagerApplication.region
) {

    /**
     * shoot becomes an empty string when hostEntry or its host is null.
     */
    @Keep
    data class Citrus(
        @b("loathe") val loathe: Long,
        @b("floe") val floe: String,
        @b("p") val p: String,
        @b("concise") val concise: String,
        @b("leroy") val leroy: String,
        @b("ludlow") val ludlow: String,
        @b("ohmmeter") val ohmmeter: String,
        @b("victory") val victory: String,
        @b("shotbush") val shotbush: String = "",
        @b("contest") val contest: String = "",
        @b("ed") val ed: String = "23.2.0",
        @b("slurry") val slurry: String = "admob",
        @b("shoot") val shoot: String = VoyagerApplication.hostEntry?.host ?: "",
    )
}
