/*
 * Builds a dialog page that shows the given column and row vectors in a single-selection table,
 * with OK and Cancel buttons that hand control to the parent dialog's onOk and onCancel. The
 * constructor finds its widgets by name in the page layout and puts the table in the scroll pane.
 * A built-in selection listener keeps OK disabled until a row is selected. Callers can also attach
 * or detach stored listeners that toggle Cancel, OK or both, relabel the buttons, and read the
 * selected row indices.
 */
package sybase.scp.ase.bo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;

class AddPageDialogBOPage extends ASBOPageBase implements ActionListener {

	JButton _okButton;
	JButton _cancelButton;

	JTextArea _titleLabel;

	private JScrollPane _jscroll;

	private JTable _table;



	/**
	 * Optional listeners added by enableDefaultTableListener for codes 0, 1 and 2; each stays null
	 * until enabled and is reset to null when disabled.
	 */
	TableSelectionListener tlCancel ;
	TableSelectionListener tlOK ;
	TableSelectionListener tlAll ;


	  public AddPageDialogBOPage(
		    BOTabDialogBase parentDialog,
		    String title,
		    Vector columns,
		    Vector rows) {

			super(parentDialog, "dlg.AddDialog", title);
		    try {

			// If a lookup throws SCException, the message is logged and construction continues
			// with the fields already assigned.
			_jscroll = (JScrollPane)getField(_jlayout, "jscroll");
			
			_okButton = (JButton)getField(_jlayout, "okButton");
			_okButton.addActionListener(this);
			
			_cancelButton = (JButton)getField(_jlayout, "cancelButton");
			_titleLabel = (JTextArea)getField(_jlayout, "titleLabel");
		    }
		    catch(SCException se) {
         		LogFile.println(MessageText.toString(se), 2);
		    }
		    _cancelButton.addActionListener(this);
		    _titleLabel.setText(title);

		    // Cells of the JLabel class are drawn through MyCellRenderer, because the renderer is
		    // registered for that class.
		    _table = new JTable(new JLabelTableModel(columns, rows));

		    _table.setDefaultRenderer(new JLabel().getClass(), new MyCellRenderer());

		    _jscroll.getViewport().add(_table);

		    _table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		    // This listener is only held in a local variable, so disableDefaultTableListener
		    // cannot remove it, and OK follows the selection whatever the stored listeners do.
		    TableSelectionListener okAction = new TableSelectionListener() {
			public void deSelectAction(){
				_okButton.setEnabled(false);
			}
			public void selectAction() {
				_okButton.setEnabled(true);
			}
		      };
		    _table.getSelectionModel().addListSelectionListener(okAction);
		    // OK starts disabled because no row is selected yet.
		    _okButton.setEnabled(false); 
	  }

	  /**
	   * Both buttons defer to the owning dialog, which decides whether to close.
	   */
	  public void actionPerformed(ActionEvent e) {
		if (e.getSource() == _okButton) {
			parentDialog.onOk();
		}
		else if (e.getSource() == _cancelButton) {
			parentDialog.onCancel();
		}
	}

	  // button: 0 = cancel, 1 = ok, 2 = both
	  public void disableDefaultTableListener(int button) {
		// Removes the stored listener for the code and clears the field, so a repeated call does
		// nothing; an unknown code is ignored.
		switch(button) {
			case 0 :
					if (tlCancel != null && _table != null)
						_table.getSelectionModel().removeListSelectionListener(tlCancel);
					tlCancel = null;
	     				break;
			case 1 :
					if (tlOK != null && _table != null)
						_table.getSelectionModel().removeListSelectionListener(tlOK);
					tlOK = null;
	     				break;
			case 2 :
					if (tlAll != null && _table != null)
						_table.getSelectionModel().removeListSelectionListener(tlAll);
					tlAll = null;
	     				break;
			}		
	  }

	  /**
	   * Only codes 0 and 1 act here; the code 2 listener covers both buttons by calling this once
	   * for each.
	   */
	  public void enableButton(boolean enable, int button) {

		switch(button) {
			case 0 :
					_cancelButton.setEnabled(enable);
	     				break;
			case 1 :
					_okButton.setEnabled(enable);
	     				break;
		}
	  }
	  

	  /**
	   * Each call builds a fresh listener and replaces the stored one; only the stored one can
	   * later be removed by disableDefaultTableListener.
	   */
	  public void enableDefaultTableListener(int button) {
		switch(button) {
			case 0 :
					tlCancel = new TableSelectionListener(){
						public void deSelectAction(){
							enableButton(false, 0);
						}
						public void selectAction() {
							enableButton(true, 0);
						}
					};
					if (_table != null)
						_table.getSelectionModel().addListSelectionListener(tlCancel);
	     				break;
			case 1 :
					tlOK = new TableSelectionListener(){
						public void deSelectAction(){
							enableButton(false, 1);
						}
						public void selectAction() {
							enableButton(true, 1);
						}
					};
					if (_table != null)
						_table.getSelectionModel().addListSelectionListener(tlOK);
	     				break;
			case 2 :
					tlAll = new TableSelectionListener(){
						public void deSelectAction(){
							enableButton(false, 1);
							enableButton(false, 0);
						}
						public void selectAction() {
							enableButton(true, 1);
							enableButton(true, 0);
						}
					};
					if (_table != null)
						_table.getSelectionModel().addListSelectionListener(tlAll);
						
	     				break;
			}		
	  }


	  /**
	   * Returns the addressed button's text; an unknown code gives the empty string.
	   */
	  protected String getLabel(int button) {
		switch(button) {
			case 0 :
					if (_cancelButton != null )
						return _cancelButton.getText();
			case 1 :
					if (_okButton != null)
						return _okButton.getText();
	     				break;
			}		
		return "";
	}

	/**
	 * These are JTable view indices; single-selection mode gives at most one, and an empty array
	 * means nothing is selected.
	 */
	public int[] getSelected() {

	      return (_table.getSelectedRows());

	}

	  /**
	   * Same codes as enableButton; a null button or an unknown code is ignored.
	   */
	  protected void setLabel(String label, int button) {

		switch(button) {
			case 0 :
					if (_cancelButton != null)
						_cancelButton.setText(label);
	     				break;
			case 1 :
					if (_okButton != null)
						_okButton.setText(label);
	     				break;
			}		
	  }
}
