/*
 * Pairs two strings read from JSON keys vage_0 and vagw_2.
 */
package com.welnenor.reliableway.lkk.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class FbModel(
    @b_2("vage_0")
    val vage0: String,
    @b_2("vagw_2")
    val vagw2: String
)
