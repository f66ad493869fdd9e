/*
 * Shows and edits the General tab of a default's property dialog. The constructor fills the name,
 * owner and creation date from the dialog's DefaultVSO, and setExpression reads the default's
 * source text from the server to show its expression read-only. Edits to the name field enable
 * Apply. The dependencies button opens a dependency dialog over the owning dialog's page 1. onOk
 * renames the default on the server only when the name text differs from the VSO's display name.
 */
package sybase.scp.ase.bo;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.ASQueryParser;
import sybase.scp.ase.so.DefaultVSO;
import sybase.scp.ase.so.Utility;

// DefaultPropBOPage1 dialog page of property dialog of a Default 

class DefaultPropBOPage1 extends ASBOPageBase implements ActionListener
{
	private JTextField jtextfdefaultname;
	private JLabel jType;
	private JLabel jlabeldbo;
	private JLabel jlabelcreationdate;
	private JTextArea jexpression;
	/**
	 * This initializer runs after the superclass constructor returns, so it relies on parentDialog
	 * already being set by then.
	 */
	private DefaultVSO vso = (DefaultVSO)parentDialog.getVSO();
	private JButton jcb_1;
	
	public DefaultPropBOPage1(BOTabDialogBase dlb) throws Exception
	{
		super(dlb,"prop.DefaultPropGOPage1",MessageText.getString("MSG_GENERAL"));
		
		jtextfdefaultname 		= (JTextField)getField(this._jlayout,"jtextfdefaultname");
		jType 			= (JLabel)getField(this._jlayout,"jType");
		jlabeldbo 				= (JLabel)getField(this._jlayout,"jlabeldbo");
		jlabelcreationdate 		= (JLabel)getField(this._jlayout,"jlabel_2");
		jexpression				= (JTextArea)getField(this._jlayout,"jtexta_1");
		jcb_1					= (JButton)getField(this._jlayout,"jcb_1");
		
		jtextfdefaultname.setText(vso.getDefaultName());
		jlabeldbo.setText(vso.getCreator());
		jlabelcreationdate.setText(vso.getCreationDate());
		jType.setText(MessageText.getString("DNAME_DEFAULTS"));
		jcb_1.addActionListener(this);
	
		jexpression.setEditable(false);
		
		jtextfdefaultname.getDocument().addDocumentListener(this); 	

		setExpression();
	 }
	
	 public void actionPerformed(ActionEvent arg0) 
	 {
	 	try
	 	{
	 		 	// Apply is enabled for every action event, including a press of the dependencies
	 		 	// button.
	 		 	enableApplyButton(true);
	            Object source = arg0.getSource();
	            
	            if (source == jcb_1){
	            	PropDependBOPage defaultDependPage =new PropDependBOPage(this.getFrame());
		 			BOPageBase[] basePages = new BOPageBase[1];
		 			// The dependency dialog is built from the page that the owning property dialog
		 			// returns for index 1.
		 			basePages[0] = parentDialog.getPage(1); 
		 			defaultDependPage.init(vso.getDefaultName() + " "+MessageText.getString("CONTEXT_MENU_DEPENDENCIES_TEXT"),basePages);
		 			
		 			((Dialog)defaultDependPage.getGO()).dispose();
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
	 		// A name identical to the VSO's display name counts as unmodified, so onOk then skips
	 		// the rename.
	 		if(vso.getDisplayName().compareTo(jtextfdefaultname.getText())==0)
	 			setModified(false);
	 		else
	 			setModified(true);
	 	}
	 	catch(Exception e)
	 	{
	 		Utils.displayExceptions(e, parentDialog.getFrame());
	 	}
	 }
	 
	 public boolean onOk() 
	 {
	 	try
	 	{
	// 		check for any modifications...
			checkForModified();	
	
			if(isModified())
			{
		 		 	if(!vso.isValidName(jtextfdefaultname.getText()))
			        		return false;
		 		 	else
		 		 	{
		 		 		// The server-side rename uses the current qualified name. Only after it
		 		 		// succeeds does the VSO take the new name, so a failed validation or
		 		 		// rename leaves the VSO unchanged.
		 		 		if(!vso.reName(vso.getName(),jtextfdefaultname.getText()))
		 		 			return false;
		 		 		else
		 		 		{
		 		 			// rename the item
		 		 			vso.setName(vso.getDatabaseName()+"."+vso.getCreator()+"."+jtextfdefaultname.getText());
		 		 			// The qualified name is rebuilt as database.creator.newname, e.g.
		 		 			// database sales, creator dbo and text d2 give sales.dbo.d2.
		 		 			vso.setDefaultName(jtextfdefaultname.getText());	
		 		 		}
   					}
	        }
	 	}
	 	catch(Exception e)
	 	{
	 		Utils.displayExceptions(e, parentDialog.getFrame());
	 		return false;
	 	}
		return true;
	 }
	
	 void setExpression(){
		String expression = "";
		 	
		ResourceBundle sqlData = SQLResourceBundle.getSQLBundle("");
		ASConnection conn = (ASConnection)vso.getConnection();
	 	String querystring = (String)sqlData.getObject("EXPRESSION_ATTR");
		String ownName = ((VSOBase)vso.getParent()).getName();

	 	// Only the first row of the query result is used, and its first column holds the default's
	 	// source text. The query takes the parent object's name and this default's ID.
	 	String[] row = (String[])Utility.OpenQuery(ASQueryParser.parseQuery(querystring,new String[] { ownName,vso.getID()}), conn).elementAt(0);
	 	
	 	// the expression follows the "AS" keyword of the default's source text
	 	int index = row[0].toUpperCase().indexOf(" AS ");
	 	// Fallbacks try " AS " first, then AS at the start of a line, then AS between any two
	 	// whitespace characters such as tabs.
	 	if (index == -1)
	 		index = row[0].toUpperCase().indexOf("\nAS ");	 
	 	if (index == -1)
	 	{
	 		Matcher m = Pattern.compile("\\sAS\\s").matcher(row[0].toUpperCase());
	 		if (m.find())
	 			index = m.start();
	 	}
	 	// Skipping three characters passes the whitespace and AS. For "create default d1 as 0",
	 	// substring gives " 0" and trim gives "0". If no AS is found, index stays -1 and the text
	 	// from the third character on is shown.
	 	expression = row[0].substring(index+3).trim();
	 
		jexpression.setText(expression);
	}
	
	/**
	 * Called on edits to the name field, because the constructor registered this page as the
	 * field's document listener.
	 */
	public void textValueChanged(){
		enableApplyButton(true);
		return;
	}
	 
}
