/*
 * Generic wizard summary page built from the "wiz.SummaryWizGoPage" layout. The constructor looks
 * up a text area, two labels and a scroll pane by name, makes the text area read-only, places it
 * in the scroll pane and colors all four components. Subclasses then call setSummaryInfo to
 * replace the shown text and setSummaryTitle to change the header.
 */
package sybase.scp.ase.bo;

import java.awt.Image;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;

public class SummaryWizBOPage extends ASBOPageBase {
    private JTextArea _txtSummary;
    /**
     * These initializers run right after the superclass constructor returns, so they can use the
     * _jlayout it prepared.
     */
    private JLabel _lblSummaryHeader = (JLabel)getField( _jlayout, "SummaryTitle" );
    private JScrollPane _scrollPane = (JScrollPane)getField( _jlayout, "SummaryPanel" );
    private JLabel _lblFinish;

    public SummaryWizBOPage( BOTabDialogBase dlg,
                             Image icon ) throws Exception {
        super( dlg, "wiz.SummaryWizGoPage", icon, MessageText.getString("MSG_SUMMARY_PAGE_WIZ") );
        _txtSummary = (JTextArea)getField( _jlayout, "textarea" );
        _lblFinish = (JLabel)getField(_jlayout, "SummaryConclusion" );

        _txtSummary.setEditable(false);
        _txtSummary.setText("_");

        _scrollPane.getViewport().add( _txtSummary );

		// Adjust the wizard button layout
		int mask = _btnLayoutBitMask;
		mask |= 0x10000;
		mask &= ~0x1000;
		mask |= 0x10;
		mask |= 0x100;
		_btnLayoutBitMask = mask;

        Object [] comps = { _txtSummary, (Object)_lblSummaryHeader, _scrollPane, _lblFinish };
        sybase.scp.ase.bo.Utils.setComponentColors( comps );
    }


    /**
     * Replaces the whole text, re-attaches the area as the viewport's view, then sizes it to the
     * visible rectangle so it fills the pane.
     */
    public void setSummaryInfo( String str ){
        _txtSummary.setText(str);
        _scrollPane.getViewport().setView( _txtSummary );
        _txtSummary.setBounds( _scrollPane.getViewport().getViewRect() );
    }

    public void setSummaryTitle( String str ) {
        _lblSummaryHeader.setText( str );
    }

}
