/*
 * Shows the export's progress on the wizard's second page and takes callbacks from the worker that
 * runs it. prepare sets a wait cursor and starts an ExporterCallClass on a new thread with this
 * panel as its status interface, and the status text, console lines and progress values it sends
 * are applied on the Swing event thread via invokeLater. When the worker ends it calls
 * exportCompleted or exportFailed, which wait until the event thread has shown the outcome, set
 * _finished, restored the cursor and relabelled the Finish button, so Cancel gives way to Finish
 * only once the export has stopped.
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
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import sybase.scp.ase.MessageText;

public class ExportStatusPanel extends DefaultWizardPanel implements JStatusDialogInterface
{
	public ExportStatusPanel(ExportWizard w, ExportModel model)
	{
		_wizard = w;
		_model = model;
		
		initializeLayout();
	}
	
	/**
	 * Echoes to standard output at once but appends to the text area later on the event thread; a
	 * missing trailing newline is added so each message gets its own line.
	 */
	public void addConsoleMsg(final String s)
	{
		System.out.println(s);
		
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				_statusArea.append(s);
				if(!s.endsWith("\n"))
					_statusArea.append("\n");
			}
		});

	}
	
	/**
	 * Cancel is offered only while the export runs and Finish only after it ends, both decided by
	 * _finished.
	 */
	public boolean allowCancel() {return !_finished;}
	public boolean allowFinish() {return _finished;}
	public boolean allowHelp(){return false;}
	
	public boolean doCancel()
	{
		this._wizard.cancel();
		return true;
	}
	
	public boolean doFinish()
	{
		this._wizard.finish();
		return true;
	}
	
	public boolean doHelp()
	{
		this._wizard.showHelp();
		return true;
	}
	
	/**
	 * Called from the worker thread, which invokeAndWait holds until the outcome is shown; an
	 * interruption or an exception thrown inside the runnable is only printed. It must not be
	 * called on the event thread, where invokeAndWait throws an Error this catch does not handle.
	 */
	public void exportCompleted()
	{
		Runnable r = new Runnable()
		{
			public void run()
			{
				// Goes through invokeLater even though this already runs on the event thread, so
				// the label changes after this runnable returns.
				setStatusMsg(MessageText.getString("etExportSuccess"));
				
				addConsoleMsg(new MessageText(MessageText.getString("etExportSuccessMsg"), _model.getObjectType(), _model.getObjectDisplayName(), _model.getFullFileName()).toString());
							   
				// Set before the buttons are refreshed, since allowCancel and allowFinish both
				// depend on it.
				_finished = true;
				
				((Window)_wizard).setCursor(Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));
				((WizardDialog)_wizard).setFinishButtonText(MessageText.getString("etCloseButton"));
				((WizardDialog)_wizard).refreshButtons();
			}
		};
		
		try
		{
			SwingUtilities.invokeAndWait(r);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Shows the exception in a dialog that names the target file, then marks the page finished
	 * just as a success does, so the wizard is closed with the same relabelled button.
	 */
	public void exportFailed(final Exception e)
	{
		Runnable r = new Runnable()
		{
			public void run()
			{
				if(e instanceof JException)
				{
					ExceptionHandler.showException(((JBaseDialog)_wizard).getFrame(),
									   MessageText.getString("etExportFailed"),
									   (new MessageText(MessageText.getString("etExportFailedMsg"), _model.getFullFileName())).toString(),
									   3,
									   e);
			
				}
				else
				{
					ExceptionHandler.showException(((JBaseDialog)_wizard).getFrame(),
									   MessageText.getString("etExportFailed"),
									   (new MessageText(MessageText.getString("etExportFailedMsg"), _model.getFullFileName())).toString(),
									   3,
									   e);
				}
				
				setStatusMsg(MessageText.getString("etExportFailed"));
				addConsoleMsg(MessageText.getString("etExportFailed"));
								   
				_finished = true;
				
				((Window)_wizard).setCursor(Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));
				
				((WizardDialog)_wizard).setFinishButtonText(MessageText.getString("etCloseButton"));
				((WizardDialog)_wizard).refreshButtons();
			}
		};
		
		try
		{
			SwingUtilities.invokeAndWait(r);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}


	}
	
	/**
	 * Stacks the status label, progress bar and scrolling log in one column; only the log has
	 * vertical weight, so it takes all extra height when the dialog grows. Constraints carry over,
	 * so the width, fill and weight set for the label also apply to the bar.
	 */
	private void initializeLayout()
	{
		((JComponent)this).setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		this.setLayout(gbl);
		
		_statusMsg = new JLabel(MessageText.getString("etExporting"));
		gbc.gridx = 0;
		gbc.gridwidth = gbc.REMAINDER;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.insets = new Insets(8,0,8,0);
		gbl.setConstraints(_statusMsg, gbc);
		this.add(_statusMsg);
		
		// Range 0 to 100 with the percentage painted, so values from setProgressBarValue read as
		// percent.
		_progressbar = new javax.swing.JProgressBar(javax.swing.JProgressBar.HORIZONTAL, 0, 100);
		_progressbar.setStringPainted(true);
		gbc.insets = new Insets(0,0,8,0);
		gbl.setConstraints(_progressbar, gbc);
		this.add(_progressbar);

		
		_statusArea = new JTextArea();
		_statusArea.setEditable(false);
		gbc.insets = new Insets(0,0,0,0);
		
		JScrollPane sp = new JScrollPane(_statusArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weighty = 1.0;
		gbl.setConstraints(sp, gbc);
		this.add(sp);
	}
	
	/**
	 * Starts the export as soon as the page is shown; the wait cursor set here is reset in
	 * exportCompleted or exportFailed. Each call starts another export thread.
	 */
	public void prepare()
	{
		((Window)_wizard).setCursor(Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));
		ExporterCallClass h = new ExporterCallClass(_model, this);
		Thread t = new Thread(h);
		t.start();
	}
	
	/**
	 * Called from the worker thread; the value is copied to a final local so the runnable can use
	 * it later.
	 */
	public void setProgressBarValue(int value)
	{
		final int v = value;
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				_progressbar.setValue(v);
			}
		});
	}
	
	public void setStatusMsg(final String s)
	{
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				_statusMsg.setText(s);
			}
		});

	}
	
	ExportWizard _wizard;
	ExportModel _model;
	JLabel _statusMsg;
	JTextArea _statusArea;
	boolean _finished = false;
	javax.swing.JProgressBar _progressbar;
}
