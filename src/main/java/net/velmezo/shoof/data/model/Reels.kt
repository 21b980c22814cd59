/*
 * Holds one reel's details as mutable properties with defaults, so it can be built with no
 * arguments and filled in afterwards.
 */
package net.velmezo.shoof.data.model

/**
 * Optional text fields stay null until set, while id starts as an empty string, numbers at zero
 * and tags as an empty list.
 */
data class Reels (

    var id: String = "",
    var username:String? = null,
    var shareURL:String? = null,
    var timee:String? = null,
    var publishDate:String? = null,
    var publishedon:String? = null,
    var caption:String? = null,
    var title:String? = null,
    var likes:Int = 0,
    var duration:String? = null,
    var duration2:Int = 0,
    var audioTitle:String? = null,
    var width:Int = 0,
    var height:Int = 0,
    var isVertical:Boolean = false,
    var body:String? = null,
    var image:String? = null,
    var videoExpiresAt:String? = null,
    var tags:List<String> = emptyList(),

)
