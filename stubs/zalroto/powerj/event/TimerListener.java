// Stand-in for the UI library's zalroto.powerj.event.TimerListener: receives the ticks of
// zalroto.powerj.util.Timer.
package zalroto.powerj.event;

import java.util.EventListener;

public interface TimerListener extends EventListener
{
    void timer(TimerEvent event);
}
