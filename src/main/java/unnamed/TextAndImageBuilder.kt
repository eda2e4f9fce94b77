/*
 * Keeps five untyped slots whose meaning is set by whichever constructor filled them. Each method
 * casts the slots back to the types its own constructor stored, so calling it on an instance built
 * another way throws ClassCastException. The four-argument visitor constructor serves the
 * forwarding visit methods and visitEnd. The StyledNode constructor serves the event-time methods
 * and cuesAt, which turn a styled tree into image and text cues. The function constructor serves
 * onValue, which joins two value slots under a Mutex, and the dispatcher constructor serves decode
 * and decodeAlternative.
 */
package unnamed

import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Looper
import android.text.SpannableStringBuilder
import android.util.Base64
import android.util.Pair
import android.view.View
import java.util.ArrayList
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue
import java.util.Collections
import java.util.HashMap
import java.util.TreeMap
import java.util.TreeSet
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
class TextAndImageBuilder : AnnotationArgumentVisitor, TimedCues {
  /**
   * What each slot holds depends on the constructor: owner is, for example, the delegate visitor,
   * dispatcher, root node, handler, send function or resolver components.
   */
  val owner: Any?
  val store: Any?
  var state: Any?
  val data: Any?
  var extra: Any?

  constructor(owner: Any?, data: Any?, store: Any?, state: Any?, extra: Any?) {
    // Values are stored as given and nothing is checked, so a wrong type only shows up when a
    // method casts that slot.
    this.owner = owner
    this.data = data
    this.store = store
    this.state = state
    this.extra = extra
  }

  /**
   * Finishes the delegate first. It then wraps the single annotation collected in extra as an
   * AnnotationArgument and puts it in the parent visitor's arguments map under the name held in
   * state. A repeated name replaces the earlier entry.
   */
  override fun visitEnd() {
    (data as AnnotationArgumentVisitor).visitEnd()
    val annotation = AnnotationArgument(CollectionUtils.singleItem(extra as ArrayList<*>) as AnnotationInfo)
    val name = state as Name
    ((store as AnnotationArgumentVisitor).arguments as HashMap<Any?, Any?>).put(name, annotation)
  }

  /**
   * Class literals, arrays, enums, nested annotations and plain values all go straight to owner,
   * which the visitor constructor sets to the same delegate as data.
   */
  override fun visitClassLiteral(name: Name?, value: ClassLiteralValue) {
    (owner as AnnotationArgumentVisitor).visitClassLiteral(name, value)
  }

  override fun visitArray(name: Name?): AnnotationArrayArgumentVisitor? {
    return (owner as AnnotationArgumentVisitor).visitArray(name)
  }

  /**
   * Searches the ascending event times built by the StyledNode constructor. When the found index
   * is at or past the end, no later event exists and the result is -1.
   */
  override fun nextEventTimeIndex(timeUs: Long): Int {
    val times = data as LongArray
    val index = ArraySearch.ceilingIndex(times, timeUs, false)
    if (index < times.size) {
      return index
    }
    return -1
  }

  @OptIn(ExperimentalCoroutinesApi::class)
  fun contentFlow(useDefaultSource: Boolean): Flow<Any?> {
    // combine emits only after every source has emitted at least once, and the state source counts
    // only once it gives a non-null value. transformLatest cancels the running transform whenever
    // a newer combination arrives. flowOn moves all of this upstream work onto the dispatcher held
    // in owner.
    return combine(
      (state as StateRepository).observeState().filterNotNull(),
      combine(
        (store as SettingsSource).observeSettings(),
        (extra as PreferenceStore).observePreferences(),
        ValuesCombiner(3, 2, null)
      ),
      FlagCombiner(useDefaultSource, null, 1)
    ).transformLatest(LatestContentTransform(null, this, 24))
      .flowOn(owner as CoroutineDispatcher)
  }

  /**
   * Stores the value received at [index] and, once both slots hold a value,
   * forwards them together with the kind of update.
   */
  suspend fun onValue(index: Int, value: Any?) {
    // Only the first value for a slot completes that slot's deferred. A later value for the same
    // slot waits on the shared gate in data until the first full pair has been sent; once
    // completed, the gate no longer blocks.
    val received = state as Array<CompletableDeferred<Unit>>
    if (received[index].isCompleted) {
      // A second value from the same slot waits for the first combined dispatch.
      (data as CompletableDeferred<Unit>).await()
    } else {
      received[index].complete(Unit)
    }
    (store as Mutex).withLock {
      val values = extra as Array<Any?>
      // Checked before the write so that the call which first fills both slots is labelled
      // INITIAL.
      val wasIncomplete = values.any { it === Sentinel.UNSET }
      values[index] = value
      // Returning inside withLock leaves onValue without sending anything and releases the lock.
      if (values.any { it === Sentinel.UNSET }) {
        return
      }
      // Example: slot 0 gets a while slot 1 is still UNSET, so nothing is sent. Slot 1 then gets
      // b, giving send(a, b, INITIAL). Slot 0 then gets c, giving send(c, b, RECEIVER), and a
      // later slot-1 value is labelled OTHER.
      val source = if (wasIncomplete) {
        UpdateSource.INITIAL
      } else if (index == 0) {
        UpdateSource.RECEIVER
      } else {
        UpdateSource.OTHER
      }
      (owner as suspend (Any?, Any?, UpdateSource) -> Unit)(values[0], values[1], source)
      (data as CompletableDeferred<Unit>).complete(Unit)
    }
  }

