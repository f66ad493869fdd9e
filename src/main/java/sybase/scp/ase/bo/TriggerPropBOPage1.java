/*
 * General properties page for a trigger. It shows the name in an editable field and the type,
 * creator, table, trigger type, enabled flag and creation date as labels. Editing the name marks
 * the page modified, and onOk then validates and applies the rename and updates the stored name.
 * The dependencies button shows page 1 of the parent dialog inside a separate dialog.
 */
package sybase.scp.ase.bo;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.TriggerVSO;

class TriggerPropBOPage1 extends ASBOPageBase
    implements ActionListener
{
	private JTextField jtextTriggerName;
	private JLabel jType, jCreator;
	private JLabel jTableName, jTriggerType;
	private JLabel jEnabled, jCreationDate;	
	/**
	 * Field initializers run after the superclass constructor returns, so parentDialog is already
	 * set when this cast runs.
	 */
	private TriggerVSO vso = (TriggerVSO)this.parentDialog.getVSO();
	private JButton jcbDependencies;
	
    public TriggerPropBOPage1(BOTabDialogBase parentDialog) throws Exception
    {
        
		super(parentDialog, "prop.TrigPropGOPage1", MessageText.getString("MSG_GENERAL"));
		jtextTriggerName = (JTextField)    this.getField(_jlayout, "jtextTriggerName");
		jType          = (JLabel)  this.getField(_jlayout, "jType");
		jCreator    = (JLabel)  this.getField(_jlayout, "jCreator");
		jTableName    = (JLabel)  this.getField(_jlayout, "jTableName");
		jTriggerType    = (JLabel)  this.getField(_jlayout, "jTriggerType");
		jEnabled    = (JLabel)  this.getField(_jlayout, "jEnabled");
		jCreationDate    = (JLabel)  this.getField(_jlayout, "jCreationDate");	
		jcbDependencies = (JButton) this.getField(this._jlayout, "jcbDependencies");
		jcbDependencies.addActionListener(this);		
		OnInitDialog();
		 // Attached after OnInitDialog fills the name field, so the initial text is not reported
		 // as an edit.
		 jtextTriggerName.getDocument().addDocumentListener(this);
    }

	public void OnInitDialog()
	{
		try
		{
			jtextTriggerName.setText(vso.getName());
			String typeName = MessageText.getString("DNAME_TRIGGERS");
			jType.setText(typeName);
			String creator = vso.getCreator();
			jCreator.setText(creator);
			
			String tableName = ((VSOBase)vso.getParent()).getName();
			jTableName.setText(tableName);
			
			jTriggerType.setText(vso.getDetailTriggerType());	
			
			String enabled; 
			// The enabled flag is shown as the localized yes or no text.
			if(vso.getEnabled())
			{
				enabled = MessageText.getString("MSG_YES");
				jEnabled.setText(enabled);
			}
			else
			{	
				enabled = MessageText.getString("MSG_NO");
				jEnabled.setText(enabled);
			}
			jCreationDate.setText(vso.getCreationDate());
		}
		catch(Exception e)
		{
			Utils.displayExceptions(e, new Frame());
		}    
	}

	public void actionPerformed(ActionEvent ae)
	{
		try
		{
			// Every action, including a press of the dependencies button, enables the Apply
			// button.
			this.enableApplyButton(true);
			if(ae.getSource() == jcbDependencies)
			{
				PropDependBOPage dlgDependent = new PropDependBOPage(this.getFrame());
				BOPageBase pages[] = new BOPageBase[1];
				// Page 1 of the parent dialog is the dependency page, so the same view is shown in
				// its own dialog, whose window is disposed once init returns.
				pages[0] = 	this.parentDialog.getPage(1);
				dlgDependent.init(vso.getName() + " "+MessageText.getString("CONTEXT_MENU_DEPENDENCIES_TEXT"), pages);
				((Dialog)((BOTabDialogBase)dlgDependent).getGO()).dispose();
			}
		}
		catch(Exception e)
		{
		    Utils.displayExceptions(e, this.getFrame());
		}
	}

   private void checkForModified()
   {
	    try
	    {
		    	// The page counts as modified when the field differs from the stored name under an
		    	// exact, case-sensitive comparison.
		    	if( vso.getName().compareTo(jtextTriggerName.getText()) == 0)
		    	{
					setModified(false);
			    }
			    else 
			    {
					setModified(true);
			    }
	    }
	    catch(Exception e)
	    {
	    	Utils.displayExceptions (e, this.parentDialog.getFrame() );
	    }
   }

   /**
    * Returns false only when the new name is invalid or the rename fails. If an exception is
    * thrown, it is shown and false is returned.
    */
   public boolean onOk()
   {	    
        try
        {
         	checkForModified();
		   	if(this.isModified())
			{     	
		    	if( !vso.isValidName(jtextTriggerName.getText())) return false;
				// reName receives the old name before setName changes it, so the stored name is
				// updated only after a successful rename.
				if( !vso.reName(vso.getName(), jtextTriggerName.getText()) ) return false;
				StringBuffer sb = new StringBuffer();
				// The stored name becomes table.creator.newName; for example, titles, dbo and trg2
				// give titles.dbo.trg2.
				sb.append(vso.getTableName()).append(".");
				sb.append(vso.getCreator()).append(".");			
				sb.append(jtextTriggerName.getText());
				((VSOBase)vso).setName(sb.toString());
		    }	   		   	
        }
        catch(Exception e)
        {
		    Utils.displayExceptions (e, this.parentDialog.getFrame() );
		    return false;
		}
		return true;
    }
    
	public void textValueChanged()
	{
		enableApplyButton(true);    
	}    
}
