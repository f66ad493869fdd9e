/*
 * Backs the log-on form. The constructor pulls each control out of a named layout, registers this
 * object as action, item, key and document listener, fills the character set and language lists,
 * and loads the known server names, sorted, into the server combo. Picking or typing a server
 * fills host and port from ConnectionInfo, while typing in host or port writes host:port back into
 * the combo's text. onOk copies the entered values into cached fields that the getters return.
 * setConnectionDlgSize switches between a short layout that hides host, port, character set and
 * language and the full layout.
 */
package sybase.scp.ase.bo;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JSeparator;
import javax.swing.JTextField;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;

class LogOnDialogBOPage extends ASBOPageBase implements ActionListener, ItemListener,KeyListener
{
	/**
	 * Fixed flags passed to setConnectionDlgSize: true selects the short layout and false the long
	 * one.
	 */
	private boolean             _isShortScreen		= true;
	private boolean             _isLongScreen		= false;
	
    private String              _shortScreenText;
    private String              _longScreenText;
    
    /**
     * Preferred dialog size captured on the first setConnectionDlgSize call; it stays null until
     * then.
     */
    private Dimension           defaultSize;
    /**
     * Panel height used for the short layout, computed once together with defaultSize.
     */
    private int                 short_height=0;
    
    private JButton            _okBtn;
    private JButton            _cancelBtn;
    private JButton				_optionBtn;
    
    private JTextField         _uidField;
    private JPasswordField      _pwdField;
    private JTextField         _hostField;
    private JTextField         _portField;
    private JComboBox          _serverNameChoice;
	
    /**
     * False when ConnectionInfo has no server entries, which disables the server combo and its
     * label.
     */
    private boolean                 _hasChoices = true;
     
    /**
     * Cached values returned by the getters; they change only through onOk or the setters, not
     * while the user types.
     */
    private String              _user;
    private String              _password;
    private String              _serverName;
    private String              _machine;
    private String              _portNum;

	private JLabel             _labelUserName;
	private JLabel             _labelPassword;
	private JLabel             _labelServerName;
	private JLabel             _labelHostName;
	private JLabel             _labelPortNumber;
	private JLabel             _labelCharacterSet;
	private JLabel             _labelLanguage;

    private JComboBox          _jcombo_characterset;
    private JComboBox          _jcombo_language;

	private JSeparator			_jseparator;

	private ConnectionInfo		_connInfo;
	
	/**
	 * Editor text field of the server combo, set only when the combo is editable with a JTextField
	 * editor; onOk reads the server name from it.
	 */
	private JTextField		   _comboTextField;

