/*
 * Wizard page for the cache-related options of the new index: three check boxes, with the first
 * two starting ticked and data sorted starting unticked. onWizardNext copies them into the shared
 * IndexVSO and then asks the owning IndexWizard to build the summary text, so the summary reflects
 * everything the earlier pages stored.
 */
package sybase.scp.ase.bo;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.IndexVSO;

class IndexWizBOPage7 extends ASBOPageBase implements ActionListener
{
  private JCheckBox _chkRUR;
  private JTextArea _lblExplain;
  private JCheckBox _chkBufferPrefetch;
  private JCheckBox _chkDataSorted;
  private JLabel _lblStrategy;

  public IndexWizBOPage7( BOTabDialogBase pDlg, Image logo ) throws Exception
  {
    super( pDlg, "wiz.IndexWizGOPage7", logo, MessageText.getString("MSG_INDEX_WIZ_PAGE7") );

    _chkRUR       = (JCheckBox) getField( _jlayout, "chkRUR");
    _lblExplain   = (JTextArea) getField( _jlayout , "lblExplain");
    _chkBufferPrefetch = (JCheckBox) getField( _jlayout, "chkBufferPrefetch");
    _chkDataSorted = (JCheckBox) getField( _jlayout, "chkDataSorted");
    _lblStrategy = (JLabel) getField( _jlayout, "javax_swing_JLabel_11_1");

    _chkRUR.setOpaque(false);
    _chkBufferPrefetch.setOpaque(false);
    _chkDataSorted.setOpaque(false);

    _chkRUR.addActionListener( this );
    _chkBufferPrefetch.addActionListener( this );
    _chkDataSorted.addActionListener( this );
    _chkRUR.setSelected(true);
    _chkBufferPrefetch.setSelected(true);

    _btnLayoutBitMask |= 0x10000;
    _btnLayoutBitMask |= 0x1000;
    _btnLayoutBitMask &= ~0x100;
    _btnLayoutBitMask |= 0x10;

    Object[] components = new Object[]{_chkRUR,_lblExplain,_chkBufferPrefetch,_chkDataSorted,_lblStrategy};
    Utils.setComponentColors(components);
  }

  public void actionPerformed( ActionEvent e )
  {
  }

  public boolean isBufferPrefetch()
  {
    return _chkBufferPrefetch.isSelected();
  }

  public boolean isDataSorted()
  {
    return _chkDataSorted.isSelected();
  }

  public boolean isRUR()
  {
    return _chkRUR.isSelected();
  }

  public void onInitDialog()
  {
    _chkRUR.requestFocus();
    _chkRUR.requestDefaultFocus();
  }

  /**
   * The summary is refreshed only when all three setters succeed; on failure the error is shown
   * and false is returned. The cast requires this page to belong to an IndexWizard.
   */
  public boolean onWizardNext()
  {
    try
    {
      ((IndexVSO)parentDialog.getVSO()).setMRUCacheStrategy( isRUR() );
      ((IndexVSO)parentDialog.getVSO()).setBufferPrefetch( isBufferPrefetch() );
      ((IndexVSO)parentDialog.getVSO()).setDataSorted( isDataSorted() );
    }
    catch( Exception ex )
    {
      Utils.displayExceptions( ex, getFrame() );
      return false;
    }
    ((IndexWizard)parentDialog).setSummaryPageInfo();
    return true;
  }

  public boolean onWizardFinish()
  {
    // Finishing from here goes through onWizardNext, so the VSO and the summary are updated the
    // same way as on Next.
    if ( onWizardNext() )
    {
      return true;
    }
    return false;
  }

}
