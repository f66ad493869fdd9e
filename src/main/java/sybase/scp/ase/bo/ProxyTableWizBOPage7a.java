package sybase.scp.ase.bo;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JRadioButton;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;

/**
 * <p>Title: Proxy Table Wizard Page 7a</p>
 * <p>Description: Lets the user choose the case used for table names.</p>
*/

class ProxyTableWizBOPage7a
    extends ASBOPageBase
{
    /**
     * Constructor.
     * @param parent BOTabDialogBase reference of parent dialog.
     * @param frame  Image displayed on the page.
     * @throws Exception
     */
    public ProxyTableWizBOPage7a(BOTabDialogBase parent, Image frame)
                                      throws Exception
    {

        // Call superclass.
        super(parent, "wiz.ProxyTableWizGOPage7a", frame,
              MessageText.getString("MSG_PROXYTABLE_WIZ_PAGE7a"));

        // Init buttons
        _btnLayoutBitMask |= 0x10;

        _btnLayoutBitMask |= 0x10000;

        _btnLayoutBitMask |= 0x1000;

        // Bit 0x100 starts cleared here, while page 6c sets it.
        _btnLayoutBitMask = _btnLayoutBitMask & ~0x100;

        ((JRadioButton) getField(_jlayout, "jradio_same")).addActionListener(
                     new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // 'S', 'L' and 'U' are the only codes these buttons pass, and the wizard stores
                // the last one chosen.
                setTableNameCase('S');

            }

        });

        ((JRadioButton) getField(_jlayout, "jradio_lower")).addActionListener(
                     new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                setTableNameCase('L');
            }

        });
        ((JRadioButton) getField(_jlayout, "jradio_upper")).addActionListener(
                     new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                setTableNameCase('U');
            }

        });


    } // End constructor

    /**
     * onSetActive Is called when page becomes active.
     *
     * @return boolean true when page is activated.
     */
    public boolean onSetActive()
    {

        // The page takes part only in wizard set 1.
        if ( ( (ProxyTableWizard) parentDialog).getWizardSetNo() == 1)
            return true;
        else
        {
            return false;
        }

    } // end onSetActive

    /**
     * Forwards the code to the wizard unchanged, with no check on its value.
     */
    public void setTableNameCase(char sCase)
    {
        ((ProxyTableWizard) parentDialog).setTableNameCase(sCase);

    }

} // End class
