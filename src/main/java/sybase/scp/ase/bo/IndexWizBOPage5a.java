/*
 * Wizard page for duplicate key and duplicate row handling, whose controls depend on the choices
 * made on IndexWizBOPage5. Each time it becomes active, onSetActive enables the duplicate-key
 * check box only for a unique index, and the three duplicate-row radio buttons only for a
 * clustered, non-unique one. The getters count a control only while it is enabled, so disabled
 * choices read as false. onWizardNext writes these filtered values into the shared IndexVSO.
 */
package sybase.scp.ase.bo;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.IndexVSO;

class IndexWizBOPage5a extends ASBOPageBase implements ActionListener
{
  private JTextArea _lblDuplicateKeys;
  private JCheckBox _chkDuplicateKeys;
  private JTextArea _lblHelper;
  private JRadioButton _rdoNotAllow;
  private JRadioButton _rdoAllow;
  private JRadioButton _rdoIgnore;

  public IndexWizBOPage5a( BOTabDialogBase pDlg, Image logo ) throws Exception
  {
    super( pDlg, "wiz.IndexWizGOPage5a", logo, MessageText.getString("MSG_INDEX_WIZ_PAGE5A") );

    _lblDuplicateKeys = (JTextArea) getField( _jlayout , "lblDuplicateKeys");
    _chkDuplicateKeys = (JCheckBox) getField( _jlayout, "chkDuplicateKeys");

    _lblHelper   = (JTextArea) getField( _jlayout , "txtHelper");
    _rdoNotAllow = (JRadioButton) getField( _jlayout, "rdoNotAllow");
    _rdoAllow    = (JRadioButton) getField( _jlayout, "rdoAllow");
    _rdoIgnore   = (JRadioButton) getField( _jlayout, "rdoIgnore");

    // Not allow starts selected, so while none of the radio buttons has been touched both isAllow
    // and isIgnore are false.
    _rdoNotAllow.setSelected( true );

    _chkDuplicateKeys.setOpaque(false);
    _rdoNotAllow.setOpaque(false);
    _rdoIgnore.setOpaque(false);

    _btnLayoutBitMask |= 0x10000;
    _btnLayoutBitMask |= 0x1000;
    _btnLayoutBitMask &= ~0x100;
    _btnLayoutBitMask |= 0x10;

    Object[] components = new Object[]{_lblDuplicateKeys,_chkDuplicateKeys,_lblHelper, _rdoNotAllow, _rdoAllow, _rdoIgnore};
    Utils.setComponentColors(components);
  }

  public void actionPerformed( ActionEvent e )
  {
  }

  public boolean isAllow()
  {
    return ( _rdoAllow.isSelected() && (isClusteringEnabled()) );
  }

  public boolean isClusteringEnabled()
  {
    // onSetActive gives all three radio buttons the same enabled state, so the Not allow button's
    // state stands for the whole group.
    return ( _rdoNotAllow.isEnabled() );
  }

  public boolean isDuplicateKeys()
  {
    return ( _chkDuplicateKeys.isSelected() && (isDuplicateKeysEnabled()) );
  }

  public boolean isDuplicateKeysEnabled()
  {
    return ( _chkDuplicateKeys.isEnabled() );
  }

  public boolean isIgnore()
  {
    return ( _rdoIgnore.isSelected() && (isClusteringEnabled()) );
  }

  public boolean isNotAllow()
  {
    return ( _rdoNotAllow.isSelected() && (isClusteringEnabled()) );
  }

  public void onInitDialog()
  {
    // Focus goes to the first enabled control. When page 5 chose neither unique nor clustered,
    // nothing is enabled and no focus is requested.
    if ( _chkDuplicateKeys.isEnabled() )
    {
      _chkDuplicateKeys.requestFocus();
      _chkDuplicateKeys.requestDefaultFocus();
    }
    else
    if ( _rdoNotAllow.isEnabled() )
    {
      _rdoNotAllow.requestFocus();
      _rdoNotAllow.requestDefaultFocus();
    }
  }

  public boolean onSetActive()
  {
    // Index 5 is the fifth page added in IndexWizard.init, so reordering those pages breaks this
    // cast. Example: with unique and clustered both checked, only the check box is enabled,
    // because the radio buttons need a non-unique index.
    IndexWizBOPage5 p5 = (IndexWizBOPage5)parentDialog.getPage(5);
    _chkDuplicateKeys.setEnabled( p5.isUniqueIndex() );
    _rdoNotAllow.setEnabled( p5.isClusteredIndex()&&!p5.isUniqueIndex() );
    _rdoAllow.setEnabled( p5.isClusteredIndex()&&!p5.isUniqueIndex() );
    _rdoIgnore.setEnabled( p5.isClusteredIndex()&&!p5.isUniqueIndex() );
    return p5.isUniqueIndex() || p5.isClusteredIndex();
  }

  public boolean onWizardNext()
  {
    try
    {
      ((IndexVSO)parentDialog.getVSO()).setDuplicateKey( isDuplicateKeys() );
      ((IndexVSO)parentDialog.getVSO()).setDuplicateRow( isAllow(), isIgnore() );
    }
    catch( Exception ex )
    {
      Utils.displayExceptions( ex, getFrame() );
      return false;
    }
    return true;
  }

  public boolean onWizardFinish()
  {
    if ( onWizardNext() )
    {
      return true;
    }
    return false;
  }
} /* End of class IndexWizBOPage5a */
