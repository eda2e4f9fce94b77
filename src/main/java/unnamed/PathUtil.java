/*
 * Splits, joins and normalizes file paths held as byte strings, and accepts both '/' and '\' as
 * separators. rootLength recognizes a leading separator, a UNC prefix and a drive root. resolve
 * uses rootLength to return an absolute child unchanged; otherwise it joins base and child with a
 * separator chosen by getSeparatorPrefix and passes the bytes to normalize. normalize rebuilds the
 * root, collects the segments and writes them back with a single separator kind.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public abstract class PathUtil {
    public static final RequestBodyData slash = TimeoutCodecConverter.encodeUtf8("/");
    public static final RequestBodyData backslash = TimeoutCodecConverter.encodeUtf8("\\");
    public static final RequestBodyData slashes = TimeoutCodecConverter.encodeUtf8("/\\");
    public static final RequestBodyData dot = TimeoutCodecConverter.encodeUtf8(".");
    public static final RequestBodyData dotDot = TimeoutCodecConverter.encodeUtf8("..");

    /**
     * Returns the byte length of the root, or -1 for an empty or relative path: "/a" gives 1, "\a"
     * gives 1, "C:\a" gives 3 and "C:a" gives -1, while two backslashes followed by "srv\share"
     * give 5, the index of the backslash after srv.
     */
    public static final int rootLength(FileReference path) {
        if (path.bytes.size() == 0) {
            return -1;
        }
        RequestBodyData bytes = path.bytes;
        if (bytes.byteAt(0) != 47) {
            if (bytes.byteAt(0) != 92) {
                if (bytes.size() <= 2 || bytes.byteAt(1) != 58 || bytes.byteAt(2) != 92) {
                    return -1;
                }
                char drive = (char) bytes.byteAt(0);
                if (!('a' <= drive && drive < '{') && !('A' <= drive && drive < '[')) {
                    return -1;
                }
                return 3;
            }
            if (bytes.size() <= 2 || bytes.byteAt(1) != 92) {
                return 1;
            }
            RequestBodyData backslashes = backslash;
            Intrinsics.checkNotNullParameter(backslashes, "other");
            int index = bytes.indexOf(2, backslashes.data);
            // If no further backslash follows, the whole path counts as the UNC root.
            return index == -1 ? bytes.size() : index;
        }
        return 1;
    }

    public static final FileReference resolve(FileReference base, FileReference child, boolean normalize) {
        Intrinsics.checkNotNullParameter(base, "<this>");
        Intrinsics.checkNotNullParameter(child, "child");
        // A child that already has a root or a volume replaces the base entirely.
        if (rootLength(child) != -1 || child.getVolume() != null) {
            return child;
        }
        RequestBodyData separator = getSeparatorPrefix(base);
        // The separator is the base's kind, then the child's kind, then the platform default: base
        // "a\b" and child "c" give "a\b\c".
        if (separator == null && (separator = getSeparatorPrefix(child)) == null) {
            separator = separatorFromString(FileReference.DIRECTORY_SEPARATOR);
        }
        Buffer2 buffer = new Buffer2();
        buffer.writeByteString(base.bytes);
        if (buffer.size > 0) {
            buffer.writeByteString(separator);
        }
        buffer.writeByteString(child.bytes);
        return normalize(buffer, normalize);
    }

    public static final RequestBodyData getSeparatorPrefix(FileReference path) {
        // A '/' anywhere in the path wins, even if backslashes also occur.
        if (RequestBodyData.indexOfAny(path.bytes, slash) != -1) {
            return slash;
        }
        RequestBodyData backslashes = backslash;
        if (RequestBodyData.indexOfAny(path.bytes, backslashes) != -1) {
            return backslashes;
        }
        return null;
    }

    // Builds a path from the buffer: keeps the root, drops empty and "." segments and,
    // when normalize is set, lets ".." remove the previous segment.
    public static final FileReference normalize(Buffer2 source, boolean normalize) {
        Buffer2 result = new Buffer2();
        RequestBodyData separator = null;
        int leadingSlashes = 0;
        // Consumes every leading separator, counts them and takes the separator kind from the
        // first one, so "///a" leaves leadingSlashes at 3 and the separator at '/'.
        while (true) {
            if (!source.rangeEquals(0L, slash)) {
                if (!source.rangeEquals(0L, backslash)) {
                    break;
                }
            }
            byte readByte = source.readByte();
            if (separator == null) {
                separator = separatorFromByte(readByte);
            }
            leadingSlashes++;
        }
        // Two or more leading backslashes mark a UNC path, whose double prefix is kept; any other
        // run of leading separators collapses to one.
        boolean isUncPath = leadingSlashes >= 2 && Intrinsics.areEqual(separator, backslash);
        RequestBodyData separators = slashes;
        if (isUncPath) {
            Intrinsics.checkNotNull(separator);
            result.writeByteString(separator);
            result.writeByteString(separator);
        } else if (leadingSlashes > 0) {
            Intrinsics.checkNotNull(separator);
            result.writeByteString(separator);
        } else {
            // With no leading separator, the first separator inside the path, or else the platform
            // default, decides the output separator.
            long indexOfElement = source.indexOfElement(separators);
            if (separator == null) {
                if (indexOfElement == -1) {
                    separator = separatorFromString(FileReference.DIRECTORY_SEPARATOR);
                } else {
                    separator = separatorFromByte(source.getByte(indexOfElement));
                }
            }
            // A drive prefix is copied into the root: "C:\a" copies three bytes because its first
            // separator is at index 2, while "C:a" copies only "C:".
            if (Intrinsics.areEqual(separator, backslash) && source.size >= 2 && source.getByte(1L) == 58) {
                char drive = (char) source.getByte(0L);
                if (('a' <= drive && drive < '{') || ('A' <= drive && drive < '[')) {
                    if (indexOfElement == 2) {
                        result.write(source, 3L);
                    } else {
                        result.write(source, 2L);
                    }
                }
            }
        }
        // Any written root, a bare "C:" included, makes the path count as absolute for ".."
        // handling.
        boolean isAbsolute = result.size > 0;
        ArrayList segments = new ArrayList();
        while (!source.exhausted()) {
            long nextSeparator = source.indexOfElement(separators);
            RequestBodyData segment;
            if (nextSeparator == -1) {
                segment = source.readByteString(source.size);
            } else {
                segment = source.readByteString(nextSeparator);
                source.readByte();
            }
            if (Intrinsics.areEqual(segment, dotDot)) {
                // A ".." directly under an absolute root is dropped, so "/../x" becomes "/x".
                if (isAbsolute && segments.isEmpty()) {
                    continue;
                }
                // With normalize on, ".." removes the previous segment unless a relative path has
                // no previous segment or that segment is itself "..": "a/b/../c" gives "a/c", and
                // "../x" keeps its "..". With normalize off, ".." is always kept.
                if (normalize && (isAbsolute || !segments.isEmpty() && !Intrinsics.areEqual(CollectionsKt.last(segments), dotDot))) {
                    // In a UNC path, ".." never removes the first segment.
                    if (isUncPath && segments.size() == 1) {
                        continue;
                    }
                    CollectionAdders.removeLast(segments);
                    continue;
                }
                segments.add(segment);
                continue;
            }
            // Empty and "." segments are dropped, so "a//./b" becomes "a/b".
            if (!Intrinsics.areEqual(segment, dot) && !Intrinsics.areEqual(segment, RequestBodyData.EMPTY)) {
                segments.add(segment);
            }
        }
        int size = segments.size();
        for (int index = 0; index < size; index++) {
            if (index > 0) {
                result.writeByteString(separator);
            }
            result.writeByteString((RequestBodyData) segments.get(index));
        }
        // A path that reduces to nothing is written as ".".
        if (result.size == 0) {
            result.writeByteString(dot);
        }
        return new FileReference(result.readByteString(result.size));
    }

    public static final RequestBodyData separatorFromByte(byte b) {
        if (b != 47) {
            if (b == 92) {
                return backslash;
            }
            // Only '/' and '\' are accepted; any other byte throws IllegalArgumentException.
            throw new IllegalArgumentException(MiscUtils.concatIntString(b, "not a directory separator: "));
        }
        return slash;
    }

    public static final RequestBodyData separatorFromString(String str) {
        if (Intrinsics.areEqual(str, "/")) {
            return slash;
        }
        if (Intrinsics.areEqual(str, "\\")) {
            return backslash;
        }
        throw new IllegalArgumentException(ComposeHelpers.concatStrings("not a directory separator: ", str));
    }
}
