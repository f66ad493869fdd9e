/*
 * Shows the general properties of a unique or primary-key constraint and can rename it. The
 * constructor looks up the page's widgets by name in the layout and gets the constraint's VSO from
 * the parent dialog. onInitDialog fills the widgets from that VSO and records whether it
 * succeeded. onOk reads that flag, compares the name field with the VSO's name, and renames only
 * when they differ.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;

import javax.swing.JLabel;
import javax.swing.JTextField;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.UniqueConstraintVSO;

class UniqueConstraintPropBOPage1 extends ASBOPageBase
{
	UniqueConstraintVSO  vso;
	private JTextField jtextuniqueconstraintname;
	private JLabel jType;
	private JLabel jlabelcreator;
	private JLabel jlabeltable;
  

	public UniqueConstraintPropBOPage1(BOTabDialogBase boPages) throws Exception
	{
    		super(boPages, "prop.UniqueConstraintPropGOPage1", MessageText.getString("MSG_GENERAL"));
		vso = (UniqueConstraintVSO) parentDialog.getVSO();
		jtextuniqueconstraintname = (JTextField) (getField(_jlayout, 
  				"jtextuniqueconstraintname"));	
    		jType = (JLabel) getField(_jlayout, 
				"jType");
		jlabelcreator = (JLabel) (getField(_jlayout, 
  				"jlabelcreator"));
		jlabeltable  = (JLabel)(getField(_jlayout, 
  				"jlabel_3"));
  		jtextuniqueconstraintname.setEditable(false);

	}
	public void onInitDialog()
	{
		try{

			// The type label reads as a primary-key constraint when the constraint sits on the
			// primary key, and as a unique constraint otherwise.
			if(vso.IsOnPrimaryKey())
				jType.setText(MessageText.getString("DNAME_PRIMARYCONSTRAINT"));
			else
				jType.setText(MessageText.getString("DNAME_UNIQUECONSTRAINTS"));

			jtextuniqueconstraintname.setText(vso.getUniqueConstraintName());
			jlabelcreator.setText(vso.getCreator());
			jlabeltable.setText(vso.getTable());
			// The listener is registered after setText, so filling the field does not reach
			// textValueChanged.
			jtextuniqueconstraintname.getDocument().addDocumentListener(this);
			setInitOK(true);
		}	
		catch (Exception e)
    		{
			// A false flag makes onOk skip saving entirely.
			setInitOK(false);
			Utils.displayExceptions(e, new Frame());
    		}
		
	}
	public boolean  onOk()
	{
		// If the page never initialised, this returns true so the dialog can close without trying
		// to save.
		if(!getInitOK())	
			return true;
		try
		{         	
			checkForModified();
			if(isModified())
			{

				 // The steps run in order: validate the new name, call reName with the old and new
				 // names, then update the VSO's cached names. A false from either check keeps the
				 // dialog open and leaves the VSO unchanged.
				 if(!vso.isValidName(jtextuniqueconstraintname.getText()))
                                                  return false;
				 if(!vso.reName(vso.getUniqueConstraintName(),jtextuniqueconstraintname.getText()))
                   		                           return false;
				vso.setName(jtextuniqueconstraintname.getText());
                                 vso.setUniqueConstraintName(jtextuniqueconstraintname.getText());
			}
              	}
            	catch (Exception e)
            	{
                		// Exceptions are reported, and onOk returns false.
                		Utils.displayExceptions(e, parentDialog.getFrame());
                		return false;
        	}
		        return true;
	}
	private void checkForModified()
	{
		try
        	{
			// compareTo is exact and case-sensitive, so "uq_a" against "UQ_A" counts as modified.
			if(vso.getUniqueConstraintName().compareTo(jtextuniqueconstraintname.getText())==0)
                		setModified(false);
			else
                     		setModified(true);
		}
		catch(Exception e)
		{
			Utils.displayExceptions(e, parentDialog.getFrame());
        	}

	}
 
  public 	void 	textValueChanged()
	{
		enableApplyButton(true);
      	}
}
