/*
 * Edits a table's locking scheme and four storage attributes. onInitDialog refreshes the view
 * object, selects the radio button for the current scheme and copies the four values into text
 * fields. It also keeps each value in a newXxxStr field as a baseline. onOk first switches the
 * scheme if the selected radio differs from _lockScheme, then writes each attribute whose field is
 * non-empty and differs from its baseline. After a write the baseline is updated, so a second
 * Apply does not resend that value. Max rows is written only under allpages, and expected row size
 * only under the other two schemes, matching the fields the radios enable.
 */
package sybase.scp.ase.bo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;

import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.TableVSO;

class TablePropBOPage4 extends ASBOPageBase implements ActionListener
{
    private JRadioButton jradioballpages;
    private JRadioButton jradiobdatapages;
    private JRadioButton jradiobdatarows;
    private JTextField   jtextfmaxrow;
    private JTextField   jtextfexpected;
    private JTextField   jtextfreserverpage;
    private JTextField   jtextfidentitygap;

    private JLabel jlblIdentityGap;

    private TableVSO vso;

    /**
     * Baselines holding the values last read from or written to vso. onOk compares each text field
     * against its baseline to decide what to send.
     */
    String newMaxRowsStr;
    String newExpRowSizeStr;
    String newResPageGapStr;
    String  newIdentityGapStr;

    /**
     * Stays -1 until onInitDialog reads the scheme. onOk updates it after each scheme change so
     * the attribute checks follow the new scheme.
     */
    private int _lockScheme = -1;
    
    public TablePropBOPage4(BOTabDialogBase parentDialog)
    {
        super(parentDialog, "prop.TablePropGOPage4",  MessageText.getString("MSG_LOCKINGS") );
        
        vso =  (TableVSO)parentDialog.getVSO();

        try
        {
            jlblIdentityGap =      (JLabel)     getField(super._jlayout, "lblIdentityGap");        
            jradioballpages =      (JRadioButton)getField(super._jlayout, "jradioballpages");
            jradiobdatapages =     (JRadioButton)getField(super._jlayout, "jradiobdatapages");
            jradiobdatarows =      (JRadioButton)getField(super._jlayout, "jradiobdatarows");
            jtextfmaxrow =         (JTextField)  getField(super._jlayout, "jtextfmaxrow");
            jtextfexpected =       (JTextField)  getField(super._jlayout, "jtextfexpected");
            jtextfreserverpage =   (JTextField)  getField(super._jlayout, "jtextfreserverpage");
            jtextfidentitygap =    (JTextField)  getField(super._jlayout, "jtextfidentitygap");
        }
        catch(SCException scex)
        {
            LogFile.println(MessageText.toString(scex),2);
        }    
     
        // The documents are replaced before the listeners are added, because a listener added to
        // the old document would never see edits.
        jtextfmaxrow.setDocument(     new NumericsOnlyDocument (true, 0.0F, 9999.0F));
        jtextfexpected.setDocument(   new NumericsOnlyDocument (true, 0.0F, 9999.0F));
        jtextfreserverpage.setDocument(new NumericsOnlyDocument (true, 0.0F, 9999.0F));
        jtextfidentitygap.setDocument( new NumericsOnlyDocument (true, 0.0F, 9999.0F));

        jtextfmaxrow.getDocument().addDocumentListener(this);
        jtextfexpected.getDocument().addDocumentListener(this);
        jtextfreserverpage.getDocument().addDocumentListener(this);
        jtextfidentitygap.getDocument().addDocumentListener(this);           
        
        jradioballpages.addActionListener(this);
        jradiobdatapages.addActionListener(this);
        jradiobdatarows.addActionListener(this);        
    }
    
    /**
     * Any radio click enables Apply. Allpages enables only max rows, and datapages or datarows
     * enable only expected row size.
     */
    public void actionPerformed(ActionEvent actionevent)
    {
        enableApplyButton(true);
        if (actionevent.getSource() == jradioballpages)
        {
            jtextfmaxrow.setEnabled(true);
            jtextfexpected.setEnabled(false);
        }
        else if (actionevent.getSource() == jradiobdatapages)
        {
            jtextfmaxrow.setEnabled(false);
            jtextfexpected.setEnabled(true);
        }
        else if (actionevent.getSource() == jradiobdatarows)
        {
            jtextfmaxrow.setEnabled(false);
            jtextfexpected.setEnabled(true);
        }
    }

