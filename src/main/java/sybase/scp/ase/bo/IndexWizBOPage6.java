/*
 * Wizard page for the storage options of the new index: either a fill factor or a maximum number
 * of rows per page, plus a page gap. The two check boxes exclude each other and share one numeric
 * field, txtRowsValue with its scroll bar, whose value is sent to whichever option is checked. The
 * page gap has its own spin control. enableComponents keeps the controls consistent after every
 * click, and onWizardNext writes all three settings into the shared IndexVSO, using 0 for an
 * unchecked option.
 */
package sybase.scp.ase.bo;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JScrollBar;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.IndexVSO;

class IndexWizBOPage6 extends ASBOPageBase implements ActionListener
{
  private JTextArea _lblHelper;
  private JTextArea _lblExplain;

  private JCheckBox _chkFillFactor;
  private JCheckBox _chkRowPerPage;

  /**
   * This shared value field supplies both the fill factor and the rows-per-page value, depending
   * on which check box is ticked.
   */
  private JTextField  _txtRowsValue;
  private JScrollBar  _scrRowsValue;
  private JTextArea   _lblPageGapExplain;
  private JTextField  _txtPageGap;
  private JScrollBar  _scrPageGap;
  private SpinControlSupport  _supPageGap;
  private SpinControlSupport  _supRowValue;
  private JLabel      _lblPageGap;

  public IndexWizBOPage6( BOTabDialogBase pDlg, Image logo ) throws Exception
  {
    super( pDlg, "wiz.IndexWizGOPage6", logo, MessageText.getString("MSG_INDEX_WIZ_PAGE6") );

    _lblHelper    = (JTextArea) getField( _jlayout , "lblHelper");
    _chkFillFactor = (JCheckBox) getField( _jlayout, "chkFillFactor");

    _lblExplain   = (JTextArea) getField( _jlayout , "lblExplain");
    _chkRowPerPage = (JCheckBox) getField( _jlayout, "chkRowPerPage");

    _txtRowsValue   = (JTextField) getField( _jlayout, "txtRowsValue");
    _scrRowsValue   = (JScrollBar) getField( _jlayout, "scrRowsValue");

    _lblPageGapExplain = (JTextArea) getField( _jlayout , "lblPageGapExplain");
    _txtPageGap     = (JTextField) getField( _jlayout, "txtPageGap");
    _scrPageGap     = (JScrollBar) getField( _jlayout, "scrPageGap");
    _lblPageGap     = (JLabel) getField( _jlayout, "lblPageGap");

    _chkFillFactor.setOpaque(false);
    _chkRowPerPage.setOpaque(false);

    _btnLayoutBitMask |= 0x10000;
    _btnLayoutBitMask |= 0x1000;
    _btnLayoutBitMask &= ~0x100;
    _btnLayoutBitMask |= 0x10;

    // Configure SpinControl support
    _supPageGap  = new SpinControlSupport( _txtPageGap,  _scrPageGap,  100, 0, true );
    _supRowValue = new SpinControlSupport( _txtRowsValue,  _scrRowsValue,  256, 0, true );

    Object[] components = new Object[]{_lblHelper,_chkFillFactor,_lblExplain,_chkRowPerPage,
                                       _chkRowPerPage, _txtRowsValue, _lblPageGapExplain, _txtPageGap, _scrPageGap,
                                       _lblPageGap};

    Utils.setComponentColors(components);

    _chkRowPerPage.addActionListener( this );
    _chkFillFactor.addActionListener( this );

    // Runs once at construction so that the value field starts disabled while neither box is
    // checked.
    enableComponents();
  }

  public void actionPerformed( ActionEvent e )
  {
    enableComponents();
  }

  private void enableComponents()
  {
    // Example: ticking fill factor disables rows per page and enables the value field. Unticking
    // it re-enables both check boxes and disables the field again.
    _chkRowPerPage.setEnabled( !_chkFillFactor.isSelected() );
    _chkFillFactor.setEnabled( !_chkRowPerPage.isSelected() );

    _txtRowsValue.setEnabled( _chkFillFactor.isSelected() || _chkRowPerPage.isSelected() );
    _scrRowsValue.setEnabled( _chkFillFactor.isSelected() || _chkRowPerPage.isSelected() );
  }

  public int getFillFactorValue()
  {
    return  _supRowValue.getValue();
  }

  public int getPageGapValue()
  {
    return  _supPageGap.getValue();
  }

  public boolean isFillFactor()
  {
    // The enabled test means the check box counts only when the other option is not selected.
    return ( _chkFillFactor.isSelected() && (_chkFillFactor.isEnabled()) );
  }

  public boolean isRowPerPage()
  {
    return ( _chkRowPerPage.isSelected() && (_chkRowPerPage.isEnabled()) );
  }


  public void onInitDialog()
  {
    _chkFillFactor.requestFocus();
    _chkFillFactor.requestDefaultFocus();
  }

  public boolean onWizardNext()
  {
    try
    {
      ((IndexVSO)parentDialog.getVSO()).setPageGap( _supPageGap.getValue() );
      // The page gap is stored first and unconditionally, so it is already on the VSO even if a
      // later step throws.
      if ( isRowPerPage() )
      {
        ((IndexVSO)parentDialog.getVSO()).setMaxRowPerPage( getFillFactorValue() );
      }
      else
      {
        ((IndexVSO)parentDialog.getVSO()).setMaxRowPerPage( 0 );
      }

      if ( isFillFactor() )
      {
        // The shared field also feeds rows per page, so the fill factor is range-checked here. For
        // example, 150 with fill factor ticked throws, the catch shows the message, and false is
        // returned; by then max rows per page has already been set to 0.
        if ( getFillFactorValue() > 100 )
        {
          throw new IllegalArgumentException( "Fill factor must be between 0 and 100." );
        }
        ((IndexVSO)parentDialog.getVSO()).setFillFactor( getFillFactorValue() );
      }
      else
      {
        ((IndexVSO)parentDialog.getVSO()).setFillFactor( 0 );
      }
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

} /* End of class IndexWizBOPage6 */
