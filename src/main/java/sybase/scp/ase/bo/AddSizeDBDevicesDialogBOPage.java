/*
 * A page where the user types a new size, with a scroll bar attached through SpinControlSupport,
 * and confirms it against a maximum. The page listens to its own text field's document, and
 * textValueChanged enables OK only for a positive integer. On OK, a size above the maximum shows
 * an error and leaves the dialog open; otherwise the parent dialog's onOk runs.
 */
package sybase.scp.ase.bo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollBar;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;

class AddSizeDBDevicesDialogBOPage extends ASBOPageBase implements ActionListener {

	private JButton   _okButton;
	private JButton   _cancelButton;
        private JButton   _propertyButton;
	private JLabel    _deviceName;
	private JLabel    _deviceSize;
	private JTextField _newSize;
        private JScrollBar _scrollbar;
	private SpinControlSupport  _ddSize;
	/**
	 * This is the upper bound enforced in actionPerformed; it is also shown in the _deviceSize
	 * label.
	 */
	private int _ddmaxsize;
	private String _ddname;

	public AddSizeDBDevicesDialogBOPage(
			BOTabDialogBase parentDialog,
			String devname,
			String dbname,
			int dd_max_size
			) throws Exception {

		super(
			parentDialog,
			"dlg.DatabaseWizDDNewSize",
			devname);

			// dd_max_size - this is the maximum size that this db device can be increased to
			_ddmaxsize = dd_max_size;

			// _ddname - this should be set to the name of the database device. (e.g. master)
			_ddname = dbname;

		_okButton = (JButton)getField(_jlayout, "_okButton");
        _cancelButton = (JButton)getField(_jlayout, "_cancelButton");
        _propertyButton = (JButton)getField(_jlayout, "_propertyButton");

		_deviceName  = (JLabel)getField(_jlayout, "_deviceName");
		_deviceSize  = (JLabel)getField(_jlayout, "_deviceSize");

		_newSize  = (JTextField )getField(_jlayout, "_newSize");
		_scrollbar = (JScrollBar)getField(_jlayout, "_scrollbar");

		_newSize.getDocument().addDocumentListener(this);

                _okButton.addActionListener(this);
                _cancelButton.addActionListener(this);
                _propertyButton.addActionListener(this);

                // OK stays disabled until the text holds a positive number. The property button is
                // never enabled or handled in this page.
                _okButton.setEnabled(false);
		_cancelButton.setEnabled(true);
                _propertyButton.setEnabled(false);

		_ddSize = new SpinControlSupport(_newSize, _scrollbar, 9999, 0, true);

		_deviceName.setText(_ddname);
		_deviceSize.setText(String.valueOf(_ddmaxsize));
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == _okButton) {

			// With a maximum of 500, an entry of 600 shows the too-large error and keeps the
			// dialog open; 500 itself passes because the check is strictly greater-than.
			int new_size_value = getDDSize();

			if (new_size_value > _ddmaxsize) {
				Utils.displayExceptions(MessageText.getString("ERR_DATABASE_WIZ_DDSIZE_TOO_LARGE"), getFrame());
			} else {
				parentDialog.onOk();
			}
		} else if (e.getSource() == _cancelButton) {
			parentDialog.onCancel();
		}
	}

        /**
         * Integer.parseInt throws NumberFormatException on empty or non-numeric text.
         */
        public int getDDSize() {
                return Integer.parseInt(_newSize.getText());
	}
	public String getNewSize() {
		return _newSize.getText();
    }
	/**
	 * OK is switched off first, so only text that parses to a value above zero turns it back on;
	 * "0", "-5", "" and "12a" all leave it disabled.
	 */
	public void textValueChanged() {
		_okButton.setEnabled(false);
		String tempSize = _newSize.getText();
		int length = tempSize.length();
		if (length != 0) {
			try {
				int newSize = Integer.parseInt(tempSize);
				if (newSize > 0)
					_okButton.setEnabled(true);
			} catch (NumberFormatException e) {
				_okButton.setEnabled(false);
			}
		}
	}
}
