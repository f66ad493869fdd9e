// Stand-in for the UI library's jclass.bwt.JCOutlinerNode: a labelled node of a JCOutliner that
// carries user data.
package jclass.bwt;

public class JCOutlinerNode
{
    protected String _label;
    protected Object _userData;
    protected JCOutlinerFolderNode _parent;

    public JCOutlinerNode(String label)
    {
        _label = label;
    }

    public Object getUserData()
    {
        return _userData;
    }

    public void setUserData(Object userData)
    {
        _userData = userData;
    }

    public JCOutlinerFolderNode getParent()
    {
        return _parent;
    }

    public String toString()
    {
        return _label;
    }
}
