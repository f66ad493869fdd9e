/*
 * Backs a dialog page for adding or changing a buffer pool of a cache, with sizes read through a
 * CacheVSO. The constructor looks up its widgets from the layout, fills the I/O buffer and
 * source-pool lists in OnInitDialog, then seeds the amount and wash-size fields and registers
 * listeners. Changing the unit or the source pool recomputes the source's size in the chosen unit
 * and stores it as origremainspace, which textValueChanged uses to show the space left after the
 * entered amount is taken. On OK the remaining space must not be negative, and the amount,
 * converted to KB by getAmountinPool, must be at least 512 before the parent dialog's onOk runs.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JScrollBar;
import javax.swing.JTextField;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.CacheVSO;
import sybase.scp.ase.so.Utility;

class AddChangeMemoryPoolDialogBOPage extends ASBOPageBase implements ActionListener
{
    private JComboBox jcomboiobuffer;
    private JComboBox jcomboamountinpool;
    private JTextField jtextfamountinpool;
    private JScrollBar   jscrollbamountinpool;
    private JTextField jtextfwashsize;
    private JLabel labeltofrom;
    private JComboBox jcombotakefrom;
    private JTextField jtextfremainingspace;
    private JLabel   remainingspacedimension;
    private JButton okButton;
    private JButton cancelButton;

    /**
     * Cache service object that supplies per-size memory, wash size and used-size data, and
     * converts sizes between pages, KB, MB and GB.
     */
    private CacheVSO vso;
    private Vector fromVector = new Vector();
    private Vector toVector = new Vector();
    /**
     * Remaining-space text as last computed from the source pool in the selected unit; it is the
     * base that textValueChanged subtracts from when adding, and it is refreshed whenever the unit
     * or the source pool changes.
     */
    private String origremainspace;
    /**
     * True when adding a new pool; when false, _buffersize must be non-null because it is parsed
     * for the wash size.
     */
    boolean isAddDialog = false;

    /**
     * Constructs a new property dialog.
     *
     * @param parent the parent tab dialog
     * @param title      the dialog title
     * @exception SCException
     */
    public AddChangeMemoryPoolDialogBOPage(BOTabDialogBase parent, String title,CacheVSO _vso, String _buffersize, boolean isAddPoolDialog) throws SCException
    {
        super(parent,"dlg.AddChangeMemoryPool",title);
        vso = _vso;
        isAddDialog = isAddPoolDialog;
        jcomboiobuffer = (JComboBox)getField(_jlayout, "jcomboiobuffer");
        jcomboamountinpool = (JComboBox)getField(_jlayout, "jcomboamountinpool");
        jtextfamountinpool = (JTextField)getField(_jlayout, "jtextfamountinpool");
        jscrollbamountinpool = (JScrollBar)getField(_jlayout, "jscrollbamountinpool");
        jtextfwashsize = (JTextField)getField(_jlayout ,"jtextfwashsize");
        labeltofrom = (JLabel)getField(_jlayout, "labeltofrom");
        jcombotakefrom = (JComboBox)getField(_jlayout, "jcombotakefrom");
        jtextfremainingspace = (JTextField)getField(_jlayout, "jtextfremainingspace");
        remainingspacedimension = (JLabel)getField(_jlayout, "remainingspacedimension");
        okButton = (JButton)getField(_jlayout, "okButton");
        cancelButton = (JButton)getField(_jlayout, "cancelButton");

        // OnInitDialog runs before the buffer size is selected below, so the combo lists and
        // origremainspace exist first.
        OnInitDialog();

        // A given buffer size fixes the pool being edited: the combo is locked and the amount
        // field starts at that pool's current size in MB, which matches the MB unit that
        // OnInitDialog selects.
        if (_buffersize != null)
        {
            jcomboiobuffer.setSelectedItem(_buffersize);
            jcomboiobuffer.setEnabled(false);
            jtextfamountinpool.setText(String.valueOf(vso.KBToMB(vso.getMemorySizeValue(new Integer(_buffersize)))));
        }
        else
            jtextfamountinpool.setText("0");

        if (!isAddDialog)
        {
            // Access the information for the pool size from the SO
            jtextfwashsize.setText(String.valueOf(vso.getWashSizeValue(new Integer(_buffersize))));
            // The wash size may only be edited when the service object reports that this pool size
            // already existed.
            if(vso.getpreviousExistPoolSize(new Integer(_buffersize)))
                jtextfwashsize.setEditable(true);
            else
                jtextfwashsize.setEditable(false);
        }
        else
            jtextfwashsize.setText("-");

        // Listeners are registered last, so the setText calls above fire no events into this page.
        okButton.addActionListener(this);
        cancelButton.addActionListener(this);
        jcomboiobuffer.addActionListener(this);
        jcomboamountinpool.addActionListener(this);
        jcombotakefrom.addActionListener(this);
        jtextfamountinpool.getDocument().addDocumentListener(this);
     }

