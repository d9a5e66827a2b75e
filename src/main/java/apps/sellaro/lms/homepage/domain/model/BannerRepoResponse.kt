/*
 * Holds one banner's display settings as read from JSON through Gson, with each key mapped by
 * SerializedName: an image or colour background, size, corner radius, margins, title and
 * description text, and an optional call-to-action link with flags for where that link opens.
 */
package apps.sellaro.lms.homepage.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson can then
 * keep these defaults, such as width 100 and height 200, for keys missing from the JSON, while a
 * key sent as null still yields null.
 */
data class BannerRepoResponse(
    @SerializedName("banner_id")
    val banner_id: Int? = null,
    @SerializedName("banner_name")
    val banner_name: String? = null,
    @SerializedName("is_bg_img")
    val is_bg_img: Boolean? = false,
    @SerializedName("bg_img")
    val bg_img: String? = null,
    @SerializedName("is_bg_color")
    val is_bg_color: Boolean? = false,
    @SerializedName("bg_color_code")
    val bg_color_code: String? = null,
    @SerializedName("corner_radius")
    val corner_radius: Int? = 0,
    @SerializedName("banner_width")
    val banner_width: Int? = 100,
    @SerializedName("banner_height")
    val banner_height: Int? = 200,
    @SerializedName("banner_horizontal_margin")
    val banner_horizontal_margin: Int? = 8,
    @SerializedName("banner_vertical_margin")
    val banner_vertical_margin: Int? = 8,
    @SerializedName("banner_title")
    val banner_title: String? = null,
    @SerializedName("banner_desc")
    val banner_desc: String? = null,
    @SerializedName("has_cta")
    val has_cta: Boolean? = false,
    @SerializedName("cta_name")
    val cta_name: String? = null,
    @SerializedName("cta_link")
    val cta_link: String? = null,
    @SerializedName("is_open_link_in_webview")
    val is_open_link_in_webview: Boolean? = false,
    @SerializedName("is_open_link_in_mweb")
    val is_open_link_in_mweb: Boolean? = false,
    @SerializedName("is_open_link_in_app")
    val is_open_link_in_app: Boolean? = false,
)
