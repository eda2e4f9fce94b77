/*
 * Holds a screen's navigation arguments, parsed from a Bundle by fromBundle and compared by value.
 * spine_ids is the only required key. The others fall back to defaults: -1 for the ids, false for
 * the flags, and an empty string for the CFI links. A key that is present but holds a null string
 * or array throws IllegalArgumentException instead of taking the default.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.Arrays;

public final class MenuListFragmentArgs implements NavArgs {
    /**
     * equals passes this array to areEqual, which falls back to the array's identity equals, so
     * two args match only when they share this same instance. hashCode hashes the contents, which
     * stays consistent because the same instance has the same contents.
     */
    public final String[] spineIds;
    public final long productId;
    public final long formatId;
    public final boolean isPreview;
    public final boolean isFixedLayout;
    public final boolean isDarkTheme;
    public final String startCfiLink;
    public final String endCfiLink;
    public final boolean isPdf;

    public MenuListFragmentArgs(String[] spineIds, long productId, long formatId, boolean isPreview, boolean isFixedLayout, boolean isDarkTheme, String startCfiLink, String endCfiLink, boolean isPdf) {
        super();
        this.spineIds = spineIds;
        this.productId = productId;
        this.formatId = formatId;
        this.isPreview = isPreview;
        this.isFixedLayout = isFixedLayout;
        this.isDarkTheme = isDarkTheme;
        this.startCfiLink = startCfiLink;
        this.endCfiLink = endCfiLink;
        this.isPdf = isPdf;
    }

    public static final MenuListFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader before any get call makes the Bundle unparcel with this class's
        // loader.
        bundle.setClassLoader(MenuListFragmentArgs.class.getClassLoader());
        long productId;
        // A missing key gives -1; for example, a bundle holding only spine_ids yields productId -1
        // and formatId -1.
        if (bundle.containsKey("product_id")) {
            productId = bundle.getLong("product_id");
        } else {
            productId = -1L;
        }

        long formatId;
        if (bundle.containsKey("format_id")) {
            formatId = bundle.getLong("format_id");
        } else {
            formatId = -1L;
        }

        boolean isPreview;
        if (bundle.containsKey("is_preview")) {
            isPreview = bundle.getBoolean("is_preview");
        } else {
            isPreview = false;
        }

        boolean isFixedLayout;
        if (bundle.containsKey("is_fixed_layout")) {
            isFixedLayout = bundle.getBoolean("is_fixed_layout");
        } else {
            isFixedLayout = false;
        }

        boolean isDarkTheme;
        if (bundle.containsKey("is_dark_theme")) {
            isDarkTheme = bundle.getBoolean("is_dark_theme");
        } else {
            isDarkTheme = false;
        }

        String startCfiLink;
        // Unlike the primitives, a key that is present with a null value is rejected rather than
        // defaulted.
        if (bundle.containsKey("start_cfi_link")) {
            startCfiLink = bundle.getString("start_cfi_link");
            if (startCfiLink == null) {
                throw new IllegalArgumentException("Argument \"start_cfi_link\" is marked as non-null but was passed a null value.");
            }
        } else {
            startCfiLink = "";
        }

        // Same rule as startCfiLink, written with the default assigned first and overwritten when
        // the key exists.
        String endCfiLink = "";
        if (bundle.containsKey("end_cfi_link")) {
            endCfiLink = bundle.getString("end_cfi_link");
            if (endCfiLink == null) {
                throw new IllegalArgumentException("Argument \"end_cfi_link\" is marked as non-null but was passed a null value.");
            }
        }

        // spine_ids is read last but has no default. A missing key and a null value each throw,
        // with different messages.
        if (bundle.containsKey("spine_ids")) {
            String[] spineIds;
            if ((spineIds = bundle.getStringArray("spine_ids")) != null) {
                boolean isPdf;
                // is_pdf is read only after spine_ids has passed both checks; it defaults to
                // false.
                if (bundle.containsKey("is_pdf")) {
                    isPdf = bundle.getBoolean("is_pdf");
                } else {
                    isPdf = false;
                }

                return new MenuListFragmentArgs(spineIds, productId, formatId, isPreview, isFixedLayout, isDarkTheme, startCfiLink, endCfiLink, isPdf);
            } else {
                throw new IllegalArgumentException("Argument \"spine_ids\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"spine_ids\" is missing and does not have an android:defaultValue");
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MenuListFragmentArgs)) {
            return false;
        } else {
            MenuListFragmentArgs args = (MenuListFragmentArgs)other;
            if (!Intrinsics.areEqual(this.spineIds, args.spineIds)) {
                return false;
            } else if (this.productId != args.productId) {
                return false;
            } else if (this.formatId != args.formatId) {
                return false;
            } else if (this.isPreview != args.isPreview) {
                return false;
            } else if (this.isFixedLayout != args.isFixedLayout) {
                return false;
            } else if (this.isDarkTheme != args.isDarkTheme) {
                return false;
            } else if (!Intrinsics.areEqual(this.startCfiLink, args.startCfiLink)) {
                return false;
            } else if (!Intrinsics.areEqual(this.endCfiLink, args.endCfiLink)) {
                return false;
            } else {
                return this.isPdf == args.isPdf;
            }
        }
    }

    @Override
    public int hashCode() {
        // A fold with multiplier 31. Each long becomes an int by XOR of its high and low halves,
        // so productId 1 gives 1. Booleans add 1231 for true and 1237 for false, the same values
        // as Boolean.hashCode.
        int result = Arrays.hashCode(this.spineIds) * 31;
        long productId = this.productId;
        long formatId = this.formatId;
        // hashMix takes the running hash, the multiplier 31 and each CFI string in turn; isPdf's
        // 1231 or 1237 is added last, outside the mixing.
        return MiscUtils.hashMix(MiscUtils.hashMix(((((((result + (int)(productId ^ productId >>> 32)) * 31 + (int)(formatId ^ formatId >>> 32)) * 31 + (this.isPreview ? 1231 : 1237)) * 31 + (this.isFixedLayout ? 1231 : 1237)) * 31 + (this.isDarkTheme ? 1231 : 1237)) * 31), 31, this.startCfiLink), 31, this.endCfiLink) + (this.isPdf ? 1231 : 1237);
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, with spineIds expanded by Arrays.toString, for
        // example spineIds=[a, b].
        return ComposeHelpers.appendBooleanAndString(ComposeHelpers.newStringBuilderWith3("MenuListFragmentArgs(spineIds=", Arrays.toString(this.spineIds), ", productId=").append(this.productId).append(", formatId=").append(this.formatId).append(", isPreview=").append(this.isPreview).append(", isFixedLayout=").append(this.isFixedLayout).append(", isDarkTheme=").append(this.isDarkTheme).append(", startCfiLink=").append(this.startCfiLink).append(", endCfiLink=").append(this.endCfiLink).append(", isPdf="), this.isPdf, ")");
    }
}
