package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ColumnVSO;

/**
	The Column Properties page for the column's rule and default.
 */
class ColumnPropBOPage2  extends ASBOPageBase implements ActionListener
{
    /**
     * Holds "owner (name)" labels; onOk splits the selected text around the parentheses.
     */
    private JComboBox jcomboRule;
    private JComboBox jcomboNamedDefault;

	private JRadioButton jradioNone;
    private JRadioButton jradioNamed;
    private JRadioButton jradiobClauseDefault;
    
    private JScrollPane jscrollp_1;
	
	private String defaultValueTxt = "";

    /**
     * 0 = no default, 1 = named default bound, 2 = default clause. onOk compares this with
     * _desiredDefaultState to decide what to undo and apply.
     */
    int  _origDefaultState = -1;     //!< Initial default radio selection
    int  _desiredDefaultState = -1;  //!< New default radio selection

    private JTextArea  ta;

    /**
     * Rule index shown when the page was filled or last applied; onOk binds only when the
     * selection differs from it.
     */
    int indexjcomboRule;
	int indexjcomboDefault;


    private ColumnVSO  vso;

    /**
    	Constructs ColumnPropBOPage2
    	
		@param parentDialog  The dialog that contains this page.
		@param v        	the column vso
    */
    public ColumnPropBOPage2(BOTabDialogBase parentDialog, ColumnVSO v)
    	throws Exception
    {
        super(parentDialog, "prop.ColPropGOPage2",MessageText.getString("MSG_RULES_AND_DEFAULTS"));
	
		vso = v;
        jcomboRule = (JComboBox)getField(_jlayout, "jcomboRule");
        jcomboNamedDefault = (JComboBox)getField(_jlayout, "jcomboNamedDefault");

        jradioNone = (JRadioButton)getField(_jlayout, "jradioNone");
        jradioNamed = (JRadioButton)getField(_jlayout, "jradioNamed");
        jradiobClauseDefault = (JRadioButton)getField(_jlayout, "jradiobClauseDefault");
        jscrollp_1 = (JScrollPane)getField(_jlayout, "jscrollp_1");


        ta = new JTextArea();

        jscrollp_1.getViewport().setView(ta);

        // Combo items are JLabels carrying an icon, so the renderer draws labels rather than their
        // toString text.
        jcomboRule.setRenderer(new MyCellRenderer());
		jcomboNamedDefault.setRenderer(new MyCellRenderer());

		// add action listeners
		jradioNone.addActionListener(this);
        jradioNamed.addActionListener(this);
        // Only the rule combo is listened to; a new named-default choice is detected in onOk by
        // comparing names.
        jcomboRule.addActionListener(this);
        jradiobClauseDefault.addActionListener(this);

      OnInitDialog();
    }
    
    /**
		Initialize dialog contents based upon VSO properties
     */
    public void OnInitDialog()
	{
		try
		{
			// Fills the combos first so the radio state below can rely on fillDefaultListBox's
			// result.
			fillRuleListBox();

			boolean  dflt = fillDefaultListBox();

			defaultValueTxt = vso.GetDefaultValueTxt();

			// Initialize the default radio buttons and related controls states
			
			if( dflt )
			{
				// case: there is a named default
				_origDefaultState = 1;
				jradioNamed.setSelected(true);
				jcomboNamedDefault.setEnabled(true);
				ta.setEnabled(false);
			}
			else if( defaultValueTxt.length() != 0 )
			{
				// case: there is a default clause
				_origDefaultState = 2;
				jradiobClauseDefault.setSelected(true);
				jcomboNamedDefault.setEnabled(false);
				ta.setEnabled(true);
				// The first 8 characters of the stored text are dropped; only the rest is shown
				// and edited. Text shorter than 8 characters makes substring throw.
				defaultValueTxt = defaultValueTxt.substring(8, defaultValueTxt.length());
				ta.setText(defaultValueTxt);
			}
			else
			{
				// case: there is no default, defined or named
				_origDefaultState = 0;
				jradioNone.setSelected(true);
				jcomboNamedDefault.setEnabled(false);
				ta.setEnabled(false);
			}
			
			// set desired state
			_desiredDefaultState = _origDefaultState;
		}
		catch(SQLException e)
		{
			Utils.displayExceptions(e, getFrame());
		}
		
    }

    /**
    	Process user action.
		@param e details describing the event
     */
    public void actionPerformed(ActionEvent e)
    {
		if(e.getSource() == jradioNone)
		{
			jradioNone.setSelected(true);
			jcomboNamedDefault.setEnabled(false);
			ta.setEnabled(false);
			_desiredDefaultState = 0; 
			enableApplyButton(true);
		}
		else if(e.getSource() == jradioNamed)
		{
			jradioNamed.setSelected(true);
			jcomboNamedDefault.setEnabled(true);
			ta.setEnabled(false);
			_desiredDefaultState = 1; 
			enableApplyButton(true);
		}
		else if(e.getSource() == jradiobClauseDefault)
		{
			jradiobClauseDefault.setSelected(true);
			jcomboNamedDefault.setEnabled(false);
			ta.setEnabled(true);
			_desiredDefaultState = 2; 
			enableApplyButton(true);
		}
		else
		{
			enableApplyButton(true);
		}
    }

