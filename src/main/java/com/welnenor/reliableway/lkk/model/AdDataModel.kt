/*
 * Holds two string lists and seven string values, each read by Gson from the JSON key in its
 * aliased SerializedName.
 */
package com.welnenor.reliableway.lkk.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class AdDataModel(
    @b_2("voya_one")
    val voyaOne: List<String>,
    @b_2("voya_two")
    val voyaTwo: List<String>,
    @b_2("voya_one_showop")
    val voyaOneShowop: String,
    @b_2("voya_two_showving")
    val voyaTwoShowving: String,
    @b_2("voya_two_showvback")
    val voyaTwoShowvback: String,
    @b_2("voya_two_showding")
    val voyaTwoShowding: String,
    @b_2("voya_two_showsback")
    val voyaTwoShowsback: String,
    @b_2("voya_two_showaing")
    val voyaTwoShowaing: String,
    @b_2("voya_two_showaback")
    val voyaTwoShowaback: String,
)