	public LogOnDialogBOPage(BOTabDialogBase theOwner, String theName)
	{
		super(theOwner, "dlg.LogOnDialogLayout", theName);
				
		try
		{
			_okBtn = (JButton)super.getField(_jlayout, "okBtn");
			_cancelBtn = (JButton)super.getField(_jlayout, "cancelBtn");
			_optionBtn = (JButton)super.getField(_jlayout, "jcb_options");

			_uidField = (JTextField)super.getField(_jlayout, "uidField");
			_pwdField = (JPasswordField)super.getField(_jlayout, "jpwdField");
			_hostField = (JTextField)super.getField(_jlayout, "hostField");
			_portField = (JTextField)super.getField(_jlayout, "portField");
			_serverNameChoice = (JComboBox)super.getField(_jlayout, "serverNameChoice");

			_labelUserName = (JLabel) super.getField(_jlayout, "label1");
			_labelPassword = (JLabel) super.getField(_jlayout, "label2");
			_labelServerName = (JLabel) super.getField(_jlayout, "label3");
			_labelHostName = (JLabel) super.getField(_jlayout, "label4");
			_labelPortNumber = (JLabel) super.getField(_jlayout, "label5");
			_labelCharacterSet = (JLabel) super.getField(_jlayout, "jlabel_1");
			_labelLanguage = (JLabel) super.getField(_jlayout, "jlabel_2");
			
			_jcombo_characterset = (JComboBox) super.getField(_jlayout, "jcombo_characterset");
			_jcombo_language = (JComboBox) super.getField(_jlayout, "jcombo_language");

			_jseparator = (JSeparator) super.getField(_jlayout, "jsep_1");
		}
		catch (SCException ex)
		{
			// A control missing from the layout is logged at level 2, and construction carries on
			// with that field still null.
			LogFile.println(MessageText.toString(ex), 2);
		}

		_shortScreenText =  MessageText.getString("MSG_SHORT_SCREEN_OPTIONBTN");
		_longScreenText =  MessageText.getString("MSG_LONG_SCREEN_OPTIONBTN");
		
		_okBtn.addActionListener		(this);
		_cancelBtn.addActionListener	(this);
		_optionBtn.addActionListener	(this);
		_serverNameChoice.addItemListener(this);
		
		_okBtn.addKeyListener				(this);
		_cancelBtn.addKeyListener			(this);
		_serverNameChoice.addKeyListener	(this);
		_uidField.addKeyListener			(this);
		_pwdField.addKeyListener			(this);
		_hostField.addKeyListener			(this);		
		_portField.addKeyListener			(this);

		_uidField.getDocument().addDocumentListener(this);
		_pwdField.getDocument().addDocumentListener(this);
		_hostField.getDocument().addDocumentListener(this);
		// The port field accepts only numbers from 0 to 999999; the document listener is added
		// after the document is replaced, so it is attached to the new document.
		_portField.setDocument( new NumericsOnlyDocument(true, 0.0F, 999999.0F));
		_portField.getDocument().addDocumentListener(this);

		initChoiceofCharactersSet();
		initChoiceofLanguage();

		// Host and port are still empty at this point, so OK starts disabled; textValueChanged
		// runs this check again later.
		enableOKButton();

		LogOnDialog dlg = (LogOnDialog)super.getParentDialog();
		_connInfo = new ConnectionInfo(dlg.getProvider());
		
		// With no server entries, the server control is disabled below; host and port stay editable.
		_hasChoices = _connInfo.initServerEntries();
		// initServerEntries reports whether any server entries exist, and the names are loaded
		// only in that case.
		if (_hasChoices)
		{
			String[] serverNames = ConnectionInfo.getAllASEServerNames();
			if (serverNames != null)
			{
				boolean sort = true;
				// Names are sorted before insertion so the combo lists them in order; a null array
				// leaves the combo empty.
				Utils.sortArray(serverNames,sort);
				for(int i = 0; i < serverNames.length; i++)
				{
					_serverNameChoice.addItem(serverNames[i]);
				}
			}
		}
		
		updateHostPortField();
		
		super.enableControl(_serverNameChoice,_hasChoices);
		super.enableControl(_hostField,true);
		super.enableControl(_portField,true);
		super.enableControl(_labelServerName,_hasChoices);
		super.enableControl(_labelHostName,true);
		super.enableControl(_labelPortNumber,true);
		
		// _comboTextField is bound only for an editable combo whose editor is a JTextField;
		// otherwise it stays null.
		if (_serverNameChoice.isEditable())
		{
			Component comps = _serverNameChoice.getEditor().getEditorComponent();
			if ( comps instanceof JTextField)
			{
				_comboTextField = (JTextField)comps;
				_comboTextField.addKeyListener(this);
			}
		}
		_uidField.requestFocus();
	}

	public void actionPerformed(ActionEvent event)
	{
		Object obj = event.getSource();
		if ( obj.equals(_okBtn))
		{
			((BOPageBase)this).parentDialog.onOk();
		}
		else if ( obj.equals(_cancelBtn) )
		{
			((BOPageBase)this).parentDialog.onCancel();
		}
		else if (event.getSource() == _serverNameChoice)
		{				
			updateHostPortField();
			if (_hostField.getText().equals(""))
				_hostField.requestFocus();
		}
		else if (event.getSource() == _optionBtn)
		{
			// The button label shows which layout is current: on the short layout the click
			// switches to the long one, and otherwise back to the short one.
			if (_optionBtn.getText().equals(_shortScreenText))
			{
				setConnectionDlgSize(_isLongScreen);
			}
			else
			{
				setConnectionDlgSize(_isShortScreen);
			}
		}
	}

	private void enableOKButton()
	{
		// OK is enabled only when user, host and port are all non-empty; password and server name
		// may be blank.
		boolean b = ((_uidField.getText().length() == 0) ||
					(_hostField.getText().length() == 0) ||
					(_portField.getText().length() == 0));
		_okBtn.setEnabled(!b);
	}
	
	public String getCharacterSet()
	{
		// Read live from the combo rather than cached by onOk, as is the language.
		return (String)_jcombo_characterset.getSelectedItem();
	}

	public String getHostMachine()
	{
		return _machine;
	}
	
	public String getLanguageChoice()
	{
       return (String)_jcombo_language.getSelectedItem();
	}
		
	public String getPassword()
	{
		return _password;
	}

	public String getPortNumber()
	{
		return _portNum;
	}
	
