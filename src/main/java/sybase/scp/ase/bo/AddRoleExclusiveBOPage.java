/*
 * A page that shows the given rows in a single-selection table, together with membership and
 * activation radio buttons. OK is enabled only while a row is selected. Widgets are fetched by
 * name from the layout, and a failed lookup propagates out of the constructor. Button clicks go to
 * the parent dialog's onOk and onCancel, and the parent then reads the radio choice and the
 * selected row indices.
 */
package sybase.scp.ase.bo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextPane;
import javax.swing.ListSelectionModel;

import sybase.scf.bo.BOTabDialogBase;

class AddRoleExclusiveBOPage extends ASBOPageBase implements ActionListener {

	JButton okButton;
	JButton cancelButton;
	JTextPane titleLabel;

	JRadioButton jradiobMem;
	JRadioButton jradiobAct;

	private JScrollPane jscroll;
	private JTable table;


	public AddRoleExclusiveBOPage(BOTabDialogBase parentDialog, String title, Vector columns, Vector rows) 
						throws Exception {
		super(
                    parentDialog,
                    "dlg.AddRoleExclusiveDialog",
                    title);
		jscroll = (JScrollPane)getField(_jlayout, "jscroll");
		okButton = (JButton)getField(_jlayout, "okButton");
		okButton.addActionListener(this);

		cancelButton = (JButton)getField(_jlayout, "cancelButton");
		cancelButton.addActionListener(this);
		       
		((JTextPane)getField(_jlayout, "titleLabel")).setText(title);       

		jradiobMem     = (JRadioButton)getField(_jlayout, "jradiobMem");
		jradiobAct     = (JRadioButton)getField(_jlayout, "jradiobAct");


		// Membership is the default, so getExclusiveType returns "Membership" unless the user
		// changes it.
		jradiobMem.setSelected(true);


		table = new JTable(new JLabelTableModel(columns, rows));
		
		table.setDefaultRenderer(new JLabel().getClass(), new MyCellRenderer());
	       	
		jscroll.getViewport().add(table);

		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	       

		// OK stays off until the listener below sees a row selected.
		okButton.setEnabled(false); 

		TableSelectionListener selectAction = new TableSelectionListener() {
			public void deSelectAction(){
				okButton.setEnabled(false);
			}
			public void selectAction() {
				okButton.setEnabled(true);
			}
		};

		table.getSelectionModel().addListSelectionListener(selectAction);


	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == okButton) {
			parentDialog.onOk();
		}
		else if (e.getSource() == cancelButton) {
			parentDialog.onCancel();
		}
	}

	/**
	 * Only the membership radio is checked; any other state, including neither being selected,
	 * reports "Activation".
	 */
	public String getExclusiveType() {	
		if (jradiobMem.isSelected())
			return "Membership";
		else
			return "Activation";
	}

	/**
	 * Single-selection mode gives at most one index; the array is empty when no row is selected.
	 */
	public int[] getSelected() {
	       return (table.getSelectedRows());

	}
}
