/*
 * Property page listing the items that the SQLJ procedure VSO reports through referbyProcedure and
 * referbyTrigger. OnInitDialog loads both lists into tables, fills a two-entry combo box whose
 * order matches that vector, and shows list 0 in a single-selection JTable with name and creator
 * columns. Choosing a combo entry swaps the table model's data to that list. The button is enabled
 * only while a table row is selected. When list 0 is shown, pressing it looks up each selected
 * procedure by name in a freshly opened procedures container of the database, and sends that item
 * command 1101.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.TableModelEvent;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.SQLJProcsVSO;
import sybase.scp.ase.so.StoredProceduresCtrVSO;

class   SQLProcDependBOPage1
        extends     ASBOPageBase
        implements  ActionListener
{


   private JComboBox   jcombo_1;
   private JButton     jcb_1;
   private JScrollPane jscrollp_1;
   private SQLJProcsVSO vso;
   private Vector heading     = new Vector();
   private ContainerViewBO CV;
   private Vector tables      = new Vector();
   private JLabelTableModel tableModel;
   private JTable table;
   /**
    * Stays 0 until OnInitDialog has built the table model; combo events fired while items are
    * being added would otherwise reach actionPerformed before tableModel exists.
    */
   private int initready = 0; 
   private BOTabDialogBase d;
   
      		
  public  SQLProcDependBOPage1( BOTabDialogBase parentDialog ) throws  Exception
  {
      super(  parentDialog, "prop.PropGOReference", MessageText.getString( "DNAME_REFERENCEDBY" )  );
      // The dialog is kept so the button handler can reach its BO item's provider and parent
      // container when building a procedures container.
      this.d = parentDialog;

      vso        = (SQLJProcsVSO) ((BOPageBase)this).parentDialog.getVSO();
      jcombo_1   = ( JComboBox  )getField( _jlayout,"jcombo_1" );
      jcb_1      = ( JButton    )getField( _jlayout,"jcb_1"    );
      jscrollp_1 = ( JScrollPane)getField( _jlayout,"jscrollp_1" );
      jcb_1.addActionListener( this );


      //Action Listener added to combo box	
	jcombo_1.addActionListener( this );
	   
   // now build the table and the combo box

      OnInitDialog();
      
      // created listener for selecting row in TABLE

      TableSelectionListener sl = new TableSelectionListener(){ 
					
				public void deSelectAction() { jcb_1.setEnabled(false); }

				public void selectAction()   { jcb_1.setEnabled(true);  }
				} ; 

      // disable caption button

      jcb_1.setEnabled(false);

      // specify the table to be listened
      if (table != null)
          table.getSelectionModel().addListSelectionListener(sl);

  }    // end of constructor	



  /**
   * Builds the page contents in order: headings, both reference lists, the combo box, and then the
   * table over list 0. Any exception is shown in a dialog, which leaves initready at 0 so later
   * combo and button events are ignored.
   */
  public  void OnInitDialog(){


     try {


	   // helper used to look up the selected item
	   
	   CV = new ContainerViewBO();
           initHeadings();
           initTable();
           
           initComboBox();
             
           // Index 0 of tables is the procedure list, matching combo item 0, so the table opens on
           // procedures.
           tableModel = new JLabelTableModel(heading , (Vector)tables.elementAt(0));
           table      = new JTable(tableModel);
                    
           MyCellRenderer cRnderer = new MyCellRenderer();
                    
           // Cells are JLabels holding an icon and text, so a custom renderer is registered for
           // that class.
           table.setDefaultRenderer(new JLabel().getClass(),cRnderer);

           jscrollp_1.getViewport().setView( table  );
           table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		   initready = 1;
          
     }
      
      catch (Exception e) {  Utils.displayExceptions( e, new Frame() ); }

  }     // end of OnInitDialog 


    public  void actionPerformed(ActionEvent e)    {

	   try {

           if(initready == 0) return;
           int index = jcombo_1.getSelectedIndex();
           if(e.getSource() == jcombo_1 ) {
               // The combo index picks the list directly, e.g. index 1 shows the trigger list
               // built second in initTable.
               Vector vect = (Vector)tables.elementAt(index);
               tableModel.setData(vect);
               table.tableChanged(new TableModelEvent(tableModel));
		       // Replacing the data drops the old selection meaning, so the button is disabled
		       // until a new row is picked.
		       jcb_1.setEnabled(false);
               table.revalidate();
               table.repaint();
	    }
	   else if(e.getSource() == jcb_1) {

		   // Two steps up the VSO parent chain give the database whose procedures are searched.
		   DatabaseVSO vso1 = (DatabaseVSO) ((VSOBase) vso).getVSOforParent().getVSOforParent();
           // Only the procedure list responds to the button; with triggers shown it does nothing.
           if (index == 0) {
	           int rows[]        = table.getSelectedRows();
	           for(int i = 0; i < rows.length; i++ ) {
		       final String txt =  ((JLabel)tableModel.getValueAt(rows[i],0)).getText();
		       // A new procedures container is opened for every selected row, and the procedure is
		       // then found in it by the name in column 0.
		       VSOBaseContainer par = new StoredProceduresCtrVSO(MessageText.getString("DNAME_PROCEDURE"),vso1 );
		       par.open(0);
		       StoredProceduresCtrBO bo = new StoredProceduresCtrBO(d.getBOItem().getProvider(),d.getBOItem().getParentContainer(),par);
		       bo.Open(0);
		       

		       // A null result means no procedure of that name was found, and the row is skipped.
		       StoredProcedureBO props = (StoredProcedureBO) CV.getSelectedItemProperties(bo,txt);
		       if(props != null)
		       props.OnCommand(1101,bo);

	            }
          }    // end of if
      }  // end of else
		   
	}
    catch(Exception e1) {
		Utils.displayExceptions(e1,((BOPageBase)this).parentDialog.getFrame() ); } 


  }   // end of actionperformed


  
  public void initComboBox() {
 	
		jcombo_1.setRenderer(   new MyCellRenderer());
	   	ImageIcon icon      =  new ImageIcon(MessageText.getImage(new Frame(), "IMG_STOREDPROCEDURE"));
	   	String  name = MessageText.getString("DNAME_PROCEDURE");	
	    JLabel label =  new JLabel( name,icon,SwingConstants.CENTER);
		jcombo_1.addItem(label);

		icon      =  new ImageIcon(MessageText.getImage(new Frame(), "IMG_TRIGGER"));
		name = MessageText.getString("DNAME_TRIGGERS");	
	    label =  new JLabel( name,icon,SwingConstants.CENTER);
		jcombo_1.addItem(label);
		

		// Selecting index 0 at the end keeps the combo aligned with the procedure list that the
		// table shows first.
		jcombo_1.setSelectedIndex(0); 	

   } // end of initcomboBox


   public void initHeadings() {

	   heading.addElement(MessageText.getString("DISP_NAME_TEXT"));
	   heading.addElement(MessageText.getString("DISP_CREATOR_TEXT"));
   }

   public void initTable() throws Exception {

		
		// The order of these two calls must match the combo items added in initComboBox.
		tables.addElement(vso.referbyProcedure());
		tables.addElement(vso.referbyTrigger());

   }


 
}  // end of class
