package sybase.scp.ase;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

/**
 *   A class that encapsulates a peer class for use with any JComponent requiring
 *   an internationalized label.
 */
public class JPeer {
	private String _label = null;
	private Character _mnemonics = null;

	/**
	 *   Instantiates this object with just a label and no mnemonic.
	 */
	public JPeer(String label) {
		_label = label;
	}

	/**
	 *   Instantiates this object with a label and a mnemonic.
	 */
	public JPeer(String label, char mnNemonics) {
		this(label);
		// The mnemonic is left null unless this constructor is used.
		_mnemonics = new Character(mnNemonics);
	}

	/**
	 *   Sets attribute(s) of JPeer onto this AbstractButton.  It will
	 *   only set label and mnemonic, not size and font.
	 */
	public void setJComponentAttributes(AbstractButton button) {
		// With a null label the button is left untouched, even if a mnemonic was given.
		if (_label == null) {
			return;
		}

		button.setText(_label);
		if (_mnemonics != null) {
			button.setMnemonic(_mnemonics.charValue());
		}
	}

	/**
	 *   Sets attribute(s) of JPeer onto JLabel.  It will
	 *   only set label and mnemonic, not size and font.
	 */
	public void setJComponentAttributes(JLabel jlabel) {
		// With a null label the label is left untouched, even if a mnemonic was given.
		if (_label == null) {
			return;
		}

		jlabel.setText(_label);
		if (_mnemonics != null) {
			// This only sets the displayed mnemonic. Focus moves on it only if setLabelFor is also
			// called.
			jlabel.setDisplayedMnemonic(_mnemonics.charValue());
		}
	}
} // End of JPeer.java class.
