/*
 * Implements the transactions tab of a component property dialog. The constructor binds the named
 * widgets from the page layout and then calls getAllProperties. That method copies the component's
 * transaction attribute, isolation level, auto-complete and auto-failover settings into the
 * controls, then disables options that do not apply to EJBs or entity beans. When the dialog is
 * confirmed, onOk writes back only the values that differ from what the component currently
 * reports. onOk's choice of which groups to write depends on the enabled state the loading code
 * leaves on the controls.
 */
package sybase.scp.ase.bo;

import com.sybase.jaguar.management.JEntity;

import java.awt.Frame;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EJBIndividualComponentVSO;

/** Property page for setting transaction - attributes */

class EJBComponentPropBOPage4 extends ASBOPageBase {

  private JLabel jlabel_1;
  /**
   * The eight transaction attribute buttons map one-to-one to the strings read and written in
   * getAllProperties and onOk; the otsStyle button stands for "corba_tran".
   */
  private JRadioButton jradiob_notSupported;  
  private JRadioButton jradiob_supports;
  private JRadioButton jradiob_required;
  private JRadioButton jradiob_requiresNew;
  private JRadioButton jradiob_mandatory;
  private JRadioButton jradiob_beanManaged;
  private JRadioButton jradiob_otsStyle;
  private JRadioButton jradiob_never;
  private JLabel jlabel_2;
  /**
   * The isolation level buttons; jradiob_readCommited's enabled state also tells onOk whether to
   * write the isolation level at all.
   */
  private JRadioButton jradiob_readCommited;
  private JRadioButton jradiob_readUncommitted;
  private JRadioButton jradiob_repeatableRead;
  private JRadioButton jradiob_serialized;
  private JCheckBox jcheckb_autoComplete;
  private JCheckBox jcheckb_autoFailover;
  private JPanel jpanel_2;
  /**
   * Set by getAllProperties to true only when the component type is "ejb", then passed to
   * enableEJBPages and setForEJB.
   */
  boolean enableRunAsMode = false;

  /** Component whose transaction properties this page edits. */
  private com.sybase.jaguar.management.JComponent _jagComponentRef;

  public EJBComponentPropBOPage4(BOTabDialogBase diag, EJBIndividualComponentVSO ejbObject) throws Exception {

    super(diag, "prop.EJBCompPropGOPage4", MessageText.getString("DNAME_TRANSACTIONS"));
  
    // The component reference must be set before getAllProperties runs, because every read and
    // write on this page goes through it.
    _jagComponentRef = ejbObject.getComponent();
	
    // Every widget is looked up by name in the inherited layout; the names must match the layout
    // entries exactly, or the casts and later calls will fail.
    jlabel_1         = (JLabel)getField( _jlayout, "jlabel_1");
    jradiob_notSupported     = (JRadioButton)getField( _jlayout, "jradiob_notSupported");
    jradiob_supports     = (JRadioButton)getField( _jlayout, "jradiob_supports");
    jradiob_required     = (JRadioButton)getField( _jlayout, "jradiob_required");
    jradiob_requiresNew     = (JRadioButton)getField( _jlayout, "jradiob_requiresNew");
    jradiob_mandatory     = (JRadioButton)getField( _jlayout, "jradiob_mandatory");
    jradiob_beanManaged     = (JRadioButton)getField( _jlayout, "jradiob_beanManaged");
    jradiob_otsStyle     = (JRadioButton)getField( _jlayout, "jradiob_otsStyle");
    jradiob_never     = (JRadioButton)getField( _jlayout, "jradiob_never");
    jlabel_2         = (JLabel)getField( _jlayout, "jlabel_2");
    jradiob_readCommited     = (JRadioButton)getField( _jlayout, "jradiob_readCommited");
    jradiob_readUncommitted     = (JRadioButton)getField( _jlayout, "jradiob_readUncommitted");
    jradiob_repeatableRead     = (JRadioButton)getField( _jlayout, "jradiob_repeatableRead");
    jradiob_serialized     = (JRadioButton)getField( _jlayout, "jradiob_serialized");
    jcheckb_autoComplete = (JCheckBox)getField( _jlayout, "jcheckb_autoComplete");
    jcheckb_autoFailover = (JCheckBox)getField( _jlayout, "jcheckb_autoFailover");
    jpanel_2         = (JPanel)getField( _jlayout, "jpanel_2");
    
    
    // Runs last so that all widget fields are already bound before they are selected or disabled.
    getAllProperties();
  }
  
  /**
   * Selects the radio button for the component's isolation level, or disables
   * the isolation level group if the level is none of the known ones.
  */

