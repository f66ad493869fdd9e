// Stand-in for the UI library's zalroto.powerj.event.EventData: the data handed to a form's
// "objectCreated" handler; it carries the object the event comes from.
package zalroto.powerj.event;

import java.util.EventObject;

public class EventData extends EventObject
{
    public EventData(Object source)
    {
        super(source);
    }
}
