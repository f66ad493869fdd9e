package sybase.scp.ase.bo;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;

import javax.swing.UIManager;

/**
 * Base dialog with common methods.
 */
public class BaseDialog extends java.awt.Dialog implements DialogClient {

    //
    // gui variables
    private java.awt.Frame _frame;
    private DialogClient _client;
    
    //
    // message dialog control
    private MessageDialog _messageDialog;

    //
    // public BaseDialog( Frame parent, String title, DialogClient client, boolean modal )
    public BaseDialog(Frame parent, String title, DialogClient client, boolean modal)  {
        super(parent, title, modal);
        _frame = parent;
        _client = client;
        // Colours come from the Swing look and feel so this AWT dialog matches Swing panels.
        setForeground(UIManager.getColor("Panel.foreground"));
        setBackground(UIManager.getColor("Panel.background"));
    }
    
    //
    // public void dialogDismissed( java.awt.Dialog obj )
    public void dialogDismissed( Dialog obj ) {
    }
    
    //
    // protected DialogClient getClient()
    protected DialogClient getClient() {
        return(_client);
    }
    
    //
    // protected Frame getFrame()
    protected Frame getFrame() {
        return(_frame);
    }

	//
    // protected MessageDialog getMessageDialog()
    protected MessageDialog getMessageDialog() 
    {
	    return( _messageDialog );
    }

    //
    // protected void setMessageDialog( MessageDialog d )
    protected void setMessageDialog( MessageDialog d ) {
	    _messageDialog = d;
    }
    
    //
    // public void setVisible(boolean visible)
    public void setVisible(boolean visible) {
        if (visible) {
            // center dialog
            Dimension prntDim = getParent().getSize();
            Point     prntPnt = getParent().getLocation();
            Dimension d       = getSize();
        
            setLocation(prntPnt.x + (prntDim.width / 2 - d.width / 2),
                        prntPnt.y + (prntDim.height / 2 - d.height / 2));
            super.show();
        } else {
            super.setVisible(visible);
        }
    }
    
    //
    // protected void showMessageDialog( String title, String message )
    protected void showMessageDialog( String title, 
                                                String message )
    {
        // pop a dialog and display the message
        _messageDialog = MessageDialog.getMessageDialog(_frame, this, title, message);
        // The new message dialog replaces any earlier one held in _messageDialog.
        _messageDialog.addWindowListener(new wAdapter());
        _messageDialog.setVisible(true);
    }
}
