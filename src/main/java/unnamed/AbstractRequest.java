/*
 * Defines an abstract request model as a tree of nested abstract classes: the top level exposes
 * URL parts, body, status, headers, options, a response and a builder, while Options, Config and
 * Response2 declare the shapes those accessors return. Subclasses supply almost everything; the
 * only logic is the CHARSET constant and withOptions. withOptions reads the builder and the
 * options body, edits that body, stores the rebuilt options on the builder and builds a new
 * request from it. Many nested classes declare no members at all.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.List;

public abstract class AbstractRequest {
    /**
     * Charset.forName runs once at class load; UTF-8 is one of the charsets every Java platform
     * must support, so this lookup cannot fail.
     */
    public static final Charset CHARSET = Charset.forName("UTF-8");

    public abstract String url();

    public abstract String method();

    public abstract String body();

    public abstract String host();

    public abstract String path();

    public abstract String scheme();

    public abstract String query();

    public abstract Response2 response();

    public abstract int code();

    public abstract String message();

    /**
     * Headers come back as a Config, the entry-list type declared near the end, not as a map.
     */
    public abstract Config headers();

    public abstract Options options();

    /**
     * withOptions calls this once per call, assigns the builder's options field and returns its
     * build() result, so the returned builder must accept that assignment.
     */
    public abstract RequestBuilder2 builder();

    /**
     * Returns a request built from builder() with the options body's timeout and enabled flag
     * changed, and its mime too when name is non-null. Example: withOptions(5000, null, true) sets
     * timeout 5000 and enabled true and keeps the body's existing mime. When options() is null
     * nothing is edited, so timeout, name and enabled are all dropped and the plain builder result
     * is returned.
     */
    public final AbstractRequest withOptions(long timeout, String name, boolean enabled) {
        RequestBuilder2 rb = builder();
        // options() is read twice, here and on the next line; the null check only guards the
        // body() call if both reads return the same object.
        if (options() != null) {
            RequestBody3 body = options().body();
            // The timeout is written straight into the body's field, while the enabled flag goes
            // through setEnabled.
            body.timeout = timeout;
            body.setEnabled(enabled);
            // A null name leaves the body's existing mime in place rather than clearing it.
            if (name != null) {
                NameBuilder nb = new NameBuilder();
                nb.name = name;
                body.mime = new Mime(name);
            }
            // The body is edited in place and then built; the built options replace the builder's
            // options, which is how the edits reach the returned request.
            rb.options = body.build();
        }
        return rb.build();
    }

    public abstract static class Marker {
    }

    public abstract static class Error {

        public abstract static class Key {
        }

        public abstract String name();

        public abstract String value();
    }

    public abstract static class Options {

        public abstract static class Builder {
        }

        public abstract static class Source {

            public abstract static class Checksum {
            }

            public abstract int version();

            public abstract int flags();

            public abstract long timestamp();

            public abstract String host();

            public abstract String path();

            public abstract String scheme();

            public abstract long size();

            public abstract int priority();

            public abstract boolean enabled();
        }

        public abstract static class Payload {

            public abstract static class Group {

                public abstract static class Member {
                }

                /**
                 * members() returns a raw List, so element types are not checked and callers must
                 * cast; every List accessor in this tree is raw in the same way.
                 */
                public abstract List members();
            }

            public abstract static class Body {

                public abstract static class Entry2 {

                    public abstract static class Flags {
                    }

                    public abstract int index();

                    public abstract int size();

                    public abstract String key();

                    public abstract boolean visible();
                }

                public abstract static class Detail {

                    public abstract static class Summary {

                        public abstract static class Window {
                        }

                        public abstract long start();

                        public abstract String end();

                        public abstract String note();
                    }

                    public abstract static class Choice {

                        public abstract static class Limit {

                            public abstract static class Hint2 {
                            }

                            public abstract String code();

                            public abstract int rank();

                            public abstract long min();

                            public abstract long max();

                            public abstract String unit();
                        }

                        public abstract static class Hint {
                        }

                        public abstract List values();

                        public abstract int rank();

                        public abstract String label();
                    }

                    public abstract static class Token {
                    }

                    /**
                     * Option forms a tree through parent() and children(), with level() as a
                     * separate int; nothing here ties level() to the parent chain, so subclasses
                     * must keep them consistent.
                     */
                    public abstract static class Option {
                        public abstract static class Marker2 {
                        }

                        public abstract Option parent();

                        public abstract List children();

                        public abstract int level();

                        public abstract String label();

                        public abstract String description();
                    }

                    public abstract static class Sample {
                        public abstract static class Slot {
                        }

                        public abstract long id();

                        public abstract String title();

                        public abstract long createdAt();

                        public abstract String slug();
                    }

                    public abstract Config config();

                    public abstract List items();

                    public abstract Option option();

                    public abstract Summary summary();

                    public abstract List rows();
                }

                public abstract Entry2 entry();

                public abstract List children();

                /**
                 * finished() returns a boxed Boolean, so besides true and false it can be null,
                 * unlike the primitive status().
                 */
                public abstract Boolean finished();

                public abstract Detail detail();

                public abstract List tags();

                public abstract int status();

                public abstract static class Empty {
                }

                public abstract BodyState state();

                public abstract List parts();
            }

            public abstract static class Timing {

                public abstract static class Stats {
                }

                public abstract int count();

                /**
                 * duration() is a boxed Double that may be null, while the neighbouring counters
                 * and times are primitives.
                 */
                public abstract Double duration();

                public abstract int attempts();

                public abstract long startedAt();

                public abstract long elapsed();

                public abstract boolean running();
            }

            public abstract static class Author {

                public abstract static class Profile {
                }

                public abstract String name();
            }

            public abstract static class Meta {
            }

            /**
             * Range keeps start and end as strings and length as a separate long; no code here
             * derives one from the others.
             */
            public abstract static class Range {

                public abstract static class Bounds {

                    public abstract static class Precision {
                    }

                    public abstract String lower();
                    public abstract String upper();
                }

                public abstract static class Limits {
                }

                public abstract String start();
                public abstract String end();
                public abstract Bounds bounds();
                public abstract long length();
            }
            public abstract Body body();
            public abstract Timing timing();
            public abstract Author author();
            public abstract Group group();
            public abstract long createdAt();
            public abstract String checksum();
            public abstract PayloadExtra extra();
        }
        public abstract static class Retry {

            public abstract static class Delay {
            }

            public abstract String type();
            public abstract int attempts();
            public abstract String backoff();
            public abstract boolean enabled();
        }
        public abstract Header header();

        public abstract String cacheKey();

        public abstract Source source();

        /**
         * timeout() is a boxed Long and may be null, whereas withOptions writes a primitive long
         * into the body.
         */
        public abstract Long timeout();

        public abstract List values();

        public abstract String tag();

        public abstract int mode();

        public abstract String label();

        public abstract Retry retry();

        public abstract long expiresAt();

        public abstract Target target();

        public abstract boolean cacheable();

        /**
         * withOptions dereferences this result without a check, so it must be non-null whenever
         * options() is non-null.
         */
        public abstract RequestBody3 body();

        public abstract static class Target {

            public abstract static class Row {
            }

            public abstract String id();
        }
        public abstract static class Header {

            public abstract static class Part {
            }

            public abstract static class Field2 {

                public abstract String label();
            }

            public abstract String name();
            public abstract String value();
            public abstract String scope();
            public abstract String token();
            public abstract String realm();

            public abstract Field2 field();

            public abstract String raw();
        }
    }

    /**
     * Config holds a raw entry list plus counters, a limit, a priority and a time window as start
     * and end longs; headers() and Detail.config() both return it.
     */
    public abstract static class Config {

        public abstract static class Sub {

            public abstract static class Item {
            }

            public abstract String key();
            public abstract String value();
            public abstract String type();
        }
        public abstract static class Extra {
        }
        public abstract List entries();

        public abstract int count();

        public abstract int limit();

        public abstract String label();

        public abstract long maxAge();

        public abstract int priority();

        public abstract long startTime();

        public abstract long endTime();

        public abstract String description();
    }

    /**
     * Response2 exposes items as a raw list and chunks as raw bytes paired with an encoding
     * string.
     */
    public abstract static class Response2 {

        public abstract static class Chunk {
            public abstract static class Footer {
            }

            public abstract byte[] data();
            public abstract String encoding();
        }

        public abstract static class Trailer {
        }

        public abstract List items();

        public abstract String contentType();
    }
}
