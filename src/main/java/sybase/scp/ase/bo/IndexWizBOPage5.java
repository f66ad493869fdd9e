/*
 * Wizard page with two check boxes for making the new index unique, clustered, or both. On Next or
 * Finish it copies both states into the IndexVSO shared through the parent dialog.
 * IndexWizBOPage5a later reads the same states through isUniqueIndex and isClusteredIndex to
 * decide which of its controls to enable.
 */
package sybase.scp.ase.bo;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JTextArea;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.IndexVSO;

class IndexWizBOPage5 extends ASBOPageBase implements ActionListener
{
  public JTextArea _lblHelper;
  public JTextArea _lblExplain;

  public JCheckBox _chkClusteredIndex;
  public JCheckBox _chkUniqueIndex;

  public IndexWizBOPage5( BOTabDialogBase pDlg, Image logo ) throws Exception
  {
    super( pDlg, "wiz.IndexWizGOPage5", logo, MessageText.getString("MSG_INDEX_WIZ_PAGE5") );

    _lblHelper = (JTextArea) getField( _jlayout , "lblHelper");
    _chkUniqueIndex     = (JCheckBox) getField( _jlayout, "chkUniqueIndex");

    _lblExplain = (JTextArea) getField( _jlayout , "lblExplain");
    _chkClusteredIndex  = (JCheckBox) getField( _jlayout, "chkClusteredIndex");

    _chkUniqueIndex.setOpaque(false);
    _chkClusteredIndex.setOpaque(false);

    _chkUniqueIndex.addActionListener( this );
    _chkClusteredIndex.addActionListener( this );

    // These are the same button-layout flag changes as on the other index wizard pages: three bits
    // set and 0x100 cleared.
    _btnLayoutBitMask |= 0x10000;
    _btnLayoutBitMask |= 0x1000;
    _btnLayoutBitMask &= ~0x100;
    _btnLayoutBitMask |= 0x10;

    Object[] components = new Object[]{_lblHelper,_chkUniqueIndex,_lblExplain,_chkClusteredIndex};
    Utils.setComponentColors(components);
  }

  public boolean isClusteredIndex()
  {
    return _chkClusteredIndex.isSelected();
  }

  public boolean isUniqueIndex()
  {
    return _chkUniqueIndex.isSelected();
  }

  public void actionPerformed( ActionEvent e )
  {
  }

  public void onInitDialog()
  {
    _chkUniqueIndex.requestFocus();
    _chkUniqueIndex.requestDefaultFocus();
  }

  public boolean onWizardNext()
  {
    // Both setters run in order. If either throws, the error is shown and false is returned, and
    // onWizardFinish passes that result on.
    try
    {
      ((IndexVSO)parentDialog.getVSO()).setUniqueIndex( isUniqueIndex() );
      ((IndexVSO)parentDialog.getVSO()).setClusteredIndex( isClusteredIndex() );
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
    // Finishing from this page still stores the check box states, because it reuses onWizardNext.
    if ( onWizardNext() )
    {
      return true;
    }
    return false;
  }

}
