// Stand-in for the UI library's jclass.bwt.JCItemEvent: a change of the selected item of a
// jclass.bwt component.
package jclass.bwt;

import java.util.EventObject;

public class JCItemEvent extends EventObject
{
    public JCItemEvent(Object source)
    {
        super(source);
    }
}
