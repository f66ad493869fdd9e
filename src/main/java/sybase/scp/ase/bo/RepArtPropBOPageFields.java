/*
 * Shows an article's fields and their datatypes as a single-selection table on a properties dialog
 * page. The table is rebuilt from the article VSO each time the page initializes.
 */
package sybase.scp.ase.bo;

import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.RepArticleVSO;

class RepArtPropBOPageFields extends ASBOPageBase
{
	private JScrollPane _jspFields;
	private JTable table;
	private JLabelTableModel tableModel;

	public RepArtPropBOPageFields( BOTabDialogBase tabDlg )
		throws Exception
	{
		super( tabDlg, "prop.RepArtPropGOPage3",
			MessageText.getString( "DISP_ARTICLE_FIELDS" ) );

		_jspFields = (JScrollPane)getField( _jlayout, "jscrollpFields" );
	}

	// the article VSO of the parent dialog
	private RepArticleVSO _vso =
		(RepArticleVSO)parentDialog.getVSO();
	
	/**
	 * Pairs the two column headers with the rows returned by getFields and sets a new table as the
	 * scroll pane's view. Failures are shown in the parent dialog's frame rather than thrown.
	 */
	public void onInitDialog()
	{
		try {
			Vector cols = new Vector();
			cols.addElement(MessageText.getString("DISP_FIELD_HDR"));
			cols.addElement(MessageText.getString("DISP_DATATYPE_HDR"));

            Vector fieldsData = _vso.getFields();	

			tableModel = new JLabelTableModel(cols,fieldsData);
			table = new JTable(tableModel);
			_jspFields.getViewport().setView(table);
			table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		catch( Exception ex ) {
			RLUtils.displayExceptions( ex, parentDialog.getFrame() );
		}
	}	

	/**
	 * Accepts the page without storing anything, because no value here is edited.
	 */
	public boolean onOk()
	{
		return true;
	}
}
