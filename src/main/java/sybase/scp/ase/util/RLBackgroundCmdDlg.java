package sybase.scp.ase.util;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.util.Vector;

import sybase.scp.ase.bo.ASBOTabDialogBase;
import sybase.scp.ase.bo.RLUtils;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.RLBase;

//
/** Modeless dialog that runs SQL commands on a background thread
* and shows a progress page until they have finished. < br >
*/
public class RLBackgroundCmdDlg extends ASBOTabDialogBase {
    /**
     * This is set only by init. isCommandExecuting and onCancel dereference it, so init must run
     * before the timer or Cancel can reach them.
     */
    private RLCommandThread _thread;
    private RLBase _base;

/** constructor */
    public RLBackgroundCmdDlg(Frame parent) {
        super(parent, false, 2);
    }

/** function to close the page */
    protected void closePage() {
        ((RLCommandPage)getPage(1)).closePage();
    }

/** method to init the parameters < br >
* @param base RLBase object
* @param cmd SQL command
* @param title action name
* @param  message message to display
* @exception Exception method general exception
*/
    public void init(RLBase base, String cmd, String title, String message) throws Exception {
        RLDebug.assert__2(base != null, "Null RLBase parameter");
        RLDebug.assert__2(cmd != null && cmd.length() > 0,
            "Null or empty SQL commmand parameter");
        RLDebug.assert__2(title != null && title.length() > 0,
            "Null or empty title parameter");
        RLDebug.assert__2(message != null && message.length() > 0,
            "Null or empty message parameter");
        _base = base;
        try {
            setActionButtons(false);

            initialize(title);

//start command execution thread
            _thread = new RLCommandThread((ASConnection)base.getVSO().getConnection());
            // The thread starts before the page is added and rendered, so the SQL may already be
            // running when the progress page first appears.
            _thread.execute(cmd);

            addBOPage(new RLCommandPage(this, title, message));

            render();
        } catch(Exception e) {
            // If any step fails, the dialog is closed and the exception is rethrown. A thread that
            // was already started is not cancelled here.
            closeDialog();
            throw e;
        }
    }

/** method to init the parameters < br >
* For execution of more than one SQL command.
* All parameters, except the second one, are the same as in the last method. The second
* parameter is a Vector of SQL command strings.
*/
    public void init(RLBase base, Vector cmds, String title, String message) throws Exception {
        RLDebug.assert__2(base != null, "Null RLBase parameter");
        RLDebug.assert__2(cmds != null && cmds.size() > 0,
            "Null or empty SQL commmand list parameter");
        RLDebug.assert__2(title != null && title.length() > 0,
            "Null or empty title parameter");
        RLDebug.assert__2(message != null && message.length() > 0,
            "Null or empty message parameter");
        _base = base;
        try {
            setActionButtons(false);

            initialize(title);

//start command execution thread
            _thread = new RLCommandThread((ASConnection)base.getVSO().getConnection());
            _thread.execute(cmds);

            addBOPage(new RLCommandPage(this, title, message));

            render();
        } catch(Exception e) {
            closeDialog();
            throw e;
        }
    }

/** method to know if the command is executing */
    public void isCommandExecuting() {
//Check to see if the background thread has ended
        if (!_thread.isAlive()) {
            // This is polled on every timer tick of the command page. The timer is stopped before
            // the dialog closes, so later ticks cannot close it or refresh the parent a second
            // time.
            RLDebug.trace("BKGND", "Closing background command dialog");
            closePage();
            closeDialog();
            // The parent object is refreshed whether the command succeeded or failed.
            _base.refresh(_base.getVSO().getVSOforParent());

//Display the exception(s) to the user, if they happened. If the command was successful,
//the background thread's exception list will be null
            if (_thread.getExceptions() != null) {
                RLUtils.displayExceptions(_thread.getExceptions(), getFrame());
            }
        }
    }

/*Cancels the running command; the dialog is closed once the
* background thread has ended.
*/
    public boolean onCancel() {
        // Cancel only asks the thread to stop. Closing is left to isCommandExecuting once the
        // thread has ended.
        if (_thread.isAlive())
            _thread.cancel();
        return false;
    }
    /*Override BOTabDialogBase.onWindowDestroy() to just hide the dialog instead
 of closing/destroying it.  The dialog is closed when the background command ends.*/

    public boolean onWindowDestroy(WindowEvent e) {
        // The page timer keeps running while the dialog is hidden, so a finished command still
        // closes the dialog and reports its errors.
        RLDebug.trace("BKGND", "Hiding background command dialog");
        ((Dialog)getGO()).hide();
        return false;
    }

}
