/*
 * Holds one entry of a spine's spine_smil list: text_src and audio_src are required, while
 * clip_start, clip_end and duration default to 0 when absent.
 */
package com.mirarel.nextory.network.epub

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public data class SpineSmilResponse(
  @Json(name = "text_src")
  public val textSrc: String,
  @Json(name = "audio_src")
  public val audioSrc: String,
  @Json(name = "clip_start")
  public val clipStart: Int = 0,
  @Json(name = "clip_end")
  public val clipEnd: Int = 0,
  @Json(name = "duration")
  public val duration: Int = 0,
)
