/*
 * Builds the page for choosing a threshold procedure and a threshold size: a single-selection
 * table of procedures from the given list, a size field with a spin control, and a unit combo box.
 * Combo index 0 to 3 means pages, KB, MB or GB. The KB value in new_space is the shared state:
 * textValueChanged converts the typed size into KB, and a unit change converts new_space back into
 * the new unit for display. Properties looks a procedure up by name through CV in the procedure
 * container and opens its properties. The owning dialog reads the result back through
 * getThresholdType, getThresholdSize and getSelected.
 */
package sybase.scp.ase.bo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.LogFile;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.SegmentVSO;
import sybase.scp.ase.so.Utility;

/** Page class for the AvailableThresholdsDialog
*/
class AvailableThresholdsDialogBOPage extends ASBOPageBase implements ActionListener
{
    private JTextField		jtextfree;
    private JScrollBar		jscrollbfree;
    private JComboBox		jcombofree;
    private JButton		    okButton;
    private JButton		    cancelButton;
    private JButton		    propertiesButton;
    private JLabelTableModel    tableModel;
    private JTable		        table;
    private JScrollPane	    	jscrollp_1;
    private SpinControlSupport  _thresholdSize;
    /**
     * Threshold size in KB; 0 until the size text first parses, and the source for the displayed
     * value when units change.
     */
    private double              new_space;

    private SegmentVSO          vso;
    private Vector              dialogVector;

    private StoredProceduresCtrBO spsctrBO;
    private ContainerViewBO  CV;

    public AvailableThresholdsDialogBOPage(BOTabDialogBase parent, String title, Vector sproclist, SegmentVSO vso,StoredProceduresCtrBO spsctrBO, ContainerViewBO   CV)
        throws Exception
    {
        super(parent, "dlg.AddThreshold", title);
        
         dialogVector = sproclist;
         this.vso     = vso;
         this.spsctrBO= spsctrBO;
         this.CV      = CV;
         
         // --------------------------------------------------------------
         // Retrieve controls
         // --------------------------------------------------------------
         
         // get the threshold units type
         jtextfree = (JTextField)getField( _jlayout, "jtextfree" );
         jscrollbfree = (JScrollBar)getField( _jlayout, "jscrollbfree" );
         jcombofree = (JComboBox)getField( _jlayout, "jcombofree" );
         
         // get the ok and cancel buttons
         okButton      = (JButton)getField( _jlayout, "okButton" );
         cancelButton  = (JButton)getField( _jlayout, "cancelButton" );
		 propertiesButton  = (JButton)getField(_jlayout, "propertiesButton");

         jscrollp_1 = (JScrollPane)getField( _jlayout, "jscrollp_1" );
		 propertiesButton  = (JButton)getField( _jlayout, "propertiesButton" );
         
	     // Index 2 is MB in the unit mapping used below, so MB is the starting unit.
	     jcombofree.setSelectedIndex(2);

         // --------------------------------------------------------------
         // Add listeners
         // --------------------------------------------------------------
         okButton.addActionListener(this);
         cancelButton.addActionListener(this);
         propertiesButton.addActionListener(this);
         // Combo changes reach actionPerformed and fall through to the final branch, which
         // redisplays the size in the new unit.
         jcombofree.addActionListener(this);
	     jtextfree.getDocument().addDocumentListener(this);
         
         // --------------------------------------------------------------
         // Initilize controls
         // --------------------------------------------------------------

         // create table based on procedure list

	    Vector vc = new Vector();
	    vc.addElement(MessageText.getString("MSG_PROC_TYPE"));
	    vc.addElement(MessageText.getString("DISP_CREATOR_TEXT"));
	
	    tableModel = 	new JLabelTableModel(vc, dialogVector);
				       
	    table 	   =  new JTable(tableModel);
	    // Cells holding JLabel objects are drawn by MyCellRenderer.
	    table.setDefaultRenderer((new JLabel()).getClass(), new MyCellRenderer());
	    // Single selection means getSelected returns at most one row.
	    table.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );	
	    jscrollp_1.getViewport().add(table);


