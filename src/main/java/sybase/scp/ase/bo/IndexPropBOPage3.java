/*
 * Shows and edits an index's miscellaneous settings: its segment, two caching options, three
 * numeric storage settings and read-only flags such as primary key, uniqueness and clustering. The
 * constructor fills the segment list and records which entry the index uses. onInitDialog then
 * fills the labels, check boxes and spin controls from the index object. onOk writes back only the
 * values that differ from what was loaded, and only when onInitDialog succeeded. The properties
 * button opens the selected segment's own properties.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JScrollBar;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.IndexVSO;
import sybase.scp.ase.so.SegmentsCtrVSO;

class IndexPropBOPage3 extends ASBOPageBase implements ActionListener
{
    private JComboBox jcomboSegment;
    private JLabel jlabelPrimaryKey;
        private JLabel jlabelClustered;
    private JLabel jlabelUnique;
    private JLabel jlabelDuplicateKeys;
    private JLabel jlabelDuplicateRows;
        private JLabel jlabelDatapresorted;
    private JCheckBox jcheckbMostRecent;
    private JCheckBox jcheckbLargeBuffer;
    private JTextField jtextFillFactor;
    private JTextField jtextRowPerPage;
    private JTextField jtextReservePageGap;
    private JScrollBar jscrollbfillfactor;
    private JScrollBar jscrollbrowperpage;
    private JScrollBar jscrollbreservepagegap;
    private JButton propertiesButton;
    private SpinControlSupport _fillfactor;
    private SpinControlSupport _rowPerPage;
    private SpinControlSupport _reservePageGap;
    /**
     * Combo position of the segment the index was bound to when the page opened; onOk compares the
     * current selection with it to decide whether to rebind.
     */
    private int indexjcomboSegment;
    private IndexVSO vso;
    ContainerViewBO CV = null;

      public IndexPropBOPage3(BOTabDialogBase parentDialog)
	throws SQLException,SCException
      {
            super(parentDialog,"prop.IndexPropGOPage3",
		MessageText.getString("MSG_MISCELLANEOUS"));

        vso = (IndexVSO)parentDialog.getVSO();
                jcomboSegment = (JComboBox) getField( super._jlayout,  "jcomboSegment" );
                jlabelPrimaryKey = (JLabel) getField( super._jlayout, "jlabelPrimaryKey" );
                jlabelClustered = (JLabel) getField( super._jlayout, "jlabelClustered" );
                jlabelUnique = (JLabel) getField( super._jlayout, "jlabelUnique" );
                jlabelDuplicateKeys = (JLabel) getField( super._jlayout, "jlabelDuplicateKeys" );
                jlabelDuplicateRows = (JLabel) getField( super._jlayout, "jlabelDuplicateRows" );
                jcheckbMostRecent = (JCheckBox) getField( super._jlayout, "jcheckbMostRecent" );
                jcheckbLargeBuffer = (JCheckBox) getField( super._jlayout, "jcheckbLargeBuffer" );
                jlabelDatapresorted = (JLabel) getField( super._jlayout, "jlabelDatapresorted" );
                jtextFillFactor = (JTextField) getField( super._jlayout, "jtextFillFactor" );
                jtextRowPerPage = (JTextField) getField( super._jlayout, "jtextRowPerPage" );
                jtextReservePageGap = (JTextField) getField( super._jlayout, "jtextReservePageGap" );
                jscrollbfillfactor = (JScrollBar) getField( super._jlayout, "jscrollbfillfactor" );
                jscrollbrowperpage = (JScrollBar) getField( super._jlayout, "jscrollbrowperpage" );
                jscrollbreservepagegap = (JScrollBar) getField( super._jlayout, "jscrollbreservepagegap" );
                propertiesButton =(JButton) getField( super._jlayout, "propertiesButton" );
                propertiesButton.addActionListener(this);
                CV = new ContainerViewBO();
                //======================================================================//
                //                ADD DOCUMENT LISTENER TO TEXTFIELDS
                //====================================================================//
                jtextFillFactor.getDocument().addDocumentListener(this);
                jtextRowPerPage.getDocument().addDocumentListener(this);
                jtextReservePageGap.getDocument().addDocumentListener(this);

		// Each spin control pairs a text field with its scroll bar; onInitDialog sets both the
		// field text and the control's value from the same initial string.
		_fillfactor = new SpinControlSupport(jtextFillFactor,jscrollbfillfactor,100,0,true);
                _rowPerPage = new SpinControlSupport(jtextRowPerPage,jscrollbrowperpage,183,0,true);
                _reservePageGap = new SpinControlSupport(jtextReservePageGap,jscrollbreservepagegap,255,0,true);

        	jcomboSegment.setRenderer(new MyCellRenderer());
        	// The combo listener is registered before setComboDefault fills and selects the combo,
        	// so those changes also reach actionPerformed.
        	jcomboSegment.addActionListener( this );
                jtextFillFactor.getDocument().addDocumentListener(this);
                jtextRowPerPage.getDocument().addDocumentListener(this);
                jtextReservePageGap.getDocument().addDocumentListener(this);
		setComboDefault();

      }

      /**
       * Serves both the properties button and the segment combo: a button press opens segment
       * properties, while any other source only enables the Apply button.
       */
      public void actionPerformed( ActionEvent e )
      {
            if(e.getSource() == propertiesButton){
            try
            {
                String SelectedText = ((JLabel)jcomboSegment.getSelectedItem()).getText();
                // Climbs four parent levels from the index object to reach its database; that
                // database's segments are loaded into a freshly opened container.
                DatabaseVSO databaseVSO = (DatabaseVSO)((VSOBase)vso).getVSOforParent().getVSOforParent()
                        .getVSOforParent().getVSOforParent();
                VSOBaseContainer CtrVSO = new SegmentsCtrVSO(MessageText.getString("DNAME_COLUMNS"), databaseVSO);

                CtrVSO.open(0);
                SegmentsCtrBO segmentBO = new SegmentsCtrBO(this.getParentDialog().getBOItem().getProvider(),
                                                 this.getParentDialog().getBOItem().getParentContainer(), CtrVSO);
                segmentBO.Open(0);

                // The segment is looked up by the text of the selected combo label; if nothing
                // matches, nothing opens.
                SegmentBO segBO = (SegmentBO) CV.getSelectedItemProperties(segmentBO,SelectedText);
                if(segBO != null)
                    segBO.OnCommand(1101,segmentBO);
            }
            catch (Exception ex){
                Utils.displayExceptions(ex,new Frame());

            }
            }
            else
                enableApplyButton(true);
      }

      /**
       * Every control is filled from the index object here, so the values onOk compares against
       * are the ones current when the page was shown.
       */
      public void onInitDialog()
      {
        String MSG_YES = MessageText.getString( "MSG_YES" );
        String MSG_NO = MessageText.getString( "MSG_NO" );
        String MSG_IGNORE = MessageText.getString( "MSG_IGNORE" );
        String MSG_DO_NOT_IGNORE = MessageText.getString( "MSG_DO_NOT_IGNORE" );
        String MSG_NOT_APPLICABLE = MessageText.getString( "MSG_NOT_APPLICABLE" );
        String MSG_ALLOW = MessageText.getString( "MSG_ALLOW" );
        String MSG_NOT_ALLOW = MessageText.getString( "MSG_NOT_ALLOW" );


	 if( vso.isOnPrimaryKey() )
            jlabelPrimaryKey.setText(MSG_YES );
         else
            jlabelPrimaryKey.setText(MSG_NO);


   	 if( vso.isUniqueIndex() )
            jlabelUnique.setText(MSG_YES);
         else
            jlabelUnique.setText(MSG_NO);

	 if( vso.isClustered() )
            jlabelClustered.setText(MSG_YES);
         else
            jlabelClustered.setText(MSG_NO);

	// Duplicate keys are shown only for unique indexes and duplicate rows only for non-unique
	// ones, so one of the two labels always reads not applicable. For example, a unique index that
	// ignores duplicate keys shows ignore for keys and not applicable for rows.
	if( vso.isUniqueIndex() ){
	    if(vso.ignoreDuplicateKeys()){
		jlabelDuplicateKeys.setText(MSG_IGNORE);
	    }
	    else{
		jlabelDuplicateKeys.setText(MSG_DO_NOT_IGNORE);
	    }
	    jlabelDuplicateRows.setText(MSG_NOT_APPLICABLE);
         }
         else{
	    // Allowing duplicate rows is checked first, so it wins when both flags are set;
	    // abortDuplicateRows shows the ignore text, and with neither flag the label reads not
	    // allowed.
	    if(vso.isAllowDuplicateRow()){
	    	jlabelDuplicateRows.setText(MSG_ALLOW);
	    }
	    else if(vso.abortDuplicateRows()){
	        jlabelDuplicateRows.setText(MSG_IGNORE);
	    }
	    else{
	        jlabelDuplicateRows.setText(MSG_NOT_ALLOW);
	    }
	    
	    jlabelDuplicateKeys.setText(MSG_NOT_APPLICABLE);
         }

	if( vso.getMruCaching() )
            jcheckbMostRecent.setSelected(true);
         else
            jcheckbMostRecent.setSelected(false);

	if( vso.getPrefetchCaching() )
            jcheckbLargeBuffer.setSelected(true);
         else
            jcheckbLargeBuffer.setSelected(false);

         if( vso.wasDataPresorted() )
            jlabelDatapresorted.setText(MSG_YES);
         else
            jlabelDatapresorted.setText(MSG_NO);
         try{
                 vso.getUniqueFactorAttr();
                 jtextRowPerPage.setText(vso.getInitMaxRowsPerPage());
                 _rowPerPage.setValue(vso.getInitMaxRowsPerPage());

                 jtextReservePageGap.setText(vso.getInitreservePageGap());
                 _reservePageGap.setValue(vso.getInitreservePageGap());

                 jtextFillFactor.setText(vso.getInitfillFactor());
                 _fillfactor.setValue(vso.getInitfillFactor());

                 // A failed load leaves this flag false, and onOk then saves nothing instead of
                 // writing values that were never loaded.
                 setInitOK(true);
         }
         catch(Exception e)
            {
              setInitOK(false);
              Utils.displayExceptions(e,new Frame());
            }
      }

   public boolean onOk()
   {
	   // Returning true here lets the dialog proceed without touching the index.
	   if(!getInitOK())
   	        return true;
           try
   	   {
	         // Rebinding happens only when the selection moved away from the position recorded in
	         // setComboDefault; the new segment is passed by its label text.
	         if(indexjcomboSegment != jcomboSegment.getSelectedIndex()){
		    JLabel label = (JLabel)(jcomboSegment.getSelectedItem());
                    vso.bindToSegment(label.getText());
		 }

		 boolean val1 = jcheckbMostRecent.isSelected();
		 boolean val2 = jcheckbLargeBuffer.isSelected();
		 // Each caching flag is written only when its check box differs from the index object's
		 // current value.
		 if( val1 != vso.getMruCaching()){
		 	vso.setMruCaching(val1);
		 }
		 if( val2 != vso.getPrefetchCaching()){
		        vso.setPrefetchCaching(val2);
		 }
		 // Text is compared as an exact string with the initial value, so entering 050 against an
		 // initial 50 counts as a change and is written.
		 if(jtextRowPerPage.getText().compareTo(vso.getInitMaxRowsPerPage()) != 0)
			 vso.setMaxRowsPerPage(jtextRowPerPage.getText());
		 if(jtextFillFactor.getText().compareTo(vso.getInitfillFactor()) != 0)
			vso.setFillFactor(jtextFillFactor.getText());
		 if(jtextReservePageGap.getText().compareTo(vso.getInitreservePageGap()) != 0)
			vso.setReservePageGap(jtextReservePageGap.getText());
           }
           catch (Exception e)
           {
               Utils.displayExceptions(e,getFrame());
	       // After an error is shown, false reports the failure to the caller.
	       return false;

           }
	   return true;
   }

  /**
   * Adds one entry per available segment, each a centered label with the same segment icon, then
   * refreshes the index object before reading its segment name.
   */
  public void setComboDefault() throws SQLException
   {
		java.lang.String[] segments = this.vso.getAvailableSegments();
		String bitmap_segment = "IMG_SEGMENT";
		ImageIcon icon_segment = new ImageIcon(MessageText.getImage(new Frame(),bitmap_segment));
		JLabel label;
		int i = 0;
		while(i < segments.length){
			label = new JLabel(segments[i],icon_segment,SwingConstants.CENTER);
			jcomboSegment.addItem(label);
			i++;
		}
		vso.sybIndexRefresh();
		String segmentName = vso.getSegmentName();
		// The matching position is both selected and kept in indexjcomboSegment as the baseline
		// onOk compares with.
		indexjcomboSegment = vso.getOrigSelection(segmentName,jcomboSegment);
		jcomboSegment.setSelectedIndex(indexjcomboSegment);
   }
}
