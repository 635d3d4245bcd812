package ca.norsaro.iro.lbit.rnaml.impl.runtime;

import ca.norsaro.iro.lbit.rnaml.ObjectFactory;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.UnmarshallerHandler;

import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads one document: takes the SAX events and hands them, with interned names, to the
 * handler on top of its stack. The handlers keep there the attributes of the elements they
 * enter, the IDs they read and the patchers that resolve IDREFs once the document is read.
 */
public class UnmarshallingContext extends DefaultHandler implements UnmarshallerHandler {

    private final Deque<UnmarshallingEventHandler> handlers = new ArrayDeque<UnmarshallingEventHandler>();
    // the state each handler below the top goes on from when the one above it returns
    private final Deque<Integer> nextStates = new ArrayDeque<Integer>();
    private final Deque<AttributesImpl> attributes = new ArrayDeque<AttributesImpl>();
    private final Deque<Boolean> collectText = new ArrayDeque<Boolean>();
    private final StringBuilder text = new StringBuilder();
    private final Map<String, Object> idTable = new HashMap<String, Object>();
    private final List<Runnable> patchers = new ArrayList<Runnable>();
    private Locator locator;
    private Object root;

    public Object getResult() {
        if (root == null)
            throw new IllegalStateException("no document has been read");
        return root;
    }

    public void setDocumentLocator(Locator locator) {
        this.locator = locator;
    }

    public void startElement(String uri, String local, String qname, Attributes atts) throws SAXException {
        if (handlers.isEmpty()) {
            Class<?> rootClass = ObjectFactory.rootElements.get(local);
            if (rootClass == null)
                throw error("unexpected root element <" + qname + ">", null);
            root = newInstance(rootClass);
            handlers.push(((UnmarshallableObject) root).createUnmarshaller(this));
        }
        flushText(true);
        getCurrentHandler().enterElement(uri.intern(), local.intern(), qname.intern(), atts);
    }

    public void endElement(String uri, String local, String qname) throws SAXException {
        flushText(false);
        getCurrentHandler().leaveElement(uri.intern(), local.intern(), qname.intern());
    }

    public void characters(char[] ch, int start, int length) {
        text.append(ch, start, length);
    }

    public void endDocument() throws SAXException {
        try {
            for (Runnable patcher : patchers)
                patcher.run();
        } catch (IllegalArgumentException e) {
            throw error(e.getMessage(), e);
        }
    }

    /**
     * Keeps the attributes of the element being entered, for the handlers to read.
     *
     * @param collectText whether the text inside the element is its content (else it is dropped)
     */
    public void pushAttributes(Attributes atts, boolean collectText) {
        AttributesImpl copy = new AttributesImpl();
        for (int i = 0; i < atts.getLength(); i++)
            copy.addAttribute(atts.getURI(i).intern(), atts.getLocalName(i).intern(), atts.getQName(i).intern(),
                              atts.getType(i), atts.getValue(i));
        attributes.push(copy);
        this.collectText.push(collectText);
    }

    public void popAttributes() {
        attributes.pop();
        collectText.pop();
    }

    /**
     * @return the index of the attribute not yet read, or -1
     */
    public int getAttribute(String uri, String local) {
        return attributes.peek().getIndex(uri, local);
    }

    /**
     * Reads the attribute at index as events to the current handler.
     */
    public void consumeAttribute(int index) throws SAXException {
        AttributesImpl atts = attributes.peek();
        String uri = atts.getURI(index);
        String local = atts.getLocalName(index);
        String qname = atts.getQName(index);
        String value = atts.getValue(index);
        atts.removeAttribute(index);
        getCurrentHandler().enterAttribute(uri, local, qname);
        getCurrentHandler().text(value);
        getCurrentHandler().leaveAttribute(uri, local, qname);
    }

    /**
     * @return the value of the attribute at index, which counts as read
     */
    public String eatAttribute(int index) {
        AttributesImpl atts = attributes.peek();
        String value = atts.getValue(index);
        atts.removeAttribute(index);
        return value;
    }

    public UnmarshallingEventHandler getCurrentHandler() {
        return handlers.peek();
    }

    /**
     * Records the object being read under the ID.
     */
    public String addToIdTable(String id) {
        idTable.put(id, getCurrentHandler().owner());
        return id;
    }

    /**
     * @throws IllegalArgumentException if no object carries the ID
     */
    public Object getObjectFromId(String id) {
        Object o = idTable.get(id);
        if (o == null)
            throw new IllegalArgumentException("undefined ID \"" + id + "\"");
        return o;
    }

    /**
     * The patcher runs once the whole document is read (when all IDs are known).
     */
    public void addPatcher(Runnable patcher) {
        patchers.add(patcher);
    }

    void pushContentHandler(UnmarshallingEventHandler handler, int nextState) {
        handlers.push(handler);
        nextStates.push(nextState);
    }

    void popContentHandler() throws SAXException {
        handlers.pop();
        getCurrentHandler().leaveChild(nextStates.pop());
    }

    Object newInstance(Class<?> implClass) throws SAXException {
        try {
            return implClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw error("cannot create " + implClass.getName(), e);
        }
    }

    SAXParseException error(String message, Exception cause) {
        return new SAXParseException(message, locator, cause);
    }

    /**
     * Hands the text read since the last tag to the current handler if the element collects
     * it; before a child element, text of white space only is dropped.
     */
    private void flushText(boolean atStart) throws SAXException {
        String s = text.toString();
        text.setLength(0);
        if (collectText.isEmpty() || !collectText.peek())
            return;
        if (atStart && s.trim().isEmpty())
            return;
        getCurrentHandler().text(s);
    }
}
