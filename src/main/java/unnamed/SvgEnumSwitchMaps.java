/*
 * Builds two int tables, one per enum, that turn an SvgAttribute or SvgElement constant's ordinal
 * into a fixed case number, so switch code can pick a branch with one array index. Both are filled
 * once, while this class is initialized: the attribute table is created by its field initializer
 * and filled first, then the element table is created and filled. Each store sits in its own try
 * block, and the slot of any constant not listed, or not found at run time, keeps the array
 * default 0.
 */
package unnamed;

/**
 * Holds only static state; reading either table triggers the static initializer, which fills both
 * before the read completes.
 */
public abstract class SvgEnumSwitchMaps {
    /**
     * Sized from values().length, so every ordinal of the SvgAttribute enum loaded at run time has
     * a slot however many constants it holds; the call also initializes SvgAttribute if it is not
     * yet.
     */
    public static final int[] $SwitchMap$unnamed$SvgAttribute = new int[SvgAttribute.values().length];
    /**
     * Has no initializer; the static block assigns it exactly once, outside any try, so this final
     * field is set on every path that completes normally.
     */
    public static final int[] $SwitchMap$unnamed$SvgElement;

    static {
        // If the SvgAttribute class loaded at run time has no constant named x, this access throws
        // NoSuchFieldError; the empty catch leaves the slot at 0 and the next try still runs.
        try {
            // Worked example: if x has ordinal 0, this sets slot 0 to 1, so a lookup of
            // table[x.ordinal()] yields 1.
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.x.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            // Numbers follow the order of this list, not ordinal order: y gets 2 even if its
            // ordinal were, say, 40.
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.y.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.width.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            // Because slots are chosen by ordinal() at run time, reordering the enum moves which
            // slot is written but leaves each constant's number unchanged.
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.height.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.version.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            // Attribute numbers run 1 through 89 with no gaps or repeats, so each listed constant
            // has a number of its own; reusing one would make two constants indistinguishable in a
            // lookup.
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.href.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.preserveAspectRatio.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            // To number a new SvgAttribute constant, add a try block with the next free value, 90;
            // without one its slot reads 0, a value no listed constant uses.
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.d.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.pathLength.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            // No entry reads another slot and each writes a different one, so the blocks could run
            // in any order and produce the same final table.
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.rx.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.ry.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            // Worked example: for an enum of five constants where three are listed, the table has
            // five slots, three holding their numbers and two left at 0.
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.cx.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.cy.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.r.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {}
        try {
            // x1, y1, x2 and y2 take 15 to 18 only because they are listed consecutively; the
            // numbers are branch labels, not attribute values.
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.x1.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.y1.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.x2.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.y2.ordinal()] = 18;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.dx.ordinal()] = 19;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.dy.ordinal()] = 20;
        } catch (NoSuchFieldError ignored) {}
        try {
            // The catch names only NoSuchFieldError; any other Throwable thrown inside a try is
            // not caught and aborts initialization of this class.
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.requiredFeatures.ordinal()] = 21;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.requiredExtensions.ordinal()] = 22;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.systemLanguage.ordinal()] = 23;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.requiredFormats.ordinal()] = 24;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.requiredFonts.ordinal()] = 25;
        } catch (NoSuchFieldError ignored) {}
        try {
            // Other threads reading a table block until this whole static block ends, under the
            // JVM's class initialization lock, so none sees a partly filled table.
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.refX.ordinal()] = 26;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.refY.ordinal()] = 27;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.markerWidth.ordinal()] = 28;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.markerHeight.ordinal()] = 29;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.markerUnits.ordinal()] = 30;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.orient.ordinal()] = 31;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.gradientUnits.ordinal()] = 32;
        } catch (NoSuchFieldError ignored) {}
        try {
            // Each entry costs one static field read, one ordinal() call and one array store; a
            // later lookup is a single array index.
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.gradientTransform.ordinal()] = 33;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.spreadMethod.ordinal()] = 34;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.fx.ordinal()] = 35;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.fy.ordinal()] = 36;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.offset.ordinal()] = 37;
        } catch (NoSuchFieldError ignored) {}
        try {
            // If this static block throws, the class is marked erroneous and every later use of
            // either table throws NoClassDefFoundError rather than rerunning the block.
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.clipPathUnits.ordinal()] = 38;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.startOffset.ordinal()] = 39;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.patternUnits.ordinal()] = 40;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.patternContentUnits.ordinal()] = 41;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.patternTransform.ordinal()] = 42;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.maskUnits.ordinal()] = 43;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.maskContentUnits.ordinal()] = 44;
        } catch (NoSuchFieldError ignored) {}
        try {
            // style gets 45 here while the element style gets 30 below; the tables are indexed by
            // different enum types, so the shared name does not clash.
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.style.ordinal()] = 45;
        } catch (NoSuchFieldError ignored) {}
        try {
            // Constants are named by exact spelling, so CLASS must match the enum; a name absent
            // at run time ends in the catch and leaves 0.
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.CLASS.ordinal()] = 46;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.fill.ordinal()] = 47;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.fill_rule.ordinal()] = 48;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.fill_opacity.ordinal()] = 49;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.stroke.ordinal()] = 50;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.stroke_opacity.ordinal()] = 51;
        } catch (NoSuchFieldError ignored) {}
        try {
            // The arrays are public and not copied on access, so a store into either one by other
            // code changes the number later lookups get.
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.stroke_width.ordinal()] = 52;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.stroke_linecap.ordinal()] = 53;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.stroke_linejoin.ordinal()] = 54;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.stroke_miterlimit.ordinal()] = 55;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.stroke_dasharray.ordinal()] = 56;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.stroke_dashoffset.ordinal()] = 57;
        } catch (NoSuchFieldError ignored) {}
        try {
            // Worked example: if opacity had ordinal 57, slot 57 would hold 58, and that slot
            // exists because the length came from values().
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.opacity.ordinal()] = 58;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.color.ordinal()] = 59;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.font.ordinal()] = 60;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.font_family.ordinal()] = 61;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.font_size.ordinal()] = 62;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.font_weight.ordinal()] = 63;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.font_style.ordinal()] = 64;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.text_decoration.ordinal()] = 65;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.direction.ordinal()] = 66;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.text_anchor.ordinal()] = 67;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.overflow.ordinal()] = 68;
        } catch (NoSuchFieldError ignored) {}
        try {
            // marker takes 69 here and 18 in the element table; the two numbers are independent
            // because each lookup names its own table.
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.marker.ordinal()] = 69;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.marker_start.ordinal()] = 70;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.marker_mid.ordinal()] = 71;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.marker_end.ordinal()] = 72;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.display.ordinal()] = 73;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.visibility.ordinal()] = 74;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.stop_color.ordinal()] = 75;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.stop_opacity.ordinal()] = 76;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.clip.ordinal()] = 77;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.clip_path.ordinal()] = 78;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.clip_rule.ordinal()] = 79;
        } catch (NoSuchFieldError ignored) {}
        try {
            // mask gets 80 here and 29 in the element table, another name shared by both enums
            // with unrelated numbers.
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.mask.ordinal()] = 80;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.solid_color.ordinal()] = 81;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.solid_opacity.ordinal()] = 82;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.viewport_fill.ordinal()] = 83;
        } catch (NoSuchFieldError ignored) {}
        try {
            // Every store writes a positive number, so a 0 read from either table means only that
            // the constant was not listed or not found.
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.viewport_fill_opacity.ordinal()] = 84;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.vector_effect.ordinal()] = 85;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.image_rendering.ordinal()] = 86;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.viewBox.ordinal()] = 87;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.type.ordinal()] = 88;
        } catch (NoSuchFieldError ignored) {}
        try {
            // media closes the attribute table at 89, its highest number; no slot in this table
            // holds a value above 89.
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.media.ordinal()] = 89;
        } catch (NoSuchFieldError ignored) {}
        // Created only after all attribute entries have run, and sized from
        // SvgElement.values().length, which also initializes SvgElement at this point if needed.
        $SwitchMap$unnamed$SvgElement = new int[SvgElement.values().length];
        try {
            // Numbering restarts at 1 for elements, so svg shares the number 1 with x; a lookup
            // always goes through one table, so this is unambiguous.
            $SwitchMap$unnamed$SvgElement[SvgElement.svg.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgElement[SvgElement.g.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgElement[SvgElement.a.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgElement[SvgElement.defs.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgElement[SvgElement.use.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            // Element entries use the same per-entry try as attributes, so an SvgElement constant
            // missing at run time leaves only its own slot at 0.
            $SwitchMap$unnamed$SvgElement[SvgElement.path.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgElement[SvgElement.rect.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgElement[SvgElement.circle.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgElement[SvgElement.ellipse.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgElement[SvgElement.line.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgElement[SvgElement.polyline.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgElement[SvgElement.polygon.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgElement[SvgElement.text.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgElement[SvgElement.tspan.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgElement[SvgElement.tref.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {}
        try {
            // SWITCH is used exactly as the enum spells it; its number 16 is just its place in
            // this list.
            $SwitchMap$unnamed$SvgElement[SvgElement.SWITCH.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgElement[SvgElement.symbol.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgElement[SvgElement.marker.ordinal()] = 18;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgElement[SvgElement.linearGradient.ordinal()] = 19;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgElement[SvgElement.radialGradient.ordinal()] = 20;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgElement[SvgElement.stop.ordinal()] = 21;
        } catch (NoSuchFieldError ignored) {}
        try {
            // title and desc take 22 and 23 in list order; no element number repeats, and the
            // range is 1 through 31.
            $SwitchMap$unnamed$SvgElement[SvgElement.title.ordinal()] = 22;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgElement[SvgElement.desc.ordinal()] = 23;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgElement[SvgElement.clipPath.ordinal()] = 24;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgElement[SvgElement.textPath.ordinal()] = 25;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgElement[SvgElement.pattern.ordinal()] = 26;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgElement[SvgElement.image.ordinal()] = 27;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgElement[SvgElement.view.ordinal()] = 28;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgElement[SvgElement.mask.ordinal()] = 29;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$SvgElement[SvgElement.style.ordinal()] = 30;
        } catch (NoSuchFieldError ignored) {}
        try {
            // solidColor closes the element table at 31; a new SvgElement constant would need its
            // own try block with 32.
            $SwitchMap$unnamed$SvgElement[SvgElement.solidColor.ordinal()] = 31;
        } catch (NoSuchFieldError ignored) {}
    }
}
