/*
 * Shows the live output of a background DDL generation task in a modal dialog that the user can
 * close only through its OK button. The worker thread drives it through the StatusHandler
 * callbacks: taskStarted clears the text area, sets the busy cursor and disables OK. Each
 * addConsoleMessage and setStatusMessage call adds a line to the text area or replaces the top
 * label. taskCompleted or taskFailed restores the cursor, retitles the dialog and enables OK. The
 * three task callbacks block the calling thread until the event thread has applied them, while the
 * message callbacks only queue their update.
 */
package sybase.scp.ase.bo;

import com.sybase.jaguar.management.common.ExceptionHandler;
import com.sybase.jaguar.management.common.JBaseDialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import sybase.scf.util.SCSettings;
import sybase.scp.ase.MessageText;

public class GenerateStatusDialog extends JBaseDialog
                                  implements StatusHandler, 
                                             ActionListener {

    /**
     * Constructor
     *
     * @param f java.awt.Frame
     */
    public GenerateStatusDialog(Frame f) {
        super(f,MessageText.getString("SJP36100205"),true);
        // The window's close box does nothing, so OK, which stays disabled until the task ends, is
        // the only way out while the task runs.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        initializeLayout();
        pack();
    }

    public void actionPerformed(ActionEvent e) {
        // OK is the only component that registers this listener; its press disposes the dialog.
        if (e.getSource() == _okButton) {
            dispose();
        }
    }

    public void addConsoleMessage(final String message) {

        // The message is queued for the event thread because the worker thread calls this, and
        // Swing components must be touched only on that thread.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                _statusArea.append(message + "\n");
            }
        });

    }

    /**
     * The fixed 500x400 size is what pack() in the constructor uses to size the dialog.
     */
    public Dimension getPreferredSize() {
        return(new Dimension(500,400));
    }

    private void initializeLayout() {

        JPanel p = (JPanel)getContentPane();
        p.setLayout(new BorderLayout());
        
        _statusLabel = new JLabel();
        _statusLabel.setBorder(BorderFactory.createEmptyBorder(8,8,8,8));
        p.add(_statusLabel,BorderLayout.NORTH);

        _statusArea = new JTextArea();
        _statusArea.setEditable(false);

        // Both scroll bars always show, so long generated lines can be scrolled sideways instead
        // of being wrapped.
        JScrollPane scrollPane = new JScrollPane(_statusArea,
                                                 ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
                                                 ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
        p.add(scrollPane,BorderLayout.CENTER);

        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
        _okButton = new JButton(MessageText.getString("SJP36100206"));
        getRootPane().setDefaultButton(_okButton);
        _okButton.addActionListener(this);
        // OK starts disabled and is enabled only by taskCompleted or taskFailed.
        _okButton.setEnabled(false);
        buttonPanel.add(_okButton);
        p.add(buttonPanel,BorderLayout.SOUTH);

    }

    public void setProgressBarValue(int value) {
        // This dialog has no progress bar, so the value is ignored.
    }

    public void setStatusMessage(final String message) {

        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                _statusLabel.setText(message);
            }
        });

    }

    public void taskCompleted() {

        Runnable completedTask = new Runnable() {
            public void run() {
                setTitle(MessageText.getString("SJP36100185"));
                SCSettings.setCursorBusy(false,getFrame());
                _okButton.setEnabled(true);
            }
        };

        try {
            // invokeAndWait makes the worker wait until the UI reflects completion; it must not be
            // called from the event thread itself, and any interruption or exception from the
            // runnable is only printed.
            SwingUtilities.invokeAndWait(completedTask);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void taskFailed(final Exception e) {

        Runnable failedTask = new Runnable() {
            public void run() {
                // The error dialog appears first, and the title, cursor and OK button change only
                // after the runnable gets past it.
                ExceptionHandler.showException(getFrame(),
                                               MessageText.getString("SJP36100169"),
                                               MessageText.getString("SJP36100209"),
                                               3,
                                               e);
                setTitle(MessageText.getString("SJP36100169"));
                SCSettings.setCursorBusy(false,getFrame());
                _okButton.setEnabled(true);
            }
        };

        try {
            SwingUtilities.invokeAndWait(failedTask);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        
    }

    public void taskStarted() {

        Runnable startedTask = new Runnable() {
            public void run() {
                setTitle(MessageText.getString("SJP36100205"));
                SCSettings.setCursorBusy(true,getFrame());
                // The previous run's output is cleared so each run starts with an empty area.
                _statusArea.setText("");
                _okButton.setEnabled(false);
            }
        };

        try {
            SwingUtilities.invokeAndWait(startedTask);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
    }

    /**
     * These are package-visible and are created in initializeLayout, so they are null until the
     * constructor has run it.
     */
    JLabel _statusLabel;
    JTextArea _statusArea;
    JButton _okButton;

}