  public void enableEJBPages(boolean enableMode) {

    // Set isolation level.
    String isolLevel;
    // READ_COMMITTED, READ_UNCOMMITTED,REPEATABLE_READ,SERIALIZABLE
    isolLevel = _jagComponentRef.getTransactionIsolationLevel();
    // Only four lowercase strings are recognised; any other value, such as "undefined", falls
    // through to the final branch and disables the whole group.
    if (isolLevel.equals("read_committed"))
    {
      jradiob_readCommited.setSelected(true);
    } 
    else if (isolLevel.equals("read_uncommitted"))
    {
      jradiob_readUncommitted.setSelected(true);
    }
    else if (isolLevel.equals("repeatable_read"))
    {
      jradiob_repeatableRead.setSelected(true);
    }
    else if (isolLevel.equals("serializable"))
    {
      jradiob_serialized.setSelected(true);
    }
    else
    {
        // Disabling the group leaves the stored level unchanged on save, because onOk skips
        // isolation when jradiob_readCommited is disabled.
        jlabel_2.setEnabled(false);
        jradiob_readCommited.setEnabled(false);
        jradiob_readUncommitted.setEnabled(false);
        jradiob_repeatableRead.setEnabled(false);
        jradiob_serialized.setEnabled(false);
        jpanel_2.setEnabled(false);
    }
  }

  /**
   * Initialize the page controls from the component's properties.
   */
  private void getAllProperties()
  {
    String transAttr, compType;

    // The component is treated as an EJB if its type is "ejb".
    compType = _jagComponentRef.getComponentType();
    // A null type counts as non-EJB rather than failing.
    if (compType != null && compType.equals("ejb"))
      enableRunAsMode = true;
    else 
      enableRunAsMode = false; 

    // Runs before the transaction attribute is loaded; its result depends only on the isolation
    // level string, not on the flag passed in.
    enableEJBPages(enableRunAsMode);
  
    // Transaction attribute.
    // NOT_SUPPORTED, SUPPORTS, REQUIRES, REQUIRES_NEW, MANDATORY, BEAN_MANAGED, OTS_STYLE and NEVER
    transAttr = _jagComponentRef.getTransactionAttribute();
    // An attribute matching none of these strings leaves every attribute button unselected, and
    // onOk then writes no attribute.
    if (transAttr.equals("not_supported"))
    {
      jradiob_notSupported.setSelected(true);
    }
    else if (transAttr.equals("supports"))
    {
      jradiob_supports.setSelected(true);
    }
    else if (transAttr.equals("requires"))
    {
      // The stored string is "requires", not "required", even though the button is named required.
      jradiob_required.setSelected(true);
    }
    else if (transAttr.equals("requires_new"))
    {
      jradiob_requiresNew.setSelected(true);
    }
    else if (transAttr.equals("mandatory"))
    {
      jradiob_mandatory.setSelected(true);
    }
    else if (transAttr.equals("bean_managed"))
    {
      jradiob_beanManaged.setSelected(true);
    }
    else if (transAttr.equals("corba_tran"))
    {
      jradiob_otsStyle.setSelected(true);
    }
    else if (transAttr.equals("never"))
    {
      jradiob_never.setSelected(true);
    }

    // Auto complete.
    if ( ((JEntity)_jagComponentRef).getProperty("com.sybase.jaguar.component.tx_vote").equals("true")) {
      jcheckb_autoComplete.setSelected(false);
    } else {
      jcheckb_autoComplete.setSelected(true);
    }
    
    // Auto failover
    if ((((JEntity)_jagComponentRef).getProperty("com.sybase.jaguar.component.auto.failover")).equals("true"))
    {
      jcheckb_autoFailover.setSelected(true);
    }
    else
    {
      jcheckb_autoFailover.setSelected(false);
    }
    
    // Enable certain page elements for EJBs.
    setForEJB(enableRunAsMode);
    
    // Enable certain page elements for entity beans.
    setForEntityBean((_jagComponentRef.getControlInterface()).equals("JaguarEJB::EntityBean"));
  }

