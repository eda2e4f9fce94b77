package com.mirarel.nextory.network.homecard

import com.mirarel.nextory.network.selection.SelectionResponse
import unnamed.JsonClass
import unnamed.NamedOption

/**
 * Reads and writes the selection under the JSON name "popular", not "selection".
 */
@JsonClass(generateAdapter = true)
public data class PopularEntry(
  @NamedOption(name = "popular")
  public val selection: SelectionResponse,
)
