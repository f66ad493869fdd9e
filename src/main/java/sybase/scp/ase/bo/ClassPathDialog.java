/*
 * Collects a class path name in a small AWT dialog, used either to create a new entry or to edit
 * an existing one. The constructor chosen sets the mode: the plain one sets _wasCreated, while the
 * one taking a name sets _wasModified and keeps the original name. NewLayout builds the label,
 * text field and buttons. On OK or Cancel, the dialog records the result, disposes itself and
 * calls its client's dialogDismissed. The client then reads wasCancelled, wasCreated, wasModified,
 * getThisClassPath and getOrigClassPath.
 */
package sybase.scp.ase.bo;

import java.awt.Button;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import sybase.scp.ase.MessageText;

public class ClassPathDialog extends BaseDialog implements DialogClient, ActionListener {

	private Button okButton;
	private Button cancelButton;
	private Button helpButton;

	// Result from dialog
	private boolean _wasCancelled = false;
	/**
	 * Mode flags: exactly one of these is true after construction, and both are cleared by
	 * dialogDismissed.
	 */
	private boolean _wasCreated = false;
	private boolean _wasModified = false;

	private GridBagConstraints gbc = new GridBagConstraints();
	private GridBagLayout gbl = new GridBagLayout();

	private TextField _classPathNameField = new TextField(30);
	public String _thisClassName;
	public String _OrigClassName;

	public ClassPathDialog(Frame owner, DialogClient client) {
		super(
				owner,
				MessageText.getString("SJP36100526"),
				client,
				false);

		_wasCreated = true;
		addWindowListener(new wAdapter());

		NewLayout();
	}

	public ClassPathDialog(Frame owner, DialogClient client, String iname) {
		super(
				owner,
				MessageText.getString("SJP36100527"),
				client,
				false);

		_wasModified = true;
		addWindowListener(new wAdapter());
		// Must be set before NewLayout, which copies it into the text field in edit mode.
		_thisClassName = iname;
		_OrigClassName = _thisClassName;
		NewLayout();
	}

	public void NewLayout() {
		// gbl is the layout for grid1, grid and the dialog itself; gbc is mutated and reused,
		// which works because setConstraints stores a copy for each component.
		Container grid = new JagBorderPanel(0);
		grid.setLayout(gbl);

		// three buttons
		Container buttonPanel = new Panel();
		buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

		okButton = new Button(MessageText.getString("SJP0554"));
		okButton.addActionListener(this);
		cancelButton = new Button(MessageText.getString("SJP0018"));
		cancelButton.addActionListener(this);
		helpButton = new Button(MessageText.getString("SJP0033"));
		helpButton.addActionListener(this);

		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);
		buttonPanel.add(helpButton);

		Label cpnLabel1 = new Label("Class Path Name");
		Container grid1 = new Panel();
		grid1.setLayout(gbl);
		gbc.fill = GridBagConstraints.NONE;
		gbc.weighty = 0.0;
		gbc.weightx = 0.0;

		gbc.insets = new Insets(5, 5, 5, 5);
		gbc.gridwidth = 1;
		gbc.anchor = GridBagConstraints.WEST;
		gbl.setConstraints(cpnLabel1, gbc);
		grid1.add(cpnLabel1);

		// REMAINDER ends the row, so the field sits to the right of the label.
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbl.setConstraints(_classPathNameField, gbc);
		grid1.add(_classPathNameField);

		// Only edit mode pre-fills the field; in create mode _thisClassName is still null.
		if (_wasModified) {
			_classPathNameField.setText(_thisClassName);
		}

		_classPathNameField.setEditable(true);

		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.insets = new java.awt.Insets(10, 10, 10, 15);
		gbl.setConstraints(grid1, gbc);
		grid.add(grid1);

		// top row
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.insets = new java.awt.Insets(10, 10, 10, 10);
		setLayout(gbl);
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.insets = new java.awt.Insets(5, 5, 5, 5);
		gbl.setConstraints(grid, gbc);
		this.add(grid);

		// then buttons
		gbc.anchor = GridBagConstraints.EAST;
		gbc.insets = new java.awt.Insets(5, 5, 15, 5);
		gbl.setConstraints(buttonPanel, gbc);
		this.add(buttonPanel);
		pack();
	}

	public void actionPerformed(ActionEvent e) {
		Object target = e.getSource();
		// Help is excluded here, so pressing it does nothing.
		if (target instanceof Button && target != helpButton) {
			if (target == cancelButton) {
				_wasCancelled = true;

				// The dialog is disposed before the client is told, so the client sees the final
				// flags when its callback runs.
				dispose();
				getClient().dialogDismissed(this);
			} else if (target == okButton) {
				String newValue = _classPathNameField.getText();

				// Create and edit both store the typed text; _OrigClassName keeps the pre-edit
				// name, so the client can tell a rename from the unchanged value.
				if (newValue != null) {
					if (_wasCreated) {
						_thisClassName = newValue;
					}

					if (_wasModified) {
						_thisClassName = newValue;
					}

					dispose();
					getClient().dialogDismissed(this);

				} else {
					// No value: reset the dialog state
					_wasCancelled = false;
					_wasCreated = false;
					_wasModified = false;

					dispose();
					getClient().dialogDismissed(this);
				}
			}
		}
	}

	/**
	 * Clears both mode flags, so wasCreated and wasModified read false after this call.
	 */
	public void dialogDismissed(Dialog d) {
		_wasCreated = false;
		_wasModified = false;
		dispose();
	}

	/**
	 * Null in create mode, because only the editing constructor sets it.
	 */
	public String getOrigClassPath() {
		return _OrigClassName;
	}

	public String getThisClassPath() {
		return _thisClassName;
	}

	public String getValue() {
		return _classPathNameField.getText();
	}

	public boolean wasCancelled() {
		return _wasCancelled;
	}

	public boolean wasCreated() {
		return _wasCreated;
	}

	public boolean wasModified() {
		return _wasModified;
	}
}
