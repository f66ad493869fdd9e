// Stand-in for the UI library's jclass.bwt.JCOutlinerEvent: the node of a JCOutliner that is
// opening/closing or being selected, and for folders the state it goes to.
package jclass.bwt;

import java.util.EventObject;

public class JCOutlinerEvent extends EventObject
{
    private JCOutlinerNode _node;
    private int _newState;

    public JCOutlinerEvent(JCOutliner source, JCOutlinerNode node, int newState)
    {
        super(source);
        _node = node;
        _newState = newState;
    }

    public JCOutlinerNode getNode()
    {
        return _node;
    }

    /** JCOutlinerFolderNode.FOLDER_OPEN_ALL or FOLDER_CLOSED for folder events. */
    public int getNewState()
    {
        return _newState;
    }
}
