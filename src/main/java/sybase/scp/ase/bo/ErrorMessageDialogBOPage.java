package sybase.scp.ase.bo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import sybase.scf.bo.BOTabDialogBase;

class ErrorMessageDialogBOPage extends ASBOPageBase
							implements ActionListener
{

	/**
	 * Constructor which binds and builds the GUI and shows the message.
	 *
	 * @param	parent		The parent dialog.
	 * @param	title		The page title.
	 * @param	message		The error message to show.
	 */
    public ErrorMessageDialogBOPage(BOTabDialogBase parent, String title, String message)
                                        throws Exception
    {
        super(parent, "dlg.ErrorMessageDlg", title);
        // _okButton was set by its field initializer, which runs after super(...) and before this
        // line.
        _okButton.addActionListener(this);

        JTextArea errmsg = new JTextArea(message);
        // Wrapping at word boundaries means long messages scroll only vertically.
        errmsg.setLineWrap(true);
        errmsg.setWrapStyleWord(true);
        _jscrollp_1.getViewport().setView(errmsg);
    }

	/**
	 * Called when the user clicks the ok button.
	 *
	 * @param ev		The user action.
	 */
	public void actionPerformed(ActionEvent ev)
	{
		Object src = ev.getSource();
		if (ev.getSource() == _okButton)
			parentDialog.onOk();
	}

    /**
     * Both lookups need _jlayout, which the super constructor must have set.
     */
    private JButton _okButton = (JButton)getField(_jlayout, "okButton");
    private JScrollPane	_jscrollp_1	= (JScrollPane)getField(_jlayout, "jscrollp_1");
}
