package sybase.scp.ase.bo;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.ASQueryParser;
import sybase.scp.ase.so.RuleVSO;
import sybase.scp.ase.so.Utility;

/**
 * General properties page. It shows the name, type, creator, date and the read-only rule text.
 */
class RulePropBOPage1 extends ASBOPageBase		implements ActionListener
{
	//General page fields
	private JTextField		rulename;
	private JLabel			jType;
	private JLabel			jCreator;
	private JLabel			jlabelCreationDate;
	private JScrollPane		scrollpane;
	private JButton			jcbDependencies;
	private RuleVSO			vso;

	public RulePropBOPage1(BOTabDialogBase  parent) throws Exception
	{
		super(parent,  "prop.RulePropGOPage1", MessageText.getString("MSG_GENERAL"));
		this.vso = (RuleVSO)this.parentDialog.getVSO();
		//Find the references to each of the fields on the page.
		this.rulename     = (JTextField) getField( _jlayout, "jtextColName");
		this.jType        = (JLabel)     getField( _jlayout, "jType");
		this.jCreator      = (JLabel)     getField( _jlayout, "jCreator");
		this.jlabelCreationDate  = (JLabel)     getField( _jlayout, "jlabelCreationDate");
		this.scrollpane   = (JScrollPane)getField( _jlayout, "jscrollp_2");
		this.jcbDependencies  = (JButton)getField( _jlayout, "jcbDependencies");

		//Set the values from the VSO into the appopriate fields.
		//Note: don't need to worry about events as we haven't registered
		//      any listeners yet.
		this.rulename.setText(vso.getNameWiz());
		this.jCreator.setText(vso.getCreator());
		this.jlabelCreationDate.setText((vso.getCreationDate()));
		this.jType.setText(MessageText.getString("DNAME_RULES"));
			this.jcbDependencies.addActionListener(this);
		this.rulename.getDocument().addDocumentListener(this);
		//set the expression for this rule.
		setExpression();
	}

	public void actionPerformed(ActionEvent ae)
	{
		try
		{
			//the object is modified.
			this.enableApplyButton(true);
			if (ae.getSource() == jcbDependencies)
			{
				//open new Modeless Dialog to display dependencies
				PropDependBOPage dependenciesDialog = new PropDependBOPage(getFrame());
				BOPageBase pg[] = new BOPageBase[1];
				// The dependencies dialog reuses page 1 of the parent dialog, which
				// RuleProperties.getPage builds as RuleDependBOPage1.
				pg[0] = this.parentDialog.getPage(1);
				String title = vso.getName() +" "+MessageText.getString("CONTEXT_MENU_DEPENDENCIES_TEXT");
				dependenciesDialog.init(title, pg);
				((Dialog)dependenciesDialog.getGO()).dispose();
			}
		}
		catch(Exception e)
		{
			// Display exceptions occurred, if any.
			Utils.displayExceptions(e, getFrame());
		}
	}

	/**
	 * This method checks whether the rule name on the page has been
	 * modified (ie compares the name from the VSO with the one on the page).
	  */
  	private void checkForModified()
  	{
  		try
		{
			// This is an exact, case-sensitive comparison with the VSO display name.
			if( ((VSOBase)vso).getDisplayName().compareTo(rulename.getText()) == 0 )
				{
					this.setModified(false);
				}
				else
				{
					this.setModified(true);
				}
		}
		catch(Exception e)
		{
			Utils.displayExceptions(e,this.parentDialog.getFrame());
		}
	}

	public boolean onOk()
	{
		try
		{
			//perform the validation.
			checkForModified();
			if (this.isModified())
			{
				// A failed validation or rename returns false before the local name changes.
				// Exceptions are displayed, and the method then returns false.
				if( !vso.isValidName(rulename.getText()) )
					return false;
				// After the server rename succeeds, the VSO name is rebuilt as
				// database.creator.newname.
				if(!vso.reName(vso.getName(),rulename.getText()))
					return false;
				((VSOBase)vso).setName(vso.getDatabaseName() + "." + vso.getCreator() + "." + rulename.getText());
				vso.setNameWiz(rulename.getText());

			}
		}
		catch(Exception e)
		{
			// Display exceptions occurred, if any.
			Utils.displayExceptions(e, this.parentDialog.getFrame());
			return false;
		}

     return true;
	}
	void setExpression()
	{
		ResourceBundle sqlRes = SQLResourceBundle.getSQLBundle("");
		ASConnection con = (ASConnection) ((VSOBase)vso).getConnection();
		Vector res = null;
		String EXPRESSION_ATTR_query = (String)sqlRes.getObject("EXPRESSION_ATTR");
		String ownerName  = ((VSOBase)vso.getParent()).getName();
		String expression = "";
		// Each result row is appended with a trailing space. For example, rows "create rule r1"
		// and "as @v > 0" give "create rule r1 as @v > 0 ".
		res = Utility.OpenQuery(ASQueryParser.parseQuery(EXPRESSION_ATTR_query,new String[] {ownerName,vso.getID()}), con);
		for(int i=0;i<res.size();i++)
		{
			expression = expression +((String[])res.elementAt(i))[0] + " ";
		}
		// index points at the separator before AS, so index + 3 skips separator, A and S. In the
		// example index is 14, substring(17) is " @v > 0 ", and it is trimmed to "@v > 0".
		int index = expression.toUpperCase().indexOf(" AS ");
		if (index == -1)//case : " AS\n"
			index = expression.toUpperCase().indexOf(" AS\n");
		if (index == -1)//case : "\nAS "
			index = expression.toUpperCase().indexOf("\nAS ");
		if (index == -1)//case : "\nAS\n"
			index = expression.toUpperCase().indexOf("\nAS\n");
		if (index == -1)//case : any other whitespace around AS
		{
			Matcher m = Pattern.compile("\\sAS\\s", Pattern.CASE_INSENSITIVE).matcher(expression);
			if (m.find())
				index = m.start();
		}
		String filterString ="";
		// When nothing follows AS, an empty text is shown.
		if (expression.length() > index + 3)
			filterString = expression.substring(index + 3).trim();
		JTextArea filter = new JTextArea(filterString);
		filter.setEditable(false);
		scrollpane.getViewport().setView(filter);

	}

	public void textValueChanged()
	{
	  	this.enableApplyButton(true);
  	}

}
