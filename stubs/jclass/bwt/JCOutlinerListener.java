// Stand-in for the UI library's jclass.bwt.JCOutlinerListener: told before and after a folder of
// a JCOutliner opens or closes and a node is selected, and of each change of the selected item.
package jclass.bwt;

public interface JCOutlinerListener
{
    void outlinerFolderStateChangeBegin(JCOutlinerEvent e);

    void outlinerFolderStateChangeEnd(JCOutlinerEvent e);

    void outlinerNodeSelectBegin(JCOutlinerEvent e);

    void outlinerNodeSelectEnd(JCOutlinerEvent e);

    void itemStateChanged(JCItemEvent e);
}
