/*
 * Parses a JSON array into a list of objects with five strings each.
 */
package com.welnenor.reliableway.lkk.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Extending ArrayList gives Gson a concrete element type, so a top-level array parses without a
 * TypeToken.
 */
@Keep
class HostModel : ArrayList<HostModel.HostModelItem>(){
    @Keep
    data class HostModelItem(
        @b_2("gsd_2ew")
        val gsd2ew: String,
        @b_2("nhds_3")
        val nhds3: String,
        @b_2("nhsgd_2")
        val nhsgd2: String,
        @b_2("nkds_9")
        val nkds9: String,
        @b_2("nnhd_2")
        val nnhd2: String
    )
}
