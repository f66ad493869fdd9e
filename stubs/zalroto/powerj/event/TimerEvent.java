// Stand-in for the UI library's zalroto.powerj.event.TimerEvent: one tick of
// zalroto.powerj.util.Timer, with the time of the tick and a handled flag that stops delivery.
package zalroto.powerj.event;

import java.util.EventObject;

public class TimerEvent extends EventObject
{
    private long _time;
    private boolean _handled;

    public TimerEvent(Object source)
    {
        super(source);
    }

    public void setTime(long time)
    {
        _time = time;
        _handled = false;
    }

    public long getTime()
    {
        return _time;
    }

    public boolean getHandled()
    {
        return _handled;
    }

    public void setHandled(boolean handled)
    {
        _handled = handled;
    }
}
