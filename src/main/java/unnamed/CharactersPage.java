package unnamed;

import java.util.List;

/** A page of the characters endpoint (AiLibrarianApi.getCharacters). A Java class: Moshi reads it reflectively, no generated adapter. */
public final class CharactersPage {
    public List<Entry> characters;

    public static final class Entry {
        public String id;
        public String name;
        public List<String> image_urls;
    }
}
