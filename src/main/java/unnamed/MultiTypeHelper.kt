/*
 * Gathers many small, unrelated behaviours in one class, where the integer kind decides only
 * toString and the forNumber lookup in t. Most interface methods return a fixed value, do nothing
 * or throw. The companion holds shared instances for several kinds, along with static helpers. Its
 * type builders pick a member scope from the classifier and pass it to createTypeWithMemberScope.
 * resolveBitrate is a fixed value table, isSensitiveTextField relies on variantZero and its
 * checkVisibility card check, and currentWindowBounds reads window and cutout data through
 * reflection with fallbacks.
 */
package unnamed

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.util.Patterns
import android.view.DisplayCutout
import android.view.View
import android.widget.TextView
import androidx.media3.exoplayer.drm.DrmSession
import androidx.media3.exoplayer.drm.UnsupportedDrmException
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import java.util.regex.Pattern

class MultiTypeHelper(@JvmField val kind: Int) : EO, fM0, j52, sQ, VF3, zp0, Kq1, UB0, Sb1, ov3, CH3, SuccessContinuation<Any?, Any?> {
    companion object {
        @JvmField var holder: Dt1? = null
        @JvmField val variantZero: MultiTypeHelper = MultiTypeHelper(0)
        @JvmField val variantOne: MultiTypeHelper = MultiTypeHelper(1)
        @JvmField val variantThree: MultiTypeHelper = MultiTypeHelper(3)
        @JvmField val variantFive: MultiTypeHelper = MultiTypeHelper(5)
        @JvmField val variantSix: MultiTypeHelper = MultiTypeHelper(6)
        @JvmField val variantSeven: MultiTypeHelper = MultiTypeHelper(7)
        @JvmField val variantTwentyThree: MultiTypeHelper = MultiTypeHelper(23)

        /**
         * Its only side effect is passing the constructor's classifier, when there is one, to
         * owner.d. The list is ignored and the result is always null.
         */
        @JvmStatic fun handleDescriptor(typeConstructor: bQ3, owner: aB1, list: List<Any?>?): Cr2? {
            val classifier = typeConstructor.b()
            if (classifier != null) owner.d(classifier)
            return null
        }

        /**
         * Takes a() from each parameter of typeAlias.g in declaration order and combines that list
         * with arguments through b40.K0 into a map built by hW1.l. It then expands the alias with
         * tS before the w72 factory builds the type with UP3.c attributes.
         */
        @JvmStatic fun buildTypeFromArguments(typeAlias: Yu0, arguments: List<Any?>): mr3 {
            val factory = w72(22)
            val parameters = typeAlias.g.getParameters()
            val list = ArrayList<Any?>(S30.p(parameters, 10))
            for (parameter in parameters as Iterable<wQ3>) {
                list.add(parameter.a())
            }
            val map = hW1.l(b40.K0(list, arguments))
            val expansion = tS(null, typeAlias, arguments, map, 21)
            return factory.p(expansion, UP3.c, false, 0, true)
        }

        /**
         * Bounds that are equal by equals collapse to lowerBound itself, so a YV0 pair is built
         * only when the bounds differ.
         */
        @JvmStatic fun createFlexibleType(lowerBound: mr3, upperBound: mr3): YS3 {
            return if (lowerBound == upperBound) lowerBound else YV0(lowerBound, upperBound)
        }

        @JvmStatic fun getPlatformDefaults(): gt0 {
            return if (Build.VERSION.SDK_INT >= 34) ht0.a else tW3.d
        }

        /**
         * Maps each accepted code to a fixed value, and any code not listed, such as 13 or 19,
         * throws IllegalArgumentException. Codes 20 and 30 skip the table: 20 gives 63750, and 30
         * gives 2250000, the same as code 8.
         */
        @JvmStatic fun resolveBitrate(i: Int): Int {
            if (i != 20 && i != 30) {
                when (i) {
                    // Code 6 has no return of its own and falls out of the when to the shared
                    // 768000 below, matching code 18.
                    6 -> {}
                    5 -> return 80000
                    7 -> return 192000
                    8 -> return 2250000
                    9 -> return 40000
                    10 -> return 100000
                    11 -> return 16000
                    12 -> return 7000
                    14 -> return 3062500
                    15 -> return 8000
                    16 -> return 256000
                    17 -> return 336000
                    18 -> return 768000
                    else -> throw IllegalArgumentException()
                }
                return 768000
            }
            return if (i != 20) 2250000 else 63750
        }

        // Input types checked: 128 password, 96 person name, 112 postal address, 3 phone, 32 e-mail address.
        @JvmStatic fun isSensitiveTextField(view: View?): Boolean {
            // Each check below has its own Tg0.b guard and catch, so a disabled or failing check
            // counts as no match. The method returns true only when some check succeeds, and false
            // on every error.
            if (Tg0.b(MultiTypeHelper::class.java)) return false
            try {
                if (view !is TextView) return false
            } catch (e: Throwable) {
                Tg0.a(MultiTypeHelper::class.java, e)
                return false
            }
            val helper = variantZero
            try {
                val textView = view as TextView
                val isPassword = if (!Tg0.b(helper)) {
                    try {
                        // Compares the whole inputType, so a value with extra bits, such as 129,
                        // is not 128. Only the PasswordTransformationMethod test can catch such a
                        // field.
                        textView.inputType == 128 || textView.transformationMethod is PasswordTransformationMethod
                    } catch (e: Throwable) {
                        Tg0.a(helper, e)
                        false
                    }
                } else {
                    false
                }
                // Checks run in the order password, card number, person name, postal address,
                // phone, e-mail. The first match skips the rest and reaches return true.
                if (!isPassword && !helper.checkVisibility(textView)) {
                    val isPersonName = if (!Tg0.b(helper)) {
                        try {
                            textView.inputType == 96
                        } catch (e: Throwable) {
                            Tg0.a(helper, e)
                            false
                        }
                    } else {
                        false
                    }
                    if (!isPersonName) {
                        val isPostalAddress = if (!Tg0.b(helper)) {
                            try {
                                textView.inputType == 112
                            } catch (e: Throwable) {
                                Tg0.a(helper, e)
                                false
                            }
                        } else {
                            false
                        }
                        if (!isPostalAddress) {
                            val isPhone = if (!Tg0.b(helper)) {
                                try {
                                    textView.inputType == 3
                                } catch (e: Throwable) {
                                    Tg0.a(helper, e)
                                    false
                                }
                            } else {
                                false
                            }
                            if (!isPhone) {
                                val isEmail = if (!Tg0.b(helper)) {
                                    try {
                                        if (textView.inputType == 32) {
                                            true
                                        } else {
                                            val text = RY3.j(textView)
                                            if (text != null && text.length != 0) {
                                                Patterns.EMAIL_ADDRESS.matcher(text).matches()
                                            } else {
                                                false
                                            }
                                        }
                                    } catch (e: Throwable) {
                                        Tg0.a(helper, e)
                                        false
                                    }
                                } else {
                                    false
                                }
                                if (!isEmail) return false
                            }
                        }
                    }
                }
                return true
            } catch (e: Throwable) {
                // Any throwable outside the per-check handlers, such as one from the cast, is
                // reported through Tg0.a and yields false.
                Tg0.a(MultiTypeHelper::class.java, e)
                return false
            }
        }

        @JvmStatic fun createSimpleType(attributes: UP3, descriptor: N00, arguments: List<Any?>): mr3 {
            val typeConstructor = descriptor.Y0()
            return createTypeWithScope(attributes, typeConstructor, arguments, false, null)
        }

        @JvmStatic fun createTypeWithScope(attributes: UP3, constructor: bQ3, arguments: List<Any?>, markedNullable: Boolean, owner: aB1?): mr3 {
            // Fast path: with no attributes, no arguments, no nullable mark and a classifier
            // present, the classifier's own S() type is returned and no member scope is built.
            if (attributes.isEmpty() && arguments.isEmpty() && !markedNullable && constructor.b() != null) {
                val classifier = constructor.b()!!
                return classifier.S()
            }
            val classifier = constructor.b()
            val memberScope: p42
            if (classifier is wQ3) {
                memberScope = classifier.S().r1()
            } else if (classifier is N00) {
                // The refiner comes from owner when one is given, and otherwise from uu0 applied
                // to the classifier. It is then forced non-null in both branches.
                var refiner = owner
                if (refiner == null) {
                    refiner = uu0.i(uu0.j(classifier))
                }
                memberScope = if (arguments.isEmpty()) {
                    (classifier as? Z92)?.c(refiner!!) ?: classifier.J1()
                } else {
                    // The arguments are first turned into a substitution for this constructor by
                    // dQ3.b.p. Z92 classifiers take it together with the refiner, and others take
                    // it through q1.
                    val substitution = dQ3.b.p(constructor, arguments)
                    (classifier as? Z92)?.b(substitution, refiner!!) ?: classifier.q1(substitution)
                }
            } else if (classifier is Yu0) {
                memberScope = pM0.a(jM0.SCOPE_FOR_ABBREVIATION_TYPE, true, (classifier as io0).getName_2().a)
            } else {
                // Any other classifier, null included, is accepted only for a Gr1 constructor;
                // otherwise an IllegalStateException names both values.
                if (constructor !is Gr1) {
                    throw IllegalStateException("Unsupported classifier: $classifier for constructor: $constructor")
                }
                memberScope = QW3.i("member scope for intersection type", constructor.b)
            }
            return createTypeWithMemberScope(attributes, constructor, arguments, markedNullable, memberScope, VA1(constructor, arguments, attributes, markedNullable))
        }

        /**
         * Works like createTypeWithMemberScope, except that the VA1 callback is built here from
         * the given scope. Empty attributes leave the plain nr3, and any other attributes wrap it
         * in pr3.
         */
        @JvmStatic fun createTypeFromMemberScope(memberScope: p42, attributes: UP3, constructor: bQ3, arguments: List<Any?>, markedNullable: Boolean): mr3 {
            val simpleType = nr3(constructor, arguments, markedNullable, memberScope, VA1(memberScope, attributes, constructor, arguments, markedNullable))
            return if (attributes.isEmpty()) simpleType else pr3(simpleType, attributes)
        }

        @JvmStatic fun createTypeWithMemberScope(attributes: UP3, constructor: bQ3, arguments: List<Any?>, markedNullable: Boolean, memberScope: p42, k: Function1<Any?, Any?>): mr3 {
            val simpleType = nr3(constructor, arguments, markedNullable, memberScope, k)
            return if (attributes.isEmpty()) simpleType else pr3(simpleType, attributes)
        }
    }

