/*
 * Adapter that offers the attributes of an XmlPullParser's current tag through the SAX Attributes
 * interface. Lookups by index read straight from the parser. Every lookup by name returns -1 or
 * null, and no attribute type is ever reported.
 */
package unnamed;

import org.xml.sax.Attributes;
import org.xmlpull.v1.XmlPullParser;

public final class XmlPullParserAttributes implements Attributes {
   /**
    * Must be set before any index call; counts and values come from the parser's current event, so
    * it should sit on a start tag.
    */
   public XmlPullParser parser;

   @Override
   public final int getIndex(String uri, String localName) {
      // Lookup by name always reports not found, -1 in SAX terms.
      return -1;
   }

   @Override
   public final int getLength() {
      return this.parser.getAttributeCount();
   }

   @Override
   public final String getLocalName(int index) {
      return this.parser.getAttributeName(index);
   }

   @Override
   public final String getQName(int index) {
      // A prefix and local name are joined with a colon, for example prefix xlink and name href
      // give xlink:href; without a prefix the bare name is returned.
      String name = this.parser.getAttributeName(index);
      if (this.parser.getAttributePrefix(index) != null) {
         StringBuilder builder = new StringBuilder();
         builder.append(this.parser.getAttributePrefix(index));
         builder.append(":");
         builder.append(name);
         return builder.toString();
      } else {
         return name;
      }
   }

   @Override
   public final String getType(int index) {
      return null;
   }

   @Override
   public final String getURI(int index) {
      return this.parser.getAttributeNamespace(index);
   }

   @Override
   public final String getValue(int index) {
      return this.parser.getAttributeValue(index);
   }

   @Override
   public final int getIndex(String qName) {
      return -1;
   }

   @Override
   public final String getType(String uri, String localName) {
      return null;
   }

   @Override
   public final String getValue(String uri, String localName) {
      return null;
   }

   @Override
   public final String getType(String qName) {
      return null;
   }

   @Override
   public final String getValue(String qName) {
      return null;
   }
}