        _thresholdSize = new SpinControlSupport(jtextfree, jscrollbfree, 9999, 0, false);

    }
    
    // --------------------------------------------------------------
    // Event handlers
    // --------------------------------------------------------------
    
    //
    // public void actionPerformed(ActionEvent e)
    public void actionPerformed(ActionEvent e) {
       try {
        if( e.getSource() == okButton ) {
            parentDialog.onOk();
        }
        else if( e.getSource() == cancelButton ) {
             parentDialog.onCancel();
        }
		else if( e.getSource() == propertiesButton ) {
	
	            //  Show  Stored Procedure Properties Dialog

	            int selectedRow = table.getSelectedRow();

                // Properties does nothing when no procedure row is selected.
                if(selectedRow == -1) return;
			
				// Column 0 holds a JLabel; its text is the procedure name used for the lookup.
				JLabel nameLabel = (JLabel)tableModel.getValueAt(selectedRow, 0);
			    String procName = nameLabel.getText();

                StoredProcedureBO sctItemProp = (StoredProcedureBO)CV.getSelectedItemProperties(spsctrBO, procName); 
                if (sctItemProp != null) {
                    // Sends command 1101 to the found procedure item with the container as parent;
                    // a null lookup result is skipped.
                    sctItemProp.OnCommand(1101, spsctrBO);
                }
		}else
        {
            // combo box change.. adjust size to new units type
            int type = jcombofree.getSelectedIndex();
            // Rewrites the text from new_space in the chosen unit, rounded through get_precision
            // to 2 places for pages, 3 for KB and MB and 4 for GB; for example new_space 512 with
            // KB chosen gives get_precision(512, 3) in the field.
            if(type == 0) { // pages
                double numPages = Utility.get_precision(vso.KBToPage(new_space),2); 
                jtextfree.setText(String.valueOf(numPages));
                _thresholdSize.setValue(String.valueOf(numPages));
            } else if(type == 1) { // KB
                double size = Utility.get_precision(new_space,3); 
                jtextfree.setText(String.valueOf(size));
                _thresholdSize.setValue(String.valueOf(size));
            } else if(type == 2) { // MB
                double size = Utility.get_precision(vso.KBToMB(new_space),3); 
                jtextfree.setText(String.valueOf(size));
                _thresholdSize.setValue(String.valueOf(size));
            } else if(type == 3) { // GB
                double size = Utility.get_precision(vso.KBToGB(new_space),4); 
                jtextfree.setText(String.valueOf(size));
                _thresholdSize.setValue(String.valueOf(size));
            }
        }

       } catch (Exception ex) {
		// Any failure in a button or unit handler is reported in a dialog instead of propagating.
		Utils.displayExceptions(ex, getFrame());
       }	
    }
    
    // --------------------------------------------------------------
    // Accessors
    // --------------------------------------------------------------

    //
    // public int[] getSelected()
    public int[] getSelected() {
        return(table.getSelectedRows());
    }

    //
    // public int getThresholdType()
    public int getThresholdType() {
        // Returns the combo index, 0 to 3, meaning pages, KB, MB or GB.
        return( jcombofree.getSelectedIndex() );
    }

    //
    // public double getThresholdSize()
    public double getThresholdSize() {
        // Always KB, whatever unit is displayed.
        return( new_space );
    }
    
    // user has changed the text size.. adjust KB size
    public void textValueChanged()
    {
        try{
            enableApplyButton(true);
            int type  = jcombofree.getSelectedIndex(); // 0 = pages, 1= KB, 2 = MB, 3 = GB
    	    // Empty or non-numeric text is logged, new_space keeps its last value and OK is disabled
    	    // until the text parses. Apply is enabled above before the parse, so it is enabled even then.
    	    double size = Double.valueOf(jtextfree.getText()).doubleValue();
            // Converts the typed value to KB by the current unit; for example 5 with MB selected
            // stores vso.MBToKB(5), while 5 with KB selected stores 5 unchanged.
            if(type == 0) // pages
                new_space = vso.PageToKB(size);
            else if(type == 1) // KB
                new_space = size;
            else if(type == 2) // MB
                new_space = vso.MBToKB(size);
            else if(type == 3) // GB
                new_space = vso.GBToKB(size);
            // Reached only after the text parsed, so OK is enabled only while the field holds a
            // number.
            okButton.setEnabled(true);
            } catch(Exception ex) {
                okButton.setEnabled(false);
                LogFile.println(ex.getLocalizedMessage());
            }
    }

}