  /**
   * Builds the cues active at timeUs from the root node. Image cues come first, then one text cue
   * per region in the TreeMap's sorted key order.
   */
  override fun cuesAt(timeUs: Long): List<Any?> {
    val root = owner as StyledNode
    val images = ArrayList<Pair<String, String>>()
    // Each pair is read below as (region id, image id).
    root.collectImages(timeUs, root.regionId, images)
    val texts = TreeMap<String, CueBuilder>()
    root.collectText(timeUs, false, root.regionId, texts)
    val regions = state as HashMap<String, CueRegion>
    root.applyStyles(timeUs, store as Map<String, Any?>, regions, root.regionId, texts)
    val cues = ArrayList<Any?>()
    for (pair in images) {
      // An image whose id has no encoded entry in extra is skipped rather than treated as an
      // error.
      val encoded = (extra as HashMap<String, String>)[pair.second] ?: continue
      // Flag 0 is Base64.DEFAULT, and the decoded bytes go straight to BitmapFactory.
      val bytes = Base64.decode(encoded, 0)
      val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
      // Every region id named by an image must be in the regions map, or the !! throws.
      val region = regions[pair.first]!!
      // Image cues take position, line, line anchor, width, height and vertical type from the
      // region, with the region height used as the bitmap height.
      val cue = CueBuilder()
      cue.bitmap = bitmap
      cue.position = region.position
      cue.positionAnchor = 0
      cue.line = region.line
      cue.lineType = 0
      cue.lineAnchor = region.lineAnchor
      cue.size = region.width
      cue.bitmapHeight = region.height
      cue.verticalType = region.verticalType
      cues.add(cue.build())
    }
    for ((key, value) in texts) {
      // Every text region key must also be present in regions, or the !! throws.
      val region = regions[key]!!
      val builder = value.text as SpannableStringBuilder
      // Text under each RemovableSpan is cut out before whitespace is normalised, so the spaces
      // left around it are collapsed too.
      for (span in builder.getSpans(0, builder.length, RemovableSpan::class.java)) {
        builder.replace(builder.getSpanStart(span), builder.getSpanEnd(span), "")
      }
      // Collapse runs of spaces into a single space.
      var i = 0
      // Example: in "a   b" at i = 1, start = 2, end = 4 and count = 2, so delete(1, 3) leaves "a
      // b". The loop then carries on after the space it kept.
      while (i < builder.length) {
        if (builder[i] == ' ') {
          val start = i + 1
          var end = start
          while (end < builder.length && builder[end] == ' ') {
            end++
          }
          val count = end - start
          if (count > 0) {
            builder.delete(i, count + i)
          }
        }
        i++
      }
      // A single leading space can survive the collapse, so it is removed here.
      if (builder.length > 0 && builder[0] == ' ') {
        builder.delete(0, 1)
      }
      // Drop spaces that directly follow a line break.
      i = 0
      // Runs of spaces are already collapsed, so at most one space can follow a line break and one
      // deletion is enough.
      while (i < builder.length - 1) {
        if (builder[i] == '\n') {
          val next = i + 1
          if (builder[next] == ' ') {
            builder.delete(next, i + 2)
          }
        }
        i++
      }
      // Only one trailing space can remain after the collapse, so it is removed once.
      if (builder.length > 0 && builder[builder.length - 1] == ' ') {
        builder.delete(builder.length - 1, builder.length)
      }
      // Drop spaces that directly precede a line break.
      i = 0
      // Deletes the single space before each line break. After the deletion i points at the '\n',
      // and i++ steps past it.
      while (i < builder.length - 1) {
        if (builder[i] == ' ') {
          val next = i + 1
          if (builder[next] == '\n') {
            builder.delete(i, next)
          }
        }
        i++
      }
      // Only one trailing line break is removed.
      if (builder.length > 0 && builder[builder.length - 1] == '\n') {
        builder.delete(builder.length - 1, builder.length)
      }
      // Unlike image cues, text cues also take the line type and text size from the region.
      value.line = region.line
      value.lineType = region.lineType
      value.lineAnchor = region.lineAnchor
      value.position = region.position
      value.size = region.width
      value.textSize = region.textSize
      value.textSizeType = region.textSizeType
      value.verticalType = region.verticalType
      cues.add(value.build())
    }
    return cues
  }

  override fun visitEnum(name: Name?, enumClassId: ClassId, entryName: Name) {
    (owner as AnnotationArgumentVisitor).visitEnum(name, enumClassId, entryName)
  }

  /**
   * index must lie between 0 and eventTimeCount() - 1; the only check is the array's own bounds
   * check.
   */
  override fun eventTime(index: Int): Long {
    return (data as LongArray)[index]
  }

