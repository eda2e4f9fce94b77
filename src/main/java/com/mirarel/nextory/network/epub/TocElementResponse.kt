package com.mirarel.nextory.network.epub

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * Every field is nullable, so any key may be missing. children nests to any depth.
 */
@JsonClass(generateAdapter = true)
public data class TocElementResponse(
  @NamedOption(name = "name")
  public val name: String?,
  @NamedOption(name = "src")
  public val src: String?,
  @NamedOption(name = "idref")
  public val idref: String?,
  @NamedOption(name = "childrens")
  public val children: List<TocElementResponse>?,
)
