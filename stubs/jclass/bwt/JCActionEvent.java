// Stand-in for the UI library's jclass.bwt.JCActionEvent: an action (Enter, double click) on a
// jclass.bwt component.
package jclass.bwt;

import java.util.EventObject;

public class JCActionEvent extends EventObject
{
    public JCActionEvent(Object source)
    {
        super(source);
    }
}
