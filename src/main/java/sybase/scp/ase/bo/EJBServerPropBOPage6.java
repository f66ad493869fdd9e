/*
 * Presents every property of the server as an editable two-column name/value table and, on OK,
 * folds the user's edits into a Properties object held by the page. The constructor fetches all
 * properties, turns them into table rows and keeps a copy of those rows as the baseline; the Add
 * and Delete buttons change the table model directly. onOk diffs the current rows against the
 * baseline, removes or puts entries in the held Properties, sets the modified flag and refreshes
 * the baseline. The server itself changes only when saveProperties hands the whole set back.
 */
package sybase.scp.ase.bo;

import com.sybase.jaguar.management.JEntity;
import com.sybase.jaguar.management.JServer;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.TableModelEvent;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EJBServerVSO;

class EJBServerPropBOPage6 extends ASBOPageBase implements ActionListener
{
    // View objects
    private JScrollPane  _jscroller;
    JServer jagServerRef;
    /**
     * Row data handed to the table model; each row is a two-element Vector holding the name, then
     * the value, filled by populateTableVector.
     */
    private Vector _tabledata;
    /**
     * Working copy of the server's properties; onOk edits it and saveProperties sends it back.
     */
    private Properties _allP;
    private JLabelTableModel _tableModel;
    private JTable _jtable;
    JButton addButton; 
    JButton deleteButton; 
    /**
     * Set once onOk removes or puts any entry and never cleared on this page; read through
     * getModified.
     */
    boolean modified = false;
    /**
     * Copy of the rows as last committed, taken at construction and after each successful onOk;
     * onOk compares the table against it.
     */
    Vector beforeset = new Vector();
    Vector afterset = new Vector();
    
//***************************************************************************
//  Construction.
//***************************************************************************

    public EJBServerPropBOPage6 ( BOTabDialogBase parent, EJBServerVSO vso) throws Exception
    {
        // construct class
        super( parent, "prop.EJBServerPropGOPage2", MessageText.getString("MSG_ALL_PROPERTIES") );

         jagServerRef = vso.getJagServerReference();
         _allP = ((JEntity)jagServerRef).getAllProperties();

        // View objects
        _jscroller = (JScrollPane) getField( super._jlayout, "jscroller" );
        addButton  = (JButton) getField( super._jlayout, "addButton" );
        deleteButton  = (JButton) getField( super._jlayout, "deleteButton" );

        Vector header = new Vector();
        String propertyText =MessageText.getString("DISP_PROPERTY_TEXT"); 
        String valueText =MessageText.getString("DISP_VALUE_TEXT"); 
        header.addElement( propertyText);
        header.addElement( valueText);

        populateTableVector();
        _tableModel = new JLabelTableModel( header, _tabledata );
        // Every cell is editable, names included, so a renamed row reaches onOk as the old name
        // missing plus a new name present.
        _jtable     = new JTable ( _tableModel ){
         public boolean isCellEditable(int row, int column) { return true; }
         public boolean managerFocus() { return true;}
      };

      // getColumn finds columns by their header value, so these strings must match the ones put
      // into the header vector above.
      _jtable.getColumn( MessageText.getString("DISP_PROPERTY_TEXT") ).setCellEditor( new DefaultCellEditor( new JTextField()) );
      _jtable.getColumn( MessageText.getString("DISP_VALUE_TEXT") ).setCellEditor( new DefaultCellEditor( new JTextField()) );

      _jscroller.getViewport().setView( _jtable );

      // save for future comparision
      for ( int i = 0; i < _tableModel.getData().size(); i++){
              // Each row is cloned so later edits in the table do not change the baseline.
              Vector rowCopy = (Vector)_tableModel.getRow(i).clone();
              beforeset.addElement( rowCopy);
      }

      // handle 'Add'. 'Delete' buttons 
      addButton.addActionListener( this);
      deleteButton.addActionListener( this);
    }

    public void actionPerformed( ActionEvent ae)
    {
      try{
        if ( ae.getSource() == addButton){
            // add a default row and refresh
            Vector newRow = new Vector();
            newRow.addElement( "");
            newRow.addElement( "");
            _tableModel.addRow( newRow);
            _jtable.tableChanged( new TableModelEvent ( _tableModel));

        } else if( ae.getSource() == deleteButton)
        {
            // get the selected rows and remove them from the table, last first so indices stay valid
            int selectedRow[] = _jtable.getSelectedRows();
            // getSelectedRows lists indices in ascending order, so rows are removed from the
            // highest index down; going upward would shift the rest, e.g. deleting rows 1 and 3
            // that way would remove original rows 1 and 4.
            for ( int ii = selectedRow.length - 1; ii >= 0; ii--){
                   Vector removedRow = (Vector)_tableModel.getRow( selectedRow[ii]).clone();

                    // the row is removed regardless of empty or not
                    _tableModel.removeRow( selectedRow[ii]);
            }
            _jtable.tableChanged( new TableModelEvent ( _tableModel));
            _jtable.clearSelection();
        }
      } catch ( Exception e) {
          Utils.displayExceptions(e, parentDialog.getFrame() );
      }
    }

