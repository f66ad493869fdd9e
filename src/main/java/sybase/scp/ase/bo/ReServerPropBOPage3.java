/*
 * Lets the user pick a remote server's default login mapping as one of three codes, DEFAULT_NONE,
 * DEFAULT_SAME or DEFAULT_ONE, shown as radio buttons, with a combo of local logins that only
 * DEFAULT_ONE reads. The constructor has the shared ReServerVSO read the stored security settings.
 * setLoginNameList then fills the combo and selects the radio button that matches the stored
 * mapping. Clicks only update _choiceAfter and enable or disable the combo. Nothing reaches the
 * server until onOk, which drops the stored mapping and creates the chosen one when the two codes
 * differ.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ReServerVSO;

/** Property Sheet for RemoteServers
 */
@SuppressWarnings("serial")
class ReServerPropBOPage3 extends ASBOPageBase
                                   implements ActionListener
{

    /**
     * actionPerformed ties these buttons to DEFAULT_NONE, DEFAULT_SAME and DEFAULT_ONE, in that
     * order.
     */
    private 
    JRadioButton jradiobNone,
                 jradiobMapLocal,
                 jradiobMapAll;
    /**
     * Holds JLabel items built in setLoginNameList, not strings. onOk reads the selected label's
     * text only when the new choice is DEFAULT_ONE.
     */
    private JComboBox    jcomboLocalLogin;
    /**
     * The same object the parent dialog returns from getVSO, so the other pages read the same
     * server state.
     */
    private ReServerVSO vso;

    /**
     * Choice codes held in _choiceBefore and _choiceAfter; both start at the state setLoginNameList
     * records, so nothing is sent on OK until a radio button is clicked.
     */
    private int DEFAULT_NONE = 0, DEFAULT_SAME = 1, DEFAULT_ONE = 2;
    private int _choiceAfter = 0;
    /**
     * The code last read from the server. onOk compares it with _choiceAfter to decide whether
     * anything must be sent.
     */
    private int _choiceBefore = 0;

    public ReServerPropBOPage3(BOTabDialogBase parentDialog)
    throws Exception
    {
	    super( parentDialog,
		       "prop.RemoteSvrPropGOPage3",
		       MessageText.getString("MSG_DEFAULT_LOGIN_MAPPING") );
	    vso = (ReServerVSO) parentDialog.getVSO();
        jradiobNone      = (JRadioButton) getField(super._jlayout,
              "jradiobNone");
        jradiobMapLocal  = (JRadioButton) getField(super._jlayout,
              "jradiobMapLocal");
        // This button is looked up under the layout name "jradiob_1", unlike the other two.
        jradiobMapAll    = (JRadioButton) getField(super._jlayout,
              "jradiob_1");
        jcomboLocalLogin = (JComboBox) getField(super._jlayout,
              "jcomboLocalLogin");              
        // Called before setLoginNameList, which queries LoginMapToOne, LoginMapToSame and
        // LoginGlobalLogin on the same vso.
        vso.setSecurityProperty();
        setLoginNameList();
        // _choiceBefore is only assigned inside setLoginNameList, so this copy has to follow that
        // call.
        _choiceAfter = _choiceBefore;
        jcomboLocalLogin.setRenderer
            (new MyCellRenderer());
        jradiobNone.addActionListener(this);
        jradiobMapLocal.addActionListener(this);
        jradiobMapAll.addActionListener(this);

	    // Apply starts disabled. Any radio click enables it, even a click on the button that is
	    // already selected.
	    enableApplyButton(false);
    } //ctor

    public void actionPerformed(ActionEvent e)
    {
	      enableApplyButton(true);
    	  Object source = e.getSource();
    	  if (source == jradiobNone)
    	  {
              jcomboLocalLogin.setEnabled(false);
              _choiceAfter = DEFAULT_NONE;
    	  }
          else if (source == jradiobMapLocal)
          {
              jcomboLocalLogin.setEnabled(false);
              _choiceAfter = DEFAULT_SAME;
          }
          else if (source == jradiobMapAll)
          {
              // Only DEFAULT_ONE reads the combo, so the other two choices grey it out.
              jcomboLocalLogin.setEnabled(true);
              _choiceAfter = DEFAULT_ONE;
          }
    } //actionPerformed

   /**
    * Returns false after showing the error if any vso call throws. Example: stored DEFAULT_ONE
    * with global login x, new choice DEFAULT_SAME gives DropMapToOne(x), then GlobalMapToSame(). A
    * new choice of DEFAULT_NONE only drops.
    */
   public boolean onOk()
   {
        boolean success = true;
        try
        {
            if (_choiceAfter != _choiceBefore)
            {
                // The old mapping is dropped before the new one is created. The login to drop
                // comes from vso.LoginGlobalLogin, the value last read from the server, not from
                // the combo.
                if (_choiceBefore == DEFAULT_ONE)
                    vso.DropMapToOne(vso.LoginGlobalLogin());
                else 
                    if (_choiceBefore == DEFAULT_SAME)
                        vso.DropMapToSame();
                if (_choiceAfter == DEFAULT_ONE)
                {
                     // The cast holds because setLoginNameList adds only JLabels whose text is a
                     // login name.
                     String login = ((JLabel)jcomboLocalLogin.getSelectedItem()).getText();
                     vso.GlobalMapToOne(login);
                }
                if (_choiceAfter == DEFAULT_SAME) 
                     vso.GlobalMapToSame();
                // The stored mapping is read again so a later change drops the login mapped now.
                vso.setSecurityProperty();
                // The new choice becomes the baseline, so a second OK sends nothing unless the
                // choice changes again.
                _choiceBefore = _choiceAfter;
            }
        }
        catch (Exception e)
        {//full-tilt abort
            // A failure stops the remaining calls and leaves _choiceBefore unchanged, so calls
            // already made are not undone.
            Utils.displayExceptions(e, new Frame());
            success = false;
        }
        return success;
   }

   /**
    * Appends one icon label per login name without clearing the combo first. When LoginMapToOne is
    * true, it selects the entry whose name exactly equals LoginGlobalLogin. It then sets the radio
    * button, the combo's enabled state and _choiceBefore from the stored mapping.
    */
   public void setLoginNameList() throws Exception {
        ImageIcon  loginIcon;
        // A single icon instance is shared by every label.
        loginIcon = new ImageIcon(MessageText.getImage(new Frame(),"IMG_LOGIN"));
        
         
        String[] aLogin = ((ReServerVSO)parentDialog.getVSO()).getLoginNameList();
        for( int i=0; i < aLogin.length; i++)
        {
            JLabel loginLabel = new JLabel(aLogin[i],
                    loginIcon, JLabel.CENTER);
            jcomboLocalLogin.addItem(loginLabel);
            // compareTo == 0 is an exact, case-sensitive match. If no name matches, the combo
            // keeps whatever entry was selected as items were added.
            if (vso.LoginMapToOne() && 
                    aLogin[i].compareTo(vso.LoginGlobalLogin())==0)
                jcomboLocalLogin.setSelectedIndex(i);
            
        }
        // LoginMapToOne is tested first, so it wins if LoginMapToSame also reports true.
        if (vso.LoginMapToOne())
        {
            jradiobMapAll.setSelected(true);
            jcomboLocalLogin.setEnabled(true);
            _choiceBefore = DEFAULT_ONE;
        }
        else if (vso.LoginMapToSame())
        {
            jradiobMapLocal.setSelected(true);
            // For the two choices that don't use the combo, the selection is reset to the first
            // login.
            jcomboLocalLogin.setSelectedIndex(0);
            jcomboLocalLogin.setEnabled(false);
            _choiceBefore = DEFAULT_SAME;

            
        }
        else
        {
            jradiobNone.setSelected(true);
            jcomboLocalLogin.setSelectedIndex(0);
            jcomboLocalLogin.setEnabled(false);
            _choiceBefore = DEFAULT_NONE;
        }
    }
  
}
