// Stand-in for the UI library's jclass.bwt.JCOutlinerNodeStyle: how the nodes of a JCOutliner
// are drawn; "shortcut" shows the open/close handles in front of folders.
package jclass.bwt;

public class JCOutlinerNodeStyle
{
    private boolean _shortcut;
    JCOutliner _outliner;

    public void setShortcut(boolean shortcut)
    {
        _shortcut = shortcut;
        if (_outliner != null) {
            _outliner.styleChanged();
        }
    }

    public boolean getShortcut()
    {
        return _shortcut;
    }
}
