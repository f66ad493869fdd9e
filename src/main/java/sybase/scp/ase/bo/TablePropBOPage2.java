/*
 * Shows a table's space usage and lets the user move the table to another segment. onInitDialog
 * reads the row count and the reserved, data and index page counts from the TableVSO, derives the
 * unused pages, and fills the segment combo, remembering its starting index in segmentindex. The
 * units combo redisplays the four stored page counts as pages, KB, MB or GB. The segment combo
 * only enables Apply, and onOk binds the table to a newly chosen segment.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.TableVSO;
import sybase.scp.ase.so.Utility;

class TablePropBOPage2 extends ASBOPageBase implements ActionListener  
{
	
	private JComboBox jcombosegment;
	private JComboBox jcomboshown;
	private JLabel jlabelspacereserved; //spacereserved
	private JLabel jlabeldata;  		//Data
	private JLabel jlabelindex; 		//Index
	private JLabel jlabelunused;  	  	//Unused
	private JLabel jlabelrow;        	  	//Row
	private String _rowCount;
	private String _pgsReserved;
	private String _pgsData;
	private String _pgsIndex;
	/**
	 * Page counts parsed from the VSO strings; each stays 0 when its string is empty, and every
	 * unit conversion starts from them.
	 */
	private double _pgsReservednum;
	private double _pgsDatanum;
	private double _pgsIndexnum;
	private double _pgsUnused;
	/**
	 * Segment index loaded or last applied; -1 until setComboDefault sets it.
	 */
	int segmentindex = -1;
	

	private TableVSO vso;

	public TablePropBOPage2(BOTabDialogBase parent)
	{
			super(parent, "prop.TablePropGOPage2",
		      	 MessageText.getString("MSG_MISCELLANEOUS"));

			vso = (TableVSO)parentDialog.getVSO();

			try
			{
			//retrieve the handles from the Ids layout file 
			jcombosegment = (JComboBox)getField(_jlayout,"jcombosegment");
			jcomboshown = (JComboBox)getField(_jlayout,"jcomboshown");
			jlabelspacereserved = (JLabel)getField(_jlayout,"jlabelspacereserved");
			jlabeldata = (JLabel)getField(_jlayout,"jlabeldata");
			jlabelindex = (JLabel)getField(_jlayout,"jlabelindex");
			jlabelunused = (JLabel)getField(_jlayout,"jlabelunused");
			jlabelrow = (JLabel)getField(_jlayout,"jlabelrow");

			}
			catch(SCException e)
			{
				/* Log the message. */
				LogFile.println(MessageText.toString(e), 2);
			}
	  
			jcombosegment.addActionListener(this);
			jcomboshown.addActionListener(this);
			jcombosegment.setRenderer( new MyCellRenderer());
	}

	public void actionPerformed(ActionEvent e)
	{
		if(e.getSource() == jcomboshown)
		{
			int jcomboindex  = ((JComboBox)e.getSource()).getSelectedIndex();
			// Positions follow the order setComboBox adds them: 0 pages, 1 KB, 2 MB, anything else
			// GB. Pages, KB and MB are rounded to 2 decimals, GB to 4 so small GB figures keep
			// more digits.
			if(jcomboindex == 0)
			{
				jlabelspacereserved.setText(String.valueOf(Utility.get_precision(_pgsReservednum,2)));
				jlabeldata.setText(String.valueOf(Utility.get_precision(_pgsDatanum,2)));
				jlabelindex.setText(String.valueOf(Utility.get_precision(_pgsIndexnum,2)));
				jlabelunused.setText(String.valueOf(Utility.get_precision(_pgsUnused,2)));
			}

			else if(jcomboindex == 1)
			{
				// Conversions go through the VSO, which does the page-size arithmetic.
				jlabelspacereserved.setText(String.valueOf(Utility.get_precision((vso.getPageSizeToKB(_pgsReservednum)),2)));
				jlabeldata.setText(String.valueOf(Utility.get_precision((vso.getPageSizeToKB(_pgsDatanum)),2)));
				jlabelindex.setText(String.valueOf(Utility.get_precision((vso.getPageSizeToKB(_pgsIndexnum)),2)));
				jlabelunused.setText(String.valueOf(Utility.get_precision((vso.getPageSizeToKB(_pgsUnused)),2)));
			}
			else if(jcomboindex == 2)
			{
				jlabelspacereserved.setText(String.valueOf(Utility.get_precision((vso.getPageSizeToMB(_pgsReservednum)),2)));
				jlabeldata.setText(String.valueOf(Utility.get_precision((vso.getPageSizeToMB(_pgsDatanum)),2)));
				jlabelindex.setText(String.valueOf(Utility.get_precision((vso.getPageSizeToMB(_pgsIndexnum)),2)));
				jlabelunused.setText(String.valueOf(Utility.get_precision((vso.getPageSizeToMB(_pgsUnused)),2)));
			}
			else
			{
				jlabelspacereserved.setText(String.valueOf(Utility.get_precision((vso.getPageSizeToGB(_pgsReservednum)),4)));
				jlabeldata.setText(String.valueOf(Utility.get_precision((vso.getPageSizeToGB(_pgsDatanum)),4)));
				jlabelindex.setText(String.valueOf(Utility.get_precision((vso.getPageSizeToGB(_pgsIndexnum)),4)));
				jlabelunused.setText(String.valueOf(Utility.get_precision((vso.getPageSizeToGB(_pgsUnused)),4)));
			}
		}else {
			// Any other source, here the segment combo, only enables Apply; the segment move
			// itself waits for onOk.
			enableApplyButton(true); 
		}
	}


	public void onInitDialog() 
	{
		try 
	    {
			setComboBox();
			//set jtextreserved,jlabeldata,index count
			vso.refreshAllocations();
			_rowCount = vso.getRowCount();
			_pgsReserved = vso.getReservedPages();
			_pgsData = vso.getDataPages();
			_pgsIndex = vso.getIndexPages();
			// An empty string skips the parse, so Double.valueOf is not handed an empty value and
			// the field keeps its previous number, 0 on first use.
			if(!_pgsReserved.equals(""))
	    		_pgsReservednum = Double.valueOf(_pgsReserved).doubleValue();
			if(!_pgsData.equals(""))
	    		_pgsDatanum = Double.valueOf(_pgsData).doubleValue();
			if(!_pgsIndex.equals(""))
	    		_pgsIndexnum = Double.valueOf(_pgsIndex).doubleValue();
			// The labels first show the strings exactly as the VSO returned them, before any unit
			// rounding.
			jlabelspacereserved.setText(_pgsReserved);
			jlabeldata.setText(_pgsData);
			jlabelindex.setText(_pgsIndex);
			jlabelrow.setText(_rowCount);

			//calculate unused 
			_pgsUnused = _pgsReservednum-_pgsDatanum-_pgsIndexnum;
			jlabelunused.setText(String.valueOf(Utility.get_precision(_pgsUnused,2)));

			//Set Table Segment
			setComboDefault();
			setInitOK(true);
	    }
	    catch(java.sql.SQLException e)
	    {
				Utils.displayExceptions(e, getFrame());
				setInitOK(false);
	    }

	}
   

	public boolean onOk()
	{
			// If init failed, OK lets the page close without touching the segment.
			if(!getInitOK())
			{
	    	return true;
			}

			try 
			{
				//if the combo index number was changed, add script to remap table to segment
				if(segmentindex!= jcombosegment.getSelectedIndex())
				{
					JLabel segmentlbl = (JLabel)jcombosegment.getSelectedItem();
					String segmentName = segmentlbl.getText();
					vso.bindToSegment(segmentName);	
					segmentindex = jcombosegment.getSelectedIndex();
				}
				return true;
			}catch(java.sql.SQLException e){
				Utils.displayExceptions(e, getFrame()); 
			}
			return false;
	}

	/**
	 * The order items are added here defines the unit indexes that actionPerformed tests.
	 */
	public void setComboBox()
	{

		String StrPages = MessageText.getString("MSG_PAGES");
		String StrKB = MessageText.getString("MSG_KB");
		String StrMB = MessageText.getString("MSG_MB");
		String StrGB = MessageText.getString("MSG_GB");
	    jcomboshown.addItem(StrPages);
	    jcomboshown.addItem(StrKB);
	    jcomboshown.addItem(StrMB);
	    jcomboshown.addItem(StrGB);
	}

	public void setComboDefault() throws java.sql.SQLException 
	{


		String Segments[] =vso.getAvailableSegments();
		JLabel Jlabel;
		Image image = MessageText.getImage(new Frame(),"IMG_SEGMENT");
		ImageIcon icon = new ImageIcon(image); 
		// The listener is detached while items are added and the default is selected, so filling
		// the combo does not enable Apply; it is attached again at the end.
		jcombosegment.removeActionListener(this);
		for(int i = 0; i < Segments.length; i++ )
		{
			Jlabel = new JLabel(Segments[i],icon,0);
			jcombosegment.addItem(Jlabel);
		}

		//set Default segment
		String TabelSegmentStr = vso.getSegmentName();
		// getOrigSelection finds the table's current segment in the combo; that index becomes both
		// the selection and the baseline onOk compares against.
		segmentindex = vso.getOrigSelection(TabelSegmentStr,jcombosegment);
		jcombosegment.setSelectedIndex(segmentindex);
		jcombosegment.addActionListener(this);
	}

}
