/*
 * A scroll pane that creates one JSelectionList and shows it in its viewport; getList hands it out
 * for filling.
 */
package sybase.scp.ase.util;

import javax.swing.JScrollPane;

public class JSelectionListScrollPane extends JScrollPane {
		
	private JSelectionList selectionList;

	public JSelectionListScrollPane() {
		super();
		selectionList = new JSelectionList();
		getViewport().add(selectionList);
	}
	
	public JSelectionList getList() {
		return selectionList;
	}
}
