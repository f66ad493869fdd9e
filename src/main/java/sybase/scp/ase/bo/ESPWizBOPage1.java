/*
 * First page of the ESP wizard, collecting the ESP name and its owner. The constructor binds the
 * fields, builds the owner choices with GetOwnerData, then runs UseDatabase and setUser on the
 * VSO's connection to fill a default owner. The browse button opens a SelectionDialog over those
 * choices. textValueChanged switches a wizard button bit with the name field's content, and
 * onWizardNext validates the name and copies name and owner into the shared ESPVSO.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.sctBaseItem;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.ESPVSO;
import sybase.scp.ase.so.Utility;

class ESPWizBOPage1 extends ASBOPageBase
{

	JTextField espName, espOwn;
	JButton browseButton;
	ESPVSO vso = (ESPVSO)this.parentDialog.getVSO();
	Vector dialogVector;
	
	
   public 
	ESPWizBOPage1(
		BOTabDialogBase parent, Image icon
	) 	throws Exception
   {
      super(parent, "wiz.ESPWizGOPage1", icon,  MessageText.getString("MSG_ESP_WIZ_PAGE1"));
      
      espName  = (JTextField)getField( _jlayout, "espName" );
      espOwn   = (JTextField)getField( _jlayout, "espOwn");
	  browseButton = (JButton)getField ( _jlayout, "browseButton");
	  // The owner can only be changed through the browse dialog, which limits it to a name from
	  // the owner list.
	  espOwn.setEditable(false);

	  espName.getDocument().addDocumentListener(this);
	  espName.getDocument().addDocumentListener(this);
	  espOwn.setEnabled(true);
	  
	  _btnLayoutBitMask |= 0x10;
	  
	  // Built once here; the browse dialog reuses this list each time it opens.
	  dialogVector = GetOwnerData();
	
	// UseDatabase runs before setUser, so the owner-id query is sent on the connection after the
	// database command.
	UseDatabase();
	setUser();
	
	browseButton.addActionListener(new ActionListener(){
		public   void   actionPerformed(ActionEvent e){
		
		 String  title = new String(MessageText.getString("MSG_SELECT_CREATOR"));
		 Vector header = new Vector();
		 header.addElement(MessageText.getString("DISP_NAME_TEXT"));
		 SelectionDialog selectionDlg = new SelectionDialog(getFrame());
		 selectionDlg.init(title, header,dialogVector);
		 ((java.awt.Dialog)selectionDlg.getGO()).dispose();
		 // Only a close state of 1 copies the chosen row; any other state leaves the owner field
		 // as it is.
		 if(selectionDlg.getCloseState() == 1){
		 	int i_selectedRow = selectionDlg.getSelectedRow();
		  	// Each entry is a one-element Vector holding a JLabel, as GetOwnerData builds it, so
		  	// the owner name is that label's text.
		  	String owner = ((JLabel)((Vector)(dialogVector.elementAt(i_selectedRow))).elementAt(0)).getText();
		  	espOwn.setText(owner);
		 }
	  }
  });  	

   }//constructor


   /**
    * Fills both arguments of the OWNER_LIST_QUERY template with the same database name, then wraps
    * the first column of each result row in an icon JLabel inside a one-element Vector; an empty
    * result gives an empty Vector.
    */
   public Vector 
   GetOwnerData(){
	
	Vector dialogVector = new Vector();
    Vector i_v_temp;
    
	
	ASConnection dbconn = (ASConnection)vso.getConnection(); 
	// The database name comes from the VSO of the container holding the ESPsCtrBO that opened the
	// wizard, so this page only works inside an ESPWizard started from such a container.
	String s_databaseName =((DatabaseVSO)((sctBaseItem)((ESPsCtrBO)(((ESPWizard)this.parentDialog).getParentCtr())).getParentContainer()).getVSO()).getName();
		
	    			
	String query1 = (String)(SQLResourceBundle.getSQLBundle("").getObject("OWNER_LIST_QUERY"));
	String[] args = new String[2];
	args[0] = s_databaseName;
	args[1] = s_databaseName;
    		
	query1 = vso.parseQuery(query1, args);
    		
	Vector dialogData = Utility.OpenQuery(query1,dbconn);
	for ( int i=0; i<dialogData.size(); i++) {
		String[] i_TempData = (String[])dialogData.elementAt(i);
		i_v_temp = new Vector();
		ImageIcon img_ownerName1 = new ImageIcon(MessageText.getImage( new Frame(), "IMG_ENGINEGROUP"));
	 	JLabel    lbl_ownerName = new JLabel(i_TempData[0], img_ownerName1, SwingConstants.LEFT);
		
		i_v_temp.addElement(lbl_ownerName);
		dialogVector.addElement(i_v_temp);
    	}//for
	    
	    
	 return dialogVector;   
    }

    /**
     * Sends the SQL_USE_DB command, filled with the same database name, on the VSO's connection;
     * any failure propagates to the constructor.
     */
    public  
     void UseDatabase() throws Exception 
    {
    	ASConnection dbconn = (ASConnection)vso.getConnection(); 
 	String s_databaseName =((DatabaseVSO)((sctBaseItem)((ESPsCtrBO)(((ESPWizard)this.parentDialog).getParentCtr())).getParentContainer()).getVSO()).getName();
		
        String query1 = (String)(SQLResourceBundle.getSQLBundle("").getObject("SQL_USE_DB"));
	String[] args = new String[1];
	args[0] = s_databaseName;
    		
	query1 = vso.parseQuery(query1, args);
    	
    	dbconn.executeCommand(query1);
 
      }

  public 	String   
   getESPName()
   {
	return espName.getText();
   }
   

   public 
     void	
     onInitDialog()
   {
	espName.requestFocus();
	espName.requestDefaultFocus();
   }//onInitDialog	

   public
     boolean
	 onWizardNext()
   {
	// An invalid name keeps the wizard on this page.
	if(! vso.isValidName(espName.getText()))
		return false;
	
    try{
	        this.vso.setPresentName(espName.getText());
		this.vso.setEPOwner(espOwn.getText());
	return true;
	} catch (Exception ex) {Utils.displayExceptions(ex, getFrame());}
	return false;
    }//onWizardNext
  
    /**
     * Uses only the first column of the first result row; an empty result makes elementAt(0) throw
     * ArrayIndexOutOfBoundsException out of the constructor.
     */
    public void
     setUser(){
     
    	ASConnection dbconn = (ASConnection)vso.getConnection(); 
     	
	String query1 = (String)(SQLResourceBundle.getSQLBundle("").getObject("OWNER_ID_QUERY"));
    
	Vector dialogData = Utility.OpenQuery(query1,dbconn);
	String[] ownerName = (String[])dialogData.elementAt(0);
	espOwn.setText(ownerName[0]);
	
    }
    
    
public 
void   
	textValueChanged()
   {
   
      // enable the wizard button only while an ESP name is entered
	  if(espName.getText().length()!=0)
	  	_btnLayoutBitMask |= 0x1000;
	  else
	  	_btnLayoutBitMask &= ~0x1000;
	  	
      	// Pushes the updated mask to the dialog on every text change, so the button state follows
      	// each edit.
      	parentDialog.setWizardButtonLayout(this, _btnLayoutBitMask);
     }
     
		
}//class