  /**
   * onOk.
   * @return boolean
   *
   */
  public boolean onOk()
  {
    try
    {
      String transAttr;
      
      // Transaction attributes
      transAttr = _jagComponentRef.getTransactionAttribute();
      // Each branch compares against the stored value first, so unchanged settings cause no setter
      // call.
      if (jradiob_notSupported.isSelected())
      {
        if (!transAttr.equals("not_supported"))
          _jagComponentRef.setTransactionAttribute("not_supported");
      }
      else if (jradiob_supports.isSelected())
      {
        if (!transAttr.equals("supports"))
          _jagComponentRef.setTransactionAttribute("supports");
      }
      else if (jradiob_required.isSelected())
      {
        if (!transAttr.equals("requires"))
          _jagComponentRef.setTransactionAttribute("requires");
      }
      else if (jradiob_requiresNew.isSelected())
      {
        if (!transAttr.equals("requires_new"))
          _jagComponentRef.setTransactionAttribute("requires_new");
      }
      else if (jradiob_mandatory.isSelected())
      {
        if (!transAttr.equals("mandatory"))
          _jagComponentRef.setTransactionAttribute("mandatory");
      }
      else if (jradiob_beanManaged.isSelected())
      {
        if (!transAttr.equals("bean_managed"))
          _jagComponentRef.setTransactionAttribute("bean_managed");
      }
      else if (jradiob_otsStyle.isSelected())
      {
        if (!transAttr.equals("corba_tran"))
          _jagComponentRef.setTransactionAttribute("corba_tran");
      }
      else if (jradiob_never.isSelected())
      {
        if (!transAttr.equals("never"))
          _jagComponentRef.setTransactionAttribute("never");
      }

      // Isolation levels.
      if (jradiob_readCommited.isEnabled())
      {
        String isolLevel;
        isolLevel = _jagComponentRef.getTransactionIsolationLevel();
        // For example, a component loaded as "serializable" that the user switches to read
        // committed gets setTransactionIsolationLevel("read_committed").
        if (jradiob_readCommited.isSelected())
        {
          if (!isolLevel.equals("read_committed"))
            _jagComponentRef.setTransactionIsolationLevel("read_committed");
        }
        else if (jradiob_readUncommitted.isSelected())
        {
          if (!isolLevel.equals("read_uncommitted"))
            _jagComponentRef.setTransactionIsolationLevel("read_uncommitted");
        }
        else if (jradiob_repeatableRead.isSelected())
        {
          if (!isolLevel.equals("repeatable_read"))
            _jagComponentRef.setTransactionIsolationLevel("repeatable_read");
        }
        else if (jradiob_serialized.isSelected())
        {
          if (!isolLevel.equals("serializable"))
            _jagComponentRef.setTransactionIsolationLevel("serializable");
        }        
        else  // If none of the above four isolation levels are selected, set the isolation level to undefined
        {
          // Reached only when the group is enabled but no level button is selected, which stores
          // "undefined".
          if (!isolLevel.equals("undefined"))
            _jagComponentRef.setTransactionIsolationLevel("undefined");          
        }        
      }

      // Auto complete.
      if (jcheckb_autoComplete.isEnabled())
      {
        String autoCompl;
        autoCompl = ((JEntity)_jagComponentRef).getProperty("com.sybase.jaguar.component.tx_vote");
        if (jcheckb_autoComplete.isSelected())
        {
          // A checked box stores tx_vote "false"; the write happens only when the current value is
          // "true" or empty, so any other stored string is left as is.
          if (autoCompl.equals("true") || autoCompl.equals(""))
            ((JEntity)_jagComponentRef).setProperty("com.sybase.jaguar.component.tx_vote", "false");
        }
        else
        {
          if (autoCompl.equals("false") || autoCompl.equals(""))
            ((JEntity)_jagComponentRef).setProperty("com.sybase.jaguar.component.tx_vote", "true");
        }
      }

      // Auto failover
      if (jcheckb_autoFailover.isEnabled())
      { 
        String autoFailOver;
        autoFailOver = ((JEntity)_jagComponentRef).getProperty("com.sybase.jaguar.component.auto.failover");
        if (jcheckb_autoFailover.isSelected())
        {
          // Failover and profiles are always written together with the same value.
          if (!autoFailOver.equals("true"))
          {
            ((JEntity)_jagComponentRef).setProperty("com.sybase.jaguar.component.auto.failover", "true");
            ((JEntity)_jagComponentRef).setProperty("com.sybase.jaguar.component.auto.profiles", "true");
          }
        }
        else
        {
          if (!autoFailOver.equals("false"))
          {
            ((JEntity)_jagComponentRef).setProperty("com.sybase.jaguar.component.auto.failover", "false");
            ((JEntity)_jagComponentRef).setProperty("com.sybase.jaguar.component.auto.profiles", "false");
          }
        }
      }

    }
    catch(Exception e)
    {
  	  // Any exception from a getter or setter ends the save early; setters already called stay
  	  // applied, and false is returned so the caller can tell the save did not finish.
  	  Utils.displayExceptions(e,new Frame());
	  return false;
    }
    return true;
  }  

  /**
   * Disable certain page elements if component is an EJB.
   */
  public void setForEJB(boolean isEJB) {
    // For EJBs, an existing otsStyle selection is moved to never before the button is disabled, so
    // the saved attribute becomes "never".
    if (isEJB) {
      // Disable outer tx radiobutton and auto-complete checkbox.
      if (jradiob_otsStyle.isSelected())
        jradiob_never.setSelected(true);
      jradiob_otsStyle.setEnabled(false);
      // Auto-complete is unchecked as well as disabled for EJBs, so the box does not show the
      // loaded tx_vote value.
      jcheckb_autoComplete.setSelected(false);
      jcheckb_autoComplete.setEnabled(false);
    } else {
      // Always enable outer tx radiobutton and auto-complete checkbox.      
      jradiob_otsStyle.setEnabled(true);
      jcheckb_autoComplete.setEnabled(true);
    }
  }

  /**
   * Disable certain page elements if component is an entity bean.
   */
  public void setForEntityBean(boolean isEntity) {
    // Same pattern as setForEJB: a bean-managed selection on an entity bean is replaced with
    // never, and that value is what onOk saves.
    if (isEntity) {
      // Disable bean-managed radiobutton.
      if (jradiob_beanManaged.isSelected())
        jradiob_never.setSelected(true);
      jradiob_beanManaged.setEnabled(false);
    } else {
      // Always enable bean-managed radiobutton.
      jradiob_beanManaged.setEnabled(true);
    }
  }
  
}
