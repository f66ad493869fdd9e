/*
 * Builds the read-only General tab of the engine group properties dialog. It labels the object
 * type, shows the group's display name, and lists the group's execution classes with their
 * priorities in a single-selection table whose JLabel cells use MyCellRenderer.
 */
package sybase.scp.ase.bo;

import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EngineGroupVSO;

class EngineGroupPropBOPage1 extends ASBOPageBase {

	/**
	 * Field initializers run after the super constructor returns, so parentDialog must already be
	 * set by ASBOPageBase at this point.
	 */
	private	EngineGroupVSO vso = (EngineGroupVSO)parentDialog.getVSO();
	private	JLabel	jType;
	private	JLabel	jlabelecame;
	private	JScrollPane	jscroll;

	public EngineGroupPropBOPage1(BOTabDialogBase parent)
			throws SQLException,SCException {
	   	super(parent,"prop.EngineGroupPropGOPage1",MessageText.getString("MSG_GENERAL"));
		jType = (JLabel)getField (_jlayout,"jType");
		jlabelecame = (JLabel)getField (_jlayout,"jlabelecame");
		jscroll = (JScrollPane)getField (_jlayout,"jscroll");

		jType.setText(MessageText.getString("DISP_ENGINE_GROUP_TEXT"));
		jlabelecame.setText(vso.getDisplayName());

		Vector head = new Vector();
		head.addElement(MessageText.getString("DNAME_EXECUTIONCLASSES"));
		head.addElement(MessageText.getString("DISP_PRIORITY_TEXT"));
		// Vector.clone is shallow: the table gets its own list, but the row objects are still
		// shared with the VSO.
		Vector data = (Vector)vso.getExecutionClasses(). clone();

		JLabelTableModel tableModel = new JLabelTableModel(head, data);
		JTable table = new JTable(tableModel);

		// Registers the custom renderer for cells whose column class is JLabel.
		table.setDefaultRenderer(new JLabel().getClass(),new MyCellRenderer());

		jscroll.getViewport().setView(table);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

	}
}
