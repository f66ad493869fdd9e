/*
 * Lets the user pick a dump device for a backup: either a named device from a combo, or an
 * explicit physical path, optionally on a remote backup server, plus block size, tape capacity and
 * volume name. The constructor looks up the layout's controls, registers this page as their single
 * action listener, installs numeric documents and fills the combos through onInitDialog.
 * actionPerformed toggles which controls are enabled as the user switches device mode, and
 * validates input before passing OK to the parent dialog. The parent then reads the choices back
 * through the getters.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.Utility;

class ChooseDumpDeviceDialogBOPage
		extends ASBOPageBase
		implements ActionListener {

	/****************************************************************
	 * Variables
	 ***************************************************************/

	JButton okButton;
	JButton cancelButton;

	JRadioButton jradiob_NamedDumpDevice;
	JComboBox jcombo_NamedDumpDevice;

	JRadioButton jradiob_ExplicitDumpDevice;
	JTextField jtextf_PhysicalPath;
	JCheckBox jcheckb_RemoteBackupServer;
	JComboBox jcombo_RemoteServer;

	JTextField jtextf_BlockSize;
	JTextField jtextf_TapeCapacity;
	JTextField jtextf_VolumnName;

	/**
	 * Divisor for the block-size check on OK; a block size must cover at least one page.
	 */
	int pageSizeBytes;

	/****************************************************************
	 * Constructor
	 ***************************************************************/

	public ChooseDumpDeviceDialogBOPage(BOTabDialogBase parent,
			String title,
			Vector namedDumpDevices,
			Vector remoteServers,
			int pageSizeBytes)
			throws Exception {
		// The named layout supplies every control fetched below by name, so each name must exist
		// in it.
		super(parent, "dlg.DumpDeviceSelectionDlg", title);

		this.pageSizeBytes = pageSizeBytes;

		// first handle OK, Cancel button
		okButton = (JButton) getField(_jlayout, "okButton");
		okButton.addActionListener(this);

		cancelButton = (JButton) getField(_jlayout, "cancelButton");
		cancelButton.addActionListener(this);

		// then other controls
		jradiob_NamedDumpDevice = (JRadioButton) getField(_jlayout, "jradiob_NamedDumpDevice");
		jradiob_NamedDumpDevice.addActionListener(this);

		jcombo_NamedDumpDevice = (JComboBox) getField(_jlayout, "jcombo_NamedDumpDevice");
		jcombo_NamedDumpDevice.addActionListener(this);

		jradiob_ExplicitDumpDevice = (JRadioButton) getField(_jlayout, "jradiob_ExplicitDumpDevice");
		jradiob_ExplicitDumpDevice.addActionListener(this);

		jtextf_PhysicalPath = (JTextField) getField(_jlayout, "jtextf_PhysicalPath");
		jtextf_PhysicalPath.addActionListener(this);

		jcheckb_RemoteBackupServer = (JCheckBox) getField(_jlayout, "jcheckb_RemoteBackupServer");
		jcheckb_RemoteBackupServer.addActionListener(this);

		jcombo_RemoteServer = (JComboBox) getField(_jlayout, "jcombo_RemoteServer");
		jcombo_RemoteServer.addActionListener(this);

		jtextf_BlockSize = (JTextField) getField(_jlayout, "jtextf_BlockSize");
		jtextf_BlockSize.addActionListener(this);

		jtextf_TapeCapacity = (JTextField) getField(_jlayout, "jtextf_TapeCapacity");
		jtextf_TapeCapacity.addActionListener(this);

		jtextf_VolumnName = (JTextField) getField(_jlayout, "jtextf_VolumnName");
		jtextf_VolumnName.addActionListener(this);

		// setDocument swaps in a fresh, empty document, so any text the layout gave these fields
		// is dropped; typing is then filtered by NumericsOnlyDocument.
		jtextf_BlockSize.setDocument(new NumericsOnlyDocument(
				true,
				0,
				2.1474836E09F));
		jtextf_TapeCapacity.setDocument(new NumericsOnlyDocument(false));

		// set Cell Renderer for display
		jcombo_NamedDumpDevice.setRenderer(new MyCellRenderer());

		// Runs last, after all listeners and documents are in place, so filling the combos and
		// disabling controls sees the final setup.
		onInitDialog(namedDumpDevices,
							remoteServers);
	}

	public void actionPerformed(ActionEvent e) {
		Object target = e.getSource();
		// Each validation failure shows an error and returns before parentDialog.onOk, so the
		// dialog stays open for correction.
		if (e.getSource() == okButton) {
			try {
				if (jtextf_BlockSize.getText().length() > 0) {
					// Integer division: with pageSizeBytes 2048, a block size of 1024 gives 0 and
					// is rejected, while 2048 or 4095 gives 1 and passes. An empty field skips the
					// check.
					int num = Integer.parseInt(jtextf_BlockSize.getText()) / pageSizeBytes;
					if (num < 1) {
						// should not be zero.
						JOptionPane.showMessageDialog(
								new Frame(),
								MessageText.getString("ERR_TAPE_BLOCK_SIZE"),
								MessageText.getString("MSG_ERROR"),
								JOptionPane.ERROR_MESSAGE);

						return;
					}
				}

				// Only the explicit mode needs a path; in named mode an empty path is accepted.
				if ((jradiob_ExplicitDumpDevice.isSelected() == true) &&
						jtextf_PhysicalPath.getText().length() == 0) {
					// An explicit dump device needs a physical path.
					JOptionPane.showMessageDialog(new Frame(),
							MessageText.getString("ERR_FILL_PHYSICAL_PATH"),
							MessageText.getString("MSG_ERROR"),
							JOptionPane.ERROR_MESSAGE);
					return;
				}
			} catch (Exception ee) {
				JOptionPane.showMessageDialog(
						new Frame(),
						ee.toString(),
						MessageText.getString("MSG_ERROR"),
						JOptionPane.ERROR_MESSAGE);
				return;
			}

			parentDialog.onOk();
		} else // Cancel
		if (e.getSource() == cancelButton) {
			parentDialog.onCancel();
		} else if (e.getSource() == jradiob_NamedDumpDevice) {
			// Named mode: only the device combo stays usable; all explicit-path controls are
			// disabled.
			jcombo_NamedDumpDevice.setEnabled(true);
			jtextf_PhysicalPath.setEnabled(false);
			jcheckb_RemoteBackupServer.setEnabled(false);
			jcombo_RemoteServer.setEnabled(false);
		} else if (e.getSource() == jradiob_ExplicitDumpDevice) {
			jcombo_NamedDumpDevice.setEnabled(false);
			jtextf_PhysicalPath.setEnabled(true);
			jcheckb_RemoteBackupServer.setEnabled(true);
			// The remote-server combo follows the checkbox rather than being forced on, so an
			// earlier checkbox choice is restored when switching back to explicit mode.
			jcombo_RemoteServer.setEnabled(jcheckb_RemoteBackupServer.isSelected());
		} else if (e.getSource() == jcheckb_RemoteBackupServer) {
			jcombo_RemoteServer.setEnabled(jcheckb_RemoteBackupServer.isSelected());
		}
	}

	public String getBlockSize() {
		return jtextf_BlockSize.getText();
	}

	public String getNamedDumpDevice() {
		// Combo items must be JLabel instances as passed in namedDumpDevices; the label text is
		// the device name. A selection is required, because getSelectedItem returns null when
		// nothing is selected.
		JLabel comboTitle = (JLabel) jcombo_NamedDumpDevice.getSelectedItem();
		return comboTitle.getText();
	}

	public String getPhysicalPath() {
		return jtextf_PhysicalPath.getText();
	}

	public String getRemoteServer() {
		// Items come from the remoteServers vector and must be Strings for this cast.
		return (String) jcombo_RemoteServer.getSelectedItem();
	}

	/**
	 * User input is in MB; the value is returned in KB.
	 */
	public String getTapeCapacity() {
		String tapeCapacityText;

		// An empty field is returned as the empty string without conversion. Otherwise the text is
		// parsed as a double, converted to KB and truncated to a whole number by the int cast.
		if (jtextf_TapeCapacity.getText().length() == 0) {
			tapeCapacityText = jtextf_TapeCapacity.getText();
		} else {
			// Convert data to KB and return
			tapeCapacityText = Integer.toString(
					(int) Utility.getMBToKB(
							Double.valueOf(jtextf_TapeCapacity.getText()).doubleValue()));
		}

		return tapeCapacityText;

	}

	public String getVolumnName() {
		return jtextf_VolumnName.getText();
	}

	public boolean isExplicitDumpDeviceSelected() {
		return jradiob_ExplicitDumpDevice.isSelected();
	}

	public boolean isNamedDumpDeviceSelected() {
		return jradiob_NamedDumpDevice.isSelected();
	}

	public boolean isRemoteBackupServerSelected() {
		return jcheckb_RemoteBackupServer.isSelected();
	}

	/**
	 * Adds items in vector order. It expects non-null vectors; an empty vector just leaves that
	 * combo empty.
	 */
	void onInitDialog(Vector namedDumpDevices,
			Vector remoteServers) {
		// populate NamedDumpDevice, RemoteServer
		for (int i = 0; i < namedDumpDevices.size(); i++) {
			jcombo_NamedDumpDevice.addItem(namedDumpDevices.elementAt(i));
		}

		for (int i = 0; i < remoteServers.size(); i++) {
			jcombo_RemoteServer.addItem(remoteServers.elementAt(i));
		}

		// Starts with the explicit-path controls disabled, the same state the named-device radio
		// handler sets.
		jtextf_PhysicalPath.setEnabled(false);
		jcheckb_RemoteBackupServer.setEnabled(false);
		jcombo_RemoteServer.setEnabled(false);
	}
}