    public void onInitDialog()
    {
        // Refreshes first, so the scheme and all four values come from the view object's current
        // state.
        vso.refresh();
        _lockScheme         = vso.getLockScheme();
        if (_lockScheme == 0)   // allpages
        {
            jradioballpages.setSelected(true);        
            jtextfmaxrow.setEnabled(true);
            jtextfexpected.setEnabled(false);
        }
        else if (_lockScheme == 1)   // datapages
        {
            jradiobdatapages.setSelected(true);
            jtextfmaxrow.setEnabled(false);
            jtextfexpected.setEnabled(true);        
        }
        else 
        {
            jradiobdatarows.setSelected(true);        
            jtextfmaxrow.setEnabled(false);
            jtextfexpected.setEnabled(true);        
        }
        newMaxRowsStr = vso.getMaxRowsPerPage();
        jtextfmaxrow.setText( newMaxRowsStr );
        newExpRowSizeStr = vso.getExpectedRowSize();
        jtextfexpected.setText( newExpRowSizeStr );
        newResPageGapStr = vso.getReservePageGap();
        jtextfreserverpage.setText( newResPageGapStr );
        newIdentityGapStr = vso.getIdentityGap();
        // A value of "-1" hides the identity gap field and its label. The field then stays empty,
        // and onOk never sends an empty field, so the gap is never written.
        if (newIdentityGapStr.equals("-1"))
        {
            jtextfidentitygap.setVisible(false);
            jlblIdentityGap.setVisible(false);
        }
        else
            jtextfidentitygap.setText( newIdentityGapStr );

        setInitOK(true);
    }

    public boolean onOk()
    {
        if (getInitOK() == false)
            return true;
       
        try
        {
            // lock schemes: 0 = allpages, 1 = datapages, 2 = datarows
            if (jradioballpages.isSelected() && (_lockScheme != 0))
            {
                vso.setLockScheme(0);
                _lockScheme = 0;
            }
            else if (jradiobdatapages.isSelected() && (_lockScheme != 1))
            {
                vso.setLockScheme(1);
                _lockScheme = 1;
            }
            else if (jradiobdatarows.isSelected() && (_lockScheme != 2))
            {
                vso.setLockScheme(2);            
                _lockScheme = 2;
            }

            // attributes: 0 = max rows per page, 1 = expected row size, 2 = reserve page gap, 3 = identity gap
            if (_lockScheme == 0)
            {
                // Example: baseline "0" and field "" gives length 0, so nothing is sent. A field
                // of "50" is sent as attribute 0, and the baseline becomes "50".
                if ((jtextfmaxrow.getText().compareTo(newMaxRowsStr) != 0) && (jtextfmaxrow.getText().length() != 0))
                {
                    vso.setAttribute( 0, jtextfmaxrow.getText() );
                    newMaxRowsStr = jtextfmaxrow.getText();
                }
            }
            if (_lockScheme == 1 || _lockScheme == 2)
            {
                if ((jtextfexpected.getText().compareTo(newExpRowSizeStr) != 0) && (jtextfexpected.getText().length() != 0))
                {
                    vso.setAttribute( 1, jtextfexpected.getText() );
                    newExpRowSizeStr = jtextfexpected.getText();
                }
            }
            // Reserve page gap and identity gap are checked under every lock scheme.
            if ((jtextfreserverpage.getText().compareTo(newResPageGapStr) != 0) && (jtextfreserverpage.getText().length() != 0))
            {
                vso.setAttribute( 2, jtextfreserverpage.getText() );
                newResPageGapStr = jtextfreserverpage.getText();
            }
            if ( (jtextfidentitygap.getText().compareTo(newIdentityGapStr) != 0) && (jtextfidentitygap.getText().length() != 0) )
            {
                vso.setAttribute( 3, jtextfidentitygap.getText() );
                newIdentityGapStr = jtextfidentitygap.getText();
            }
            return true;
        }
        catch(SQLException sqle)
        {
            Utils.displayExceptions(sqle,getFrame());
            return false;
        }
    }

    /**
     * Any change to a text field counts as an edit and enables Apply.
     */
    public void textValueChanged()
    {
        enableApplyButton(true);
    }
}
