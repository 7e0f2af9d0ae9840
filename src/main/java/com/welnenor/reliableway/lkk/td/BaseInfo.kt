/*
 * Builds a snapshot of device, locale and app details for JSON serialization with Gson, using the
 * keys named in each `SerializedName` alias. Every field has a default, so a plain `BaseInfo()`
 * fills itself from `Build`, `Locale`, the app context and values held by `VoyagerApplication`.
 */
package com.welnenor.reliableway.lkk.td

import android.os.Build
import androidx.annotation.Keep
import com.welnenor.reliableway.lkk.VoyagerApplication
import com.google.gson.annotations.SerializedName as JsonKey
import app.tls.AppInitializer
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/**
 * Defaults are evaluated on each construction that omits them, so every instance gets a new UUID
 * and current timestamp. `AppInitializer.context()` must already be available, or creating the
 * object fails.
 */
@Keep
data class BaseInfo(
    @JsonKey("search") val search: String = Build.BRAND,
    @JsonKey("armful") val armful: String = Locale.getDefault().country,
    @JsonKey("control") val control: String = "wifi",
    @JsonKey("granitic") val granitic: String = VoyagerApplication.graniticValue,
    @JsonKey("patrick") val patrick: Long = System.currentTimeMillis(),
    @JsonKey("tinfoil") val tinfoil: String = Locale.getDefault().language + "_" + Locale.getDefault().country,
    @JsonKey("smote") val smote: String = Build.MODEL,
    @JsonKey("negro") val negro: String = VoyagerApplication.negroValue,
    @JsonKey("amarillo") val amarillo: String = UUID.randomUUID().toString(),
    @JsonKey("beam") val beam: String = "",
    @JsonKey("scaffold") val scaffold: String = VoyagerApplication.scaffoldValue,
    @JsonKey("epicycle") val epicycle: String = Build.MANUFACTURER,
    @JsonKey("whatd") val whatd: String = "diocese",
    @JsonKey("tao") val tao: String = AppInitializer.context().packageName,
    @JsonKey("octagon") val octagon: Int = TimeZone.getTimeZone("GMT").rawOffset,
    @JsonKey("spangle") val spangle: String = "",
    @JsonKey("dying") val dying: String = Build.VERSION.RELEASE,
    @JsonKey("sperry") val sperry: String = VoyagerApplication.negroValue,
    @JsonKey("noah") val noah: String = VoyagerApplication.noahValue,
)
