// Stand-in for the UI library's zalroto.powerj.event.EventListenerVector: a listener list that
// is copied on write while it is being walked (between reference() and unreference()), so
// addListener/removeListener return the vector the owner must keep.
package zalroto.powerj.event;

import java.util.Enumeration;
import java.util.EventListener;
import java.util.Vector;

public class EventListenerVector implements Cloneable
{
    private Vector _listeners = new Vector();
    private int _refs;

    public synchronized EventListenerVector addListener(EventListener listener)
    {
        if (_listeners.contains(listener)) {
            return this;
        }
        EventListenerVector v = (_refs > 0) ? (EventListenerVector)clone() : this;
        v._listeners.addElement(listener);
        return v;
    }

    public synchronized EventListenerVector removeListener(EventListener listener)
    {
        if (!_listeners.contains(listener)) {
            return this;
        }
        EventListenerVector v = (_refs > 0) ? (EventListenerVector)clone() : this;
        v._listeners.removeElement(listener);
        return v;
    }

    public synchronized Enumeration elements()
    {
        return _listeners.elements();
    }

    public synchronized void reference()
    {
        _refs++;
    }

    public synchronized void unreference()
    {
        if (_refs > 0) {
            _refs--;
        }
    }

    public synchronized Object clone()
    {
        try {
            EventListenerVector v = (EventListenerVector)super.clone();
            v._listeners = (Vector)_listeners.clone();
            v._refs = 0;
            return v;
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e.toString());
        }
    }
}