	public String getServerName()
	{
		return _serverName;
	}

	public String getUser()
	{
		return _user;
	}
		
    public void initChoiceofCharactersSet()
    {
       _jcombo_characterset.addItem("cp1250");
       _jcombo_characterset.addItem("cp437");
       _jcombo_characterset.addItem("cp850");
       _jcombo_characterset.addItem("cp852");
       _jcombo_characterset.addItem("deckanji");
       _jcombo_characterset.addItem("eucgb");
       _jcombo_characterset.addItem("eucjis");
       _jcombo_characterset.addItem("eucksc");
       _jcombo_characterset.addItem("iso_1");
       _jcombo_characterset.addItem("iso88592");
       _jcombo_characterset.addItem("mac");
       _jcombo_characterset.addItem("roman8");
       _jcombo_characterset.addItem("sjis");
       _jcombo_characterset.addItem("utf8");

       _jcombo_characterset.setSelectedItem("iso_1");
    }
    
    public void initChoiceofLanguage()
    {
       _jcombo_language.addItem("chinese");
       _jcombo_language.addItem("french");
       _jcombo_language.addItem("german");
       _jcombo_language.addItem("japanese");
       _jcombo_language.addItem("korean");
       _jcombo_language.addItem("polish");
       _jcombo_language.addItem("portuguese");
       _jcombo_language.addItem("spanish");
       _jcombo_language.addItem("thai");
       _jcombo_language.addItem("us_english");

        
       _jcombo_language.setSelectedItem("us_english");
    }


	public void itemStateChanged(ItemEvent ev)
	{
		// On a selection the server combo is re-enabled according to _hasChoices and takes focus,
		// or the host field does when there are no entries; host and port are refreshed on the
		// deselect event from the server combo.
		if (ev.getStateChange() == ItemEvent.SELECTED )
		{
			super.enableControl(_serverNameChoice,_hasChoices);
			if (! _hasChoices)
				_hostField.requestFocus();
			else
				_serverNameChoice.requestFocus();
		}
		else	if (ev.getSource() == _serverNameChoice)
		{
			updateHostPortField();
			// When the lookup yields an empty host, focus moves to the host field for manual
			// entry.
			if (_hostField.getText().equals(""))
				_hostField.requestFocus();
		}
	}

	public void keyPressed(KeyEvent ev)
	{
		// Enter on OK or Cancel always acts, but on an input field it submits only while OK is
		// enabled.
		if (ev.getKeyCode() == KeyEvent.VK_ENTER)
		{
			Object obj = ev.getSource();
			if (obj.equals(_okBtn))
				((BOPageBase)this).parentDialog.onOk();
			else if (obj.equals(_cancelBtn))
				((BOPageBase)this).parentDialog.onCancel();
			else if (obj.equals(_comboTextField) && _okBtn.isEnabled())
				((BOPageBase)this).parentDialog.onOk();
			else if (obj.equals(_uidField) && _okBtn.isEnabled())
				((BOPageBase)this).parentDialog.onOk();
			else if (obj.equals(_pwdField) && _okBtn.isEnabled())
				((BOPageBase)this).parentDialog.onOk();
			else if (obj.equals(_hostField) && _okBtn.isEnabled())
				((BOPageBase)this).parentDialog.onOk();
			else if (obj.equals(_portField) && _okBtn.isEnabled())
				((BOPageBase)this).parentDialog.onOk();
		}				
	}
	public void keyReleased(KeyEvent ev)
	{
		Object obj = ev.getSource();
		// Enter is skipped so that submitting does not start another lookup; every other key looks
		// up host and port again for the typed server name.
		if ( obj.equals(_comboTextField) && ev.getKeyCode() != KeyEvent.VK_ENTER)
		{
			updateHostPortField(_comboTextField.getText());
		}	
		else if ( obj.equals(_hostField))
		{
			// Typing in host or port rewrites the combo text as host:port, so host db1 with port
			// 5000 gives db1:5000, which onOk then takes as the server name.
			_comboTextField.setText(_hostField.getText() + ":" + _portField.getText());
		}
		else if (obj.equals(_portField))
		{
			_comboTextField.setText(_hostField.getText() + ":" + _portField.getText());
		}
	}
	/**
	 * Typed characters need no handling here; keyPressed and keyReleased do the work.
	 */
	public void keyTyped(KeyEvent ev) { }


	public void onInitDialog()
	{
		_uidField.requestFocus();
		_uidField.requestDefaultFocus();
	}

