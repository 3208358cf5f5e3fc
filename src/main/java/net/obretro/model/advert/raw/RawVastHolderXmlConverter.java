/*
 * Turns the root of a VAST ad response into a RawVastResponseHolder, based on the root element's
 * name. A VAST root is fully parsed into RawVast. A nobanner or noad root marks that no ad was
 * served. Any other root gives an empty holder, not an error. Serialization is rejected.
 */
package net.obretro.model.advert.raw;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.convert.AnnotationStrategy;
import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

public class RawVastHolderXmlConverter implements Converter<RawVastResponseHolder> {

    private static final String VAST_TAG = "VAST";
    private static final String NO_BANNER_TAG = "nobanner";
    private static final String NO_AD_TAG = "noad";

    private final Serializer serializer;

    public RawVastHolderXmlConverter() {
        AnnotationStrategy strategy = new AnnotationStrategy();
        // The AnnotationStrategy lets @Convert on RawVastExtension take effect during the nested
        // RawVast parse. Without it, extensions would be read by plain annotation mapping.
        this.serializer = new Persister(strategy);
    }

    @Override
    public RawVastResponseHolder read(InputNode node) throws Exception {
        RawVastResponseHolder holder = null;
        if (VAST_TAG.equalsIgnoreCase(node.getName())) {
            // Parses RawVast from the same node that was already matched as the VAST root.
            holder = RawVastResponseHolder.createVastHolder(serializer.read(RawVast.class, node));
        }else if (NO_BANNER_TAG.equalsIgnoreCase(node.getName())
                || NO_AD_TAG.equalsIgnoreCase(node.getName())) {
            holder = RawVastResponseHolder.createNoBannerHolder();
        }
        return holder != null ? holder : RawVastResponseHolder.createEmptyHolder();
    }

    @Override
    public void write(OutputNode node, RawVastResponseHolder value) throws Exception {
        throw new IllegalStateException("Serialization of RawVastResponseHolder isn't supported.");
    }
}
