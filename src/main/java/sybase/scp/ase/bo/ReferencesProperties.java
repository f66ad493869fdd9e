package sybase.scp.ase.bo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;

/**
 * <i>ReferencesProperties</i> is ad hoc class for setting of a References
 * section to the main Properties notebook. It contains its own UI
 * definition for its related folio page.
 */

public class ReferencesProperties extends ASBOPageBase
{
	/**
	 * Each element is a Vector. Element 0 is a String or a String[] of name and creator, the
	 * second-to-last element is the combo text, and the last is an ImageIcon.
	 */
	Vector _info = new Vector();
    /**
     * These initializers run right after the super constructor returns, so _jlayout must already
     * be set by it.
     */
    private JComboBox jcombo_1 = (JComboBox) getField(_jlayout,"jcombo_1");
    private JScrollPane jscrollp_1 = (JScrollPane)getField(_jlayout,"jscrollp_1");


//=============================   Constructors  ===============================//
	/**
	 * The constructor of this class associates this page to the main
	 * properties notebook and reads the display information of this page
	 * into a vector. The name of the page layout file is prop.PropGOReference
	 * <BR>
	 * @param     tabDlg  the properties notebook where this page belongs to
	 * @param     vInfo   the information for this page to display
	 * @param     title   the name or the caption of this page
 	 */

   	public ReferencesProperties( BOTabDialogBase tabDlg, Vector vInfo,
   		String title)
		throws Exception
   	{
   		super(tabDlg, "prop.PropGOReference", title);
   		_info = vInfo;
   		setComboBox();
   		// fillTable(0) needs at least one entry in vInfo. The listener is attached only after the
   		// box is filled, because addItem on an empty JComboBox selects the first entry and fires
   		// an action event.
   		fillTable(0);
		// refill the table whenever another combo box entry is selected
		jcombo_1.addActionListener(new ActionListener() {
		      public void actionPerformed(ActionEvent e) {
		        fillTable(((JComboBox)e.getSource()).getSelectedIndex());
		      }
		    });	
   	}

	/**
	 * This method fills in the fields of the table
	 * <BR>
	 * @param     num	the number of the selected index of the combobox
 	 */
	
    void fillTable ( int num ) {
		// builds the table for the selected entry
		
		String col1;
		Vector headers = new Vector();
		
		String col1Nm = new String(MessageText.getString("DISP_NAME_TEXT"));
		String col2Nm = new String(MessageText.getString("DISP_CREATOR_TEXT"));
		
		headers.addElement(col1Nm);
		headers.addElement(col2Nm);
		Vector rows = new Vector();
		Vector temp = (Vector)_info.elementAt(num);
		ImageIcon icon = (ImageIcon)temp.lastElement();
		Vector row = new Vector();			
		// A String in element 0 yields a table with headers but no rows. A String[] yields one row
		// of name and creator.
		if (!(temp.elementAt(0) instanceof String))
		{
			String []selItems = (String[])temp.elementAt(0);
			col1 = selItems[0]; 
			JLabel aLabel = new JLabel(col1, icon, SwingConstants.LEFT);
			row.addElement(aLabel);
			row.addElement(selItems[1]);	
			rows.addElement(row);
		}
		JLabelTableModel tmodel = new JLabelTableModel(headers, rows);
		JTable table = new JTable(tmodel);
		jscrollp_1.getViewport().setView(table);
	}

	
	/*
	** This method fills the combo box with the entries of the
	** information vector of this page
	*/
	public void setComboBox() 
	{
		// loads the items into a combo box
		
		String aItem;
		jcombo_1.setRenderer(new MyCellRenderer());
		int i =0;
		Vector temp ;

		for (i=0; i< _info.size(); i++)
		{
			temp = (Vector)_info.elementAt(i);
			int j = temp.size();
			// Combo index i matches _info element i, which fillTable relies on when the selection
			// changes.
			aItem =(String)temp.elementAt(j-2);
			ImageIcon icon = (ImageIcon)(temp.elementAt(j-1));
			JLabel aLabel = new JLabel(aItem, icon, SwingConstants.LEFT);
			jcombo_1.addItem(aLabel);
		}
	}

}
