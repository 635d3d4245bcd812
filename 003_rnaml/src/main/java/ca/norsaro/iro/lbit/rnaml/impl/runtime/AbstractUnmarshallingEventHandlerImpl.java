/*
 * Supplies the shared behaviour of event handlers: every event defaults to a SAXParseException
 * built by the context, subclasses override the events their state machine expects, and handleText
 * is the one hook they must write. Nesting goes through the context's handler stack: a spawn
 * method pushes a child together with the state the parent resumes in and replays the triggering
 * event to the child; a revert method pops the child, lets the parent take its resume state
 * through leaveChild, then replays the event to the parent.
 */
package ca.norsaro.iro.lbit.rnaml.impl.runtime;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Base of the generated handlers: a state machine over the events of its part of the
 * document. An event it does not expect ends the reading with an error. It spawns a
 * child handler for a part another object reads, and reverts to its parent when an event
 * lies beyond its part; the parent then goes on from the state it gave at the spawn.
 */
public abstract class AbstractUnmarshallingEventHandlerImpl implements UnmarshallingEventHandler {

    /**
     * One context is shared by every handler reading the same document, and carries their handler
     * and attribute stacks.
     */
    protected final UnmarshallingContext context;
    protected int state;

    /**
     * @param stateTextTypes one character per state, as the generated code gives it (not used)
     */
    public AbstractUnmarshallingEventHandlerImpl(UnmarshallingContext context, String stateTextTypes) {
        this.context = context;
    }

    public void enterElement(String uri, String local, String qname, Attributes atts) throws SAXException {
        throw context.error("unexpected element <" + qname + ">", null);
    }

    public void leaveElement(String uri, String local, String qname) throws SAXException {
        throw context.error("unexpected end of element </" + qname + ">", null);
    }

    public void enterAttribute(String uri, String local, String qname) throws SAXException {
        throw context.error("unexpected attribute " + qname, null);
    }

    public void leaveAttribute(String uri, String local, String qname) throws SAXException {
        throw context.error("unexpected end of attribute " + qname, null);
    }

    /**
     * Public entry for text; subclasses put their state logic in handleText.
     */
    public void text(String value) throws SAXException {
        handleText(value);
    }

    protected abstract void handleText(String value) throws SAXException;

    /**
     * nextState is the value saved by pushContentHandler when this handler spawned the child;
     * popContentHandler passes it here.
     */
    public void leaveChild(int nextState) throws SAXException {
        state = nextState;
    }

    protected void handleUnexpectedTextException(String value, RuntimeException e) throws SAXException {
        throw context.error("unexpected text \"" + value + "\"", e);
    }

    protected void handleParseConversionException(Exception e) throws SAXException {
        throw context.error("cannot read a value: " + e.getMessage(), e);
    }

    /**
     * newInstance calls the no-argument constructor reflectively and reports a failure as a
     * SAXParseException; the cast fails if implClass does not implement UnmarshallableObject. The
     * push comes before any event is delivered so the child is the current handler, and context
     * calls such as addToIdTable or consumeAttribute act for it.
     */
    private UnmarshallingEventHandler spawnChild(Class<?> implClass, int nextState) throws SAXException {
        UnmarshallingEventHandler child = ((UnmarshallableObject) context.newInstance(implClass)).createUnmarshaller(context);
        context.pushContentHandler(child, nextState);
        return child;
    }

    /**
     * The event is replayed so the child's own machine sees the tag it must match, as ZetaImpl
     * needs its start tag in state 0; the returned owner is the new object, for the caller to
     * store.
     */
    protected Object spawnChildFromEnterElement(Class<?> implClass, int nextState, String uri, String local, String qname, Attributes atts) throws SAXException {
        UnmarshallingEventHandler child = spawnChild(implClass, nextState);
        child.enterElement(uri, local, qname, atts);
        return child.owner();
    }

    protected Object spawnChildFromLeaveElement(Class<?> implClass, int nextState, String uri, String local, String qname) throws SAXException {
        UnmarshallingEventHandler child = spawnChild(implClass, nextState);
        child.leaveElement(uri, local, qname);
        return child.owner();
    }

    protected Object spawnChildFromEnterAttribute(Class<?> implClass, int nextState, String uri, String local, String qname) throws SAXException {
        UnmarshallingEventHandler child = spawnChild(implClass, nextState);
        child.enterAttribute(uri, local, qname);
        return child.owner();
    }

    protected Object spawnChildFromLeaveAttribute(Class<?> implClass, int nextState, String uri, String local, String qname) throws SAXException {
        UnmarshallingEventHandler child = spawnChild(implClass, nextState);
        child.leaveAttribute(uri, local, qname);
        return child.owner();
    }

    protected Object spawnChildFromText(Class<?> implClass, int nextState, String value) throws SAXException {
        UnmarshallingEventHandler child = spawnChild(implClass, nextState);
        child.text(value);
        return child.owner();
    }

    /**
     * Unlike the spawnChild variants, these push a handler the caller already holds, so no object
     * is created and nothing is returned.
     */
    protected void spawnHandlerFromEnterElement(UnmarshallingEventHandler handler, int nextState, String uri, String local, String qname, Attributes atts) throws SAXException {
        context.pushContentHandler(handler, nextState);
        handler.enterElement(uri, local, qname, atts);
    }

    protected void spawnHandlerFromLeaveElement(UnmarshallingEventHandler handler, int nextState, String uri, String local, String qname) throws SAXException {
        context.pushContentHandler(handler, nextState);
        handler.leaveElement(uri, local, qname);
    }

    protected void spawnHandlerFromEnterAttribute(UnmarshallingEventHandler handler, int nextState, String uri, String local, String qname) throws SAXException {
        context.pushContentHandler(handler, nextState);
        handler.enterAttribute(uri, local, qname);
    }

    protected void spawnHandlerFromLeaveAttribute(UnmarshallingEventHandler handler, int nextState, String uri, String local, String qname) throws SAXException {
        context.pushContentHandler(handler, nextState);
        handler.leaveAttribute(uri, local, qname);
    }

    protected void spawnHandlerFromText(UnmarshallingEventHandler handler, int nextState, String value) throws SAXException {
        context.pushContentHandler(handler, nextState);
        handler.text(value);
    }

    /**
     * Popping first matters: popContentHandler calls leaveChild on the new top with the saved
     * state, so the parent is already in its resume state when the replayed event reaches it.
     * Example: a parent that spawned with nextState 5 is set to 5, then handles the start tag the
     * finished child could not take.
     */
    protected void revertToParentFromEnterElement(String uri, String local, String qname, Attributes atts) throws SAXException {
        context.popContentHandler();
        context.getCurrentHandler().enterElement(uri, local, qname, atts);
    }

    protected void revertToParentFromLeaveElement(String uri, String local, String qname) throws SAXException {
        context.popContentHandler();
        context.getCurrentHandler().leaveElement(uri, local, qname);
    }

    protected void revertToParentFromEnterAttribute(String uri, String local, String qname) throws SAXException {
        context.popContentHandler();
        context.getCurrentHandler().enterAttribute(uri, local, qname);
    }

    protected void revertToParentFromLeaveAttribute(String uri, String local, String qname) throws SAXException {
        context.popContentHandler();
        context.getCurrentHandler().leaveAttribute(uri, local, qname);
    }

    protected void revertToParentFromText(String value) throws SAXException {
        context.popContentHandler();
        context.getCurrentHandler().text(value);
    }
}
