// Stand-in for the UI library's zalroto.powerj.event.AWTEvent: wraps an old-style java.awt.Event
// as a java.awt.AWTEvent so the generated pages can pass it on to processEvent.
package zalroto.powerj.event;

import java.awt.Event;

public class AWTEvent extends java.awt.AWTEvent
{
    public AWTEvent(Event e)
    {
        super(e);
    }
}