//-----------------------------------------------------------------------

    public String AffectedPoolName()
    {
        return (String)jcombotakefrom.getSelectedItem();
    }

//-----------------------------------------------------------------------

    /**
     * Initializes the dialog.
     *
     */
    public void OnInitDialog()
    {
        // Index 2 is handled as MB in getAmountinPool and sizeInSelectedUnit, where 0 is pages, 1
        // is KB, 2 is MB and 3 is GB.
        jcomboamountinpool.setSelectedIndex(2);
        // Each of the sizes 2, 4, 8 and 16 goes into exactly one list: sizes not yet in use can be
        // chosen as the new pool's I/O buffer, and sizes in use can serve as the source pool.
        if(!vso.getUsedSizeValue(new Integer("2")))
            jcomboiobuffer.addItem("2");
        else
            jcombotakefrom.addItem("2");
        if(!vso.getUsedSizeValue(new Integer("4")))
            jcomboiobuffer.addItem("4");
        else
            jcombotakefrom.addItem("4");
        if(!vso.getUsedSizeValue(new Integer("8")))
            jcomboiobuffer.addItem("8");
        else
            jcombotakefrom.addItem("8");
        if(!vso.getUsedSizeValue(new Integer("16")))
            jcomboiobuffer.addItem("16");
        else
            jcombotakefrom.addItem("16");
        remainingspacedimension.setText((String)jcomboamountinpool.getSelectedItem());
        // The remaining space starts as the first source pool's size in MB; this needs at least
        // one size to be in use, because the selected source item is parsed as an Integer.
        jtextfremainingspace.setText((vso.KBToMB(vso.getMemorySizeValue(new Integer((String)jcombotakefrom.getSelectedItem())))));
        origremainspace = jtextfremainingspace.getText();

        // spin control:
        SpinControlSupport spin=new SpinControlSupport(jtextfamountinpool,jscrollbamountinpool,Integer.MAX_VALUE,0,true);
    }

//----------------------------------------------------------------------
        public void actionPerformed(ActionEvent ev)
        {
        try
        {
            if (ev.getSource() == okButton)
            {
                // do not allow the pool to take more than the available space
                double tempValuetocheck=new Double(jtextfremainingspace.getText());
                if(tempValuetocheck < 0)
                {
                    Utils.displayExceptions(MessageText.getString("ERR_POOL_SIZE_TOO_BIG"),new Frame());
                    return;
                }
                // do not allow user to enter value <512KB for capacity
                tempValuetocheck=new Double(getAmountinPool());
                if(tempValuetocheck < 512)
                {
                    Utils.displayExceptions(MessageText.getString("ERR_POOL_LEAST_SPACE"),new Frame());
                    return;
                }
                parentDialog.onOk();
            }
            else if (ev.getSource() == cancelButton)
            {
                parentDialog.onCancel();
            }
            else if (ev.getSource() == jcomboamountinpool)
            {
                // Switching units relabels the field, reconverts the source pool's size into the
                // new unit and resets the base before recomputing; the entered amount is not
                // converted, so it is read in the new unit.
                remainingspacedimension.setText((String)jcomboamountinpool.getSelectedItem());
                jtextfremainingspace.setText(sizeInSelectedUnit((String)jcombotakefrom.getSelectedItem()));
                origremainspace = jtextfremainingspace.getText();
                textValueChanged();
            }
            else if (ev.getSource() == jcombotakefrom)
            {
                // A new source pool gives a new base size, in the current unit, before the
                // remaining space is recomputed.
                jtextfremainingspace.setText(sizeInSelectedUnit((String)jcombotakefrom.getSelectedItem()));
                origremainspace = jtextfremainingspace.getText();
                textValueChanged();
            }
        }
        catch (Exception e)
        {
            // Any failure, such as non-numeric text in the remaining-space or amount field, is
            // shown to the user rather than propagated.
            Utils.displayExceptions(e,getFrame());
        }
    }