    /**
      Populate combo box with defaults.
      
	  @return true -- a named default is bound to the column
	 */
    private boolean fillDefaultListBox()
    {
    	try
    	{
    		String[]  array = vso.getDefaults();

    		JLabel label;
    		// Every list entry shares one icon.
    		ImageIcon icon = new ImageIcon(MessageText.getImage(new Frame(),"IMG_DEFAULT"));
    		
			for(int i = 0; i < array.length; ++i )
    		{
				label = new JLabel(array[i], icon, JLabel.CENTER);
				jcomboNamedDefault.addItem(label);
    		}
    		
			// With no defaults available the named option cannot be chosen.
			if( array.length == 0 )
			{
				jcomboNamedDefault.setEnabled(false);
				jradioNamed.setEnabled(false);
				return false;
			}

			String defaultName;
			
		   	vso.GetDefaultObject();
			defaultName = vso.GetDefaultQualifiedName();

    		indexjcomboDefault =  vso.getOrigSelection(defaultName, jcomboNamedDefault);
    		
    		jcomboNamedDefault.setSelectedIndex(indexjcomboDefault);
			
			// A trimmed name of "()" means nothing is bound, even though a combo row was still
			// selected above.
			if( defaultName.trim().equals("()") )
				return false;  // no named default is bound

    		return true;
    	}
    	catch(Exception e)
    	{
    		return false;
    	}
    }
    

    /**
    	Populate combo box with rules.
    	 
		@exception SQLException
     */
    private void fillRuleListBox()
    	throws SQLException
    {

    		String[]  array = vso.getRules();

    		JLabel label;
    		ImageIcon icon = new ImageIcon(MessageText.getImage(new Frame(),"IMG_RULE"));
    		
    		
			for(int i = 0; i < array.length; ++i )
    		{
				label = new JLabel(array[i], icon, JLabel.CENTER);
				jcomboRule.addItem(label);
    		}

		    	vso.GetRuleObject();
		    	
		String		rulename;

			rulename = vso.GetRuleQualifiedName(); 

		    	indexjcomboRule = vso.getOrigSelection(rulename, jcomboRule);
		    	
		    	jcomboRule.setSelectedIndex(indexjcomboRule);
    }
    
    
    /**
    	Notification of user finishing dialog.
		@return true – the current page state is valid
     */
    public boolean onOk()
    {
    	try
    	{
			// Default selection processing
    		if( _desiredDefaultState != _origDefaultState )
    		{
				// case: the default selection has changed
				if( _origDefaultState == 1 )
					// case: the old default was a named default -- unbind it first
					vso.UnbindFromDefault();
				else if( _origDefaultState == 2 )
					// case: the old default was a default clause -- remove it first
					vso.RemoveDefaultValue();

				if( _desiredDefaultState == 1 )
				{
					// case: user selected a named default -- bind it
		    		String defName = ((JLabel)jcomboNamedDefault.getSelectedItem()).getText();
		    		int pos = defName.indexOf("(");
		    		// Label "dbo (mydef)" gives pos 4, defOwner "dbo" (the character before "(" is
		    		// dropped) and defDBName "mydef".
		    		String defOwner = defName.substring(0,pos-1);
		    		String defDBName = defName.substring(pos+1, defName.indexOf(")"));
    		
					vso.BindToDefault(defOwner, defDBName);
				}
				
				if( _desiredDefaultState == 2 )
				{
					// case: user defined a default clause
					String  txt = ta.getText();
					vso.AddDefaultValue(txt);
					defaultValueTxt = txt;
				}

				// save the current default value
				_origDefaultState = _desiredDefaultState;
    		}
    		else
    		{
				// case: the default option did not changed -- check if other options changed
				if( _desiredDefaultState == 1)
				{
					// case: user selected another named default if it was changed
		    		String defName = ((JLabel)jcomboNamedDefault.getSelectedItem()).getText();
					// Rebinds only when the selected label differs from the name bound now.
					if( !defName.equals( vso.GetDefaultQualifiedName()) )
					{
						// case: default changed 
						vso.UnbindFromDefault();
						
			    		int pos = defName.indexOf("(");
			    		String defOwner = defName.substring(0,pos-1);
			    		String defDBName = defName.substring(pos+1, defName.indexOf(")"));
	    				vso.BindToDefault(defOwner, defDBName);
					}
						
				}
				else if(_desiredDefaultState == 2)
				{
					// case: the default is user defined clause
					String txt = ta.getText();
					// The clause is re-added only when remembered text exists and the edited text
					// differs from it.
					if( defaultValueTxt.length() > 0 && !defaultValueTxt.equals(txt) )
					{
						// case: the default clause text has changed
						vso.AddDefaultValue(txt);
						defaultValueTxt = txt;
					}
				}
    		}
			
			// Save rule
			
    		if(jcomboRule.getSelectedIndex() != indexjcomboRule)
    		{
				// Index 0 is the "none" entry; any higher index is a rule label to bind.
				if(jcomboRule.getSelectedIndex() > 0 )
				{
					// case: the rule index has changed to some rule item

		    		String ruleName = ((JLabel)jcomboRule.getSelectedItem()).getText();
		    		int pos = ruleName.indexOf("(");
		    		String ruleOwner = ruleName.substring(0,pos-1);
		    		String ruleDBName = ruleName.substring(pos+1, ruleName.indexOf(")"));
    		
					vso.BindToRule(ruleOwner, ruleDBName);
				}
				else
					// case: none (index 0) selected 
					vso.UnbindFromRule();

				// Remembering the applied index stops a repeated onOk from rebinding.
				indexjcomboRule = jcomboRule.getSelectedIndex();
    		}
    		return true;
    	}
    	catch(Exception e)
    	{
	    		// Returning false keeps the dialog from treating this page as applied.
	    		Utils.displayExceptions(e, parentDialog.getFrame());
    			return false;
    	}
    	
    }
}