    override fun then(obj: Any?): Task<Any?> {
        // Throws ClassCastException when obj is neither null nor a Map. Otherwise the result is
        // always an already completed task holding null.
        val map = obj as Map<*, *>?
        val value = Z71.c
        return Tasks.forResult<Any?>(null)
    }

    override fun a(): Class<*> = ByteBuffer::class.java

    override fun d(dispatcher: RB0?, format: androidx.media3.common.b?): TB0 = TB0.l

    override fun n(item: H42?): Boolean = false

    /**
     * Tries the Fk0.b query first and falls back to Fk0.f only when that yields null, so the
     * result is null only when both queries are null.
     */
    override fun k(temporal: yH3): Any? {
        val zone = temporal.query(Fk0.b) as D84?
        return if (zone !== null) zone else temporal.query(Fk0.f) as D84?
    }

    override fun c(item: H42?, z: Boolean) {}

    override fun j(descriptor: sT) {
        throw IllegalStateException("Cannot infer visibility for $descriptor")
    }

    override fun t(number: Int): Hq1? {
        // Kinds 14, 12 and 16 pick their own forNumber lookup. Every other kind, including each
        // shared companion instance, uses L72.
        return when (kind) {
            14 -> bR0.forNumber(number)
            12 -> St0.forNumber(number)
            16 -> ED1.forNumber(number)
            else -> L72.forNumber(number)
        }
    }

