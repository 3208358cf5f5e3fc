package net.obretro.model.advert.raw;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

/**
 * Builds a RawVastExtension from an Extension element, choosing how to parse by the
 * case-insensitive value of its type attribute. CustomTracking yields tracking events and no
 * value. Urlmod yields the final attribute. Controls yields "1" or "0", or the plain text. Any
 * other type yields the element text. Writing is a no-op.
 */
public class RawVastExtensionConverter implements Converter<RawVastExtension> {

    private static final String CUSTOM_TRACKING_TYPE  = "CustomTracking";
    private static final String URL_MOD_TYPE          = "Urlmod";
    private static final String CONTROLS_NAME         = "controls";
    private static final String CONTROL_NAME          = "control";
    private static final String TRACKING_NAME         = "Tracking";

    @Override
    public RawVastExtension read(InputNode node) throws Exception
    {
        List<RawCreative.TrackingEvent> events = new ArrayList<>();
        String value = null;

        // A missing type attribute leaves type null, and equalsIgnoreCase(null) is false, so that
        // case falls through to the plain-text branch.
        InputNode typeNode = node.getAttribute("type");
        String type = typeNode != null ? typeNode.getValue() : null;
        if (CUSTOM_TRACKING_TYPE.equalsIgnoreCase(type)) {
            events.addAll(parseEventsFromCustomTrackingExtension(node));
        }
        else if(URL_MOD_TYPE.equalsIgnoreCase(type)) {
            // Urlmod extension contains useful info in node attribute, while other extensions
            // keeps data in node text.
            value = parseUrlModExtensionValue(node);
        }
        else if(CONTROLS_NAME.equalsIgnoreCase(type)){
            // The "controls" constant is compared against the type attribute, not the element
            // name.
            value = parseControlsExtensionValue(node);
        }
        else {
            value = node.getValue();
            // Skips any remaining child content so the reader is positioned after this Extension.
            node.skip();
        }
        return new RawVastExtension(type, value, events);
    }

    @Override
    public void write(OutputNode node, RawVastExtension value) throws Exception {
        // not implemented.
    }

    // <Extension type="CustomTracking">
    //      <Tracking event="skip">http://...</Tracking>
    // </Extension>
    private static List<RawCreative.TrackingEvent> parseEventsFromCustomTrackingExtension(InputNode node) throws Exception {
        List<RawCreative.TrackingEvent> events = new ArrayList<>();
        InputNode child;
        while((child = node.getNext()) != null) {
            if (TRACKING_NAME.equalsIgnoreCase(child.getName())) {
                InputNode eventNode = child.getAttribute("event");
                if (eventNode != null) {
                    RawCreative.TrackingEvent event = new RawCreative.TrackingEvent();
                    event.eventType = eventNode.getValue();
                    // The element text is read after the attribute, which fills the URL.
                    event.trackingUrl = child.getValue();
                    events.add(event);
                }
            }
        }
        return events;
    }

    // <Extension type="Urlmod" final="http://...">
    //      Some useful text
    // </Extension>
    private static String parseUrlModExtensionValue(InputNode node) throws Exception {
        String value = null;
        InputNode finalNode  = node.getAttribute("final");
        if (finalNode != null) {
            value = finalNode.getValue();
        }
        // The body text is skipped so the reader moves past this element.
        node.skip();
        return value;
    }

    // <Extension type="controls">
    //      <control name="skip" layout="1" />
    //      <control name="fullscreen" layout="1"/>
    // </Extension>
    private static String parseControlsExtensionValue(InputNode node) throws Exception {
        // Single Object form has simple text value
        String  value = node.getValue();
        // The text is read before asking for children, so text is captured even in the child form.
        // It is only returned when no child exists.
        InputNode child = node.getNext();
        if (child == null) {
            return value;
        }

        String controlsValue = null;
        while (child != null) {
            if (CONTROL_NAME.equalsIgnoreCase(child.getName())) {
                InputNode layoutNode = child.getAttribute("layout");
                if (layoutNode != null && "1".equalsIgnoreCase(layoutNode.getValue())) {
                    controlsValue = "1";
                    // Stops at the first match and skips any remaining controls.
                    node.skip();
                    break;
                }
            }
            child = node.getNext();
        }

        if (controlsValue == null) {
            // No control with layout "1" found
            controlsValue = "0";
        }

        return controlsValue;
    }
}
