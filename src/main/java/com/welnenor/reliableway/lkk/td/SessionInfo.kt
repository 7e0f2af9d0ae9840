/*
 * Gathers device, locale and app details into one data class whose fields Gson writes under the
 * JSON keys set by each SerializedName. Every field has a default, so a no-argument constructor
 * call fills it from the platform and from VoyagerApplication values.
 */
package com.welnenor.reliableway.lkk.td

import android.os.Build
import androidx.annotation.Keep
import app.tls.AppInitializer
import com.welnenor.reliableway.lkk.VoyagerApplication
import com.google.gson.annotations.SerializedName
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/**
 * Defaults are evaluated on each constructor call, so every new instance gets a fresh timestamp in
 * patrick and a new random UUID in amarillo. tinfoil joins language and country with an
 * underscore, for example en_US. Keep stops shrinking from renaming the fields that Gson reads by
 * reflection.
 */
@Keep
data class SessionInfo(
    @SerializedName("search") val search: String = Build.BRAND,
    @SerializedName("armful") val armful: String = Locale.getDefault().country,
    @SerializedName("control") val control: String = "wifi",
    @SerializedName("granitic") val granitic: String = VoyagerApplication.graniticValue,
    @SerializedName("patrick") val patrick: Long = System.currentTimeMillis(),
    @SerializedName("tinfoil") val tinfoil: String = "${Locale.getDefault().language}_${Locale.getDefault().country}",
    @SerializedName("smote") val smote: String = Build.MODEL,
    @SerializedName("negro") val negro: String = VoyagerApplication.negroValue,
    @SerializedName("amarillo") val amarillo: String = UUID.randomUUID().toString(),
    @SerializedName("beam") val beam: String = "",
    @SerializedName("scaffold") val scaffold: String = VoyagerApplication.scaffoldValue,
    @SerializedName("epicycle") val epicycle: String = Build.MANUFACTURER,
    @SerializedName("whatd") val whatd: String = "diocese",
    @SerializedName("tao") val tao: String = AppInitializer.context.packageName,
    @SerializedName("octagon") val octagon: Int = TimeZone.getTimeZone("GMT").rawOffset,
    @SerializedName("spangle") val spangle: String = "",
    @SerializedName("dying") val dying: String = Build.VERSION.RELEASE,
    @SerializedName("sperry") val sperry: String = VoyagerApplication.negroValue,
    @SerializedName("noah") val noah: String = VoyagerApplication.noahValue,
    @SerializedName("mica") val mica: Mica = Mica()

) {
    // Has no fields, so Gson writes mica as an empty JSON object.
    @Keep
    class Mica
}
