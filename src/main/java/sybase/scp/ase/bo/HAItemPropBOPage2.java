/*
 * A tab page that shows the companion state and lets the user request a state change for the
 * companion. The constructor looks up the widgets, keeps the HACtrVSO argument and caches four
 * localized operation names, then calls OnInitDialog. OnInitDialog offers only the operations
 * allowed by the controller's server state and registers this page on the alter-state button. When
 * that button is pressed, actionPerformed matches the selected text against the cached names and
 * calls the matching HAItemVSO operation.
 */
package sybase.scp.ase.bo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.HACtrVSO;
import sybase.scp.ase.so.HAItemVSO;

class HAItemPropBOPage2 extends ASBOPageBase implements ActionListener
{
	  private JTextField _jtextf_name;
    private JComboBox _jcombo_alterStateTo;
    private JButton _jcb_alterState;
    
    /**
     * This initializer runs after the superclass constructor returns, so parentDialog must already
     * be set by then.
     */
    HAItemVSO vso = (HAItemVSO) parentDialog.getVSO();
    
  	HACtrVSO _ctrVSO;
	
    /**
     * These strings are both the combo entries and the values compared in actionPerformed, so a
     * selection is recognized only because the same cached instances' text is used in both places.
     */
    String _dropStr, _suspendStr, _resumeStr, _failbackStr;
	  
    /**
     * Constructs a HAItemPropBOPage2.
     *
     */
	public HAItemPropBOPage2(BOTabDialogBase parent, HACtrVSO vso) throws SCException
	{
		super(parent, "prop.HAState", MessageText.getString ("DISP_STATE_TEXT" ));
		
		
    this.vso = (HAItemVSO) parentDialog.getVSO();
    
		_jtextf_name = (JTextField)getField(_jlayout, "jtextf_name");
		_jcombo_alterStateTo = (JComboBox)getField(_jlayout, "jcombo_alterStateTo");
		_jcb_alterState = (JButton)getField(_jlayout, "jcb_alterState");
		// Here vso is the constructor parameter, which hides the field, so _ctrVSO is the
		// controller VSO passed in by the dialog.
		_ctrVSO = vso;
		
    _dropStr = MessageText.getString ("IDM_SYB_HA_DROP");
    _suspendStr = MessageText.getString ("IDS_SYB_HA_SUSPEND");
    _resumeStr = MessageText.getString ("IDS_SYB_HA_RESUME");
    _failbackStr = MessageText.getString ("IDS_SYB_HA_FAILBACK");

		OnInitDialog();
	}

  public void OnInitDialog ()
  
	{
		// Display the companion state
		_jtextf_name.setText(((HAItemProperties)parentDialog).getCompanionState());

    // Offer only the state changes allowed for the current server state
    switch (_ctrVSO.getServerState())
    {
    	case 0:
      	_jcombo_alterStateTo.addItem (_dropStr);
      	_jcombo_alterStateTo.addItem (_suspendStr);
      	_jcombo_alterStateTo.addItem (_resumeStr);
      	_jcombo_alterStateTo.addItem (_failbackStr);
      	break;
      // Disabling the combo here, as for states 5, 6, 7, 10 and 15, makes actionPerformed skip
      // every operation.
      case 1:
    		_jcombo_alterStateTo.setEnabled(false);
      	break;
      	
			case 2:
      	_jcombo_alterStateTo.addItem (_dropStr);
      	_jcombo_alterStateTo.addItem (_suspendStr);
        break;
        
      case 3:
      	_jcombo_alterStateTo.addItem (_resumeStr);
        break;

      case 4:
      	_jcombo_alterStateTo.addItem (_failbackStr);
        break;  
        
      case 5:
      	_jcombo_alterStateTo.setEnabled(false);
        break; 
        
   		case 6:
      	_jcombo_alterStateTo.setEnabled(false);
        break;
        
   		case 7:
      	_jcombo_alterStateTo.setEnabled(false);
        break;
        
   	  case 8:
        _jcombo_alterStateTo.addItem (_resumeStr);
        break;
        
   	  case 9:
        _jcombo_alterStateTo.addItem (_resumeStr);
        break;
        
   	  case 10:
        _jcombo_alterStateTo.setEnabled(false);
        break;
        
   	  case 11:
        _jcombo_alterStateTo.addItem (_dropStr);
        break;
        
   	  case 12:
        _jcombo_alterStateTo.addItem (_failbackStr);
        break;
        
   	  case 13:
        _jcombo_alterStateTo.addItem (_resumeStr);
        break;
        
   	  case 14:
        _jcombo_alterStateTo.addItem (_resumeStr);
        break;
        
   	  case 15:
    		_jcombo_alterStateTo.setEnabled(false);
    		
  	}
		_jcb_alterState.addActionListener(this);
		// Only enabled cases add items, so index 0 is selected only when the combo is enabled.
		if (_jcombo_alterStateTo.isEnabled()) 
  	  _jcombo_alterStateTo.setSelectedIndex(0);
  }
  
  
  	  /**
     * Called when the alter state button is pressed.
     *
     * @param evt The ActionEvent object
     */
    public void actionPerformed(ActionEvent evt)
    {
    	try
    	{
				// Apply is enabled for every event on this listener, before the source check, even
				// when no operation runs.
				enableApplyButton(true);

    		if (evt.getSource() == _jcb_alterState     &&
    	      _jcombo_alterStateTo.isEnabled())
    	  {
      		// The entry is identified by its displayed text. For example, choosing the resume text
      		// calls only ResumeCompanion.
      		String item = (String) _jcombo_alterStateTo.getSelectedItem();
    	    
    	    if (item.equals(_dropStr))
    	      vso.DropCompanion();
    	    if (item.equals(_suspendStr))
    	      vso.SuspendCompanion();
    	    if (item.equals(_resumeStr))
    	      vso.ResumeCompanion();
    	    if (item.equals(_failbackStr))
    	      vso.FailbackCompanion();
        }
      }
      catch (Exception e)
      {
       // Any exception from a companion operation is shown to the user, and Apply stays enabled
       // because it was set first.
       Utils.displayExceptions(e, getFrame());
      }
    	
    }



}
