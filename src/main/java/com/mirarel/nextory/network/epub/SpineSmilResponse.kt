package com.mirarel.nextory.network.epub

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * clip_start, clip_end and duration default to 0 when their keys are absent. text_src and
 * audio_src are required.
 */
@JsonClass(generateAdapter = true)
public data class SpineSmilResponse(
  @NamedOption(name = "text_src")
  public val textSrc: String,
  @NamedOption(name = "audio_src")
  public val audioSrc: String,
  @NamedOption(name = "clip_start")
  public val clipStart: Int = 0,
  @NamedOption(name = "clip_end")
  public val clipEnd: Int = 0,
  @NamedOption(name = "duration")
  public val duration: Int = 0,
)
