package sybase.scp.ase.bo;

import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.ArticleVSO;

/**
 * ArtPropBOPageFields - Lists the fields in an article and their datatypes
 *
 */
class ArtPropBOPageFields extends ASBOPageBase {

	/**
	 * Field initializers run after the superclass constructor, so parentDialog must already be set
	 * there. The dialog's VSO must be an ArticleVSO.
	 */
	private ArticleVSO _vso = (ArticleVSO) parentDialog.getVSO();

	// ---- For display the field names and their datatypes
	private JScrollPane _jspFields;
	private JTable table;
	private JLabelTableModel tableModel;

	/** Constructor */
	public ArtPropBOPageFields(BOTabDialogBase parentDialog) throws Exception
	{
		super(parentDialog, "prop.ArticlePropGOPage2", MessageText.getString("DISP_ARTICLE_FIELDS"));

		//  Extract the handles to the sub panels.
		_jspFields   = (JScrollPane) getField(_jlayout, "jscrollpFields");
	}


	/**
	 * Load and fill the tables with the container information on the panel.
	 */
	public void onInitDialog()
	{
		try
		{
			// ---- Prepare for the listing of the field names.  Create a Vector to hold
			//		   the table headers.
			Vector vcHeader  = new Vector();
			vcHeader.addElement(MessageText.getString("DISP_FIELD_HDR"));
			vcHeader.addElement(MessageText.getString("DISP_DATATYPE_HDR"));

			//		   Create a vector which receives the data for output in table.
			Vector vcData = ArticleVSO.getFields((ASConnection) _vso.getConnection(),
													_vso.getDDB(),
													_vso.getServer(),
													_vso.getDatabase(),
													_vso.getOwner(),
													_vso.getDisplayName());

			//		   Create the table for display on the panel
			tableModel = new JLabelTableModel( vcHeader, vcData );
			// Rows come straight from ArticleVSO.getFields and have no selection column, unlike
			// ArtFieldTable.
			table      = new JTable( tableModel );
			_jspFields.getViewport().setView( table );
			table.setSelectionMode( ListSelectionModel.SINGLE_SELECTION);
		}
		catch(Exception e)
		{
			// If anything above fails, the error is displayed and the page may be left without a
			// table.
			RLUtils.displayExceptions( e, parentDialog.getFrame());
		}
	}
	/**
	 * Common method to handle Ok click.
	 * @return true if successful save, and otherwise false.
	 */
	public boolean onOk() {
	    // Read-only page, so there is nothing to save.
	    return true;
	}

}