    public boolean getModified() { return modified;}

//***************************************************************************
//  Event handling
//***************************************************************************

    //
    // 'Ok' - returns false if validation fails.
    //
    public boolean onOk()
    {
       // write current entering data. if clicked at 'update' before moving out.
         try{_jtable.getCellEditor().stopCellEditing();} catch ( Exception e){};

         try{   
            // Shallow clone: afterset shares its row vectors with the table model.
            afterset = (Vector)_tableModel.getData().clone();

            // delete properties that are not in the afterset
            for ( int ii =0; ii < beforeset.size(); ii++){
               String propName = (String) (( Vector)beforeset.elementAt(ii)).elementAt(0);

               int foundd = -1;
               for ( int jj = 0; jj < afterset.size(); jj++){
                  if ( ((String)(( Vector)afterset.elementAt(jj)).elementAt(0)).compareTo( propName ) == 0 ){
                        foundd = jj;
                   }
                }
                if ( foundd == -1){
                    modified = true;
                    _allP.remove( propName );
                }
             }

            // add properties that are new or changed in the after set
            for ( int ii = 0; ii < afterset.size(); ii++){
               String bProp = (String) (( Vector)afterset.elementAt(ii)).elementAt(0);
               String bVal  = (String) (( Vector)afterset.elementAt(ii)).elementAt(1);
               
               // A row counts as unchanged only when the baseline has the same name with the same
               // value; a new name or a changed value leaves foundd at -1 and the entry is put,
               // e.g. baseline a=1 against table a=2 puts a=2.
               int foundd = -1;
               for ( int jj = 0; jj < beforeset.size(); jj++){
                  String b4Prop = ((String)(( Vector)beforeset.elementAt(jj)).elementAt(0));
                  if ( bProp.compareTo( b4Prop ) == 0 ){
                        foundd = jj;
                        String b4Val =((String)(( Vector)beforeset.elementAt(jj)).elementAt(1));

                        if ( bVal.compareTo( b4Val ) != 0){
                           foundd = -1;
                        }
                  }
               }
               if ( foundd == -1){
                   // An empty name stops with an error, but removals and puts made earlier in this
                   // call stay in the held properties and the baseline is not refreshed.
                   if ( bProp.length() == 0){
                        JOptionPane.showMessageDialog( new Frame(),
                              MessageText.getString("ERR_PROPERTY_FIELD_REQUIRE"), 
                              MessageText.getString("MSG_ERROR"), 
                              JOptionPane.ERROR_MESSAGE);                   
                        return false;
                   }
                  modified = true;
                  _allP.put( bProp, bVal);
               }
            }
            
            // Rows are copied one by one so the new baseline stays fixed while the user keeps
            // editing the table.
            beforeset.removeAllElements();
            for ( int i = 0; i < afterset.size(); i++){
                Vector rowCopy = (Vector)((Vector)afterset.elementAt(i)).clone();
                beforeset.addElement( rowCopy);
            }
            enableApplyButton( true); // enable 'Apply' onOk
        }catch ( Exception e )  {
           Utils.displayExceptions( e, new Frame());
            return false;
         }
         return true;
    }

    /**
     * Appends one row holding the name and value for each key of the held properties, creating the
     * row vector on first use.
     */
    private void populateTableVector()
    {
      Enumeration allK = _allP.keys();
      Enumeration allObjs = _allP.elements();

      if ( _tabledata == null ) _tabledata = new Vector();

      // _allP should contain only name=value props.
      while ( allK.hasMoreElements()){
         String key = (String)allK.nextElement();
          String val = _allP.getProperty(key);
         Vector row = new Vector();
         row.addElement( key);
         row.addElement( val);
         _tabledata.addElement( row );
      }
   }

   /**
    * Replaces the server's properties with the held set, carrying every removal and put made by
    * earlier onOk calls.
    */
   public void saveProperties() 
    {
      ((JEntity)jagServerRef).setAllProperties( _allP);
    }
}
