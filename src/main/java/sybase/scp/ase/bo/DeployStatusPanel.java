/*
 * Shows a deployment that runs on a background thread and switches the wizard from cancellable to
 * closeable once it ends. prepare sets the wait cursor and starts an EarImporterCallClass thread,
 * passing it the frame, the model and this panel as the status sink. The message and progress
 * setters post their updates to the Swing event thread with invokeLater. The three terminal
 * callbacks block in invokeAndWait; there they set _finished, restore the cursor, relabel the
 * finish button and refresh the buttons.
 */
package sybase.scp.ase.bo;

import com.sybase.jaguar.importer.JStatusDialogInterface;
import com.sybase.jaguar.management.common.DefaultWizardPanel;
import com.sybase.jaguar.management.common.ExceptionHandler;
import com.sybase.jaguar.management.common.JBaseDialog;
import com.sybase.jaguar.management.common.WizardDialog;
import com.sybase.jaguar.util.JException;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import sybase.scp.ase.MessageText;

public class DeployStatusPanel extends DefaultWizardPanel
		implements JStatusDialogInterface {
	DeployWizard _wizard;
	DeployModel _model;
	JLabel _statusMsg;
	JTextArea _statusArea;
	/**
	 * Set only inside the terminal callbacks' event-thread runnables. allowCancel and allowFinish
	 * read it, so after refreshButtons the wizard offers finish instead of cancel.
	 */
	boolean _finished = false;
	JProgressBar _progressbar;

	public DeployStatusPanel(DeployWizard wizard, DeployModel model) {
		_wizard = wizard;
		_model = model;
		initializeLayout();
	}

	/**
	 * Echoes to standard output at once on the caller's thread, and appends to the text area later
	 * on the event thread. A missing newline is added, so "Done" shows as "Done\n" while "Done\n"
	 * is not doubled.
	 */
	public void addConsoleMsg(final String message) {
		System.out.println(message);
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				_statusArea.append(message);

				if (!message.endsWith("\n")) {
					_statusArea.append("\n");
				}
			}
		});
	}

	public boolean allowCancel() {
		return !_finished;
	}

	public boolean allowFinish() {
		return _finished;
	}

	/**
	 * Check to see if help can be rendered from this panel.
	 *
	 * @return false
	 */
	public boolean allowHelp() {
		return false;
	}

	/**
	 * Must be called off the Swing event thread, because invokeAndWait refuses to run from it. The
	 * caller waits until the buttons have been refreshed.
	 */
	public void deploymentCanceled() {
		Runnable updateGui = new Runnable() {
			public void run() {
				// setStatusMsg and addConsoleMsg post through invokeLater even from the event
				// thread, so the label and text appear after this runnable returns.
				setStatusMsg(MessageText.getString("dtDeploymentCanceled"));
				addConsoleMsg(MessageText.getString("dtDeploymentCanceled"));
				_finished = true;
				((Window) _wizard).setCursor(Cursor.getPredefinedCursor(
						Cursor.DEFAULT_CURSOR));
				((WizardDialog) _wizard).setFinishButtonText(MessageText
						.getString("dtCloseButton"));
				((WizardDialog) _wizard).refreshButtons();
			}
		};

		try {
			// An interruption or an exception inside the runnable is only printed. In that case
			// _finished and the buttons may be left unchanged.
			SwingUtilities.invokeAndWait(updateGui);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void deploymentCompleted() {
		Runnable updateGui = new Runnable() {
			public void run() {
				setStatusMsg(MessageText.getString("dtDeploymentSuccess"));
				addConsoleMsg(MessageText.getString("dtDeploymentSuccess"));
				_finished = true;
				((Window) _wizard).setCursor(Cursor.getPredefinedCursor(
						Cursor.DEFAULT_CURSOR));
				((WizardDialog) _wizard).setFinishButtonText(MessageText
						.getString("dtCloseButton"));
				((WizardDialog) _wizard).refreshButtons();
			}
		};

		try {
			SwingUtilities.invokeAndWait(updateGui);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void deploymentFailed(final Throwable e) {
		Runnable updateGui = new Runnable() {
			public void run() {
				// A JException produces a message with the file name and the exception's text. Any
				// other Exception gets a message with only the file name, and non-Exception
				// throwables go to showUnexpected.
				if (e instanceof JException) {
					ExceptionHandler.showException(((JBaseDialog) _wizard)
							.getFrame(), MessageText
									.getString("dtDeploymentFailed"),
							new MessageText(
									MessageText.getString(
											"dtDeploymentFailedMsg"),
									_model.getFileName(), e.getMessage())
											.toString(),
							3, (Exception) e);
				} else if (e instanceof Exception) {
					ExceptionHandler.showException(((JBaseDialog) _wizard)
							.getFrame(), MessageText
									.getString("dtDeploymentFailed"),
							new MessageText(
									MessageText.getString(
											"dtDeploymentFailedMsg2"),
									_model.getFileName()).toString(),
							3, (Exception) e);
				} else {
					ExceptionHandler.showUnexpected(e);
				}

				// Runs after the error dialog call, so the status line and console change only
				// once that call returns.
				setStatusMsg(MessageText.getString("dtDeploymentFailed"));
				addConsoleMsg(MessageText.getString("dtDeploymentFailed"));
				_finished = true;
				((Window) _wizard).setCursor(Cursor.getPredefinedCursor(
						Cursor.DEFAULT_CURSOR));
				((WizardDialog) _wizard).setFinishButtonText(MessageText
						.getString("dtCloseButton"));
				((WizardDialog) _wizard).refreshButtons();
			}
		};

		try {
			SwingUtilities.invokeAndWait(updateGui);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Callback notifying the panel that the user has requested the deploy
	 * operation to be canceled.
	 *
	 * @return true if the cancel operation is acceptable (this indicates that
	 *         any panels currently being displayed have been closed.
	 */
	public boolean doCancel() {
		// Delegates to the wizard and always reports that the cancel was accepted.
		_wizard.cancel();
		return true;
	}

	/**
	 * Callback processing the user request to finish the deploy operation.
	 *
	 * @return true
	 */
	public boolean doFinish() {
		_wizard.finish();
		return true;
	}

	/**
	 * Callback notifying the panel that the user has requested help of the
	 * deploy operation.
	 *
	 * @return true
	 */
	public boolean doHelp() {
		_wizard.showHelp();
		return true;
	}

	private void initializeLayout() {
		setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		setLayout(gridbag);
		// Top line to display current operation status
		_statusMsg = new JLabel(MessageText.getString("dtDeploying"));
		c.gridx = 0;
		c.gridwidth = GridBagConstraints.REMAINDER; // end row
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1;
		c.insets = new Insets(8, 0, 8, 0);
		gridbag.setConstraints(_statusMsg, c);
		add(_statusMsg);
		// Orientation 0 is horizontal, with a range of 0 to 100. The model clamps values, so
		// setProgressBarValue(150) shows 100 and the painted string reads 100%.
		_progressbar = new JProgressBar(0, 0, 100);
		_progressbar.setStringPainted(true);
		c.insets = new Insets(0, 0, 8, 0);
		gridbag.setConstraints(_progressbar, c);
		add(_progressbar);
		// Scrollable text area showing the console messages
		_statusArea = new JTextArea();
		_statusArea.setEditable(false);
		// Both scrollbars are always shown, so long lines scroll sideways instead of widening the
		// panel.
		JScrollPane sp = new JScrollPane(_statusArea,
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		c.insets = new Insets(0, 0, 0, 0);
		// The constraints object is reused, so gridwidth REMAINDER and weightx 1 carry over.
		// Adding weighty 1 with BOTH lets the text area take all the remaining height.
		c.fill = GridBagConstraints.BOTH;
		c.weighty = 1;
		gridbag.setConstraints(sp, c);
		add(sp);
	}

	/**
	 * The wait cursor set here is restored only by one of the terminal callbacks. Each call starts
	 * a new worker thread.
	 */
	public void prepare() {
		((Window) _wizard)
				.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		EarImporterCallClass eic = new EarImporterCallClass(
				((JBaseDialog) _wizard).getFrame(), _model, this);
		// Keeping the import off the event thread lets the invokeLater updates repaint while it
		// runs, and lets the terminal callbacks use invokeAndWait.
		new Thread(eic).start();
	}

	/**
	 * Set the value shown by the progress bar.
	 *
	 * @param value new progress bar value
	 */
	public void setProgressBarValue(final int value) {
		// Can be called from any thread, because the update is posted to the event thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				_progressbar.setValue(value);
			}
		});
	}

	public void setStatusMsg(final String message) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				_statusMsg.setText(message);
			}
		});
	}
}
