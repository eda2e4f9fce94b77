package com.airbnb.lottie.parser

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.parser.moshi.JsonReader
import com.airbnb.lottie.value.Keyframe

/** Public access to lottie's package-private KeyframesParser (unnamed.CommonUtils' keyframe values); [parser] is a lottie ValueParser. */
object KeyframesAccess {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun parse(reader: JsonReader, composition: LottieComposition, scale: Float, parser: Any, multiDimensional: Boolean): List<Keyframe<Any?>> =
        KeyframesParser.parse(reader, composition, scale, parser as ValueParser<Any?>, multiDimensional)
}
