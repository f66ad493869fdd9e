/*
 * Second page of the SQLJ procedure wizard, collecting the procedure options that the wizard turns
 * into clauses of its create procedure text. The constructor binds the modifies-SQL-data and
 * dynamic-result-set checkboxes from the page layout. It joins the result-set count field and its
 * scrollbar through a SpinControlSupport and starts that field at "0". The page listens to its own
 * dynamic-result-set checkbox, enabling the count controls only while that box is checked. The is…
 * getters and getResultSet expose the current widget state to the wizard.
 */
package sybase.scp.ase.bo;

import java.awt.Dialog;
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

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.SQLJProcsVSO;
import sybase.scp.ase.so.Utility;

class SQLJWizBOPage1 extends ASBOPageBase
{

    JTextField _jtextfName;
    JTextField _jtextfExternalName;
    JTextField _jtextfUserOwnProcedure;

    JButton _changeButton;

    SQLJProcsVSO vso;
    Vector dialogVector ;

    

    /**************************************************************************************************
     * Constructor
     **************************************************************************************************/
    public SQLJWizBOPage1( BOTabDialogBase parentDialog, Image startImage ) throws Exception
    {
         super( parentDialog, "wiz.SQLJProcWizGOPage1", startImage, 
                 MessageText.getString( "MSG_ADD_SQLJ_PROCEDURE_PAGE1" )
              );

         // The VSO must be taken from the parent dialog before GetOwnerData runs below, because
         // that method reads its connection and calls its parseQuery; calling it earlier would
         // find vso still null.
         vso = ( SQLJProcsVSO )((BOPageBase)this).parentDialog.getVSO();
 
         _jtextfName          = ( JTextField  ) getField( _jlayout, "jtextfName"          );
         _jtextfExternalName  = ( JTextField  ) getField( _jlayout, "jtextfExternalName"  );
         _jtextfUserOwnProcedure   = ( JTextField  ) getField( _jlayout, "jtextfUserOwnProcedure"  );
         _changeButton 	 =  ( JButton ) getField(_jlayout, "changeButton");

	 // the owner can only be chosen through the selection dialog
	 _jtextfUserOwnProcedure.setEditable(false);

	 _jtextfName.requestFocus();

	 // The owner list is loaded once here; the same vector backs every Change dialog, and
	 // GetOwnerData has already put the first owner into the field as the default.
	 dialogVector = GetOwnerData();

 
	/*****************************************************
	 * Adding listeners
	******************************************************/

	_changeButton.addActionListener(new ActionListener(){
		public void actionPerformed(ActionEvent e)
		{
			
			String title = new String(MessageText.getString("MSG_SELECT_CREATOR"));
			Vector headings = new Vector();
			headings.addElement(MessageText.getString("DISP_NAME_TEXT"));

			SelectionDialog selection = new SelectionDialog(getFrame());
			selection.init(title,headings,dialogVector);
			((Dialog)selection.getGO()).dispose();

			// The owner field changes only when the dialog reports close state 1; any other close
			// keeps the owner already shown.
			if (selection.getCloseState() == 1)
			{
				int row = selection.getSelectedRow();
				// Each dialogVector entry is a one-element Vector holding the JLabel built in
				// GetOwnerData, so the selected row index maps straight onto it, e.g. row 2 yields
				// the third owner returned by the query.
				JLabel temp = (JLabel)((Vector)dialogVector.elementAt(row)).elementAt(0);
				_jtextfUserOwnProcedure.setText(temp.getText());
				
			}
		}

	});



	
        // Buttons shown on this page
        super._btnLayoutBitMask |= 0x10;
        super._btnLayoutBitMask |= 0x1000;

	
    }


	/**
	 * Runs OWNER_LIST_QUERY and turns each result row into a one-column selection row with an icon
	 * label. It walks from the wizard's parent container, cast to SQLJProcsCtrBO, up to that
	 * container's parent item and its DatabaseVSO, and passes that database's name for both query
	 * arguments through vso.parseQuery. Only column 0 of each result row is used. If the query
	 * returns no rows, the vector is empty and the owner field is left as it was.
	 */
	public Vector GetOwnerData()	{

		Vector vec = new Vector();
		ASConnection con  = (ASConnection) ( (VSOBase) vso).getConnection();

		SQLJProcsCtrBO parentContainer = (SQLJProcsCtrBO) ((SQLJWizard)((BOPageBase)this).parentDialog).getParentCtr();
		sctBaseItem parentContainer1 = (sctBaseItem)parentContainer.getParentContainer();
		DatabaseVSO parentVso = (DatabaseVSO)parentContainer1.getVSO();
		String user = parentVso.getName();

		String query = (String) SQLResourceBundle.getSQLBundle( ( "" ) ).getObject("OWNER_LIST_QUERY");
		String args[] = {user,user};

		query = vso.parseQuery( query , args);
		Vector rows = Utility.OpenQuery(query,con);
		
          	for(int i = 0 ; i < rows.size(); i++) 	{
			final String row[] = (String[]) rows.elementAt(i);
			Vector vect = new Vector();
			ImageIcon img = new ImageIcon(MessageText.getImage(new Frame(),"IMG_ENGINEGROUP"));
			JLabel lab = new JLabel(row[0],img,SwingConstants.LEFT);

			vect.addElement(lab);
			vec.addElement(vect);
			
			// The first returned owner becomes the default, so the field is filled even if the
			// user never presses Change.
			if(i == 0) 
				_jtextfUserOwnProcedure.setText(row[0]);

		}

	return vec;	
   	}




    

    /**************************************************************************************************
     * make public the external name of the SQLJ procedure
     **************************************************************************************************/
    public String getProcedureExternalName(){ return _jtextfExternalName.getText(); }

    /**************************************************************************************************
     * make public the name of the SQLJ procedure
     **************************************************************************************************/
    public String getProcedureName(){ return _jtextfName.getText(); }
    /**
     * Returns the owner that the wizard writes before the procedure name, as owner.name, in the
     * create text.
     */
    public String getUserOwnProcedureName(){ return _jtextfUserOwnProcedure.getText(); }



    /**************************************************************************************************
     * onWizardNext
     **************************************************************************************************/
    public boolean onWizardNext()
    {
 	// This page makes no checks, so Next always proceeds from it.
 	try 
	{
		return true;
	}
	
	catch ( Exception e)
	{
		Utils.displayExceptions( e, getFrame() );
		return false;		    
	}
    }



}
