// Stand-in for the UI library's jclass.bwt.JCOutlinerFolderNode: a node of a JCOutliner that holds
// child nodes (null until some are added) and is open or closed.
package jclass.bwt;

import java.util.Vector;

public class JCOutlinerFolderNode extends JCOutlinerNode
{
    public static final int FOLDER_CLOSED = 1;
    public static final int FOLDER_OPEN_ALL = 5;

    private Vector _children;
    private int _state;

    public JCOutlinerFolderNode(JCOutlinerNodeStyle style, String label)
    {
        this(style, FOLDER_OPEN_ALL, label);
    }

    public JCOutlinerFolderNode(JCOutlinerNodeStyle style, int state, String label)
    {
        // Every node is drawn in its outliner's default style, so a node style is not kept.
        super(label);
        _state = state;
    }

    public void addNode(JCOutlinerNode node)
    {
        if (_children == null) {
            _children = new Vector();
        }
        node._parent = this;
        _children.addElement(node);
    }

    public Vector getChildren()
    {
        return _children;
    }

    public void setChildren(Vector children)
    {
        _children = children;
        if (children != null) {
            for (int i = 0; i < children.size(); i++) {
                ((JCOutlinerNode)children.elementAt(i))._parent = this;
            }
        }
    }

    public int getState()
    {
        return _state;
    }

    void setState(int state)
    {
        _state = state;
    }
}