    /**
     * Starts from the window configuration's bounds, then widens the rectangle to the real display
     * edge wherever a navigation bar or cutout inset alone explains the gap. In multi-window mode
     * the reported bounds stay as they are.
     */
    override fun currentWindowBounds(activity: Activity): Rect {
        val rect = Rect()
        val configuration = activity.getResources().getConfiguration()
        var cutout: DisplayCutout? = null
        try {
            // windowConfiguration is a hidden field read through reflection. Multi-window mode
            // takes getBounds, and otherwise getAppBounds is used.
            val declaredField = Configuration::class.java.getDeclaredField("windowConfiguration")
            declaredField.isAccessible = true
            val windowConfiguration = declaredField.get(configuration)
            if (activity.isInMultiWindowMode()) {
                val bounds = windowConfiguration!!.javaClass.getDeclaredMethod("getBounds").invoke(windowConfiguration)
                rect.set(bounds as Rect)
            } else {
                val bounds = windowConfiguration!!.javaClass.getDeclaredMethod("getAppBounds").invoke(windowConfiguration)
                rect.set(bounds as Rect)
            }
        } catch (e: Exception) {
            // Only the four reflection failures fall back to getRectSize. Anything else is
            // rethrown, such as a NullPointerException from a null windowConfiguration or a
            // ClassCastException from the cast.
            if (!(
                    e is NoSuchFieldException ||
                        e is NoSuchMethodException ||
                        e is IllegalAccessException ||
                        e is InvocationTargetException
                    )
            ) {
                throw e
            }
            Log.w(DO.b, e)
            activity.getWindowManager().getDefaultDisplay().getRectSize(rect)
        }
        val defaultDisplay = activity.getWindowManager().getDefaultDisplay()
        val point = Point()
        defaultDisplay.getRealSize(point)
        if (!activity.isInMultiWindowMode()) {
            val resources = activity.getResources()
            val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            // A missing navigation_bar_height resource gives identifier 0 and a bar size of 0, so
            // no edge moves.
            val dimensionPixelSize = if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0
            val extendedBottom = rect.bottom + dimensionPixelSize
            // At most one edge changes, tried in the order bottom, right, left. For example,
            // bottom 2200, bar 140 and real height 2340 give bottom 2340.
            if (extendedBottom == point.y) {
                rect.bottom = extendedBottom
            } else {
                val extendedRight = rect.right + dimensionPixelSize
                if (extendedRight == point.x) {
                    rect.right = extendedRight
                } else if (rect.left == dimensionPixelSize) {
                    rect.left = 0
                }
            }
        }
        if ((rect.width() < point.x || rect.height() < point.y) && !activity.isInMultiWindowMode()) {
            try {
                // DisplayInfo and getDisplayInfo are hidden, so both are reached through
                // reflection. This only runs while the rectangle is smaller than the real size
                // outside multi-window mode. The listed failures are logged and leave cutout null.
                val constructor = Class.forName("android.view.DisplayInfo").getConstructor()
                constructor.isAccessible = true
                val displayInfo = constructor.newInstance()
                val declaredMethod = defaultDisplay.javaClass.getDeclaredMethod("getDisplayInfo", displayInfo.javaClass)
                declaredMethod.isAccessible = true
                declaredMethod.invoke(defaultDisplay, displayInfo)
                val declaredField2 = displayInfo.javaClass.getDeclaredField("displayCutout")
                declaredField2.isAccessible = true
                val cutoutValue = declaredField2.get(displayInfo)
                if (cutoutValue is DisplayCutout) cutout = cutoutValue
            } catch (e2: Exception) {
                if (!(
                        e2 is ClassNotFoundException ||
                            e2 is NoSuchMethodException ||
                            e2 is NoSuchFieldException ||
                            e2 is IllegalAccessException ||
                            e2 is InvocationTargetException
                        )
                ) {
                    throw e2
                }
                Log.w(DO.b, e2)
            }
            if (cutout != null) {
                // Each side reaches the display edge only when its gap equals that side's safe
                // inset exactly. For example, left 80 with safeInsetLeft 80 becomes 0, while left
                // 60 stays.
                if (rect.left == cutout.safeInsetLeft) {
                    rect.left = 0
                }
                // Right and bottom gaps are measured from the real size, so right 1000 on a
                // 1080-wide display with safeInsetRight 80 becomes 1080.
                if (point.x - rect.right == cutout.safeInsetRight) {
                    val right = rect.right
                    rect.right = cutout.safeInsetRight + right
                }
                if (rect.top == cutout.safeInsetTop) {
                    rect.top = 0
                }
                if (point.y - rect.bottom == cutout.safeInsetBottom) {
                    val bottom = rect.bottom
                    rect.bottom = cutout.safeInsetBottom + bottom
                }
            }
        }
        return rect
    }