	public boolean onOk()
	{
		_user = _uidField.getText();
		// The password field returns a char array, which is turned into a String here.
		_password = new String(_pwdField.getPassword());
		_machine = _hostField.getText();
		_portNum = _portField.getText();
		_serverName = _comboTextField.getText();
		
		// Always returns true; entry is gated only by the OK button's enabled state.
		return true;
	}

	public void selectServer()
	{
		// Focuses the server combo and selects its editor text so a failed server name can be
		// retyped; the editor component is cast to JTextField.
		_serverNameChoice.requestFocus();
		((JTextField)_serverNameChoice.getEditor().getEditorComponent()).selectAll();
	}

	public void selectUser()
	{
		_uidField.requestFocus();
		_uidField.selectAll();
	}
	
	public void setConnectionDlgSize(boolean isShort)
	{
		boolean firstTime=false;
		
		// The first call records the preferred size and the short height and triggers one render
		// at the end; later calls reuse those values.
		if (this.defaultSize==null)
   		{	
			firstTime=true;
			this.defaultSize = ((Container)this.parentDialog.getGO()).getPreferredSize();
   			// Short height is twice the option button's y minus the cancel button's y, so an
   			// option button at y 200 and a cancel button at y 150 give 250.
   			this.short_height= ( ( ((_optionBtn.getLocation()).y) - ((_cancelBtn.getLocation()).y) ) + (_optionBtn.getLocation()).y);
   		}
        
		// isShort is compared with _isShortScreen, which is true, so passing true shows the short
		// layout.
		if( isShort == this._isShortScreen ) 
		{
		   //   show short screen
		   _optionBtn.setText(_shortScreenText);
		   _jseparator.setVisible(false);
		   _labelHostName.setVisible(false);
		   _labelPortNumber.setVisible(false);
		   _labelCharacterSet.setVisible(false);
		   _labelLanguage.setVisible(false);

		   _hostField.setVisible(false);
		   _portField.setVisible(false);
		   _jcombo_characterset.setVisible(false);
		   _jcombo_language.setVisible(false);
		   
		   // Only the height differs between the two layouts; the width stays the captured
		   // preferred width.
		   parentDialog.getController().setPanelSize(this.short_height,this.defaultSize.width);
		}
		else 
		{
		   // show long screen
		   _optionBtn.setText(_longScreenText);
		   _jseparator.setVisible(true);
		   _labelHostName.setVisible(true);
		   _labelPortNumber.setVisible(true);
		   _labelCharacterSet.setVisible(true);
		   _labelLanguage.setVisible(true);
		   
		   _hostField.setVisible(true);
		   _portField.setVisible(true);
		   _jcombo_characterset.setVisible(true);
		   _jcombo_language.setVisible(true);
		
		   parentDialog.getController().setPanelSize(this.defaultSize.height,this.defaultSize.width);
		}
		
		if (firstTime)
			parentDialog.getController().render(false);
		}
	
		public void setPassword(String thePwd)
	{
		_pwdField.setText(thePwd);
		// Field and cache are set together so getPassword returns the value even before onOk runs.
		_password = thePwd;
	}

	public void setServerName(String theServerName)
	{
		// A null or empty name leaves the current selection, host and port untouched.
		if (theServerName == null || theServerName.equals(""))
			return;
			
		_serverNameChoice.setSelectedItem((Object)theServerName);
		_serverName = theServerName;
		// Host and port follow the newly selected server.
		updateHostPortField();
	}

	public void setUser(String theUser)
	{
		_uidField.setText(theUser);
		_user = theUser;
	}

	public void textValueChanged()
	{
	   // Checks again whether OK may be enabled after a text change.
	   enableOKButton();
	}
	
	private void updateHostPortField()
	{
		// Without loaded server data, host and port keep whatever text they already hold.
		if (ConnectionInfo._ASEs == null)
			return;
			
		String machine = "";
		String port = "";
		
		Object selected = _serverNameChoice.getSelectedItem();
		// With no selection, both fields are cleared to empty strings.
		if (selected != null)
		{		
			machine = _connInfo.getHostName(selected);
			port = _connInfo.getPortNumber(selected);
		}

		_hostField.setText(machine);
		_portField.setText(port);
	}

	private void updateHostPortField(String theServerName)
	{
		if (ConnectionInfo._ASEs == null)
			return;

		// Looks up host and port by the typed name rather than by the combo selection.
		String machine = _connInfo.getHostName(theServerName);
		String port = _connInfo.getPortNumber(theServerName);		
		
		_hostField.setText(machine);
		_portField.setText(port);
	}

}