//----------------------------------------------------------------------

        public String getAmountWashSize()
    {
        return jtextfwashsize.getText();
    }

//----------------------------------------------------------------------

    public String getAmountinPool()
    {
        // Converts the entered amount to KB according to the selected unit, so the OK check
        // against 512 does not depend on the unit; an index outside 0 to 3 leaves 0, and the
        // result is returned as text such as "512.0".
        double temp = 0;
        int selected = jcomboamountinpool.getSelectedIndex();
        if(selected == 0)
            temp = (vso.PageToKB(new Double(jtextfamountinpool.getText())));
        else if(selected == 1)
            temp = (new Double(jtextfamountinpool.getText())).doubleValue();
        else if(selected == 2)
            temp = (vso.MBToKB(new Double(jtextfamountinpool.getText())));
        else if(selected == 3)
            temp = (vso.GBToKB(new Double(jtextfamountinpool.getText())));

        return String.valueOf(temp);
    }

//----------------------------------------------------------------------

    public String getBufferSize()
    {
        return (String)jcomboiobuffer.getSelectedItem();
    }

//----------------------------------------------------------------------

    public String getRemainingSpace()
    {
        return jtextfremainingspace.getText();
    }

    /**
     * Looks up the memory size in KB of the pool with the given buffer size and converts it to the
     * selected unit; index 2, like any other unlisted index, falls through to MB.
     */
    private String sizeInSelectedUnit(String bufsize)
    {
        int selected = jcomboamountinpool.getSelectedIndex();
        if(selected == 0)
            return vso.KBToPage(vso.getMemorySizeValue(new Integer(bufsize)));
        else if(selected == 1)
            return vso.KBToKB(vso.getMemorySizeValue(new Integer(bufsize)));
        else if(selected == 3)
            return vso.KBToGB(vso.getMemorySizeValue(new Integer(bufsize)));
        return vso.KBToMB(vso.getMemorySizeValue(new Integer(bufsize)));
    }

//----------------------------------------------------------------------

    public void textValueChanged()
    {
        // Recomputes the remaining space, passing the result through Utility.get_precision with 4;
        // an empty amount leaves the field unchanged, and when adding, a base of 100 with 30
        // entered shows 70.
        double origval = (new Double(origremainspace)).doubleValue();
        String txt = jtextfamountinpool.getText();
        try
        {
            if (isAddDialog)
            {
                if (txt.length() > 0)
                {
                    double res = origval - (new Double(jtextfamountinpool.getText())).doubleValue();
                    jtextfremainingspace.setText(String.valueOf(Utility.get_precision(res,4)));
                }
            }
            else
            {
                // Changing: the pool's current size is returned to the source before subtracting.
                // All values are in the selected unit, so source 50, pool 20 and
                // entered 30 give 40.
                if (txt.length() > 0)
                {
                    double tempval = (new Double(sizeInSelectedUnit((String)jcombotakefrom.getSelectedItem()))).doubleValue();
                    double tempval1 = (new Double(sizeInSelectedUnit((String)jcomboiobuffer.getSelectedItem()))).doubleValue();
                    double tempval2 = (tempval + tempval1 - (new Double(jtextfamountinpool.getText())).doubleValue());
                    jtextfremainingspace.setText(String.valueOf(Utility.get_precision(tempval2,4)));
                }
            }
        } catch (NumberFormatException e) {
            String enString = null;
        }
    }

//----------------------------------------------------------------------

}