  override fun visitAnnotation(name: Name?, classId: ClassId): AnnotationArgumentVisitor? {
    return (owner as AnnotationArgumentVisitor).visitAnnotation(name, classId)
  }

  override fun eventTimeCount(): Int {
    return (data as LongArray).size
  }

  /**
   * Runs DecodeTask on the dispatcher in owner, then passes the result to the reporter in store.
   * The result is returned after the report.
   */
  suspend fun decode(value: String): DecodeResult {
    val result = withContext(owner as CoroutineDispatcher, DecodeTask(this, null, value))
    result.reportFailure(store as ErrorReporter)
    return result
  }

  /**
   * Same steps as decode, but with AlternativeDecodeTask.
   */
  suspend fun decodeAlternative(value: String): DecodeResult {
    val result = withContext(owner as CoroutineDispatcher, AlternativeDecodeTask(this, null, value))
    result.reportFailure(store as ErrorReporter)
    return result
  }

  override fun visit(name: Name?, value: Any?) {
    (owner as AnnotationArgumentVisitor).visit(name, value)
  }

  constructor(
    ownerProvider: RootProvider,
    storeProvider: ValueProvider,
    stateProvider: ValueProvider,
    dataProvider: ValueProvider,
    extraProvider: ValueProvider,
  ) {
    // Stores the five providers as they are; here owner is a RootProvider, not a dispatcher or a
    // node.
    this.owner = ownerProvider
    this.store = storeProvider
    this.state = stateProvider
    this.data = dataProvider
    this.extra = extraProvider
  }

  constructor(dispatcher: CoroutineDispatcher, moshi: JsonEngine, reporter: ErrorReporter) {
    this.owner = dispatcher
    this.data = moshi
    this.store = reporter
    // state and extra are built from AdapterProvider with this instance and index 0 or 1, after
    // owner, data and store have been set.
    this.state = Lazies.create(AdapterProvider(this, 0))
    this.extra = Lazies.create(AdapterProvider(this, 1))
  }

  constructor(callback: Drawable.Callback?) {
    this.owner = TextPair()
    this.data = HashMap<Any?, Any?>()
    this.store = HashMap<Any?, Any?>()
    this.extra = ".ttf"
    // Asset access needs a View's context. Any other callback, or null, logs a warning and leaves
    // state null; extra holds the ".ttf" font extension.
    if (callback !is View) {
      Logging.warning("LottieDrawable must be inside of a view for images to work.")
      this.state = null
    } else {
      this.state = callback.context.assets
    }
  }

  constructor(
    root: StyledNode,
    styles: HashMap<*, *>,
    regions: HashMap<*, *>,
    images: HashMap<*, *>,
  ) {
    this.owner = root
    this.state = regions
    this.extra = images
    // Styles are wrapped read-only, so the map that cuesAt receives cannot be changed through this
    // instance.
    this.store = Collections.unmodifiableMap(styles)
    // TreeSet sorts the times and removes duplicates, so eventTimes is strictly ascending. For
    // example, collected times 0, 500, 200, 500 give [0, 200, 500]; nextEventTimeIndex relies on
    // this order.
    val times = TreeSet<Long>()
    var i = 0
    root.collectEventTimes(times, false)
    val eventTimes = LongArray(times.size)
    val iterator = times.iterator()
    while (iterator.hasNext()) {
      eventTimes[i] = iterator.next()
      i++
    }
    this.data = eventTimes
  }

  constructor(
    initial: Any?,
    looper: Looper,
    callbackLooper: Looper,
    factory: HandlerFactory,
    listener: ListenerCallback,
  ) {
    // owner and data are handlers on the working looper and the callback looper, and state and
    // extra both start as initial.
    this.owner = factory.createHandler(looper, null)
    this.data = factory.createHandler(callbackLooper, null)
    this.state = initial
    this.extra = initial
    this.store = listener
  }

  constructor(
    components: ResolverComponents,
    typeParameterResolver: TypeParamResolver,
    defaults: QualifierDefaults?,
  ) {
    this.owner = components
    this.data = typeParameterResolver
    this.store = defaults
    // store and state both hold defaults. extra is assigned last, so JavaTypeMapper receives this
    // with every other slot already set.
    this.state = defaults
    this.extra = JavaTypeMapper(this, typeParameterResolver)
  }

  constructor(send: suspend (Any?, Any?, UpdateSource) -> Unit) {
    this.owner = send
    // data is the one-time gate opened after the first full pair, store is the Mutex, state holds
    // one received flag per slot, and extra holds the two latest values, each starting as UNSET.
    this.data = CompletableDeferred<Unit>()
    this.store = Mutex()
    this.state = Array(2) { CompletableDeferred<Unit>() }
    this.extra = Array<Any?>(2) { Sentinel.UNSET }
  }

  constructor(
    delegate: AnnotationArgumentVisitor,
    parent: AnnotationArgumentVisitor,
    name: Name,
    elements: ArrayList<*>,
  ) {
    // data and owner both hold the delegate: owner serves the forwarding visit methods and data
    // the visitEnd call. store is the parent whose arguments map receives the result.
    this.data = delegate
    this.store = parent
    this.state = name
    this.extra = elements
    this.owner = delegate
  }
}