    override fun g(bytes: ByteArray): Any {
        // ByteBuffer.wrap shares the array rather than copying it, so later changes to bytes show
        // through the buffer.
        return ByteBuffer.wrap(bytes)
    }

    override fun b() {}

    override fun f(looper: Looper?, playerId: sC2?) {}

    override fun e(descriptor: N00, unresolvedClasses: ArrayList<Any?>?) {
        throw IllegalStateException("Incomplete hierarchy for class ${descriptor.getName_2()}, unresolved classes $unresolvedClasses")
    }

    override fun release() {}

    /**
     * l and h both depend on format.r. A non-null value gives 1 here and an error session with
     * code 6001 from h, while null gives 0 here and no session from h.
     */
    override fun l(format: androidx.media3.common.b): Int = if (format.r != null) 1 else 0

    override fun h(dispatcher: RB0?, format: androidx.media3.common.b): OB0? {
        return if (format.r == null) null else kM0(DrmSession.DrmSessionException(UnsupportedDrmException(UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME), 6001))
    }

    override fun i(value: K04?) {}

    override fun toString(): String {
        return if (kind == 20) "NO_SOURCE" else if (kind == 5) "coil.request.NullRequestData" else super.toString()
    }

    // True when the text, with whitespace removed, is 12 to 19 digits that pass the Luhn check.
    fun checkVisibility(view: TextView?): Boolean {
        // Gives false on a Tg0.b hit for this instance, on any non-digit left after whitespace is
        // removed, and on any throwable, including one from matcher when the text is null.
        if (Tg0.b(this)) return false
        try {
            val text = RY3.j(view)
            val pattern = Pattern.compile("\\s")
            val digits = pattern.matcher(text).replaceAll("")
            val length = digits.length
            if (length !in 12..19) return false
            var sum = 0
            var doubleNext = 0
            // Walks from the rightmost digit, doubling every second one. For "4111 1111 1111
            // 1111", the eight undoubled 1s add 8, the seven doubled 1s add 14 and the doubled
            // leading 4 adds 8, so the sum of 30 passes.
            for (index in length - 1 downTo 0) {
                val charAt = digits[index]
                if (!Character.isDigit(charAt)) return false
                var digit = FZ.d(charAt)
                if (doubleNext != 0) {
                    // A doubled digit above 9 is reduced to its digit sum, so 7 becomes 14 and
                    // then 5.
                    if ((digit * 2).also { digit = it } > 9) {
                        digit = (digit % 10) + 1
                    }
                }
                sum += digit
                doubleNext = doubleNext xor 1
            }
            return sum % 10 == 0
        } catch (e: Throwable) {
            Tg0.a(this, e)
            return false
        }
    }
}
