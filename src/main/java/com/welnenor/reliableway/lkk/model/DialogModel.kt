/*
 * Describes a JSON object with a boolean, an integer and two nested objects of four integers each,
 * every property mapped to its quoted key.
 */
package com.welnenor.reliableway.lkk.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class DialogModel(
    @b_2("vooad_2")
    val vooad2: Boolean,
    @b_2("vbbs_1")
    val vbbs1: Vbbs1,
    @b_2("nshuw_2")
    val nshuw2: Nshuw2,
    @b_2("nxhsw_2")
    val nxhsw2: Int
) {

    /**
     * Built from the object under key nshuw_2.
     */
    @Keep
    data class Nshuw2(
        @b_2("nhsww")
        val nhsww: Int,
        @b_2("ccdsde")
        val ccdsde: Int,
        @b_2("zaaqs")
        val zaaqs: Int,
        @b_2("kklwqa")
        val kklwqa: Int,
    )


    /**
     * Built from the object under key vbbs_1.
     */
    @Keep
    data class Vbbs1(
        @b_2("niswu_w")
        val niswuW: Int,
        @b_2("nulks_w")
        val nulksW: Int,
        @b_2("nhsws_s")
        val nhswsS: Int,
        @b_2("nkkw_wp")
        val nkkwWp: Int,
    )
}
