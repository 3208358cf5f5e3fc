/*
 * Simple XML model of a VAST document holding a single Ad, which carries either a Wrapper pointing
 * to another VAST tag or an InLine ad. Both forms hold an error URL, impressions, creatives and
 * extensions. Extensions are read through the converter on RawVastExtension, which runs only when
 * the Persister uses an AnnotationStrategy. All mappings are optional, so absent parts stay null.
 */
package net.obretro.model.advert.raw;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(name = "VAST", strict = false)
public class RawVast {

    /**
     * Only one Ad element is mapped, so a document with several Ad elements does not fit this
     * model.
     */
    @Element(name = "Ad", required = false)
    public Ad ad;

    /**
     * Wrapper and InLine are mapped separately, and the code reading this object checks which of
     * the two is non-null.
     */
    @Root(strict = false)
    public static class Ad {
        @Attribute(name = "id", required = false)
        public String                       id;
        @Element(name = "Wrapper", required = false)
        public Wrapper wrapper;
        @Element(name = "InLine", required = false)
        public InLine inLine;
    }

    @Root(strict = false)
    public static class Wrapper {

        /**
         * URL of the next VAST document to fetch for a wrapper ad.
         */
        @Element(name = "VASTAdTagURI", required = false)
        public VASTAdTagURI vastAdTagUri;

        @Element(name = "Error", required = false)
        public String error;

        /**
         * Inline list: Impression elements sit directly under the parent element, and there can be
         * any number of them.
         */
        @ElementList(entry = "Impression", inline = true, required = false)
        public List<Impression> impressions;

        @ElementList(entry = "Creative", name = "Creatives", required = false)
        public List<RawCreative> creatives;

        @ElementList(entry = "Extension", name = "Extensions", required = false)
        public List<RawVastExtension> extensions;
    }

    @Root(strict = false)
    public static class Impression {
        @Text(data = true, required = false)
        public String       value;
    }

    @Root(strict = false)
    public static class VASTAdTagURI {
        @Text(data = true, required = false)
        public String url;
    }

    @Root(strict = false)
    public static class InLine {
        @Element(name = "Error", required = false)
        public String                       error;
        @ElementList(entry = "Impression", inline = true, required = false)
        public List<Impression>             impressions;
        @ElementList(entry = "Creative", name = "Creatives", required = false)
        public List<RawCreative>            creatives;
        @ElementList(entry = "Extension", name = "Extensions", required = false)
        public List<RawVastExtension>       extensions;
    }

}
